/*
 * Binds repair reports to rows that show the report number, update time, type name, a source label
 * and a progress label. The tapped bean goes to OnItemClick. Only the rl_repair layout inside the
 * row is clickable, not the whole item view.
 */
package com.jk.industrialpark.adapter;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jk.industrialpark.R;
import com.jk.industrialpark.bean.RepairServiceBean;
import com.jk.industrialpark.utils.recyclerUtils.BaseRecyclerAdapter;
import com.jk.industrialpark.utils.recyclerUtils.BaseRecyclerHolder;

public class RepairServiceAdapter extends BaseRecyclerAdapter<RepairServiceBean> {
    private OnItemClick click;

    public RepairServiceAdapter(Context context, int layoutRes, OnItemClick click) {
        super(context, layoutRes);
        this.click = click;
    }

    @Override
    public void convert(BaseRecyclerHolder holder, final int position) {
        TextView number= (TextView) holder.getView(R.id.number);
        TextView time= (TextView) holder.getView(R.id.time);
        TextView type= (TextView) holder.getView(R.id.type);
        TextView progress= (TextView) holder.getView(R.id.progress);
        TextView typehint= (TextView) holder.getView(R.id.typehint);
        RelativeLayout rlRepair=(RelativeLayout)holder.getView(R.id.rl_repair);
        time.setText(getItem(position).getUpdateTime());
        // A reportSource of 1 picks the first label. Every other value, including 0, picks the
        // second.
        typehint.setText(getItem(position).getReportSource()==1?"企业报事":"自查报事");
        // Appending an empty string passes text rather than a number, so setText cannot read the
        // id as a string resource.
        number.setText(getItem(position).getReportId()+"");
        type.setText(getItem(position).getTypeName());
        // State 0 uses a literal label, while states 1 and 2 use string resources. Any other state
        // sets no progress text here.
        switch (getItem(position).getState()){
            case 0:
                progress.setText("未处理");
                break;
            case 1:
                progress.setText(context.getResources().getString(R.string.disposed));
                break;
            case 2:
                progress.setText(context.getResources().getString(R.string.disposeing));
                break;
                default:
        }
        rlRepair.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The bean is read when the tap happens, using the position captured while
                // binding.
                click.onItemClickListener(getItem(position));
            }
        });

    }

    public  interface OnItemClick{
        void onItemClickListener(RepairServiceBean bean );
    }
}
