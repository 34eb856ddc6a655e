/*
 * Pages a fixed list of views, using each view itself as its page's key object. instantiateItem
 * attaches the view to the pager if needed, and destroyItem detaches it only when removeOnDestroy
 * is true.
 */
package com.bm.android.thermometer.sys.widgets.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

/**
 * Pager over a fixed list of views, one view a page.
 */
public class ViewPagerAdapter extends PagerAdapter {

    private final List<View> viewList;
    /**
     * When false, a page leaving the pager keeps its view attached.
     */
    private final boolean removeOnDestroy;

    public ViewPagerAdapter(List<View> viewList) {
        this(viewList, true);
    }

    public ViewPagerAdapter(List<View> viewList, boolean removeOnDestroy) {
        this.viewList = viewList;
        this.removeOnDestroy = removeOnDestroy;
    }

    @Override
    public int getCount() {
        return viewList == null ? 0 : viewList.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // Matches by identity, because instantiateItem returns the view itself as the key.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View view = viewList.get(position);
        // A view that is still in this container, for example one kept when removeOnDestroy is
        // false, is not added again; a view with another parent is removed from it first, since a
        // View can have only one parent.
        if (view.getParent() != container) {
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            container.addView(view);
        }
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // When false the view stays in the container, and instantiateItem later finds it already
        // there.
        if (removeOnDestroy) {
            container.removeView((View) object);
        }
    }
}
