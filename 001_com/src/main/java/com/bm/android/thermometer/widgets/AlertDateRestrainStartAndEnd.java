/*
 * Shows a date picker dialog with year, month and day wheels whose choices are limited to the
 * range between a start and an end time, and hands the picked date to the inherited callback as a
 * Calendar. The constructors split the three millisecond times into year, month and day fields,
 * then build the wheel lists from those fields, then bind the lists to the wheels, so the fields
 * must be set before the lists and views are made. Ending a fling on a wheel updates the selected
 * fields, pulls the day back into range and schedules a delayed rebuild of the month and day lists
 * on a Handler. Confirming reads the wheel positions back through the current lists, lets an
 * optional save listener veto the date and then dismisses; cancelling first resets the wheels to
 * the end of the range.
 */
package com.bm.android.thermometer.widgets;

import android.content.Context;
import android.icu.util.Calendar;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.basic.CrashReport;
import com.bm.android.thermometer.sys.widgets.R;
import com.bm.android.thermometer.widgets.AlertV2BaseView;
import com.bm.android.thermometer.sys.widgets.skin.SkinUtil;
import com.bm.android.thermometer.sys.widgets.wheel.TosGallery;
import com.bm.android.thermometer.sys.widgets.wheel.WheelTextAdapter;
import com.bm.android.thermometer.sys.widgets.wheel.WheelTextInfo;
import com.bm.android.thermometer.sys.widgets.wheel.WheelView;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;

/**
 * The type argument is the value passed to the inherited callback; each date reported by confirm
 * or clear is a Calendar that keeps the current time of day, since only year, month and day are
 * set on it.
 */
public class AlertDateRestrainStartAndEnd extends AlertV2BaseView<Calendar> implements TosGallery.OnEndFlingListener {
    /**
     * Exclusive upper bound when listing the zero-based months 0 to 11.
     */
    public static final int MONTH_NUMBER = 12;

    private TextView tvUnitDay;
    // 年
    private WheelView wheelYear;
    // 日
    private WheelView wheelDay;
    // 月
    private WheelView wheelMonth;
    /**
     * Year items carry the offset from startYear as id, month items the zero-based month, and day
     * items either the day itself or the day minus one depending on the getDays branch; code
     * reading a selection therefore parses the item text, which is always the shown year,
     * one-based month or day.
     */
    private WheelTextAdapter wheelYearAdapter;
    private WheelTextAdapter wheelMonthAdapter;
    private WheelTextAdapter wheelDayAdapter;
    // 年份选择控件的数据资源
    private ArrayList<WheelTextInfo> years = new ArrayList<>();
    // 月份选择控件的数据资源
    private ArrayList<WheelTextInfo> months = new ArrayList<>();
    // 日选择控件的数据资源
    private ArrayList<WheelTextInfo> days = new ArrayList<>();
    // 可选范围的起止年、月、日
    private int startYear, startMonth, startDay;
    /**
     * Months here follow Calendar.MONTH and are zero-based, while days are one-based days of the
     * month; the selected fields below use the same scales.
     */
    private int endYear, endMonth, endDay;
    // 默认选中的年、月、日
    private int selectYear, selectMonth, selectDay;
    /**
     * Called at the end of every onEndFling with the combined selected date.
     */
    private OnSelectDayListener onSelectDayListener;
    private OnCancelListener onCancelListener; // 取消回调
    private OnSaveListener onSaveListener;// 保存回调
    /**
     * Only hides the day unit and wheel; the day wheel keeps its list and position, and doConfirm
     * still reads a day from it.
     */
    private boolean showDay =true;
    /**
     * 是否是新布局，是新布局到时候顶部title会换成tab
     */
    private boolean isNewLayout = false;

    /**
     * initTime must run before init, because initData and initView build lists and wheel positions
     * from the fields it sets.
     */
    public AlertDateRestrainStartAndEnd(Context context, long startTime, long endTime, long selectTime) {
        super(context);
        initTime(startTime, endTime, selectTime);
        init();
    }
    public AlertDateRestrainStartAndEnd(Context context, boolean isNewLayout,long startTime, long endTime, long selectTime) {
        super(context);
        // The flag is set before init so that initView inflates the layout it selects.
        if(isNewLayout){
            this.isNewLayout = true;
        }
        initTime(startTime, endTime, selectTime);
        init();
    }

