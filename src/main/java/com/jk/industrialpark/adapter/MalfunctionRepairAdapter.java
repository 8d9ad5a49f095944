/*
 * Lists repair reports with a status icon, the report content and its update time, and hands the
 * tapped report to the OnItemClick given at construction. convert picks the icon from the report's
 * state and copies the text fields straight from the bean.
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
import com.jk.industrialpark.widget.CircleImageView;

public class MalfunctionRepairAdapter extends BaseRecyclerAdapter<RepairServiceBean> {

    private OnItemClick click;
    public MalfunctionRepairAdapter(Context context, int layoutId,OnItemClick click) {
        super(context, layoutId);
        this.click=click;
    }

    @Override
    public void convert(BaseRecyclerHolder holder, final int position) {
        CircleImageView img=holder.getView(R.id.img_electric);
        TextView title=holder.getView(R.id.title);
        TextView time=holder.getView(R.id.time);
        RelativeLayout relativeLayout=holder.getView(R.id.rl_bill);
        // State 0 shows the pending icon, 1 the processed icon and 2 the processing icon. Any
        // other state sets no background in this bind, so the view keeps whatever it had.
        switch (getItem(position).getState()){
            case 0:
                img.setBackgroundResource(R.drawable.pending);
                break;
            case 1:
                img.setBackgroundResource(R.drawable.processed);
                break;
            case 2:
                img.setBackgroundResource(R.drawable.processing);
                break;
            default:
                break;
        }
        title.setText(getItem(position).getReportContent());
        // The update time is shown exactly as the bean holds it, with no formatting here.
        time.setText(getItem(position).getUpdateTime());

        // Only the rl_bill layout takes the tap, and its listener is replaced on each bind.
        relativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                click.onItemClickListener(getItem(position));
            }
        });
    }

    public interface OnItemClick{
        void onItemClickListener(RepairServiceBean repairServiceBean);
    }
}
