/*
 * Pages through a fixed list of ready-made RelativeLayouts. Each one is added to the pager when
 * needed and removed when dropped. Each page's view is also its key object, which is why
 * isViewFromObject compares by identity.
 */
package com.jk.industrialpark.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

public class GuideAdapter extends PagerAdapter {
    private List<RelativeLayout> data;

    @Override
    public int getCount() {
        return data.size();
    }

    public GuideAdapter(List<RelativeLayout> data) {
        this.data = data;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removes the same view that instantiateItem added, found by its position in the list.
        container.removeView(data.get(position));
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = data.get(position);
        container.addView(view);
        return view;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }


}
