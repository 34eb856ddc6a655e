/*
 * Draws one month as a grid of 6 rows by 7 columns, beginning at the month descriptor's start day,
 * and turns single taps into a selected cell. setMonthDescribe supplies the month. onDraw then
 * walks the shared calendar field forward one day per cell, asks CalendarManager for each day's
 * CellDescriptor and hands the drawing to MonthDrawUtils. The selection is kept as tapWeek and
 * tapDay; taps (through judgeTap) or the setSelected and setTapWeek methods set it, and it maps
 * back to a time as start plus week*7+day days. An event-bus listener, registered only while the
 * view is attached, repaints when data is refreshed.
 */
package com.bm.android.thermometer.module.calendar.newmonth;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;

import com.basic.DarkThemeManager;
import com.basic.event.FemometerEvent;
import com.basic.event.BelvatixEvent;
import com.basic.event.BelvatixEventBus;
import com.basic.event.OnEvent;
import com.basic.util.CommonUtil;
import com.basic.util.TimeUtil;
import com.bm.android.thermometer.R;
import com.bm.android.thermometer.basic.user.UserStorage;
import com.bm.android.thermometer.module.calendar.CalendarParameter;
import com.bm.android.thermometer.module.calendar.monthview.CalendarManager;
import com.bm.android.thermometer.module.calendar.monthview.CellDescriptor;
import com.bm.android.thermometer.module.calendar.monthview.MonthDescriptor;
import com.bm.android.thermometer.utils.ActivityUtils;
import com.bm.android.thermometer.utils.SkinUtil;
import com.orhanobut.logger.Logger;

import java.util.Calendar;

import javax.inject.Inject;

public class MonthView extends Hilt_MonthView implements GestureDetector.OnGestureListener {

    /**
     * Receives the time of a tapped cell, counted in days from the grid's start time.
     */
    public interface DoClickListener {
        void doClickListener(long timeMillis);
    }

    /**
     * paints
     */
    private Paint noThisMonthPaint = new Paint();
    private Paint textPaint = new Paint();
    private Paint tapCirclePaint = new Paint();
    private Paint stageCirclePaint = new Paint();
    private Paint backgroundPaint = new Paint();

    /**
     * parameters
     */
    private static final int TEXT_SIZE = 16;//text size of number
    private static final int WEEK_LINE = 6;//number of lines(weeks)
    private static final int WEEK_NUMBER = 7;//number of days in a week
    private static final int ITEM_HEIGHT_DP = CalendarParameter.CALENDAR_ITEM_HEIGHT;//items' height
    private int itemWidth;//items' width
    private int itemHeight;//items' height
    private static final int CIRCLE_RADIUS = CalendarParameter.CALENDAR_CIRCLE_SELECT_RADIUS;//radius of the selected circle
    private static final int STAGE_CIRCLE_RADIUS = CalendarParameter.CALENDAR_CIRCLE_NORMAL_RADIUS;//normal circle radius

    /**
     * Stays null until a setMonthDescribe method is called; until then onDraw draws nothing.
     */
    private MonthDescriptor monthDescribe;//Description of this month(View)

    /**
     * Used by onDraw as a day cursor. It must sit at the grid start when each draw begins, so
     * resetCalendar puts it back at the end and on the early return.
     */
    private Calendar calendar;//a Calendar with the same time millis of this month(View)

    /**
     * -1 in both fields means no selection; drawn cells use rows 0..5 and columns 0..6, counted
     * from the grid's first cell.
     */
    private int tapWeek = -1;//the week when tapped
    private int tapDay = -1;//the day when tapped
    private long initMillis = -1L;// millis of init

    private GestureDetector detector;//GestureDetector for response of single tap on the view
    /**
     * As a result of lazy loading, if user change the data, the page may not a new one(will not create a new one),
     * it will cause all the MonthViews hold a same data is certainly wrong, so if data changed, refresh.
     */
    private OnEvent onEvent = new OnEvent() {
        @Override
        public void onReceived(BelvatixEvent event) {
            // Repaints only for these two events and ignores all others; postInvalidate, unlike
            // invalidate, may be called from a non-UI thread.
            if (event.getEvent() == FemometerEvent.REFRESH_CACHE_DONE || event.getEvent() == FemometerEvent.LOAD_All_DATA_DONE) {
                postInvalidate();
            }
        }
    };

    /**
     * on Click listener
     */
    private DoClickListener doClickListener;
    /**
     * Filled in by MonthView_MembersInjector, and passed to CalendarManager.getCell for every cell
     * in onDraw.
     */
    @Inject
    UserStorage userStorage;

    /************************Construction Method************************/
    public MonthView(Context context) {
        this(context, null);
    }

