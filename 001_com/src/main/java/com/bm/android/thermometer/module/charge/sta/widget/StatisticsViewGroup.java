/*
 * Draws a list of period statistics grouped by year. setPeriod stores a flat list and a year-keyed
 * map, then asks for a new layout and a redraw. onMeasure takes the exact height from the list
 * size and the map size. onDraw walks the map and paints each year label, followed by one row per
 * period with a divider bar, the duration text and the start-to-end date text. The four Paint
 * objects and itemHeight are set up once from resources in the constructors, and any child views
 * are laid out side by side along the top.
 */
package com.bm.android.thermometer.module.charge.sta.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import cn.belvatix.be.model.PeriodInfo;

import com.basic.util.CommonUtil;
import com.basic.util.TimeUtil;
import com.bm.android.thermometer.R;
import com.bm.android.thermometer.module.charge.sta.StaDrawParameter;
import com.bm.android.thermometer.module.charge.sta.StastisticDrawUtils;

import java.util.Calendar;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class StatisticsViewGroup extends ViewGroup {

    /**
     * Height of one period row, taken from the intrinsic height of the cell background drawable;
     * measuring and drawing both use it, so their positions line up.
     */
    private int itemHeight;
    private Paint periodDividerPaint;
    private Paint periodDurationPaint;
    private Paint periodTimePaint;
    private Paint yearPaint;
    /**
     * Only its size is read, in onMeasure; while it is null the height comes from the parent's
     * measure spec unchanged.
     */
    List<PeriodInfo> periodInfos;
    /**
     * Maps each year to the periods drawn under it, and onDraw iterates it in the map's own order.
     * It starts as an empty TreeMap, so nothing is drawn before setPeriod.
     */
    private Map<Integer, List<PeriodInfo>> periodInfosByYear = new TreeMap<>();

    public StatisticsViewGroup(Context context) {
        super(context);
        initView();
    }

    public StatisticsViewGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public StatisticsViewGroup(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public StatisticsViewGroup(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView();
    }

    private void initView() {
        // A ViewGroup skips onDraw by default; without this call the year labels and rows would
        // never be painted.
        setWillNotDraw(false);
        initPaint();
        initItemParam();
    }

    private void initItemParam() {
        itemHeight = getContext().getResources().getDrawable(R.drawable.bg_statistic_cell_white).getIntrinsicHeight();
    }

    private void initPaint() {
        periodDividerPaint = new Paint();
        periodDividerPaint.setAntiAlias(true);
        periodDividerPaint.setColor(getContext().getResources().getColor(R.color.divider));
        periodDividerPaint.setTextSize(StaDrawParameter.TEXT_SIZE_DURATION);
        periodDividerPaint.setTextAlign(Paint.Align.LEFT);

        periodDurationPaint = new Paint();
        periodDurationPaint.setAntiAlias(true);
        periodDurationPaint.setColor(getContext().getResources().getColor(R.color.colorContent));
        periodDurationPaint.setTextSize(StaDrawParameter.TEXT_SIZE_DURATION);
        periodDurationPaint.setTextAlign(Paint.Align.LEFT);

        periodTimePaint=new Paint();
        periodTimePaint.setAntiAlias(true);
        periodTimePaint.setColor(getContext().getResources().getColor(R.color.textMain));
        periodTimePaint.setTextSize(StaDrawParameter.TEXT_SIZE_TIME);
        periodTimePaint.setTypeface(Typeface.DEFAULT_BOLD);
        periodTimePaint.setTextAlign(Paint.Align.LEFT);

        yearPaint = new Paint();
        yearPaint.setAntiAlias(true);
        yearPaint.setColor(getContext().getResources().getColor(R.color.textMain));
        yearPaint.setTextSize(StaDrawParameter.TEXT_SIZE_YEAR);
        yearPaint.setTypeface(Typeface.DEFAULT_BOLD);
        yearPaint.setTextAlign(Paint.Align.LEFT);

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The height is forced to rows times itemHeight plus one YEAR_SPACE per year. For example,
        // 5 periods in 2 years give 5 * itemHeight + 2 * YEAR_SPACE, which equals the bottom of
        // the last row drawn in onDraw.
        if(periodInfos!=null){
            //estimate by itemHeight
            heightMeasureSpec = View.MeasureSpec.makeMeasureSpec((int) (periodInfos.size() * itemHeight + periodInfosByYear.size() * StaDrawParameter.YEAR_SPACE), View.MeasureSpec.EXACTLY);
        }

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Children are measured against the adjusted height spec, not the one the parent passed
        // in.
        measureChildren(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        final int count = getChildCount();
        // Children start to the right of the divider column and are placed one after another, left
        // to right, along the top edge. Each right edge is clipped to the screen width, but the
        // next child still starts at the unclipped position.
        int left=(int) StaDrawParameter.SPACE_TO_CONTENT + getPaddingStart();
        int right=left;
        for (int i = 0; i < count; i++) {
            View childView = getChildAt(i);
            int measuredHeight = childView.getMeasuredHeight();
            int measuredWidth = childView.getMeasuredWidth();
            right += measuredWidth;
            childView.layout(left, 0, Math.min(right, CommonUtil.getDisplayScreenWidth(getContext())), 0 + measuredHeight);
            left=right;

        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        //每个年份
        int yearIndex = 0;
        // itemIndex counts rows across all years, so each year's rows continue below the rows of
        // the year before.
        int itemIndex = 0;
        for (Map.Entry<Integer, List<PeriodInfo>> item : periodInfosByYear.entrySet()) {
            yearIndex++;
            // yearIndex is incremented before use, so even the first year is offset by one
            // YEAR_SPACE, and each later year adds another.
            int top1 = (int) (yearIndex * StaDrawParameter.YEAR_SPACE);
            List<PeriodInfo> yearPeriods = item.getValue();
            //当前年份
            int yearBottom = top1 + itemHeight * itemIndex;
            // The year label fills the itemHeight band just above the year's first row. For
            // example, the second year, after 3 earlier rows, gets yearBottom = 2 * YEAR_SPACE + 3
            // * itemHeight.
            int yearTop = yearBottom - itemHeight;
            StastisticDrawUtils.drawTextCenter(getPaddingStart(), yearTop, yearBottom, this.yearPaint, canvas, String.valueOf(item.getKey()));
            //每个item
            for (int i = 0; i < yearPeriods.size(); i++) {
                PeriodInfo periodInfo = yearPeriods.get(i);
                int dividerTop = top1 + itemHeight * itemIndex;
                int dividerBottom = dividerTop + itemHeight;
                int dividerLeft = getPaddingStart();
                int dividerRight = (int) (StaDrawParameter.SPACE_TO_CONTENT + getPaddingStart());
                // A bar DIVIDER_HEIGHT tall spans the left column and sits flush with the bottom
                // of the row.
                drawPeriodDivider(canvas, dividerLeft, (int) (dividerBottom - StaDrawParameter.DIVIDER_HEIGHT), dividerRight, dividerBottom, periodDividerPaint);

                //经期持续的天数绘制
                int timeBottom = (int) (dividerBottom - StaDrawParameter.PERIOD_START_END_BOTTOM_PADDING);
                int timeTop = (int) (timeBottom - StaDrawParameter.PERIOD_START_END_HEIGHT);
                // The texts stack upward from the row bottom: first a padding gap, then the date
                // band of PERIOD_START_END_HEIGHT, then the duration band of
                // PERIOD_DURATION_HEIGHT above it.
                int durationTop = (int) (timeTop - StaDrawParameter.PERIOD_DURATION_HEIGHT);

                drawPeriodDuration(canvas, periodInfo, getPaddingStart(), durationTop, timeTop);

                //绘制经期的日期
                drawPeriodTime(canvas, periodInfo, getPaddingStart(), timeTop, timeBottom);
                itemIndex++;
            }

        }


    }

    private void drawPeriodDuration(Canvas canvas, PeriodInfo periodInfo, int left, int top, int bottom) {
        // The day2 unit string follows a positive duration, and the day1 string follows zero or
        // below.
        String info = periodInfo.getPeriodDuration() + "" + (periodInfo.getPeriodDuration() > 0 ? getContext().getResources().getString(R.string.common_unit_day2) : getContext().getResources().getString(R.string.common_unit_day1));
        StastisticDrawUtils.drawTextCenter(left, top, bottom, periodDurationPaint, canvas, info);
    }

    private void drawPeriodTime(Canvas canvas, PeriodInfo periodInfo, int left, int top, int bottom) {
        Calendar calendarEnd = Calendar.getInstance();
        calendarEnd.setTimeInMillis(TimeUtil.getTimeInMillis(periodInfo.getMenstruationStartTime()));
        // The end day is the start plus duration minus one. A 5-day period starting on the 10th
        // ends on the 14th, and a 1-day period ends on its start day.
        calendarEnd.add(Calendar.DAY_OF_MONTH, periodInfo.getPeriodDuration() - 1);

        String info = TimeUtil.showMonthDayFormat(getContext(), TimeUtil.getTimeInMillis(periodInfo.getMenstruationStartTime())) + "~"
                + TimeUtil.showMonthDayFormat(getContext(), TimeUtil.getDateBeginTimeInMillis(calendarEnd.getTimeInMillis()));
        StastisticDrawUtils.drawTextCenter(left, top, bottom, periodTimePaint, canvas, info);
    }

    private void drawPeriodDivider(Canvas canvas, int left, int top, int right, int bottom, Paint paint) {
        canvas.drawRect(left, top, right, bottom, paint);
    }

    /**
     * Both arguments should describe the same periods, because measuring uses the list size and
     * drawing uses the map. A new layout is requested as well as a redraw, since the height
     * follows the number of periods and years.
     */
    public void setPeriod(List<PeriodInfo> periodInfos, Map<Integer, List<PeriodInfo>> periodInfosByYear) {
        this.periodInfos = periodInfos;
        this.periodInfosByYear = periodInfosByYear;
        requestLayout();
        invalidate();
    }
}
