/*
 * Binds EnterpriseServiceBean items to service cards. Each card shows the title, subtitle, contact
 * number, address and a cover picture loaded with Glide. A tap on the rl_enterprise layout passes
 * the bean to the OnItemClick handler given at construction.
 */
package com.jk.industrialpark.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.jk.industrialpark.R;
import com.jk.industrialpark.bean.EnterpriseServiceBean;
import com.jk.industrialpark.utils.recyclerUtils.BaseRecyclerAdapter;
import com.jk.industrialpark.utils.recyclerUtils.BaseRecyclerHolder;

public class EnterpriseServiceAdapter extends BaseRecyclerAdapter<EnterpriseServiceBean>{
    private OnItemClick click;

    public EnterpriseServiceAdapter(Context context, int layoutId, OnItemClick click) {
        super(context, layoutId);
        this.click = click;
    }

    @Override
    public void convert(BaseRecyclerHolder holder, final int position) {
        ImageView img = holder.getView(R.id.img);
        TextView Title = holder.getView(R.id.title);
        TextView Introduce = holder.getView(R.id.introduce);
        TextView Phone = holder.getView(R.id.phone);
        TextView Location = holder.getView(R.id.location);
        RelativeLayout Enterprise = holder.getView(R.id.rl_enterprise);

        Title.setText(getItem(position).getTitle());
        Introduce.setText(getItem(position).getSubtitle());
        Phone.setText(getItem(position).getContactNumber());
        Location.setText(getItem(position).getAddress());
        // Glide loads the cover picture URL into the row image, showing R.drawable.empty when the
        // load fails. Because the request targets the same ImageView on every bind, it replaces
        // the request left by the recycled row.
        Glide.with(context)
                .load(getItem(position).getCoverPicture())
                .apply(new RequestOptions().error(R.drawable.empty))
                .into(img);
        // Only this inner layout takes taps, and the handler is called without a null check, so it
        // must be non-null.
        Enterprise.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                click.onItemClickListener(getItem(position));
            }
        });
    }

    public interface  OnItemClick {
        void onItemClickListener(EnterpriseServiceBean bean);
    }
}
