/*
 * Binds the InvoiceDetail entries of a billing-history detail to rows. Each row shows the payment
 * time, a hint line built from string resources around the paid amount, and the invoice amount
 * followed by the currency string. A tap on rl_electric reports the entry to an optional handler.
 */
package com.jk.industrialpark.adapter;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jk.industrialpark.R;
import com.jk.industrialpark.bean.BillingHistoryDetailBean;
import com.jk.industrialpark.utils.recyclerUtils.BaseRecyclerAdapter;
import com.jk.industrialpark.utils.recyclerUtils.BaseRecyclerHolder;

public class BillingHistoryDetailListAdapter extends BaseRecyclerAdapter<BillingHistoryDetailBean.InvoiceDetail> {
    private OnItemClick click;
    /**
     * Fixed at construction; it shows or hides the checkbox on every row alike, and this adapter
     * never binds or reads the box's checked state.
     */
    private boolean showCheckBox;

    public BillingHistoryDetailListAdapter(Context context, int layoutId, OnItemClick click, boolean showCheckBox) {
        super(context, layoutId);
        this.click = click;
        this.showCheckBox = showCheckBox;
    }

    @Override
    public void convert(final BaseRecyclerHolder holder, final int position) {
        TextView Type = holder.getView(R.id.type);
        TextView Time = holder.getView(R.id.time);
        TextView Hint = holder.getView(R.id.hint);
        CheckBox checkBox = holder.getView(R.id.img);
        checkBox.setVisibility(showCheckBox ? View.VISIBLE : View.GONE);
        TextView InvoiceAmount = holder.getView(R.id.invoiceAmount);

        Time.setText(getItem(position).getPaymentTime());
        // The hint is the Payment string, the payment amount, the rmb string and the gainable
        // string joined without separators.
        Hint.setText(context.getResources().getString(R.string.Payment) +
                getItem(position).getPaymentAmount() +
                context.getResources().getString(R.string.rmb) +
                context.getResources().getString(R.string.gainable));
        // The invoice figure shown is whatever getRemake returns, followed by the rmb string, with
        // no formatting.
        InvoiceAmount.setText(getItem(position).getRemake() +
                context.getResources().getString(R.string.rmb));

        RelativeLayout Electric = holder.getView(R.id.rl_electric);
        Electric.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The null check lets the adapter be built without a handler, making rows
                // display-only.
                if (click != null) {
                    click.onItemClickListener(getItem(position));
                }
            }
        });
    }

    public interface OnItemClick {
        void onItemClickListener(BillingHistoryDetailBean.InvoiceDetail bean);
    }
}
