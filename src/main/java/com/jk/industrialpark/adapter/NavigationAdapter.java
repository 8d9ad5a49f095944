/*
 * Renders navigation tabs by type name, with one tab highlighted, and keeps that highlight in each
 * bean's check flag. Row taps go through setItemChecked, and so can any caller that picks a tab
 * directly. It notifies the OnNavigationItemClick, moves the flag and redraws, and convert then
 * paints the highlight from the flag.
 */
package com.jk.industrialpark.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jk.industrialpark.R;
import com.jk.industrialpark.bean.NavigationBean;
import com.jk.industrialpark.utils.MyLog;
import com.jk.industrialpark.utils.recyclerUtils.BaseRecyclerAdapter;
import com.jk.industrialpark.utils.recyclerUtils.BaseRecyclerHolder;

public class NavigationAdapter extends BaseRecyclerAdapter<NavigationBean> {
    private OnNavigationItemClick click;
    public NavigationAdapter(Context context, int layoutId,OnNavigationItemClick click) {
        super(context, layoutId);
        this.click=click;
    }
    /**
     * The listener hears of the choice before the flags change, so during that call the old tab is
     * still marked. Choosing the tab that is already marked still calls the listener.
     */
    public void setItemChecked(int position){
        click.onNavigationItemClickListener(getItem(position));
        for (int i = 0; i < items.size(); i++) {
            items.get(i).setIscheck(false);
        }
        items.get(position).setIscheck(true);
        this.notifyDataSetChanged();
    }
    @Override
    public void convert(BaseRecyclerHolder holder, final int position) {
        TextView text_navigation=holder.getView(R.id.title);
        ImageView img=holder.getView(R.id.img);
        text_navigation.setText(getItem(position).getTypeName());
        // The checked tab gets baseblue text and the triangle drawable. Other tabs get
        // color_434343 text and a white background, which replaces any triangle left on a recycled
        // view.
        if(items.get(position).isIscheck()){
            text_navigation.setTextColor(context.getResources().getColor(R.color.baseblue));
            img.setBackgroundResource(R.drawable.triangle);
        }else{
            text_navigation.setTextColor(context.getResources().getColor(R.color.color_434343));
            img.setBackgroundResource(R.color.white);
        }
        holder.getParentView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyLog.i("跳转");
                // The highlight changes through setItemChecked, which also calls the listener once.
                setItemChecked(position);
            }
        });
    }

    public interface OnNavigationItemClick{
        void onNavigationItemClickListener(NavigationBean navigationBean);
    }
}