    public AlertDateRestrainStartAndEnd(Context context, boolean isNewLayout,long startTime, long endTime, long selectTime, boolean showDay) {
        super(context);
        if(isNewLayout){
            this.isNewLayout = true;
        }
        initTime(startTime, endTime, selectTime);
        init();
        // Applied after init, since tvUnitDay and wheelDay are only looked up in initView.
        this.showDay = showDay;
        if(!showDay){
            tvUnitDay.setVisibility(View.GONE);
            wheelDay.setVisibility(View.GONE);
        }
    }

    /**
     * 构造
     *
     * @param context
     * @param startTime        构造时间（小于这个时间不显示）
     * @param endTime          构造时间（大于这个时间不显示）
     * @param defaultSelectTime 初始化选中日期
     * @param showDay 是否显示日
     */
    public AlertDateRestrainStartAndEnd(Context context, long startTime, long endTime, long defaultSelectTime,boolean showDay) {
        // Delegates to the four-argument constructor, which uses the old layout, and then hides
        // the day views.
        this(context, startTime, endTime, defaultSelectTime);
        this.showDay = showDay;
        if(!showDay){
            tvUnitDay.setVisibility(View.GONE);
            wheelDay.setVisibility(View.GONE);
        }
    }

    /**
     * Splits the three times into year, month and day with the default Calendar. A start later
     * than the end is moved onto the end, giving a one-instant range, and a select time outside
     * the range falls back to the start; the range check uses the already adjusted start.
     */
    private void initTime(long startTime, long endTime, long defaultSelectTime) {
        if (startTime > endTime) {
            startTime = endTime;
        }
        if (defaultSelectTime < startTime || defaultSelectTime > endTime) {
            Log.e("ERROR", "defaultSelectTime should between startTime and endTime");
            defaultSelectTime = startTime;
        }

        Calendar calendarStart = Calendar.getInstance();
        calendarStart.setTimeInMillis(startTime);
        startYear = calendarStart.get(Calendar.YEAR);
        startMonth = calendarStart.get(Calendar.MONTH);
        startDay = calendarStart.get(Calendar.DAY_OF_MONTH);

        Calendar calendarEnd = Calendar.getInstance();
        calendarEnd.setTimeInMillis(endTime);

        endYear = calendarEnd.get(Calendar.YEAR);
        endMonth = calendarEnd.get(Calendar.MONTH);
        endDay = calendarEnd.get(Calendar.DAY_OF_MONTH);

        Calendar calendarSelect = Calendar.getInstance();
        calendarSelect.setTimeInMillis(defaultSelectTime);

        selectYear = calendarSelect.get(Calendar.YEAR);
        selectMonth = calendarSelect.get(Calendar.MONTH);
        selectDay = calendarSelect.get(Calendar.DAY_OF_MONTH);
    }

    /**
     * 初始化
     */
    private void init() {
        initData();
        initView();
    }

    /**
     * 初始化数据资源
     */
    private void initData() {
        // One item per year from startYear through endYear inclusive, so a range inside one year
        // gives a single item with id 0.
        for (int i = 0; i < endYear - startYear + 1; i++) {
            years.add(new WheelTextInfo(i, String.valueOf(startYear + i), false));
        }
        // getMonths and getDays clear and refill these same list fields and return them;
        // wheelMonth is still null here, so getMonths does not move any wheel.
        months = getMonths(selectYear);
        days = getDays(selectYear, selectMonth);
    }

