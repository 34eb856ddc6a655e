/*
 * Feeds a ViewPager with month pages from a pool of three reused views, picking the view by
 * position modulo three. Each page's month is found by offsetting the 1st of the starting month by
 * position minus initPosition and asking CalendarManager for that month's descriptor. destroyItem
 * removes nothing, so instantiateItem first detaches a pooled view from any old parent before
 * adding it.
 */
package com.bm.android.thermometer.module.calendar.newmonth;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.basic.util.TimeUtil;
import com.bm.android.thermometer.module.calendar.monthview.CalendarManager;

import java.util.Calendar;

public class MonthAdapter extends PagerAdapter {
    /**
     * Set in the constructor to midnight on the 1st of the month that is current when the adapter
     * is built; every page offset is taken from it.
     */
    private Calendar initCalendar = Calendar.getInstance();
    /**
     * 初始位置
     */
    private int initPosition;
    /**
     * 所有项的数量
     */
    private int size;
    /**
     * Static, so today's date is passed to the initial page only once across all adapter
     * instances, not once per adapter.
     */
    public static boolean hasInit;

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    public MonthAdapter(Context context, MonthView.DoClickListener doClickListener, int initPosition, int size) {
        initCalendar.set(Calendar.DAY_OF_MONTH, 1);
        this.initPosition = initPosition;
        this.size = size;
        initCalendar.setTimeInMillis(TimeUtil.getDateBeginTimeInMillis(initCalendar.getTimeInMillis()));
        monthViews[0] = new MonthViewWithAnim(context);
        monthViews[1] = new MonthViewWithAnim(context);
        monthViews[2] = new MonthViewWithAnim(context);
        monthViews[0].setDoClickListener(doClickListener);
        monthViews[1].setDoClickListener(doClickListener);
        monthViews[2].setDoClickListener(doClickListener);
    }

    private MonthViewWithAnim monthView;
    private MonthViewWithAnim[] monthViews = new MonthViewWithAnim[3];

    @Override
    public Object instantiateItem(final ViewGroup container, int position) {
        MonthViewWithAnim monthViewWithAnim = monthViews[position % monthViews.length];
        MonthView monthView = monthViewWithAnim.getBinding().month;
        if (monthViewWithAnim.getParent() != null) {
            ((ViewGroup) monthViewWithAnim.getParent()).removeView(monthViewWithAnim);
        }
        container.addView(monthViewWithAnim);
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(initCalendar.getTimeInMillis());
        // With initPosition 500, for example, position 498 shows the month two before the starting
        // month.
        calendar.add(Calendar.MONTH, position - initPosition);
        monthView.setMonthDescribeWithoutPostInvalidate(CalendarManager.getInstance().getMonthByDate(calendar.getTime()));
        if (!hasInit && position == initPosition) {
            monthView.initMillis(TimeUtil.getDateBeginTimeInMillis(System.currentTimeMillis()));
            hasInit = true;
        }
        return monthViewWithAnim;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
    }

    @Override
    public int getCount() {
        return size;
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        // Keeps the page that ViewPager reports as current; getPrimaryItem reads it, so calling
        // that before this runs would dereference null.
        monthView = (MonthViewWithAnim) object;
    }

    public MonthView getPrimaryItem() {
        return monthView.getBinding().month;
    }

    public MonthView getMonthViewByPosition(int position) {
        return getMonthViewWithAnimByPosition(position).getBinding().month;
    }

    public MonthViewWithAnim getMonthViewWithAnimByPosition(int position) {
        int p = position % monthViews.length;
        // Java's % keeps the sign of a negative position, so -1 % 3 = -1 is shifted to index 2.
        int index = p >= 0 ? p : p + monthViews.length;
        return monthViews[index];
    }

    /**
     * 刷新
     */
    public void refresh() {
        for (int i = 0; i < monthViews.length; i++) {
            monthViews[i].postInvalidate();
        }
    }
}
