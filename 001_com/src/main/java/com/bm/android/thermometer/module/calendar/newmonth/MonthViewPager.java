/*
 * Pages through months, one MonthView per page supplied by MonthAdapter, and keeps the selected
 * day consistent across page changes. When the user swipes, onPageSelected takes the previous
 * page's selection, moves it by the number of months swiped, and pushes it to the new page and to
 * CalendarActionManager. scrollToTarget instead selects a given time on the current or a
 * neighbouring page, and marks the change OUTER so the swipe logic skips it. initView must run
 * first, because it creates the adapter that both paths read.
 */
package com.bm.android.thermometer.module.calendar.newmonth;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

import com.basic.util.TimeUtil;
import com.bm.android.thermometer.module.calendar.CalendarActionManager;
import com.bm.android.thermometer.module.calendar.monthview.CalendarManager;
import com.bm.android.thermometer.module.calendar.monthview.MonthDescriptor;

import java.util.Calendar;

public class MonthViewPager extends ViewPager {

    /**
     * implement of listener
     */
    private MonthView.DoClickListener doClickListener;
    /**
     * adapter
     */
    private MonthAdapter monthAdapter;
    /**
     * last position
     */
    private int lastPosition;
    /**
     * select event from
     */
    public static SelectEventFrom selectEventFrom = SelectEventFrom.INNER;

    public MonthViewPager(Context context) {
        this(context, null);
    }

    public MonthViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // lastPosition still holds the previous page here; it is updated only after this
                // block.
                long tapMillis = monthAdapter.getMonthViewByPosition(lastPosition).getSelectedMillis();
                // For example, with the 15th of March selected, moving from position 10 to 11
                // gives offset 1 and selects the 15th of April. Calendar.add clamps to a shorter
                // month, so the 31st of January becomes the last day of February.
                if (tapMillis > 0 && selectEventFrom == SelectEventFrom.INNER) {
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTimeInMillis(tapMillis);
                    int offset = position - lastPosition;
                    calendar.add(Calendar.MONTH, offset);
                    monthAdapter.getMonthViewByPosition(position).setSelectedMillisAndInvalidate(calendar.getTimeInMillis());
                    CalendarActionManager.getInstance().refreshSwitchButton(TimeUtil.getTimestamp(calendar.getTimeInMillis()));
                    CalendarActionManager.getInstance().refreshTitle(TimeUtil.getTimestamp(calendar.getTimeInMillis()));
                    CalendarActionManager.getInstance().refreshDayContent(calendar.getTimeInMillis());
                    CalendarActionManager.getInstance().refreshWeekContent(calendar.getTimeInMillis(), true, false);
                }
                // The flag returns to INNER after every page change, so an OUTER mark affects only
                // one change; being static, it is shared by every pager.
                lastPosition = position;
                selectEventFrom = SelectEventFrom.INNER;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * The adapter is built only once; later calls only reset lastPosition to today's page.
     */
    public void initView() {
        int position = CalendarManager.getInstance().getTodayPosition();
        if (monthAdapter == null) {
            // The wrapper reads the doClickListener field at tap time, so setDoClickListener also
            // takes effect when called after initView.
            monthAdapter = new MonthAdapter(getContext(), new MonthView.DoClickListener() {
                @Override
                public void doClickListener(long timeMillis) {
                    if (doClickListener != null) {
                        doClickListener.doClickListener(timeMillis);
                    }
                }
            }, position, CalendarManager.getInstance().getMonthDescriptors().size());
            setAdapter(monthAdapter);
        }
        lastPosition = position;
    }

    public void onResume() {
        // Jumps back to the last recorded page without animation.
        setCurrentItem(lastPosition, false);
    }

    public void setDoClickListener(MonthView.DoClickListener doClickListener) {
        this.doClickListener = doClickListener;
    }

    public void scrollToTarget(long timeMillis) {
        MonthView monthView = monthAdapter.getPrimaryItem();
        MonthDescriptor.Relationship relationship = monthView.getRelationshipWithMonth(timeMillis);
        if (relationship == MonthDescriptor.Relationship.THIS) {
            monthView.setSelectedMillisAndInvalidate(timeMillis);
        } else {
            // Any relationship other than THIS or NEXT moves one page back; either way the move is
            // a single page.
            int targetPosition;
            if (relationship == MonthDescriptor.Relationship.NEXT) {
                targetPosition = getCurrentItem() + 1;
            } else {
                targetPosition = getCurrentItem() - 1;
            }
            // The flag is set and the target view preselected before setCurrentItem, so
            // onPageSelected does not overwrite that selection with one carried over by month
            // offset.
            selectEventFrom = SelectEventFrom.OUTER;
            monthAdapter.getMonthViewByPosition(targetPosition).setSelectedMillisAndInvalidate(timeMillis);
            setCurrentItem(targetPosition, false);
        }
    }

}