    /**
     * 初始化控件
     */
    private void initView() {
        // Both layouts get the same title and confirm texts; only the inflated layout differs.
        if(isNewLayout){
            initTitleView(R.layout.alert_date_v3, com.base.strings.femometer.R.string.me_text_lastdateofperiod);
        }else {
            initTitleView(R.layout.alert_date_v2, com.base.strings.femometer.R.string.me_text_lastdateofperiod);
        }
        setConfirmText(com.base.strings.femometer.R.string.common_button_save);
        tvUnitDay = findViewById(R.id.tv_unit_day);
        wheelYear = findViewById(R.id.wheel_year);
        wheelMonth = findViewById(R.id.wheel_month);
        wheelDay = findViewById(R.id.wheel_day);
        wheelYear.setTag("year");
        wheelMonth.setTag("month");
        wheelDay.setTag("days");
        // All three wheels report to onEndFling, which tells them apart by identity rather than by
        // these tags.
        wheelYear.setOnEndFlingListener(this);
        wheelMonth.setOnEndFlingListener(this);
        wheelDay.setOnEndFlingListener(this);
        wheelYearAdapter = new WheelTextAdapter(getContext());
        wheelYear.setAdapter(wheelYearAdapter);
        wheelYearAdapter.setData(years);

        wheelMonthAdapter = new WheelTextAdapter(getContext());
        wheelMonth.setAdapter(wheelMonthAdapter);
        wheelMonthAdapter.setData(months);
        wheelDayAdapter = new WheelTextAdapter(getContext());
        wheelDay.setAdapter(wheelDayAdapter);
        wheelDayAdapter.setData(days);
        // Year items start at startYear, so the position is the offset from it.
        wheelYear.setSelection(selectYear - startYear);
        // In the start year the month list begins at startMonth, so the position is shifted; in
        // any other year the list begins at January and the zero-based month is the position.
        // Example: startMonth 3 and selectMonth 5 give position 2.
        if (selectYear == startYear) {
            wheelMonth.setSelection(selectMonth - startMonth);
        } else {
            if (selectYear == endYear) {
                wheelMonth.setSelection(selectMonth);
            } else {
                wheelMonth.setSelection(selectMonth);
            }
        }
        // Only the start month's list begins at startDay; every other list begins at day 1.
        // Example: startDay 20 and selectDay 25 give position 5, while day 25 of a later month
        // gives 24.
        if (selectYear == startYear && selectMonth == startMonth) {
            wheelDay.setSelection(selectDay - startDay);
        } else {
            if (selectYear == endYear && selectMonth == endMonth) {
                wheelDay.setSelection(selectDay - 1);
            } else {
                wheelDay.setSelection(selectDay - 1);
            }
        }
    }

    /**
     * Rebuilds the month list for the given year: startMonth to endMonth when the range lies in
     * one year, startMonth to December in the start year, January to endMonth in the end year, and
     * all twelve otherwise. The position of selectMonth in the new list is recorded, and the month
     * wheel moves there once it exists and that month is listed.
     */
    private ArrayList<WheelTextInfo> getMonths(int year) {
        months.clear();
        int index = -1;
        // The one-year case is tested first, so it applies whatever year is passed.
        if (startYear == endYear) {
            for (int i = startMonth; i < endMonth + 1; i++) {
                if (i == selectMonth){
                    index = i - startMonth;
                }
                months.add(new WheelTextInfo(i, String.valueOf(i + 1), false));
            }
        } else if (year == startYear) {
            for (int i = startMonth; i < MONTH_NUMBER; i++) {
                if (i == selectMonth){
                    index = i - startMonth;
                }
                months.add(new WheelTextInfo(i, String.valueOf(i + 1), false));
            }
        } else if (year == endYear) {
            for (int i = 0; i < endMonth + 1; i++) {
                if (i == selectMonth){
                    index = i;
                }
                months.add(new WheelTextInfo(i, String.valueOf(i + 1), false));
            }
        } else {
            for (int i = 0; i < MONTH_NUMBER; i++) {
                if (i == selectMonth){
                    index = i;
                }
                months.add(new WheelTextInfo(i, String.valueOf(i + 1), false));
            }
        }
        if(wheelMonth != null && index != -1){
            wheelMonth.setSelection(index);
        }
        return months;
    }

