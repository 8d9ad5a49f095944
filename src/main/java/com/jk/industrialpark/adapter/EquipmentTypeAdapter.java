/*
 * Binds equipment type beans into a list where each row shows the type name and a check mark, and
 * reports row taps to the OnItemClick given at construction. The selection is kept on the beans
 * themselves. setCheck marks one bean and clears the rest, and convert reads that flag, so the
 * mark moves only when setCheck redraws the list.
 */
package com.jk.industrialpark.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jk.industrialpark.R;
import com.jk.industrialpark.bean.EquipmentTypeBean;
import com.jk.industrialpark.utils.recyclerUtils.BaseRecyclerAdapter;
import com.jk.industrialpark.utils.recyclerUtils.BaseRecyclerHolder;

public class EquipmentTypeAdapter extends BaseRecyclerAdapter<EquipmentTypeBean> {

    private OnItemClick click;
    public EquipmentTypeAdapter(Context context, int layoutId, OnItemClick click) {
        super(context, layoutId);
        this.click=click;
    }

    /**
     * Clears every flag before setting the chosen one, so only the chosen row is checked
     * afterwards. notifyDataSetChanged then rebinds every row.
     */
    public void setCheck(int potion){
        for (int i = 0; i < items.size(); i++) {
            items.get(i).setCheck(false);
        }
        items.get(potion).setCheck(true);
        notifyDataSetChanged();
    }

    @Override
    public void convert(BaseRecyclerHolder holder, final int position) {
        TextView name=holder.getView(R.id.equipmentName);
        ImageView img=holder.getView(R.id.img);
        name.setText(getItem(position).getTypeName());
        img.setVisibility(getItem(position).isCheck() ? View.VISIBLE:View.GONE);
        holder.getParentView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A tap only reports the bean and its position and does not move the mark itself.
                click.onItemClickListener(getItem(position),position);
            }
        });
    }
    public interface OnItemClick{
        void onItemClickListener(EquipmentTypeBean equipmentTypeBean,int position);
    }
}
