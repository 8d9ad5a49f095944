/*
 * Binds policy entries to rows that show a digest, an update time and a cover image with some
 * corners rounded. The tapped bean is passed to OnItemClick. Each bind looks the bean up by
 * position for each field, so all of a row's views come from the same item.
 */
package com.jk.industrialpark.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.jk.industrialpark.R;
import com.jk.industrialpark.bean.PolicyBean;
import com.jk.industrialpark.utils.recyclerUtils.BaseRecyclerAdapter;
import com.jk.industrialpark.utils.recyclerUtils.BaseRecyclerHolder;
import com.jk.industrialpark.widget.RoundImageView;

public class PolicyAdapter extends BaseRecyclerAdapter<PolicyBean> {
    private OnItemClick click;
    public PolicyAdapter(Context context, int layoutRes,OnItemClick itemClick) {
        super(context, layoutRes);
        this.click=itemClick;
    }

    @Override
    public void convert(BaseRecyclerHolder holder, final int position) {
        TextView time=(TextView)holder.getView(R.id.time);
        RoundImageView imageView=(RoundImageView) holder.getView(R.id.img_round);
        TextView content=(TextView) holder.getView(R.id.title);
        holder.getView(R.id.circle);
        content.setText(getItem(position).getDigest());
        time.setText(getItem(position).getUpdateTime());
        // 设置view的四个角的圆角度
        imageView.init(30, true, true, false, false);
        // A failed cover load shows the empty drawable. Loading into the same view also replaces
        // any request Glide still has pending for it.
        Glide.with(context).load(getItem(position).getCoverPicture()).apply(new RequestOptions().error(R.drawable.empty)).into(imageView);
        // The whole row takes the tap. The bean is read at click time using the position captured
        // during binding.
        holder.getParentView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                click.onItemClickListener(getItem(position));
            }
        });
    }
    public   interface OnItemClick{
        void onItemClickListener(PolicyBean bean);
    }

}
