/*
 * Draws a list of menstrual periods grouped under year headings, and lays out its child views in a
 * row to the right of that text column. setPeriod stores the flat period list and the per-year
 * map, then requests a new layout and a redraw. onMeasure sizes the height from both collections.
 * onDraw walks the map year by year, stacking one itemHeight row per period and adding a
 * YEAR_SPACE gap for each year. The row height and the paints are set once in the constructors and
 * reused on every draw.
 */
package com.bm.android.thermometer.analysis.statistic;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.icu.util.Calendar;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import cn.belvatix.be.model.PeriodInfo;

import com.basic.util.CommonUtil;
import com.basic.util.TimeUtil;
import com.bm.android.thermometer.analysis.R;

import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class StatisticsViewGroup extends ViewGroup {
    /**
     * Height of one period row in pixels, taken from the intrinsic height of the white cell
     * background drawable; both onMeasure and onDraw multiply by it.
     */
    private int itemHeight;
    private Paint periodDividerPaint;
    private Paint periodDurationPaint;
    private Paint periodTimePaint;
    private Paint yearPaint;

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
        // A ViewGroup skips onDraw by default; without this call the year and period text would
        // never be painted.
        setWillNotDraw(false);
        initPaint();
        initItemParam();
    }

    private void initItemParam() {
        itemHeight = getContext().getResources().getDrawable(R.drawable.bg_statistic_cell_white)
                .getIntrinsicHeight();
    }

    private void initPaint() {
        periodDividerPaint = new Paint();
        periodDividerPaint.setAntiAlias(true);
        periodDividerPaint.setColor(getContext().getResources().getColor(com.base.libs.R.color.divider));
        periodDividerPaint.setTextSize(StaDrawParameter.TEXT_SIZE_DURATION);
        periodDividerPaint.setTextAlign(Paint.Align.LEFT);

        periodDurationPaint = new Paint();
        periodDurationPaint.setAntiAlias(true);
        periodDurationPaint.setColor(getContext().getResources().getColor(com.base.libs.R.color.colorContent));
        periodDurationPaint.setTextSize(StaDrawParameter.TEXT_SIZE_DURATION);
        periodDurationPaint.setTextAlign(Paint.Align.LEFT);

        periodTimePaint = new Paint();
        periodTimePaint.setAntiAlias(true);
        periodTimePaint.setColor(getContext().getResources().getColor(com.base.libs.R.color.textMain));
        periodTimePaint.setTextSize(StaDrawParameter.TEXT_SIZE_TIME);
        periodTimePaint.setTypeface(Typeface.DEFAULT_BOLD);
        periodTimePaint.setTextAlign(Paint.Align.LEFT);

        yearPaint = new Paint();
        yearPaint.setAntiAlias(true);
        yearPaint.setColor(getContext().getResources().getColor(com.base.libs.R.color.textMain));
        yearPaint.setTextSize(StaDrawParameter.TEXT_SIZE_YEAR);
        yearPaint.setTypeface(Typeface.DEFAULT_BOLD);
        yearPaint.setTextAlign(Paint.Align.LEFT);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // When no periods have been set, the parent's height spec is kept as it is. Otherwise the
        // height is fixed at periods × itemHeight plus years × YEAR_SPACE; with itemHeight 100 and
        // YEAR_SPACE 60, three periods across two years give 300 + 120 = 420. This matches what
        // onDraw paints only if periodInfos holds the same periods as all the year lists together.
        if (periodInfos != null) {
            heightMeasureSpec = MeasureSpec.makeMeasureSpec((int) (periodInfos.size() * itemHeight + periodInfosByYear
                    .size() * StaDrawParameter.YEAR_SPACE), MeasureSpec.EXACTLY);

        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Children are measured against the adjusted exact height.
        measureChildren(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        final int childCount = getChildCount();
        // Children start right of the text column, at the same x where the divider strips end.
        int width = (int) StaDrawParameter.SPACE_TO_CONTENT + getPaddingStart();
        for (int i = 0; i < childCount; i++) {
            View child = getChildAt(i);
            int height = child.getMeasuredHeight();
            int widthCell = child.getMeasuredWidth();
            // Each child sits at the top, after the previous one, and its right edge is clipped to
            // the screen width, so a child reaching past the screen is laid out narrower than it
            // measured.
            child.layout(width, 0, Math.min((widthCell + width), CommonUtil.getDisplayScreenWidth(getContext())), height);
            width += widthCell;
        }
    }

    /**
     * Keyed by year; the iteration order sets the drawing order. It is ascending for this default
     * TreeMap, but follows whatever map is passed to setPeriod. It starts empty, so onDraw paints
     * nothing before setPeriod.
     */
    private Map<Integer, List<PeriodInfo>> periodInfosByYear = new TreeMap<Integer, List<PeriodInfo>>();
    /**
     * Flat list used only to measure the height; null means no data has been set yet.
     */
    List<PeriodInfo> periodInfos;

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int yearIndex = 0;
        int periodIndex = 0;
        for (Map.Entry<Integer, List<PeriodInfo>> entry : periodInfosByYear.entrySet()) {
            // yearIndex counts the years drawn so far, including this one, so every row of the Nth
            // year is shifted down by N × YEAR_SPACE.
            yearIndex++;
            int paddingYear = (int) (yearIndex * StaDrawParameter.YEAR_SPACE);
            List<PeriodInfo> periodInfosListEach = entry.getValue();
            // The year label takes the band one itemHeight above this year's first row. With
            // itemHeight 100, YEAR_SPACE 60 and no earlier periods, the label spans -40 to 60 and
            // the first row spans 60 to 160.
            int top = itemHeight * periodIndex + paddingYear - itemHeight;
            int bottom = top + itemHeight;
            StastisticDrawUtils.drawTextCenter(getPaddingStart(), top, bottom, yearPaint, canvas, String.valueOf(entry.getKey()));
            for (int j = 0; j < periodInfosListEach.size(); j++) {
                PeriodInfo periodInfo = periodInfosListEach.get(j);
                // periodIndex runs across all years, so rows keep stacking after the previous
                // year's last row; this value is the bottom edge of the current row.
                int dividerLineBottom = itemHeight * periodIndex + paddingYear + itemHeight;
                // The divider is a filled strip DIVIDER_HEIGHT tall along the row bottom, only as
                // wide as the text column.
                drawPeriodDivider(canvas, getPaddingStart(), (int) (dividerLineBottom - StaDrawParameter
                        .DIVIDER_HEIGHT), (int) StaDrawParameter.SPACE_TO_CONTENT + getPaddingStart(), dividerLineBottom, periodDividerPaint);
                // Texts are placed bottom-up from the divider: the date range band sits above a
                // bottom padding, and the duration band sits directly above the date range.
                int periodTimeBottom = (int) (dividerLineBottom - StaDrawParameter.PERIOD_START_END_BOTTOM_PADDING);
                int periodTimeTop = (int) (periodTimeBottom - StaDrawParameter.PERIOD_START_END_HEIGHT);
                int periodDurationTop = (int) (periodTimeTop - StaDrawParameter.PERIOD_DURATION_HEIGHT);
                drawPeriodDuration(canvas, periodInfo, getPaddingStart(), periodDurationTop, periodTimeTop);
                drawPeriodTime(canvas, periodInfo, getPaddingStart(), periodTimeTop, periodTimeBottom);
                periodIndex++;
            }
        }
    }

    private void drawPeriodDuration(Canvas canvas, PeriodInfo periodInfoEach, int left, int top, int bottom) {
        // The number of days is followed by a unit string: common_unit_day2 for durations above
        // zero, common_unit_day1 for zero or less.
        String periodDuration = periodInfoEach.getPeriodDuration() + getContext().getResources().getString(
                periodInfoEach.getPeriodDuration() > 0 ? com.base.strings.femometer.R.string.common_unit_day2 :
                        com.base.strings.femometer.R.string.common_unit_day1);
        StastisticDrawUtils.drawTextCenter(left, top, bottom, periodDurationPaint, canvas, periodDuration);
    }

    private void drawPeriodTime(Canvas canvas, PeriodInfo periodInfoEach, int left, int top, int bottom) {
        Calendar endCalendar = Calendar.getInstance();
        // The end date counts the start day itself, so a period starting on the 3rd with duration
        // 5 ends on the 7th; a duration of 0 yields the day before the start.
        endCalendar.setTimeInMillis(TimeUtil.getTimeInMillis(periodInfoEach.getMenstruationStartTime()));
        endCalendar.add(Calendar.DATE, periodInfoEach.getPeriodDuration() - 1);
        // Both ends are formatted as month and day and joined with "~", and the end is first moved
        // to the start of its day.
        String periodTime = TimeUtil.showMonthDayFormat(getContext(), TimeUtil.getTimeInMillis(periodInfoEach
                .getMenstruationStartTime())) + "~" + TimeUtil.showMonthDayFormat(getContext(), TimeUtil
                .getDateBeginTimeInMillis(endCalendar.getTimeInMillis()));
        StastisticDrawUtils.drawTextCenter(left, top, bottom, periodTimePaint, canvas, periodTime);
    }

    private void drawPeriodDivider(Canvas canvas, int left, int top, int right, int bottom, Paint
            dividerPaint) {
        canvas.drawRect(left, top, right, bottom, dividerPaint);
    }

    /**
     * Asks for a new layout as well as a redraw, since the height follows the number of periods
     * and years.
     */
    public void setPeriod(List<PeriodInfo> periodInfos, Map<Integer, List<PeriodInfo>> periodInfosByYear) {
        this.periodInfos = periodInfos;
        this.periodInfosByYear = periodInfosByYear;
        requestLayout();
        invalidate();
    }
}
