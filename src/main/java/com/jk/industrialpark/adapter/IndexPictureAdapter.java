/*
 * Lists home page category types by name only and reports a tap on a row through the one method of
 * OnClick. The whole row is the tap target, and every tap goes to onMoreClickListener with the
 * type it shows.
 */
package com.jk.industrialpark.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.jk.industrialpark.R;
import com.jk.industrialpark.bean.IndexBean;
import com.jk.industrialpark.utils.MyLog;
import com.jk.industrialpark.utils.recyclerUtils.BaseRecyclerAdapter;
import com.jk.industrialpark.utils.recyclerUtils.BaseRecyclerHolder;

public class IndexPictureAdapter extends BaseRecyclerAdapter<IndexBean.TypesBean> {

    private OnClick click;
    public IndexPictureAdapter(Context context, int layoutId, OnClick onMoreClick) {
        super(context, layoutId);
        this.click=onMoreClick;
    }

    @Override
    public void convert(BaseRecyclerHolder holder, final int position) {
        TextView property=holder.getView(R.id.property);
        TextView propertymore=holder.getView(R.id.propertymore);
        property.setText(getItem(position).getTypeName());
        // The listener is set again on each bind, so a recycled row reports the type it now shows.
        holder.getParentView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyLog.i("跳转");
                // The tapped type is passed as is, and what happens next is left to the listener.
                click.onMoreClickListener(getItem(position));
            }
        });
    }

    public interface OnClick{
        void onMoreClickListener(IndexBean.TypesBean typesBean);
    }
}
