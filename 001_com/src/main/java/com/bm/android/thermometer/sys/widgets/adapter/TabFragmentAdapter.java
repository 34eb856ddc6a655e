/*
 * Serves the fragments of a list set by setPageList as ViewPager pages, one fragment per position.
 */
package com.bm.android.thermometer.sys.widgets.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * ViewPager 的 Fragment 页面，页面列表由 setPageList 设置
 */
public class TabFragmentAdapter extends FragmentPagerAdapter {

    private List<Fragment> pageList = new ArrayList<>();

    public TabFragmentAdapter(FragmentManager fm) {
        // With this behavior only the current page's fragment is resumed; the others stay at most
        // started.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    public void setPageList(List<Fragment> pageList) {
        // A null list becomes an empty one; any other list is kept by reference.
        this.pageList = pageList == null ? new ArrayList<Fragment>() : pageList;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return pageList.get(position);
    }

    @Override
    public int getCount() {
        return pageList.size();
    }
}
