/*
 * Binds EnergyConsumptionBean items to rows showing the premises name and the company name. A tap
 * on the row's parent view logs and passes the bean to the OnItemClick handler given at
 * construction.
 */
package com.jk.industrialpark.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.jk.industrialpark.R;
import com.jk.industrialpark.bean.EnergyConsumptionBean;
import com.jk.industrialpark.utils.MyLog;
import com.jk.industrialpark.utils.recyclerUtils.BaseRecyclerAdapter;
import com.jk.industrialpark.utils.recyclerUtils.BaseRecyclerHolder;

public class EnergyAdapter extends BaseRecyclerAdapter<EnergyConsumptionBean> {
    private OnItemClick click;

    public EnergyAdapter(Context context, int layoutId, OnItemClick click) {
        super(context, layoutId);
        this.click = click;
    }
    @Override
    public void convert(BaseRecyclerHolder holder, final int position) {
        TextView Location = holder.getView(R.id.location);
        TextView Name = holder.getView(R.id.name);

        Name.setText(getItem(position).getHousesName());
        Location.setText(getItem(position).getCompanyName());

        // The listener is replaced on each bind and captures position. The handler is called
        // without a null check, so it must not be null.
        holder.getParentView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyLog.i("点击跳转");
                click.onItemClickListener(getItem(position));
            }
        });
    }

    public interface  OnItemClick {
        void onItemClickListener(EnergyConsumptionBean bean);
    }
}
