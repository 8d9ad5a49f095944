/*
 * Shows nearby shops as tiles that hold only a picture, and hands the tapped shop to the
 * OnSurroundingItemClick given at construction. Each tile loads the shop's cover picture through
 * Glide, and the empty drawable is shown when the load fails.
 */
package com.jk.industrialpark.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.jk.industrialpark.R;
import com.jk.industrialpark.bean.ShopBean;
import com.jk.industrialpark.utils.MyLog;
import com.jk.industrialpark.utils.recyclerUtils.BaseRecyclerAdapter;
import com.jk.industrialpark.utils.recyclerUtils.BaseRecyclerHolder;

public class IndexSurroundingAdapter extends BaseRecyclerAdapter<ShopBean> {
    private OnSurroundingItemClick click;
    public IndexSurroundingAdapter(Context context, int layoutId, OnSurroundingItemClick onSurroundingItemClick) {
        super(context, layoutId);
        this.click=onSurroundingItemClick;
    }

    @Override
    public void convert(BaseRecyclerHolder holder, final int position) {
        ImageView img=holder.getView(R.id.img);
        Glide.with(context).load(getItem(position).getCoverPicture()).apply(new RequestOptions().error(R.drawable.empty)).into(img);
        // The listener is replaced on every bind, so a recycled view always reports the shop it
        // now shows.
        holder.getParentView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Logs the tap before passing the shop to the listener.
                MyLog.i("跳转");
                click.onSurroundingItemClickListener(getItem(position));
            }
        });
    }

    public interface OnSurroundingItemClick{
        void onSurroundingItemClickListener(ShopBean shopBean);
    }
}
