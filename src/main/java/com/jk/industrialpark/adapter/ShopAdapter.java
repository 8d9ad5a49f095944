/*
 * Binds shop entries to rows that show the business name, the address and a cover image. The
 * tapped bean is forwarded to the OnShopItemClick listener given to the constructor.
 */
package com.jk.industrialpark.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.jk.industrialpark.R;
import com.jk.industrialpark.bean.ShopBean;
import com.jk.industrialpark.utils.MyLog;
import com.jk.industrialpark.utils.recyclerUtils.BaseRecyclerAdapter;
import com.jk.industrialpark.utils.recyclerUtils.BaseRecyclerHolder;

public class ShopAdapter extends BaseRecyclerAdapter<ShopBean> {
    private OnShopItemClick click;

    public ShopAdapter(Context context, int layoutRes,OnShopItemClick click) {
        super(context, layoutRes);
        this.click=click;
    }

    @Override
    public void convert(BaseRecyclerHolder holder, final int position) {
        TextView name=(TextView) holder.getView(R.id.name);
        TextView location=(TextView)holder.getView(R.id.location);
        ImageView imageView=(ImageView) holder.getView(R.id.img);
        name.setText(getItem(position).getBusinessName());
        location.setText(getItem(position).getAddress());
        // A failed cover load shows the empty drawable. Loading into the recycled ImageView
        // replaces any older request Glide had for it.
        Glide.with(context).load(getItem(position).getCoverPicture()).apply(new RequestOptions().error(R.drawable.empty)).into(imageView);
        // The whole row takes the tap. The log line runs before the listener, and the bean is read
        // at click time from the bound position.
        holder.getParentView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MyLog.i("跳转");
                click.onShopItemClickListener(getItem(position));
            }

        });
    }
    public   interface  OnShopItemClick{
        void onShopItemClickListener(ShopBean bean);
    }
}
