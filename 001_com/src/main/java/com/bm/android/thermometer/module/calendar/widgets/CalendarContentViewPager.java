/*
 * A horizontally paged day view for the calendar: each page is one day between the calendar
 * manager's minimum and maximum month bounds, and the adapter reuses three NewRecordOnDayView
 * instances for all pages. Setup is lazy: the constructor only registers an event listener, and
 * init() builds the adapter and jumps to today when a REFRESH_CACHE_DONE or LOAD_All_DATA_DONE
 * event first arrives. The static selectEventFrom flag decides whether onPageSelected pushes the
 * newly selected date to CalendarActionManager; after each selection the flag is reset to INNER.
 * Touch paging stays off until setCanScroll(true), and onMeasure sizes the pager to the height of
 * its current page.
 */
package com.bm.android.thermometer.module.calendar.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.basic.event.FemometerEvent;
import com.basic.event.BelvatixEvent;
import com.basic.event.BelvatixEventBus;
import com.basic.event.OnEvent;
import com.basic.util.TimeUtil;
import com.bm.android.thermometer.module.calendar.CalendarActionManager;
import com.bm.android.thermometer.module.calendar.monthview.CalendarManager;
import com.bm.android.thermometer.module.calendar.newmonth.SelectEventFrom;
import com.bm.android.thermometer.module.calendar.record.show.NewRecordOnDayView;
import com.orhanobut.logger.Logger;

import java.util.Calendar;

public class CalendarContentViewPager extends ViewPager {

    /**
     * Static, so every pager instance and any other class that writes it share one value; a caller
     * that stores something other than INNER before moving the pager suppresses exactly one push
     * in onPageSelected.
     */
    public static SelectEventFrom selectEventFrom = SelectEventFrom.UNKNOWN;
    /**
     * Starts false, so both touch overrides return false and the user cannot swipe until
     * setCanScroll(true); programmatic setCurrentItem still moves pages.
     */
    private boolean isCanScroll = false;
    /**
     * Read only once, when init() builds the adapter, which copies it into its three day views;
     * calling setOnEventListener after the first data event does not reach those views.
     */
    private NewRecordOnDayView.OnEventListener onEvenListener;
    private CalendarContentViewAdapter adapter;
    /**
     * Last selected page index; onPageSelected subtracts it from the new position to get the step
     * count for scrollToNext.
     */
    private int oldPosition;
    /**
     * Start of the first month and end of the last month, fixed in init(); minMillis is the date
     * of page 0.
     */
    private long minMillis, maxMillis;
    /**
     * -1 means no floor, because any measured height is at least 0 and wins in Math.max.
     */
    private int minHeight = -1;

    public CalendarContentViewPager(Context context) {
        this(context, null);
    }

