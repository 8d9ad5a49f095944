package com.jk.industrialpark.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import com.jk.industrialpark.R;
import com.jk.industrialpark.bean.MeterReadingDetailsListBean;
import com.jk.industrialpark.utils.recyclerUtils.BaseRecyclerAdapter;
import com.jk.industrialpark.utils.recyclerUtils.BaseRecyclerHolder;

/**
 * Meter reading rows: a label with the history reading, the type name, and an input whose text is
 * stored back into the bean.
 */
public class MeterReadingAdapter extends BaseRecyclerAdapter<MeterReadingDetailsListBean> {

    boolean canEdit;
    public MeterReadingAdapter(Context context, int layoutId, boolean canEdit) {
        super(context, layoutId);
        this.canEdit=canEdit;
    }

    @Override
    public void convert(BaseRecyclerHolder holder, int position) {
        TextView name=holder.getView(R.id.electrictime);
        TextView wattagehint=holder.getView(R.id.wattagehint);
        EditText edit_wattage=holder.getView(R.id.edit_wattage);
        // The label is the meterrRading string followed directly by the history use number.
        name.setText(context.getResources().getString(R.string.meterrRading)+getItem(position).getHistoryUseNumber());
        wattagehint.setText(getItem(position).getTypeName());
        // Every edit copies the trimmed text into the bean's use number. A recycled view drops the
        // watcher of the row it showed before, so only this row's bean takes what is typed.
        if (edit_wattage.getTag() instanceof TextWatcher) {
            edit_wattage.removeTextChangedListener((TextWatcher) edit_wattage.getTag());
        }
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                getItem(position).setUseNumber(edit_wattage.getText().toString().trim());

            }
        };
        edit_wattage.addTextChangedListener(watcher);
        edit_wattage.setTag(watcher);
        // Read-only mode blocks focus and edit mode allows it. Both show the bean's use number, so
        // a reading entered in edit mode is still there when its row is bound again.
        if(!canEdit){
            edit_wattage.setFocusableInTouchMode(false);
            edit_wattage.setFocusable(false);
            edit_wattage.setText(getItem(position).getUseNumber());
        }else{
            edit_wattage.setFocusableInTouchMode(true);
            edit_wattage.setFocusable(true);
            edit_wattage.setText(getItem(position).getUseNumber());
        }

    }

}
