/*
 * Binds home page category types into cards that show a name and a cover picture, each with two
 * tap targets. The propertymore text and the card as a whole report to different methods of the
 * OnIndexItemClick given at construction, so the caller can handle the two taps apart.
 */
package com.jk.industrialpark.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.jk.industrialpark.R;
import com.jk.industrialpark.bean.IndexBean;
import com.jk.industrialpark.utils.MyLog;
import com.jk.industrialpark.utils.recyclerUtils.BaseRecyclerAdapter;
import com.jk.industrialpark.utils.recyclerUtils.BaseRecyclerHolder;
import com.jk.industrialpark.widget.RoundImageView;

public class IndexAdapter extends BaseRecyclerAdapter<IndexBean.TypesBean> {
    private OnIndexItemClick click;

    public IndexAdapter(Context context, int layoutId, OnIndexItemClick click) {
        super(context, layoutId);
        this.click = click;
    }

    @Override
    public void convert(BaseRecyclerHolder holder, final int position) {
        TextView property=holder.getView(R.id.property);
        TextView propertymore=holder.getView(R.id.propertymore);
        RoundImageView img_property=holder.getView(R.id.img_property);
        property.setText(getItem(position).getTypeName());
        // If the cover fails to load, the empty drawable is shown in the rounded image.
        Glide.with(context).load(getItem(position).getCoverPicture()).apply(new RequestOptions().error(R.drawable.empty)).into(img_property);
        // Setting a listener makes propertymore clickable, so Android keeps a tap on it with this
        // inner view. That tap goes to onMoreClickListener and not to the card's listener.
        propertymore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                click.onMoreClickListener(getItem(position));
            }
        });
        holder.getParentView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Logs the tap before handing the type to onItemClickListener.
                MyLog.i("跳转");
                click.onItemClickListener(getItem(position));
            }
        });
    }

    public interface OnIndexItemClick {
        void onMoreClickListener(IndexBean.TypesBean typesBean);
        void onItemClickListener(IndexBean.TypesBean typesBean);
    }
}
