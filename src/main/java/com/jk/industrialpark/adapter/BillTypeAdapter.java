/*
 * Lists bill types by name. The entry whose isCheck flag is true is coloured baseblue, and every
 * other entry is coloured color_434343. The adapter only reads the flag and never sets it. A tap
 * passes the bean to the OnItemClick handler.
 */
package com.jk.industrialpark.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.jk.industrialpark.R;
import com.jk.industrialpark.bean.BillTypeBean;
import com.jk.industrialpark.utils.recyclerUtils.BaseRecyclerAdapter;
import com.jk.industrialpark.utils.recyclerUtils.BaseRecyclerHolder;

public class BillTypeAdapter extends BaseRecyclerAdapter<BillTypeBean> {
    private OnItemClick click;
    public BillTypeAdapter(Context context, int layoutId, OnItemClick click) {
        super(context, layoutId);
        this.click = click;
    }
    @Override
    public void convert(BaseRecyclerHolder holder, final int position) {
        TextView property = holder.getView(R.id.property);

        property.setText(getItem(position).getTypeName());
        // Both branches set a colour, so a recycled row never keeps the highlight of the item it
        // showed before.
        if(getItem(position).isCheck()){
            property.setTextColor(context.getResources().getColor(R.color.baseblue));
        }else {
            property.setTextColor(context.getResources().getColor(R.color.color_434343));
        }

        holder.getParentView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Called without a null check, so the handler passed to the constructor must not
                // be null.
                click.onItemClickListener(getItem(position));
            }
        });
    }

    public interface  OnItemClick {
        void onItemClickListener(BillTypeBean bean);
    }
}
