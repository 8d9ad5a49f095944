/*
 * Lists people by name and contact number, lets one of them be marked, and reports each tap with
 * its position to the OnItemClick given at construction. The choice lives in each bean's check
 * flag. setCheck writes the flag and redraws, and convert turns it into a visible mark and blue
 * text.
 */
package com.jk.industrialpark.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jk.industrialpark.R;
import com.jk.industrialpark.bean.NameBean;
import com.jk.industrialpark.utils.recyclerUtils.BaseRecyclerAdapter;
import com.jk.industrialpark.utils.recyclerUtils.BaseRecyclerHolder;

public class NameAdapter extends BaseRecyclerAdapter<NameBean> {
    private OnItemClick click;
    public NameAdapter(Context context, int layoutId, OnItemClick click) {
        super(context, layoutId);
        this.click=click;
    }
    /**
     * Clears all flags and then sets the one at the given position, so exactly one person is
     * marked. The listener is not called here.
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
        TextView name=holder.getView(R.id.name);
        TextView phone=holder.getView(R.id.phone);
        ImageView img=holder.getView(R.id.img);
        name.setText(getItem(position).getUserName());
        phone.setText(getItem(position).getContactNumber());
        // A marked row shows the image and colors both texts baseblue. An unmarked row hides the
        // image and uses color_434343. Both cases set every value on each bind, so a recycled row
        // loses its old highlight.
        img.setVisibility(getItem(position).isCheck()?View.VISIBLE:View.GONE);
        name.setTextColor(getItem(position).isCheck()?context.getResources().getColor(R.color.baseblue):context.getResources().getColor(R.color.color_434343));
        phone.setTextColor(getItem(position).isCheck()?context.getResources().getColor(R.color.baseblue):context.getResources().getColor(R.color.color_434343));
        holder.getParentView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is passed along so the listener can hand it back to setCheck.
                click.onItemClickListener(getItem(position),position);
            }
        });

    }
    public interface OnItemClick{
        void onItemClickListener(NameBean nameBean,int position);
    }
}