    public MonthView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MonthView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Column width is the display width divided by 7 with integer division, so a 1080 px
        // screen gives 154 px columns; both drawing and tap hit-testing use this width.
        itemWidth = CommonUtil.getDisplayScreenWidth(ActivityUtils.INSTANCE.findActivity(context)) / WEEK_NUMBER;
        // Row height comes straight from the calendar constant; tap rows are found by dividing by
        // this same value.
        itemHeight = ITEM_HEIGHT_DP;
        calendar = Calendar.getInstance();
        initPaint();
        // Clears the will-not-draw flag so the framework calls onDraw for this view.
        setWillNotDraw(false);
        // This view is the gesture listener, so taps come back through onSingleTapUp.
        detector = new GestureDetector(context, this);
        setBackgroundColor(Color.TRANSPARENT);
    }

    /**
     * Set the data of this View
     *
     * @param monthDescribe Description of this month(View)
     */
    public void setMonthDescribe(MonthDescriptor monthDescribe) {
        this.monthDescribe = monthDescribe;
        resetCalendar();
        postInvalidate();
    }

    /**
     * Same as setMonthDescribe, but the caller must trigger the repaint.
     */
    public void setMonthDescribeWithoutPostInvalidate(MonthDescriptor monthDescribe) {
        this.monthDescribe = monthDescribe;
        resetCalendar();
    }

    /**
     * Initialize paints
     */
    private void initPaint() {
        noThisMonthPaint.setColor(getContext().getResources().getColor(R.color.colorCalendarNoThisMonth));
        noThisMonthPaint.setTextSize(CommonUtil.dpToPx(TEXT_SIZE));
        noThisMonthPaint.setAntiAlias(true);
        textPaint.setTextSize(CommonUtil.dpToPx(TEXT_SIZE));
        textPaint.setAntiAlias(true);
        tapCirclePaint.setColor(getContext().getResources().getColor(R.color.main));
        tapCirclePaint.setStrokeWidth(CalendarParameter.CALENDAR_CIRCLE_PAINT_WIDTH);
        tapCirclePaint.setStyle(Paint.Style.STROKE);
        tapCirclePaint.setAntiAlias(true);
        stageCirclePaint.setStyle(Paint.Style.FILL);
        stageCirclePaint.setAntiAlias(true);
        backgroundPaint.setColor(SkinUtil.getColor(getContext(),R.color.white));
        backgroundPaint.setAntiAlias(true);
        backgroundPaint.setStyle(Paint.Style.FILL);
    }

    /**
     * display the first day in this month on the first cell
     */
    private void resetCalendar() {
        // The first cell shows the descriptor's start time; cells whose day falls outside the
        // month are drawn with the grey noThisMonthPaint.
        calendar.setTimeInMillis(monthDescribe.getStartTimeMillis());
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // All touch input goes to the detector; onDown returning true keeps the gesture alive
        // until onSingleTapUp.
        return detector.onTouchEvent(event);
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
    }

    @Override
    protected void onDraw(Canvas canvas) {


        // No month is set yet, so nothing is drawn.
        if (null == monthDescribe) {
            return;
        }

        for (int i = 0; i < WEEK_LINE; i++) {
            for (int j = 0; j < WEEK_NUMBER; j++) {
                boolean isThisMonth = monthDescribe.isThisMonth(calendar.getTimeInMillis()) == MonthDescriptor.Relationship.THIS ? true : false;
                boolean isTaped = i == tapWeek && j == tapDay;
                // Cell position comes from its row and column; for example, row 2, column 3 with
                // 154 px columns starts at x=462 and shows the day 17 days after the grid start.
                int left = itemWidth * j;
                int top = itemHeight * i;
                int right = left + itemWidth;
                int bottom = top + itemHeight;
                // Looks up the day's data by the cursor's current time.
                CellDescriptor cellDescriptor = CalendarManager.getInstance().getCell(calendar.getTimeInMillis(), userStorage);
                // When data for a day is missing, the cursor is reset before leaving, so the next
                // draw starts again from the grid start; the remaining cells stay blank for this
                // frame.
                if (null == cellDescriptor) {
                    Logger.i("MonthView error: " + calendar.getTimeInMillis());
                    resetCalendar();
                    return;
                }
                boolean isFirstDay = cellDescriptor.getValue() == 1 && (cellDescriptor.getValue() != 1 || j != 0) ? false : true;
                boolean isEndDay = cellDescriptor.getValue() == calendar.getActualMaximum(Calendar.DATE) && (cellDescriptor.getValue() != calendar.getActualMaximum(Calendar.DATE) || j != WEEK_NUMBER - 1) ? false : true;
                MonthDrawUtils.CircleType stageCircleType = MonthDrawUtils.CircleType.None;

                // Days outside this month get no background, phase, icon or ovulation marks, only
                // their grey day number.
                if (isThisMonth) {
                    /************Background Start**********/
                    if (!cellDescriptor.isInBlank() && !cellDescriptor.isInPregnantCycle()) {
                        // Only days that are neither blank nor in a pregnant cycle get the
                        // background.
                        MonthDrawUtils.drawMonthCalendarBackground(left, top, right, bottom, canvas, backgroundPaint, isFirstDay, isEndDay);
                    }
                    /************Background End**********/


                    /************Phase Start************/
                    stageCircleType = MonthDrawUtils.drawNormalStage(getContext(), left, top, right, bottom, STAGE_CIRCLE_RADIUS, canvas, cellDescriptor, stageCirclePaint, isFirstDay, isEndDay);
                    // Today always gets the selected circle (flag true), which takes precedence
                    // over a tap on the same cell; a tapped day that is not today gets it with
                    // flag false.
                    if (MonthDrawUtils.isToday(calendar.getTimeInMillis())) {
                        MonthDrawUtils.drawSelectedStage(getContext(), left, top, right, bottom, CIRCLE_RADIUS, canvas, cellDescriptor, tapCirclePaint, true);
                    } else if (isTaped) {
                        MonthDrawUtils.drawSelectedStage(getContext(), left, top, right, bottom, CIRCLE_RADIUS, canvas, cellDescriptor, tapCirclePaint, false);
                    }
                    /************Phase end************/


                    /************Record Start************/
                    if (cellDescriptor.isHasSex()) {
                        // The sex icon wins over the record icon when both apply; each is told the
                        // phase circle type and whether the cell is tapped.
                        MonthDrawUtils.drawSexIcon(getContext(), left, top, right, bottom, canvas, stageCircleType, isTaped);
                    } else if (cellDescriptor.isHasRecord()) {
                        MonthDrawUtils.drawRecordIcon(getContext(), left, top, right, bottom, canvas, stageCircleType, isTaped);
                    }
                    /************Record end************/


                    /*************Ovulation Start************/
                    MonthDrawUtils.drawOvulation(getContext(), left, top, right, bottom, STAGE_CIRCLE_RADIUS, canvas, cellDescriptor);
                    /*************Ovulation end************/
                }


                /**********Day Start**********/
                if (stageCircleType == MonthDrawUtils.CircleType.PregnantStart || stageCircleType == MonthDrawUtils.CircleType.PregnantEnd
                        || stageCircleType == MonthDrawUtils.CircleType.PregnantStartWithStage
                        || stageCircleType == MonthDrawUtils.CircleType.PregnantEndWithStage) {
                } else {
                    // Reached only when the circle type is none of the four pregnant types, which
                    // get no day number. The text paint gets the stage flag only for the plain
                    // Stage type.
                    MonthDrawUtils.drawTextCenter(left, top, right, bottom,
                            getTextPaint(isThisMonth, isTaped, stageCircleType == MonthDrawUtils.CircleType.Stage), MonthDrawUtils.isToday(calendar.getTimeInMillis()), canvas, String.valueOf(cellDescriptor.getValue()));
                }
                // Moves the cursor one day per cell, 42 days per full pass.
                calendar.add(Calendar.DATE, 1);
            }
        }
        // Puts the cursor back at the grid start for the next draw and for later calls.
        resetCalendar();
    }

    /**
     * get paint of each cell
     *
     * @param isThisMonth whether the cell belongs to this month
     * @param isTaped whether the cell is selected
     * @param isStage whether the cell is drawn on a stage circle
     * @return a paint for the cell accordingly
     */
    private Paint getTextPaint(boolean isThisMonth, boolean isTaped, boolean isStage) {
        // Out-of-month cells share one fixed grey paint. The other branches reconfigure the single
        // shared textPaint, so each result must be used before the next call, as drawTextCenter
        // does at once.
        if (!isThisMonth) {
            return noThisMonthPaint;
        }

        // A tapped cell's text is 2 dp larger. Text is white on a stage circle in day mode;
        // otherwise it uses the title colour.
        if (isTaped) {
            if (isStage && !DarkThemeManager.INSTANCE.isNightMode(getContext())) {
                textPaint.setTextSize(CommonUtil.dpToPx(TEXT_SIZE + 2));
                textPaint.setColor(getContext().getResources().getColor(R.color.white));

            } else {
                textPaint.setTextSize(CommonUtil.dpToPx(TEXT_SIZE + 2));
                textPaint.setColor(getContext().getResources().getColor(R.color.colorTitle));
            }
        } else {
            if (isStage && !DarkThemeManager.INSTANCE.isNightMode(getContext())) {
                textPaint.setTextSize(CommonUtil.dpToPx(TEXT_SIZE));
                textPaint.setColor(getContext().getResources().getColor(R.color.white));
            } else {
                textPaint.setTextSize(CommonUtil.dpToPx(TEXT_SIZE));
                textPaint.setColor(getContext().getResources().getColor(R.color.colorTitle));
            }
        }
        return textPaint;
    }

    public long getSelectedMillis() {
        // Returns -1 when there is no selection.
        if (tapWeek == -1 && tapDay == -1) {
            return -1L;
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(monthDescribe.getStartTimeMillis());
        // Converts row and column back to a day offset: row 2, column 3 gives 2*7+3 = 17 days
        // after the grid start.
        int diffDay = tapWeek * WEEK_NUMBER;
        diffDay += tapDay;
        calendar.add(Calendar.DATE, diffDay);
        return calendar.getTimeInMillis();
    }

    @Override
    public boolean onDown(MotionEvent e) {
        // Returning true here is what lets GestureDetector go on to deliver onSingleTapUp.
        return true;
    }

    @Override
    public void onShowPress(MotionEvent e) {

    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        // judgeTap updates the selection and notifies the listener before the repaint is queued.
        judgeTap(e.getX(), e.getY());
        postInvalidate();
        return true;
    }

    /**
     * judge what day is tapped
     *
     * @param clickX x of tapped point
     * @param clickY y of tapped point
     */
    private void judgeTap(float clickX, float clickY) {
        // Integer division picks the cell: x=500 with 154 px columns gives column 3, and y is
        // divided by the row height the same way.
        tapDay = (int) (clickX / itemWidth);
        tapWeek = (int) (clickY / itemHeight);
        // The listener gets the tapped cell's time, computed the same way as getSelectedMillis.
        if (doClickListener != null) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(monthDescribe.getStartTimeMillis());
            int diffDay = tapWeek * WEEK_NUMBER;
            diffDay += tapDay;
            calendar.add(Calendar.DATE, diffDay);
            doClickListener.doClickListener(calendar.getTimeInMillis());
        }
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        return false;
    }

    @Override
    public void onLongPress(MotionEvent e) {
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        return false;
    }

    public MonthDescriptor.Relationship getRelationshipWithMonth(long timeMillis) {
        // Needs a month descriptor to have been set.
        return monthDescribe.isThisMonth(timeMillis);
    }

    public int getTapWeek() {
        return tapWeek;
    }

    public int getTapDay() {
        return tapDay;
    }

    public void initMillis(long initMonthMillis) {
        initMillis = initMonthMillis;
        // Selects the given day and repaints; this does nothing when no month descriptor is set
        // yet.
        setSelectedMillisAndInvalidate(initMonthMillis);
    }

    /**
     * set row and col of the cell that user selected
     *
     * @param timeMillis time of the selected day
     */
    public void setSelectedMillis(long timeMillis) {
        // Splits a day gap into row and column: 17 days gives row 2, column 3. This does not
        // repaint and needs monthDescribe to be set.
        int dayInterval = TimeUtil.daysBetween(timeMillis, monthDescribe.getStartTimeMillis());
        tapWeek = dayInterval / WEEK_NUMBER;
        tapDay = dayInterval % WEEK_NUMBER;
    }

    public void setSelectedMillisAndInvalidate(long timeMillis) {
        if (monthDescribe == null) {
            return;
        }
        // Same split as setSelectedMillis, but it returns early without a month and queues a
        // repaint.
        int dayInterval = TimeUtil.daysBetween(timeMillis, monthDescribe.getStartTimeMillis());
        tapWeek = dayInterval / WEEK_NUMBER;
        tapDay = dayInterval % WEEK_NUMBER;
        postInvalidate();
    }

    /**
     * Sets the raw row and column as given and repaints.
     */
    public void setTapWeekAndDay(int week, int day) {
        this.tapWeek = week;
        this.tapDay = day;
        postInvalidate();
    }

    public void setTapWeekAndDayAndPost(int week, int day) {
        this.tapWeek = week;
        this.tapDay = day;
        postInvalidate();
    }

    public void setDoClickListener(DoClickListener doClickListener) {
        this.doClickListener = doClickListener;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Listening only while attached means views that are off screen and detached are not
        // repainted and are not held by the bus.
        BelvatixEventBus.register(onEvent);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        BelvatixEventBus.unregister(onEvent);
    }

    public int getItemWidth() {
        return itemWidth;
    }

    public int getItemHeight() {
        return itemHeight;
    }

}
