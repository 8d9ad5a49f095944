/*
 * Feeds a ViewPager from two separate lists, one of fragments and one of titles, and remembers the
 * fragment the pager last made primary. Pages and titles are appended in separate calls, each
 * refreshing the pager, so titles may arrive later or be fewer than pages.
 */
package com.jk.industrialpark.adapter;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * ViewPager 的 Fragment 适配器，带页标题，并记录当前显示的页面。
 * 用旧的构造方式，页面切换时仍会调用 setUserVisibleHint（ScanFragment 依赖它）。
 */
public class MyFragmentPagerAdapter extends FragmentPagerAdapter {
    /**
     * Entry i is page i, and the page count comes only from this list, never from titles.
     */
    private final List<Fragment> fragments = new ArrayList<>();
    private final List<String> titles = new ArrayList<>();
    private Fragment currentFragment;

    @SuppressWarnings("deprecation")
    public MyFragmentPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    public void addFragment(List<Fragment> list) {
        fragments.addAll(list);
        notifyDataSetChanged();
    }

    public void addTitle(List<String> list) {
        titles.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // A missing title gives null instead of an index error, e.g. position 2 with only two
        // titles.
        return position < titles.size() ? titles.get(position) : null;
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        super.setPrimaryItem(container, position, object);
        // Updated on every primary change, so getCurrentFragment returns null until the pager
        // first picks a page.
        currentFragment = (Fragment) object;
    }

    /** 当前显示的页面 */
    public Fragment getCurrentFragment() {
        return currentFragment;
    }
}
