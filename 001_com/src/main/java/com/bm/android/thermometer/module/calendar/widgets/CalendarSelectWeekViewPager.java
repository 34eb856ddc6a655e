/*
 * A horizontal pager of calendar weeks, running from the week holding CalendarManager's earliest
 * month start to the week holding its latest month end. Nothing is built until the event bus
 * delivers a cache-refreshed or all-data-loaded event: the first such event runs init, and later
 * ones only redraw the pages. A page change has one of three causes. refreshCurrent sets a source
 * flag and the target date in outerMillis. setNextSelected sets isFromContent when the step
 * crosses a week edge. Otherwise the user swiped. onPageSelected reads these flags to pick the
 * selected date and to decide which CalendarActionManager refreshes to send.
 */
package com.bm.android.thermometer.module.calendar.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.basic.event.FemometerEvent;
import com.basic.event.BelvatixEvent;
import com.basic.event.BelvatixEventBus;
import com.basic.event.OnEvent;
import com.basic.util.TimeUtil;
import com.bm.android.thermometer.module.calendar.CalendarActionManager;
import com.bm.android.thermometer.module.calendar.monthview.CalendarManager;
import com.bm.android.thermometer.module.calendar.newmonth.NewCalendarWeekView;

import java.util.Calendar;

public class CalendarSelectWeekViewPager extends ViewPager {
    /**
     * The number of days in a week. It is the step in days between pages and the modulus for
     * column indexes.
     */
    private static final int WEEK_NUMBER = 7;
    private CalendarWeekAdapter adapter;
    private NewCalendarWeekView.DoClickListener doClickListener;
    /**
     * The start of the first page's week. Each page's start date is counted from it.
     */
    private long begin;
    private long end;
    private boolean isFromCalendar;
    private boolean isFromContent;
    private boolean isCanScroll = true;
    /**
     * Stays false until the first data event has run init. refreshCurrent does nothing while it is
     * false.
     */
    private boolean isInit = false;
    /**
     * The date passed to refreshCurrent. onPageSelected uses it in place of a one-week step while
     * a source flag is set.
     */
    private long outerMillis;
    /**
     * The last selected page index. onPageSelected compares the new page with it to tell a
     * backward swipe from a forward one.
     */
    private int oldPosition;

    public CalendarSelectWeekViewPager(Context context) {
        this(context, null);
    }

