/*
 * Binds AssetsBean items to recycler rows. Each bind fills eight text views from the asset's name,
 * model, code, address, enterprise names and remark. A tapped row's bean is handed to the
 * OnItemClick handler given at construction.
 */
package com.jk.industrialpark.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.jk.industrialpark.R;
import com.jk.industrialpark.bean.AssetsBean;
import com.jk.industrialpark.utils.MyLog;
import com.jk.industrialpark.utils.recyclerUtils.BaseRecyclerAdapter;
import com.jk.industrialpark.utils.recyclerUtils.BaseRecyclerHolder;

public class AsstesAdapter extends BaseRecyclerAdapter<AssetsBean> {

    /**
     * Set once in the constructor and called on every row tap without a null check, so it must not
     * be null.
     */
    private OnItemClick click;

    public AsstesAdapter(Context context, int layoutId, OnItemClick click) {
        super(context, layoutId);
        this.click = click;
    }
    @Override
    public void convert(BaseRecyclerHolder holder, final int position) {
        TextView Name = holder.getView(R.id.name);
        TextView Model = holder.getView(R.id.model);
        TextView Node = holder.getView(R.id.node);
        TextView Location = holder.getView(R.id.location);
        TextView Maintenance = holder.getView(R.id.maintenance);
        TextView Manufacturer = holder.getView(R.id.manufacturer);
        TextView Patrol = holder.getView(R.id.patrol);
        TextView Install = holder.getView(R.id.install);


        Name.setText(getItem(position).getAssetName());
        Model.setText(getItem(position).getAssetModel());
        Node.setText(getItem(position).getAssetCode());
        Location.setText(getItem(position).getAddress());
        Maintenance.setText(getItem(position).getMaintainEnterpriseName());
        Manufacturer.setText(getItem(position).getProduceEnterpriseName());
        // Commas in the remark become line breaks, so "daily,weekly" shows on two lines. A null or
        // empty remark sets empty text, so a recycled row does not keep the previous asset's
        // remark.
        if(!TextUtils.isEmpty(getItem(position).getRemark())){
            Patrol.setText(getItem(position).getRemark().replace(",","\n"));
        }else {
            Patrol.setText("");
        }
        Install.setText(getItem(position).getInstallEnterpriseName());

        // The listener is replaced on every bind and captures this position; the bean is looked up
        // with getItem only when the tap happens.
        holder.getParentView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyLog.i("跳转");
                click.onItemClickListener(getItem(position));
            }
        });
    }

    public interface  OnItemClick {
        void onItemClickListener(AssetsBean bean);
    }
}