    /**
     * Rebuilds the day list for the given year and month, starting at startDay in the start month
     * and ending at endDay in the end month; when start and end share a month, startDay to endDay
     * is listed whatever is passed. isSelected marks the item whose day equals selectDay.
     */
    private ArrayList<WheelTextInfo> getDays(int year, int month) {
        days.clear();
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        // Rolling day 1 back by one wraps to the last day of the same month without changing the
        // month, e.g. 29 for February of a leap year and 30 for April.
        calendar.roll(Calendar.DAY_OF_MONTH, -1);
        int maxDayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);
        if (startYear == endYear && startMonth == endMonth) {
            for (int i = startDay; i < endDay + 1; i++) {
                days.add(new WheelTextInfo(i, String.valueOf(i), i == selectDay));
            }
        } else if (year == startYear && month == startMonth) {
            // Ids here are the day numbers themselves, while the two branches below use the day
            // minus one; only the text matches across branches.
            for (int i = startDay; i < maxDayOfMonth + 1; i++) {
                days.add(new WheelTextInfo(i, String.valueOf(i), i == selectDay));
            }
        } else if (year == endYear && month == endMonth) {
            for (int i = 0; i < endDay; i++) {
                days.add(new WheelTextInfo(i, String.valueOf(i + 1), i + 1 == selectDay));
            }
        } else {
            for (int i = 0; i < maxDayOfMonth; i++) {
                days.add(new WheelTextInfo(i, String.valueOf(i + 1), i + 1 == selectDay));
            }
        }
        return days;
    }

    /**
     * Created on the constructing thread's looper; it runs the delayed list rebuilds and doConfirm
     * retries later on that thread.
     */
    private Handler handler = new Handler();

    // Keeps selectDay inside the day range of the selected year and month.
    private void clampSelectDay() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(selectYear, selectMonth, 1);
        int last = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        // In the end month endDay replaces the month's length as the upper bound.
        if (selectYear == endYear && selectMonth == endMonth) {
            last = endDay;
        }
        int first = (selectYear == startYear && selectMonth == startMonth) ? startDay : 1;
        // Example: selectDay 31 in February of a non-leap year gives 28; selectDay 3 in the start
        // month with startDay 10 gives 10.
        selectDay = Math.max(first, Math.min(selectDay, last));
    }
    // 更新日期
    private void updateDays() {
        // Removing the pending rebuild before posting means several flings within 150 ms lead to a
        // single rebuild.
        handler.removeCallbacks(dayRunnable);
        handler.postDelayed(dayRunnable, 150);
    }

    private Runnable dayRunnable = new Runnable() {

        @Override
        public void run() {
            // The position is selectDay minus the first listed day, which fits both list starts
            // and relies on selectDay having been clamped into the new range. Example: a list from
            // 20 and selectDay 25 give 5.
            days = getDays(selectYear, selectMonth);
            wheelDayAdapter.setData(days);
            wheelDay.setSelection(selectDay - Integer.parseInt(days.get(0).text));
        }
    };

    // 更新月份
    private void updateMonths() {
        handler.removeCallbacks(monthRunnable);
        // The month rebuild waits 100 ms against 150 ms for days, so when both are posted the
        // months are rebuilt first.
        handler.postDelayed(monthRunnable, 100);
    }

    private Runnable monthRunnable = new Runnable() {

        @Override
        public void run() {
            // getMonths itself moves the month wheel to selectMonth's position before the adapter
            // receives the rebuilt list.
            months = getMonths(selectYear);
            wheelMonthAdapter.setData(months);
        }
    };

    /**
     * Clearing reports a fixed Calendar set to 1 February 1900. If the save listener
     * rejects it, nothing is reported and the dialog stays as it is.
     */
    @Override
    protected void clearData() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(1900,Calendar.FEBRUARY,1);
        if(onSaveListener != null && !onSaveListener.checkSave(calendar)){
            return;
        }
        if (callback != null) {
            callback.doCallback(calendar);
        }
        // The base clear runs only after the callback has received the date.
        super.clearData();
    }

    @Override
    protected void doConfirm() {
        // Positions are mapped back through the current lists; an out-of-range year or month
        // position is reported to CrashReport and the dialog stays open.
        int yearSelectIndex = wheelYear.getSelectedItemPosition();
        if(yearSelectIndex < 0 || yearSelectIndex >= years.size()){
            CrashReport.postCatchedException(new IllegalArgumentException("AlertDateRestrainStartAndEnd selectYearPosition:"+yearSelectIndex +" outofBoundary years size:"+ years.size()));
            return;
        }
        int year = Integer.parseInt(years.get(yearSelectIndex).text);
        int monthSelectIndex = wheelMonth.getSelectedItemPosition();
        if(monthSelectIndex < 0 || monthSelectIndex >= months.size()){
            CrashReport.postCatchedException(new IllegalArgumentException("AlertDateRestrainStartAndEnd selectMonthPosition:"+monthSelectIndex +" outofBoundary month size:"+ months.size()));
            return;
        }
        //因为是从0开始
        int month = Integer.parseInt(months.get(monthSelectIndex).text) -1;
        // The day list can be shorter than the wheel position while a rebuild is pending; the 150
        // ms retry matches the day rebuild delay.
        if(days.size() <= wheelDay.getSelectedItemPosition()){
            //如果没有这条数据（因为切换速度太快，adapter 尚未更新），稍后重试
            handler.postDelayed(() -> doConfirm(),150);
            return;
        }
        // The text is parsed rather than the id, because day ids differ between getDays branches.
        int day = Integer.parseInt(days.get(wheelDay.getSelectedItemPosition()).text);
        Calendar calendar = Calendar.getInstance();
        // Hour, minute and second stay at the current time, since only the date fields are set.
        calendar.set(year,month,day);

        // A false from checkSave keeps the dialog open and reports nothing.
        if(onSaveListener != null && !onSaveListener.checkSave(calendar)){
            return;
        }
        if (callback != null) {
            callback.doCallback(calendar);
        }
        dismissByAnimation();
    }

    @Override
    protected void doCancel() {
        // Resetting moves the selection to the last year item and to today's month and day, kept
        // within the range, before the base cancel runs.
        reset();
        super.doCancel();
        if (onCancelListener != null) {
            onCancelListener.onCancel();
        }
    }

    /**
     * Selects the end year, today's month capped at endMonth and raised to startMonth when the
     * range lies in one year, and today's day clamped. Example: with endMonth February and endDay
     * 10, a June 20th today becomes February 10. The runnables are run directly rather than
     * posted, so lists and wheel positions change at once.
     */
    private void reset() {
        Calendar calendar = Calendar.getInstance();
        selectYear = endYear;
        selectMonth = Math.min(calendar.get(Calendar.MONTH), endMonth);
        if (startYear == endYear) {
            selectMonth = Math.max(selectMonth, startMonth);
        }
        selectDay = calendar.get(Calendar.DAY_OF_MONTH);
        clampSelectDay();
        // The last year item is endYear.
        wheelYear.setSelection(wheelYearAdapter.getCount() - 1);
        monthRunnable.run();
        dayRunnable.run();
    }

    @Override
    public void onEndFling(TosGallery wheel) {
        // Each wheel updates its own field; month and year also pull the day into range. The
        // listener below always receives the combined date, even when the index was out of range.
        int index = wheel.getSelectedItemPosition();

        if (wheel == wheelDay && index<days.size()) {
            WheelTextInfo wheelTextInfo = days.get(index);
            // The text is parsed rather than the id, since day ids depend on the getDays branch.
            selectDay = Integer.valueOf(wheelTextInfo.text);
            wheelTextInfo.isSelected = true;
            Logger.d("天！" + wheelTextInfo.text);
        } else if (wheel == wheelMonth && index <months.size()) {
            WheelTextInfo wheelTextInfo = months.get(index);
            // Item text is one-based, so subtracting 1 gives the Calendar month.
            selectMonth = Integer.valueOf(wheelTextInfo.text) - 1;
            clampSelectDay();
            wheelTextInfo.isSelected = true;
            updateDays();
            Logger.d("月！" + wheelTextInfo.text);
        } else if (wheel == wheelYear && index<years.size()) {

            WheelTextInfo wheelTextInfo = years.get(index);
            selectYear = Integer.valueOf(wheelTextInfo.text);
            // A year change can leave the month outside the new year's list; it is moved to
            // endMonth or startMonth before the day is clamped. Example: selectMonth 11 in an end
            // year with endMonth 4 becomes 4.
            if (selectYear == endYear) {
                if (selectMonth > endMonth) {
                    selectMonth = endMonth;
                }
            }
            if (selectYear == startYear && selectMonth < startMonth) {
                selectMonth = startMonth;
            }
            clampSelectDay();
            wheelTextInfo.isSelected = true;
            // The month rebuild is posted before the day rebuild and fires sooner, so the lists
            // are refilled in month then day order.
            updateMonths();
            updateDays();
            Logger.d("年！" + wheelTextInfo.text);
        }
        if (onSelectDayListener != null) {
            Calendar calendar = Calendar.getInstance();
            calendar.set(selectYear, selectMonth, selectDay);
            onSelectDayListener.onSelectDay(calendar);
        }
    }

    public interface OnSelectDayListener {
        void onSelectDay(Calendar calendar);
    }

    public void enableConfirmButton(boolean enable) {
        // tvConfirm comes from the base view; an enabled button uses the skin tint color, a
        // disabled one the content color.
        tvConfirm.setTextColor(enable ? SkinUtil.getTintColor(this.getContext()) : getResources().getColor(com.base.libs.R.color.colorContent));
        tvConfirm.setEnabled(enable);
    }

    public void setOnSelectDayListener(OnSelectDayListener onSelectDayListener) {
        this.onSelectDayListener = onSelectDayListener;
    }

    public void setOnCancelListener(OnCancelListener listener) {
        this.onCancelListener = listener;
    }

    public void setOnSaveListener(OnSaveListener onSaveListener){
        this.onSaveListener = onSaveListener;
    }

    /**
     * Called after reset and the base cancel have run.
     */
    public interface OnCancelListener {
        void onCancel();
    }

    /**
     * A false return vetoes both a confirm and a clear; with no listener set, both go ahead.
     */
    public interface OnSaveListener {
         boolean checkSave(Calendar calendar);
    }
}
