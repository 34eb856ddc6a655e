/*
 * Three-wheel year, month and day picker. A subclass's init calls initTitleView with a layout
 * containing wheel_year, wheel_month and wheel_date; that attaches adapters and this listener,
 * then runs initData to fill the lists. Flings update curYear, curMonth and curDate. A year or
 * month change rebuilds the day list through updateDays, so the day count and the chosen day stay
 * in range. Confirm sends a Calendar holding these values to the inherited callback.
 */
package com.bm.android.thermometer.sys.widgets.dialog;

import android.content.Context;
import android.view.View;

import com.basic.util.CommonUtil;
import com.bm.android.thermometer.sys.widgets.R;
import com.bm.android.thermometer.sys.widgets.wheel.TosGallery;
import com.bm.android.thermometer.sys.widgets.wheel.WheelTextAdapter;
import com.bm.android.thermometer.sys.widgets.wheel.WheelTextInfo;
import com.bm.android.thermometer.sys.widgets.wheel.WheelView;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.Calendar;

public class AlertDate extends AlertBaseView implements View.OnClickListener,
        TosGallery.OnEndFlingListener {
    /**
     * Labels for month indexes 0 to 11, matching Calendar.MONTH numbering.
     */
    protected static final String[] MONTH_NAME = {
            "01", "02", "03", "04", "05", "06", "07", "08", "09", "10", "11", "12"
    };
    /**
     * updateDays replaces February's 28 with 29 in leap years.
     */
    protected static final int[] DAYS_PER_MONTH = {
            31, 28, 31, 30, 31, 30, 31, 31, 30, 31, 30, 31
    };

    protected WheelTextAdapter yearAdapter;
    protected WheelTextAdapter monthsAdapter;
    protected WheelTextAdapter dateAdapter;

    protected final ArrayList<WheelTextInfo> months = new ArrayList<WheelTextInfo>();
    protected final ArrayList<WheelTextInfo> years = new ArrayList<WheelTextInfo>();
    protected final ArrayList<WheelTextInfo> dates = new ArrayList<WheelTextInfo>();

    protected WheelView monthWheel;
    protected WheelView yearWheel;
    protected WheelView dateWheel;

    /**
     * curMonth is 0-based like Calendar.MONTH and curDate is a 1-based day; wheel positions are
     * curDate minus 1 and curYear minus startYear.
     */
    protected int curDate = 0;
    protected int curMonth = 0;
    protected int curYear = 0;
    protected int startYear = 0;

    public AlertDate(Context context) {
        super(context);
        // init is a subclass hook called from this constructor, so when it runs the subclass's own
        // field initializers have not yet executed.
        init();
    }

    protected void init() {
    }

    @Override
    protected void initTitleView(int layoutRes, String title) {
        super.initTitleView(layoutRes, title);

        yearWheel = (WheelView) findViewById(R.id.wheel_year);
        monthWheel = (WheelView) findViewById(R.id.wheel_month);
        dateWheel = (WheelView) findViewById(R.id.wheel_date);

        yearWheel.setOnEndFlingListener(this);
        monthWheel.setOnEndFlingListener(this);
        dateWheel.setOnEndFlingListener(this);

        yearAdapter = new WheelTextAdapter(getContext());
        monthsAdapter = new WheelTextAdapter(getContext());
        dateAdapter = new WheelTextAdapter(getContext());

        dateWheel.setAdapter(dateAdapter);
        monthWheel.setAdapter(monthsAdapter);
        yearWheel.setAdapter(yearAdapter);

        initData();
    }

    protected void initData() {
    }

    protected void setYear(int i) {
        if (curYear != i) {
            curYear = i;
            updateDays();
        }
    }

    protected void setMonth(int i) {
        if (i != curMonth) {
            curMonth = i;
            updateDays();
        }
    }

    protected void updateDays() {
        dates.clear();
        // Example: curDate 31, then a switch to month 1 in a non-leap year gives max 28, so
        // curDate is clamped to 28 and 28 day entries are built.
        int max = DAYS_PER_MONTH[curMonth];

        if (1 == curMonth) {
            if (isLeapYear(curYear)) {
                max = 29;
            } else {
                max = 28;
            }
        }

        if (curDate > max) {
            curDate = max;
        }

        for (int i = 1; i <= max; i++) {
            String text = CommonUtil.convert10ToString(i);
            dates.add(new WheelTextInfo(i, text, i == curDate));
        }

        WheelTextAdapter adapter = (WheelTextAdapter) dateWheel.getAdapter();
        adapter.setData(dates);
    }

    protected void setDay(int i) {
        curDate = i;
    }

    /**
     * Takes a calendar year, a 0-based month and a 1-based day, and converts each to a wheel
     * position; it does not call updateDays.
     */
    public void setData(int year, int month, int day) {
        monthWheel.setSelection(month);
        yearWheel.setSelection(year - startYear);
        dateWheel.setSelection(day - 1);

        curYear = year;
        curMonth = month;
        curDate = day;
    }

    protected int lastIndexDay;
    protected int lastIndexMonth;
    protected int lastIndexYear;

    /**
     * A year is leap if divisible by 4 but not by 100, or if divisible by 400, so a century year
     * is leap only when divisible by 400.
     */
    private boolean isLeapYear(int year) {
        return (year % 4 == 0 && year % 100 != 0) || (year % 400 == 0);
    }

    @Override
    protected void doConfirm() {
        if (callback != null) {
            Calendar calendar = Calendar.getInstance();
            // The instance keeps the current time of day; only the year, month and day are
            // replaced.
            calendar.set(curYear, curMonth, curDate);
            callback.doCallback(calendar);
        }

        dismissByAnimation();
    }

    @Override
    public void onEndFling(TosGallery wheelView) {
        // The position indexes the list behind that wheel, and each entry's index holds the value
        // itself: a year, a 0-based month or a 1-based day.
        int position = wheelView.getSelectedItemPosition();

        if (wheelView == dateWheel) {
            WheelTextInfo info = dates.get(position);
            info.isSelected = true;
            setDay(info.index);
            Logger.d("天！" + curDate);
        } else if (wheelView == monthWheel) {
            WheelTextInfo info = months.get(position);
            info.isSelected = true;
            setMonth(info.index);
            Logger.d("月！" + curMonth);
        } else if (wheelView == yearWheel) {
            WheelTextInfo info = years.get(position);
            info.isSelected = true;
            setYear(info.index);
            Logger.d("年！" + curYear);
        }
    }
}
