/*
 * Shows personal service entries as tiles with an icon and a name, and sends the tapped entry to
 * the OnItemClick given at construction. The icon comes from one of two sources, picked for each
 * entry in convert, and both are loaded through Glide with the adapter's context.
 */
package com.jk.industrialpark.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.jk.industrialpark.R;
import com.jk.industrialpark.bean.ParkBean;
import com.jk.industrialpark.utils.recyclerUtils.BaseRecyclerAdapter;
import com.jk.industrialpark.utils.recyclerUtils.BaseRecyclerHolder;

public class FunctionAdapter extends BaseRecyclerAdapter<ParkBean.ItemsBean.PersonalServiceBean> {

    private OnItemClick click;
    public FunctionAdapter(Context context, int layoutId,OnItemClick click) {
        super(context, layoutId);
        this.click=click;
    }

    @Override
    public void convert(BaseRecyclerHolder holder, final int position) {
        ImageView img=holder.getView(R.id.img_function);
        TextView name=holder.getView(R.id.text_function);
        RelativeLayout relativeLayout=holder.getView(R.id.rl_function);
        name.setText(getItem(position).getName());
        // With img at 0 the icon falls back to sIcon. Any other img value goes to Glide directly,
        // and Glide reads an int as a resource id.
        if(getItem(position).getImg()==0){
            Glide.with(context).load(getItem(position).getsIcon()).into(img);
        }else{
            Glide.with(context).load(getItem(position).getImg()).into(img);
        }

        // The whole tile, not just the icon, takes the tap, and its listener is replaced on each
        // bind.
        relativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                click.onItemClickListener(getItem(position));
            }
        });
    }
    public interface OnItemClick{
        void onItemClickListener(ParkBean.ItemsBean.PersonalServiceBean personalServiceBean);
    }
}
