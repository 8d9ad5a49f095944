/*
 * Binds BillingHistoryBean items to invoicing-history rows. Each row shows a status string chosen
 * by state, the update time and the invoice amount. A tap on the rl_history layout passes the bean
 * to the OnItemClick handler.
 */
package com.jk.industrialpark.adapter;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jk.industrialpark.R;
import com.jk.industrialpark.bean.BillingHistoryBean;
import com.jk.industrialpark.utils.recyclerUtils.BaseRecyclerAdapter;
import com.jk.industrialpark.utils.recyclerUtils.BaseRecyclerHolder;

public class BillingHistoryAdapter extends BaseRecyclerAdapter<BillingHistoryBean> {

    private OnItemClick click;

    public BillingHistoryAdapter(Context context, int layoutId,OnItemClick click) {
        super(context, layoutId);
        this.click = click;
    }
    @Override
    public void convert(BaseRecyclerHolder holder, final int position) {
        TextView Amount = holder.getView(R.id.amount);
        TextView Time = holder.getView(R.id.time);
        TextView Status = holder.getView(R.id.status);
        RelativeLayout History = holder.getView(R.id.rl_history);

        // Only state 1 counts as invoiced. Every other value, including unknown codes, shows the
        // failure string.
        if(getItem(position).getState() == 1){
            Status.setText(context.getResources().getString(R.string.billinged));
        }else {
            Status.setText(context.getResources().getString(R.string.billingfail));
        }
        Time.setText(getItem(position).getUpdateTime());
        // Concatenating with "" only turns the amount into text; no rounding or fixed decimals are
        // applied, unlike the bill list.
        Amount.setText(getItem(position).getInvoiceAmount() + "");

        History.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The handler is called without a null check, so the constructor must receive a
                // non-null handler.
                click.onItemClickListener(getItem(position));
            }
        });
    }

    public interface  OnItemClick {
        void onItemClickListener(BillingHistoryBean bean);
    }
}
