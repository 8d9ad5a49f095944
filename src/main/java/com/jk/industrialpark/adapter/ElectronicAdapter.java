/*
 * Lists payment records that can be invoiced. Each row shows the time, a hint with the receivable
 * amount, the remark as the invoice amount, and an optional checkbox. The checked state lives in
 * each bean's ischeck flag, so it survives row recycling. Toggling a box updates the bean, rebinds
 * the list and tells the handler; tapping the row reports the bean.
 */
package com.jk.industrialpark.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jk.industrialpark.R;
import com.jk.industrialpark.bean.ElectronicBean;
import com.jk.industrialpark.utils.recyclerUtils.BaseRecyclerAdapter;
import com.jk.industrialpark.utils.recyclerUtils.BaseRecyclerHolder;

public class ElectronicAdapter extends BaseRecyclerAdapter<ElectronicBean> {
    private OnItemClick click;
    /**
     * Fixed at construction; it hides or shows the checkbox on every row together.
     */
    private boolean showCheckBox;

    public ElectronicAdapter(Context context, int layoutId, OnItemClick click, boolean showCheckBox) {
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
        // Drop the listener of a recycled row so restoring the state does not fire it
        checkBox.setOnCheckedChangeListener(null);
        // The box is restored from the bean, so a recycled view shows the state of the item now
        // bound to it.
        checkBox.setChecked(getItem(position).isIscheck());
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The bean is written first, so the rebind and the handler both see the new state.
                getItem(position).setIscheck(isChecked);
                // This rebinds every row; because each bind clears the listener before setChecked,
                // the rebind does not fire this callback again.
                notifyDataSetChanged();
                // Unlike the row tap below, this call has no null check, so a handler is required
                // whenever checkboxes are shown.
                click.onItemCheckChangeListener();
            }
        });

        Time.setText(getItem(position).getUpdateTime());
        Hint.setText(context.getResources().getString(R.string.Payment) +
                getItem(position).getActualReceivableAmount() +
                context.getResources().getString(R.string.rmb) +
                context.getResources().getString(R.string.gainable));
        // A null or empty remark shows "0.00" followed by the rmb string instead of a blank
        // amount.
        if (TextUtils.isEmpty(getItem(position).getRemark())) {
            InvoiceAmount.setText("0.00" + context.getResources().getString(R.string.rmb));
        } else {
            InvoiceAmount.setText(getItem(position).getRemark() +
                    context.getResources().getString(R.string.rmb));
        }

        RelativeLayout Electric = holder.getView(R.id.rl_electric);
        Electric.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null handler makes row taps do nothing.
                if (click != null) {
                    click.onItemClickListener(getItem(position));
                }
            }
        });
    }

    public interface OnItemClick {
        void onItemClickListener(ElectronicBean bean);

        void onItemCheckChangeListener();
    }
}
