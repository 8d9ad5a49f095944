/*
 * Binds each park entry to a row that shows its park name and passes the tapped bean to the
 * OnItemClick listener given to the constructor.
 */
package com.jk.industrialpark.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.jk.industrialpark.R;
import com.jk.industrialpark.bean.ParkBean;
import com.jk.industrialpark.utils.MyLog;
import com.jk.industrialpark.utils.recyclerUtils.BaseRecyclerAdapter;
import com.jk.industrialpark.utils.recyclerUtils.BaseRecyclerHolder;

public class ParkAdapter extends BaseRecyclerAdapter<ParkBean.ListBean> {
    private OnItemClick click;
    public ParkAdapter(Context context, int layoutRes, OnItemClick click) {
        super(context, layoutRes);
        this.click=click;
    }

    @Override
    public void convert(BaseRecyclerHolder holder, final int position) {
        ((TextView) holder.getView(R.id.parkTitle)).setText(getItem(position).getParkName());
        // The whole row, not just the title, takes the tap. The bean is looked up again at click
        // time from the position captured when the row was bound.
        holder.getParentView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MyLog.i("跳转");
                click.onItemClickListener(getItem(position));
            }
        });
    }

    public  interface OnItemClick{
        void onItemClickListener(ParkBean.ListBean bean );
    }
}
