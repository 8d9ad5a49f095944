/*
 * Shows other function entries as tiles that hold only an image, loaded from each entry's cover
 * picture. The tapped entry goes to the OnItemClick given at construction.
 */
package com.jk.industrialpark.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.jk.industrialpark.R;
import com.jk.industrialpark.bean.IndexBean;
import com.jk.industrialpark.utils.recyclerUtils.BaseRecyclerAdapter;
import com.jk.industrialpark.utils.recyclerUtils.BaseRecyclerHolder;

public class OtherFunctionAdapter extends BaseRecyclerAdapter<IndexBean.InfosBean> {
    private OnItemClick click;
    public OtherFunctionAdapter(Context context, int layoutId,OnItemClick click) {
        super(context, layoutId);
        this.click=click;
    }

    @Override
    public void convert(BaseRecyclerHolder holder, final int position) {
        ImageView img=holder.getView(R.id.img);
        // The cover picture is the tile's only content, and no text is bound.
        Glide.with(context).load(getItem(position).getCoverPicture()).into(img);
        // The whole row takes the tap, and the listener is replaced on each bind so a recycled
        // view reports its current entry.
        holder.getParentView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                click.onItemClickListener(getItem(position));
            }
        });
    }

    public interface OnItemClick{
        void onItemClickListener(IndexBean.InfosBean infosBean);
    }
}
