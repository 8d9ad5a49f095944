/*
 * Lists messages by title and update time with an icon, and passes the tapped message to the
 * OnItemClick given at construction. The icon is the only part of a row chosen by a rule rather
 * than copied from the bean.
 */
package com.jk.industrialpark.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jk.industrialpark.R;
import com.jk.industrialpark.bean.MessageBean;
import com.jk.industrialpark.utils.recyclerUtils.BaseRecyclerAdapter;
import com.jk.industrialpark.utils.recyclerUtils.BaseRecyclerHolder;

public class MessageAdapter extends BaseRecyclerAdapter<MessageBean> {

    private OnItemClick onItemClick;
    public MessageAdapter(Context context, int layoutId,OnItemClick onItemClick) {
        super(context, layoutId);
        this.onItemClick=onItemClick;
    }

    @Override
    public void convert(BaseRecyclerHolder holder, final int position) {
        ImageView img=holder.getView(R.id.img);
        TextView title=holder.getView(R.id.title);
        TextView time=holder.getView(R.id.time);
        title.setText(getItem(position).getTitle());
        time.setText(getItem(position).getUpdateTime());
        // A product id of 4 gets the repair icon. Every other value, including 0, gets the message
        // icon.
        if(getItem(position).getProductId()==4){
            img.setBackgroundResource(R.drawable.icon_repair);
        }else{
            img.setBackgroundResource(R.drawable.icon_message);
        }
        // The whole row is the tap target, and its listener is set again on each bind.
        holder.getParentView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClick.onItemClickListener(getItem(position));
            }
        });
    }

    public interface OnItemClick{
        void onItemClickListener(MessageBean messageBean);
    }
}
