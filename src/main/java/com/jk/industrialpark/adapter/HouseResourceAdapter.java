/*
 * Lists house listings with a cover image, a title and a price line, and passes the tapped listing
 * to the OnItemClick given at construction. The listing's type picks both the price text and its
 * unit, so the two text views read as one price.
 */
package com.jk.industrialpark.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.jk.industrialpark.R;
import com.jk.industrialpark.bean.HouseResourceBean;
import com.jk.industrialpark.utils.recyclerUtils.BaseRecyclerAdapter;
import com.jk.industrialpark.utils.recyclerUtils.BaseRecyclerHolder;

public class HouseResourceAdapter extends BaseRecyclerAdapter<HouseResourceBean> {

    private OnItemClick click;
    public HouseResourceAdapter(Context context, int layoutId,OnItemClick click) {
        super(context, layoutId);
        this.click=click;
    }

    @Override
    public void convert(BaseRecyclerHolder holder, final int position) {
        ImageView img=holder.getView(R.id.img);
        TextView title=holder.getView(R.id.title);
        TextView price=holder.getView(R.id.price);
        TextView unit=holder.getView(R.id.unit);
        RelativeLayout relativeLayout=holder.getView(R.id.rl_houseresource);
        title.setText(getItem(position).getTitle());
        // Type 1 shows the total price in units of ten thousand, then 起: a price of 120 gives
        // "120万" and "起". Any other type shows the unit price per month: 35 gives "35元/" and then
        // "月".
        if(getItem(position).getType()==1){
            price.setText(getItem(position).getTotalPrice()+"万");
        }else{
            price.setText(getItem(position).getUnitPrice()+"元/");
        }
        unit.setText(getItem(position).getType()==1?"起":"月");
        // If the cover fails to load, the empty drawable is shown in its place.
        Glide.with(context).load(getItem(position).getCoverPicture()).apply(new RequestOptions().error(R.drawable.empty)).into(img);
        relativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                click.onItemClickListener(getItem(position));
            }
        });
    }

    public interface OnItemClick{
        void onItemClickListener(HouseResourceBean bean);
    }
}
