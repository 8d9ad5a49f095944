/*
 * Binds BillBean items to bill rows. Each row shows the type name, the month, the cost rounded to
 * two decimals, an icon picked by type code and a status label picked by state. A tap on the
 * rl_bill layout passes the bean to the constructor's OnItemClick handler.
 */
package com.jk.industrialpark.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jk.industrialpark.R;
import com.jk.industrialpark.bean.BillBean;
import com.jk.industrialpark.utils.recyclerUtils.BaseRecyclerAdapter;
import com.jk.industrialpark.utils.recyclerUtils.BaseRecyclerHolder;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class BillAdapter extends BaseRecyclerAdapter<BillBean> {
    private OnItemClick click;
    public BillAdapter(Context context, int layoutId, OnItemClick click) {
        super(context, layoutId);
        this.click = click;
    }
    @Override
    public void convert(final BaseRecyclerHolder holder, final int position) {
        ImageView img = holder.getView(R.id.img_electric);
        TextView Title = holder.getView(R.id.title);
        TextView Time = holder.getView(R.id.time);
        TextView Amout = holder.getView(R.id.amount);
        TextView Status = holder.getView(R.id.status);
        // This inner layout, not the holder's parent view, is the tap target set below.
        RelativeLayout Bill = holder.getView(R.id.rl_bill);


        Title.setText(getItem(position).getTypeName());
        // A null or empty month shows blank text; otherwise 月 is appended, so "5" shows as "5月".
        if(TextUtils.isEmpty(getItem(position).getMonth())){
            Time.setText("");
        }else {
            Time.setText(getItem(position).getMonth() + "月");
        }
        // The cost is shown with exactly two decimals, e.g. 12.5 becomes "12.50" and 12.345
        // becomes "12.35".
        Amout.setText(BigDecimal.valueOf(getItem(position).getCostAmount())
                .setScale(2, RoundingMode.HALF_UP) + "");
        // Only these four type codes pick an icon; any other clears the recycled row's icon.
        switch (getItem(position).getTypeCode()) {
            case "RQF":
                img.setBackgroundResource(R.drawable.fuelgas);
                break;
            case "SF":
                img.setBackgroundResource(R.drawable.waterrate);
                break;
            case "DF":
                img.setBackgroundResource(R.drawable.iconelectric);
                break;
            case "WYF":
                img.setBackgroundResource(R.drawable.iconproperty);
                break;
            default:
                img.setBackgroundResource(0);
        }
        // State codes map to labels: 0 is unpaid (待缴), 1 is paid (已缴), 2 is in arrears (欠费). Any
        // other code sets empty text, which also clears a recycled row's old label.
        switch (getItem(position).getState()){
            case 0:
                Status.setText("待缴");
                break;
            case 1:
                Status.setText("已缴");
                break;
            case 2:
                Status.setText("欠费");
                break;
            default:
                Status.setText("");
                break;
        }

        // The listener is rebuilt on each bind. It captures position and calls the handler without
        // a null check, so a handler is required.
        Bill.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                click.onItemClickListener(getItem(position));
            }
        });
    }

    public interface  OnItemClick {
        void onItemClickListener(BillBean bean);
    }
}