    public CalendarContentViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Registering here lets the data-loaded events reach init(); until one arrives the pager
        // has no adapter.
        BelvatixEventBus.register(onEvent);
    }

    private boolean initDone = false;

    private void init() {
        // Runs once; later data events only refresh the current page instead of rebuilding the
        // adapter.
        if (initDone) return;
        minMillis = CalendarManager.getInstance().getMinMonthDes()
                .getRealStartTimeMillis();
        maxMillis = CalendarManager.getInstance().getMaxMonthDes()
                .getRealEndTimeMillis();
        // Today's page index is the number of days since minMillis. For example, with min on Jan
        // 1 and today Jan 3, the index is 2.
        oldPosition = TimeUtil.daysBetween(minMillis, System.currentTimeMillis());
        adapter = new CalendarContentViewAdapter(this.getContext(),
                minMillis, maxMillis, onEvenListener);
        setAdapter(adapter);
        // false jumps without animation, and because the page-change listener is added only below,
        // this first selection sends nothing to CalendarActionManager.
        setCurrentItem(oldPosition, false);
        addOnPageChangeListener(new OnPageChangeListener() {

            @Override
            public void onPageSelected(int position) {
                // A page index maps back to a date as minMillis plus position days.
                long millis = TimeUtil.addDays(minMillis, position).getTimeInMillis();
                // Only when the flag is INNER does the new day go to the month view, the week
                // content, the title and the period record.
                if (selectEventFrom == SelectEventFrom.INNER) {
                    // 主动滚动
                    Log.d("TestTest", "content 自身 引起 content 滚动");
                    CalendarActionManager.getInstance().changeMonthView(millis);
                    // Passes the signed page delta: moving from page 10 to 12 passes 2, then
                    // swiping back to 11 passes -1.
                    CalendarActionManager.getInstance().scrollToNext(position
                            - oldPosition);
                    CalendarActionManager.getInstance().refreshTitle(TimeUtil.getTimestamp(millis));
                    CalendarActionManager.getInstance().refreshWeekContent(millis, false, true);
                    CalendarActionManager.getInstance().refreshPeriodRecord(millis);
                }
                // Reset on every selection, so a non-INNER value set by a caller affects only the
                // next onPageSelected call.
                selectEventFrom = SelectEventFrom.INNER;
                // Updated even when the push was skipped, so the next delta is measured from the
                // page actually shown.
                oldPosition = position;
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {

            }

            @Override
            public void onPageScrollStateChanged(int arg0) {
            }
        });
        initDone = true;
    }


    public void setCanScroll(boolean canScroll) {
        this.isCanScroll = canScroll;
    }

    public void setMinHeight(int minHeight) {
        this.minHeight = minHeight;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // The short-circuit means ViewPager never sees the event while scrolling is disabled.
        return isCanScroll && super.onTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returning false leaves touches with the day view's children instead of letting the pager
        // take over a drag.
        return isCanScroll && super.onInterceptTouchEvent(ev);
    }

    /**
     * Does nothing before init(), since adapter and minMillis are unset until then; the millis
     * comparison below is exact, so any difference from the primary view's value takes the jump
     * branch.
     */
    public void setCurrentContent(long currentMills) {
        if (!initDone) return;
        long currentMonthMillis = currentMills;
        NewRecordOnDayView currentRecordOnDayView = adapter.getPrimaryItem();
        if (currentRecordOnDayView != null && currentMonthMillis == currentRecordOnDayView.getMillis()) {
            currentRecordOnDayView.refresh(currentMonthMillis);
            currentRecordOnDayView.applyIconSKin();
            // This branch moves no page, so the flag is set to INNER here directly.
            selectEventFrom = SelectEventFrom.INNER;
        } else {
            // 被动滚动到目标日期
            int offset = TimeUtil.daysBetween(minMillis, currentMonthMillis);
            // If the index changes, onPageSelected fires, and whether it pushes to
            // CalendarActionManager depends on what the caller left in selectEventFrom.
            setCurrentItem(offset, false);
            // The index maps to one of the three views by offset mod 3: offset 7 gives slot 1, the
            // same view instantiateItem used for page 7.
            adapter.getItemByPosition(offset).refresh();
            adapter.getItemByPosition(offset).applyIconSKin();
            adapter.notifyDataSetChanged();
        }
    }

    public void setOnEventListener(NewRecordOnDayView.OnEventListener onEvenListener) {
        this.onEvenListener = onEvenListener;
    }

    /**
     * Page p always shows view p % 3, so the current page and its immediate neighbours each get a
     * different view.
     */
    public static class CalendarContentViewAdapter extends PagerAdapter {

        private NewRecordOnDayView currentView;
        private NewRecordOnDayView[] datas = new NewRecordOnDayView[3];
        private long min, max;

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        public CalendarContentViewAdapter(Context context, long minMillis,
                                          long maxMillis, NewRecordOnDayView.OnEventListener onEvenListener) {
            this.min = minMillis;
            this.max = maxMillis;
            for (int i = 0; i < datas.length; i++) {
                NewRecordOnDayView dayView = new NewRecordOnDayView(context);
                datas[i] = dayView;
                dayView.setOnEventListener(onEvenListener);

            }
        }

        /**
         * Left empty on purpose: views are reused, and instantiateItem detaches a view from its
         * old parent itself before adding it again.
         */
        @Override
        public void destroyItem(ViewGroup container, int position,
                                Object object) {
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            NewRecordOnDayView infoView = datas[position % datas.length];
            // A reused view may still be attached from an earlier page, and ViewGroup.addView
            // throws if the child already has a parent.
            if (infoView.getParent() != null) {
                container.removeView(infoView);
            }
            container.addView(infoView);
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(min);
            // Adds position calendar days to min: with min on Jan 30 and position 3 the view shows
            // Feb 2.
            calendar.add(Calendar.DAY_OF_MONTH, position);
            infoView.refresh(calendar.getTimeInMillis());
            return infoView;
        }

        @Override
        public void setPrimaryItem(ViewGroup container, int position,
                                   Object object) {
            // ViewPager passes the object returned by instantiateItem for the settled page;
            // getPrimaryItem returns null until the first call.
            currentView = (NewRecordOnDayView) object;
        }

        public NewRecordOnDayView getPrimaryItem() {
            return currentView;
        }

        @Override
        public int getCount() {
            // The +1 makes both ends inclusive: with min on Jan 1 and max on Jan 31, daysBetween
            // gives 30 and the count is 31 pages.
            return TimeUtil.daysBetween(min, max) + 1;
        }

        public NewRecordOnDayView getItemByPosition(int position) {
            int m = position % datas.length;
            // Java's % keeps the sign of the dividend, so -1 % 3 is -1, and adding 3 maps it to
            // slot 2.
            if (m < 0) {
                m = m + datas.length;
            }
            return datas[m];
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // A reattached view registers again; register ignores a listener already present.
        BelvatixEventBus.register(onEvent);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Pairs with the registration in onAttachedToWindow, so a detached pager gets no further
        // events.
        BelvatixEventBus.unregister(onEvent);
    }

    private OnEvent onEvent = new OnEvent() {
        @Override
        public void onReceived(BelvatixEvent event) {
            // Only these two data events call init(), so the pager stays empty until one of them
            // arrives.
            if (FemometerEvent.REFRESH_CACHE_DONE == event.getEvent() || FemometerEvent.LOAD_All_DATA_DONE == event.getEvent()) {
                // 缓存数据变化
                init();
                // init() has just created the adapter, but the primary item is still null before
                // ViewPager's first setPrimaryItem call.
                NewRecordOnDayView item = adapter.getPrimaryItem();
                if (item != null) {
                    item.refresh();
                }
            } else if (FemometerEvent.REFRESH_TIME_FORMAT == event.getEvent() || FemometerEvent.SWITCH_WATER_UNIT == event.getEvent()) {
                // 切换时间格式或饮水单位 刷新日视图
                if (adapter != null && adapter.getPrimaryItem() != null) {
                    // The adapter check is needed because these events can arrive before any data
                    // event has run init().
                    adapter.getPrimaryItem().refresh();
                }
            } else if (FemometerEvent.REFRESH_REMINDER == event.getEvent()) {
                // 刷新提醒
                if (adapter != null && adapter.getPrimaryItem() != null) {
                    adapter.getPrimaryItem().refresh();
                }
            }
        }
    };

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        try {
            // 高度取当前页的测量高度（不小于 minHeight）
            int height = 0;
            // Only the current page's view is measured, so the pager grows and shrinks with the
            // selected day.
            int index = getCurrentItem();
            if (getAdapter() != null) {
                View child = ((CalendarContentViewAdapter) getAdapter()).getItemByPosition(index);
                if (child != null) {
                    // UNSPECIFIED height lets the child report its full content height.
                    child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                    // Content of 300px with minHeight 400 gives 400; with the default of -1 it
                    // gives 300.
                    height = Math.max(child.getMeasuredHeight(), minHeight);
                }
            }
            // With no adapter yet, height stays 0 and the pager is measured at zero height.
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        } catch (Exception e) {
            // Any exception while measuring is only logged.
            Logger.i("CalendarContentViewPager.onMeasure():exception");
        }

    }

    public void applyIconSkin() {
        // Only the primary page is reskinned, and nothing happens before init() or before a page
        // becomes primary.
        if (adapter != null && adapter.getPrimaryItem() != null) {
            adapter.getPrimaryItem().applyIconSKin();
        }
    }
}