    public CalendarSelectWeekViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Registered here so no event before the first attach is missed, and again on every
        // attach (register ignores a listener already present). onDetachedFromWindow unregisters it.
        BelvatixEventBus.register(onEvent);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        BelvatixEventBus.register(onEvent);
    }

    private void init() {
        long minMillis = CalendarManager.getInstance().getMinMonthDes().getRealStartTimeMillis();
        long maxMillis = CalendarManager.getInstance().getMaxMonthDes().getRealEndTimeMillis();

        begin = getDayBeginWeek(minMillis);
        end = getDayBeginWeek(maxMillis);
        // begin and end are both week starts, so this count is normally a multiple of seven. For
        // example, 14 days gives 14 / 7 + 1 = 3 pages, counting the weeks at both ends.
        int len = TimeUtil.daysBetween(end, begin);
        int weekNumber;
        if (len % WEEK_NUMBER == 0) {
            weekNumber = len / WEEK_NUMBER + 1;
        } else {
            weekNumber = len / WEEK_NUMBER;
        }
        adapter = new CalendarWeekAdapter(getContext(), begin, weekNumber, new NewCalendarWeekView.DoClickListener() {
            @Override
            public void doClickListener(long timeMillis) {
                if (doClickListener != null) doClickListener.doClickListener(timeMillis);
            }
        });
        setAdapter(adapter);
        // Today's page uses the same formula minus one. A week start 14 days after begin gives 14
        // / 7 + 1 − 1 = 2, the third page counted from zero.
        int todayWeekNumber = TimeUtil.daysBetween(getDayBeginWeek(System.currentTimeMillis()), begin);
        if (todayWeekNumber % WEEK_NUMBER == 0) {
            oldPosition = todayWeekNumber / WEEK_NUMBER + 1;
        } else {
            oldPosition = todayWeekNumber / WEEK_NUMBER;
        }
        oldPosition = oldPosition - 1;
        setCurrentItem(oldPosition);
        // isInit is still false here, because it is set only after init returns, so this call
        // returns at its first check.
        refreshCurrent(TimeUtil.getDateBeginTimeInMillis(System.currentTimeMillis()), false, false);
        // The listener is added after the initial setCurrentItem, so moving to today's week fires
        // no onPageSelected.
        addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                long dateTime = 0;
                // The flags are set by refreshCurrent or setNextSelected just before the page
                // changes. They mean the target date is outerMillis, not a one-week step.
                if (isFromCalendar || isFromContent) {
                    dateTime = outerMillis;
                    if (isFromCalendar) {
                        Log.d("TestTest", "calendarView 引起 week 滚动");

                        Calendar cal = Calendar.getInstance();
                        cal.setTimeInMillis(outerMillis);
                        for (int i = -1; i < 2; i++) {
                            // The column of the day is (DAY_OF_WEEK − firstDayOfWeek + 7) % 7. For
                            // a Wednesday in a Sunday-first locale that is (4 − 1 + 7) % 7 = 3.
                            // The column is applied to the page and both neighbours, so all three
                            // reused views show the same column.
                            adapter.getItemByPosition(position + i).setNextSelected((cal.get(Calendar.DAY_OF_WEEK) -
                                    Calendar.getInstance().getFirstDayOfWeek() + 7) % 7);
                        }
                    }
                    if (isFromContent) {
                        Log.d("TestTest", "content 引起 week 滚动");
                        Calendar cal = Calendar.getInstance();
                        cal.setTimeInMillis(outerMillis);

                        for (int i = -1; i < 2; i++) {
                            adapter.getItemByPosition(position + i).setNextSelected((cal.get(Calendar.DAY_OF_WEEK) -
                                    Calendar.getInstance().getFirstDayOfWeek() + 7) % 7);
                        }
                    }
                } else {

                    Log.d("TestTest", " week 自身 引起 week 滚动");

                    // For a swipe, the new date is the stored timestamp moved one week. Only a
                    // step of −1 counts as backward; any other step moves forward, clamped to
                    // maxMillis.
                    long timestamp = TimeUtil.getTimeInMillis(CalendarActionManager.getInstance().getTimestamp());
                    Calendar cal = Calendar.getInstance();
                    cal.setTimeInMillis(timestamp);

                    if (position - oldPosition == -1) {
                        cal.add(Calendar.DAY_OF_MONTH, -WEEK_NUMBER);
                        dateTime = cal.getTimeInMillis();
                    } else {
                        cal.add(Calendar.DAY_OF_MONTH, WEEK_NUMBER);
                        dateTime = cal.getTimeInMillis();
                        if (dateTime >= maxMillis) {
                            dateTime = maxMillis;
                        }
                    }
                    for (int i = -1; i < 2; i++) {

                        adapter.getItemByPosition(position + i).setNextSelected((cal.get(Calendar.DAY_OF_WEEK) -
                                Calendar.getInstance().getFirstDayOfWeek() + 7) % 7);
                    }
                    // Title, day content and month view are refreshed only for a swipe. When a
                    // source flag is set, the date comes from outerMillis and these three calls
                    // are skipped.
                    CalendarActionManager.getInstance().refreshTitle(TimeUtil.getTimestamp(dateTime));
                    CalendarActionManager.getInstance().refreshDayContent(dateTime);

                    CalendarActionManager.getInstance().changeMonthView(dateTime);
                }
                adapter.getItemByPosition(position).postInvalidate();

                // The flags are cleared on every page change, so each one affects only the page
                // change that follows the call that set it.
                oldPosition = position;
                isFromCalendar = false;
                isFromContent = false;
                CalendarActionManager.getInstance().refreshQing(TimeUtil.getTimestamp(dateTime));
                CalendarActionManager.getInstance().refreshPeriodRecord(dateTime);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }


    public void setDoClickListener(NewCalendarWeekView.DoClickListener doClickListener) {
        this.doClickListener = doClickListener;
    }

    /**
     * Returns the start of the week holding the given time: the time is cut to the start of its
     * day, then DAY_OF_WEEK is set to the locale's first day within that same week. In a
     * Sunday-first locale, any Wednesday maps to the Sunday before it.
     */
    private long getDayBeginWeek(long minMonthStartTimeMillis) {
        minMonthStartTimeMillis = TimeUtil.getDateBeginTimeInMillis(minMonthStartTimeMillis);
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(minMonthStartTimeMillis);
        cal.set(Calendar.DAY_OF_WEEK, Calendar.getInstance().getFirstDayOfWeek());
        cal.add(Calendar.DAY_OF_MONTH, -(cal.get(Calendar.DAY_OF_WEEK) + 7 -
                Calendar.getInstance().getFirstDayOfWeek()) % 7);

        return cal.getTimeInMillis();
    }

    /**
     * millis is the date to select. If it falls in the current week, only the column changes and
     * no page event fires, so the flags are reset directly.
     */
    public void refreshCurrent(long millis, boolean isFromCalendar, boolean isFromContent) {
        if (!isInit) {
            return;
        }
        this.isFromCalendar = isFromCalendar;
        this.isFromContent = isFromContent;
        int todayWeekNumber = TimeUtil.daysBetween(getDayBeginWeek(millis), begin);
        int potion;
        if (todayWeekNumber % WEEK_NUMBER == 0) {
            potion = todayWeekNumber / WEEK_NUMBER + 1;
        } else {
            potion = todayWeekNumber / WEEK_NUMBER;
        }
        potion -= 1;
        // The jump is made without animation. The flags set above stay set until onPageSelected
        // clears them.
        if (oldPosition != potion) {
            outerMillis = millis;
            setCurrentItem(potion, false);
        } else {
            NewCalendarWeekView adapterView = adapter.getPrimaryItem();
            // getPrimaryItem is null until the pager has called setPrimaryItem. In that case the
            // method returns without selecting anything.
            if (adapterView == null) return;
            Calendar cal = Calendar.getInstance();
            cal.setTimeInMillis(millis);
            int position = (cal.get(Calendar.DAY_OF_WEEK) - Calendar.getInstance().getFirstDayOfWeek() + 7) % 7;
            adapterView.setNextSelected(position);

            this.isFromCalendar = false;
            this.isFromContent = false;
        }
    }

    public void setCanScroll(boolean isCanScroll) {
        this.isCanScroll = isCanScroll;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // With scrolling off, the pager neither intercepts nor consumes touches, so they go to its
        // children or its parents.
        if (isCanScroll) {
            return super.onTouchEvent(ev);
        }
        return false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (isCanScroll) {
            return super.onInterceptTouchEvent(ev);
        }
        return false;
    }

    /**
     * Moves the selected column p days from the tapped day. A result past either edge turns to the
     * adjacent week: tap day 5 with p = 3 gives 8, so the next week opens at column 0. Tap day 1
     * with p = −2 gives −1, so the previous week opens at column 6.
     */
    public void setNextSelected(int p) {
        NewCalendarWeekView adapterView = adapter.getPrimaryItem();
        int i = adapterView.getTapDay() + p;
        if (i >= WEEK_NUMBER) {
            isFromContent = true;
            CalendarActionManager.getInstance().scrollToNextWeek(0);
        } else if (i < 0) {
            isFromContent = true;
            CalendarActionManager.getInstance().scrollToLastWeek(6);
        } else {
            adapterView.setNextSelected(i);
        }
    }

    /**
     * Scrolls forward one page with animation, then sets the column on the adapter's current
     * primary view.
     */
    public void gotoRight(int firstSelected) {
        setCurrentItem(getCurrentItem() + 1, true);
        NewCalendarWeekView adapterView = adapter.getPrimaryItem();
        adapterView.setNextSelected(firstSelected);
    }

    public void gotoLeft(int lastSelected) {
        setCurrentItem(getCurrentItem() - 1, true);
        NewCalendarWeekView adapterView = adapter.getPrimaryItem();
        adapterView.setNextSelected(lastSelected);
    }

    public void selectDay(int selectDay) {
        if (adapter.getPrimaryItem() == null) {
            return;
        }
        adapter.getPrimaryItem().setNextSelected(selectDay);
    }

    /**
     * Returns 1 before init. Otherwise it returns the week of the month of the selected day. With
     * minimal days set to 1, the week containing the 1st is week 1: in a Sunday-first locale where
     * the 1st is a Saturday, Sunday the 2nd is in week 2.
     */
    public int getWeekNumber() {
        if (adapter == null) return 1;
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(adapter.getPrimaryItem().getSelectedMillis());
        calendar.setMinimalDaysInFirstWeek(1);
        return calendar.get(Calendar.WEEK_OF_MONTH);
    }

    private OnEvent onEvent = new OnEvent() {
        @Override
        public void onReceived(BelvatixEvent event) {
            if (event.getEvent() == FemometerEvent.REFRESH_CACHE_DONE
                    || event.getEvent() == FemometerEvent.LOAD_All_DATA_DONE) {
                if (!isInit) {
                    init();
                    isInit = true;
                } else {
                    // WEEK_NUMBER − 4 is 3, the number of reused page views, so each view is
                    // redrawn once.
                    for (int i = 0; i < WEEK_NUMBER - 4; i++) {
                        adapter.getItemByPosition(i).postInvalidate();
                    }
                }
            }

        }
    };

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // The listener is removed on detach and added again in onAttachedToWindow.
        BelvatixEventBus.unregister(onEvent);
    }

    /**
     * Pages are backed by three reused week views, picked by position modulo three. destroyItem
     * does nothing, so instantiateItem detaches a view from its old place before adding it again.
     */
    public static class CalendarWeekAdapter extends PagerAdapter {
        private NewCalendarWeekView[] datas;
        private int weekNumber = 0;
        private long min;
        private Calendar calendar;
        private NewCalendarWeekView currentView;

        public CalendarWeekAdapter(Context context, long min, int weekNumber, NewCalendarWeekView.DoClickListener doClickListener) {
            this.datas = new NewCalendarWeekView[3];
            this.min = min;
            this.weekNumber = weekNumber;
            for (int i = 0; i < datas.length; i++) {
                NewCalendarWeekView monthViews = new NewCalendarWeekView(context);
                datas[i] = monthViews;
                monthViews.setDoClickListener(doClickListener);
            }
            calendar = Calendar.getInstance();
        }

        @Override
        public int getCount() {
            return weekNumber;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            NewCalendarWeekView monthView = datas[position % datas.length];
            calendar.setTimeInMillis(min);
            // Position 4 uses datas[1] and starts at min plus 28 days.
            calendar.add(Calendar.DAY_OF_MONTH, position * WEEK_NUMBER);
            monthView.setWeekStartTimeInMillis(calendar.getTimeInMillis());

            if (monthView.getParent() != null) container.removeView(monthView);
            container.addView(monthView);
            return monthView;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @Override
        public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // The pager reports its selected page here. getPrimaryItem returns this view.
            currentView = (NewCalendarWeekView) object;
        }

        public NewCalendarWeekView getItemByPosition(int position) {
            // A negative position wraps into range: −1 % 3 is −1, plus 3 gives 2. onPageSelected
            // relies on this when it asks for position − 1 at page 0.
            position = position % datas.length;
            if (position < 0) {
                position = position + datas.length;
            }
            return datas[position];
        }

        public NewCalendarWeekView getPrimaryItem() {
            return currentView;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {

        }
    }
}
