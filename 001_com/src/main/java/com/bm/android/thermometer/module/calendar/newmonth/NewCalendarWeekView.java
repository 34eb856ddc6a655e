/*
 * Draws a single calendar week as seven equal-width cells and lets the user pick one by tapping. A
 * caller sets the week's first day through setWeekStartTimeInMillis or setWeekStartTimeAndTapDay.
 * onDraw then walks the shared calendar field forward one day per cell, asks CalendarManager for
 * each day's CellDescriptor and hands the drawing to MonthDrawUtils. The selected column lives in
 * tapDay, which can be changed by taps through the GestureDetector, by the setters, or by an
 * observed LiveData, and each change posts a redraw. Taps also report the chosen day's time to an
 * optional DoClickListener.
 */
package com.bm.android.thermometer.module.calendar.newmonth;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LiveData;

import com.basic.util.CommonUtil;
import com.basic.util.TimeUtil;
import com.bm.android.thermometer.R;
import com.bm.android.thermometer.basic.user.UserStorage;
import com.bm.android.thermometer.module.calendar.CalendarParameter;
import com.bm.android.thermometer.module.calendar.monthview.CalendarManager;
import com.bm.android.thermometer.module.calendar.monthview.CellDescriptor;
import com.bm.android.thermometer.utils.ActivityUtils;
import com.bm.android.thermometer.utils.SkinUtil;

import java.util.Calendar;

import javax.inject.Inject;

/**
 * Draws one week as seven equal cells in a row, starting at weekStartTimeInMillis. The selected
 * cell is kept as a column index 0-6 in tapDay, with -1 for no selection.
 */
public class NewCalendarWeekView extends Hilt_NewCalendarWeekView implements GestureDetector.OnGestureListener {
    private static final int WEEK_NUMBER = 7;
    private static final int TEXT_SIZE = 14;
    private static final int ITEM_HEIGHT_DP = CalendarParameter.CALENDAR_ITEM_HEIGHT;
    private static final int CIRCLE_RADIUS = CalendarParameter.CALENDAR_CIRCLE_SELECT_RADIUS;
    private static final int STAGE_CIRCLE_RADIUS = CalendarParameter.CALENDAR_CIRCLE_NORMAL_RADIUS;
    /**
     * -1 means no week has been set; onDraw draws nothing until a real start time arrives.
     */
    private long weekStartTimeInMillis = -1;
    private Paint textPaint = new Paint();
    private Paint tapCirclePaint = new Paint();
    private Paint stageCirclePaint = new Paint();
    private Paint backgroundPaint = new Paint();
    private Paint noThisMonthPaint = new Paint();
    /**
     * Reused by onDraw as a running date: it is reset to the week start, then advanced one day per
     * cell.
     */
    private Calendar calendar = Calendar.getInstance();
    /**
     * Compared with the loop index in onDraw, so any value outside 0-6 highlights no cell.
     */
    private int tapDay = -1;
    private int itemWidth;
    private int itemHeight;
    private boolean disableFuture = false;
    private GestureDetector detector;


    public NewCalendarWeekView(Context context) {
        this(context, null);
    }

    public NewCalendarWeekView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NewCalendarWeekView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The width comes from the whole screen, not the view's measured width, so the cells fill
        // the screen width only when the view spans it. Example: 1080 px / 7 = 154 px per cell,
        // which leaves 2 px past the last cell.
        itemWidth = CommonUtil.getDisplayScreenWidth(ActivityUtils.INSTANCE.findActivity(context)) / WEEK_NUMBER;
        itemHeight = ITEM_HEIGHT_DP;
        initPaint();
        // This view receives the gesture callbacks, and onTouchEvent forwards every touch to this
        // detector.
        detector = new GestureDetector(context, this);
        setBackgroundColor(context.getResources().getColor(R.color.white));
    }

    private boolean hasInit = false;

    @Inject
    UserStorage userStorage;

    public void setWeekStartTimeInMillis(long weekStartTimeInMillis) {
        this.weekStartTimeInMillis = weekStartTimeInMillis;
        postInvalidate();
    }

    /***
     * 点击的下标和周天是对不上
     *
     * @param weekStartTimeInMillis
     * @param setTapWeekAndDay        0-6
     */
    public void setWeekStartTimeAndTapDay(long weekStartTimeInMillis, LiveData<Integer> setTapWeekAndDay) {
        this.weekStartTimeInMillis = weekStartTimeInMillis;
        // The starting value is read once here, and afterwards the observer keeps tapDay in step.
        // The context must be an AppCompatActivity because it is cast to serve as the
        // LifecycleOwner. Each call registers one more observer.
        this.tapDay = setTapWeekAndDay.getValue();
        setTapWeekAndDay.observe((AppCompatActivity) getContext(), integer -> {
            // Redraws only when the posted value differs from the current selection.
            if (tapDay != integer) {
                tapDay = integer;
                postInvalidate();
            }
        });
        postInvalidate();
    }

    private long initMillis;

    private void initPaint() {
        textPaint.setTextSize(CommonUtil.dpToPx(TEXT_SIZE));
        textPaint.setAntiAlias(true);
        tapCirclePaint.setColor(getContext().getResources().getColor(R.color.main));
        tapCirclePaint.setStrokeWidth(CalendarParameter.CALENDAR_CIRCLE_PAINT_WIDTH);
        tapCirclePaint.setStyle(Paint.Style.STROKE);
        tapCirclePaint.setAntiAlias(true);
        stageCirclePaint.setStyle(Paint.Style.FILL);
        stageCirclePaint.setAntiAlias(true);
        backgroundPaint.setColor(SkinUtil.getColor(getContext(), R.color.white));
        backgroundPaint.setAntiAlias(true);
        backgroundPaint.setStyle(Paint.Style.FILL);
        noThisMonthPaint.setColor(getContext().getResources().getColor(R.color.colorCalendarNoThisMonth));
        noThisMonthPaint.setTextSize(CommonUtil.dpToPx(TEXT_SIZE));
        noThisMonthPaint.setAntiAlias(true);
    }

    private void resetCalendar() {
        // Must run at the start of each draw, because the loop leaves the calendar one week ahead.
        calendar.setTimeInMillis(weekStartTimeInMillis);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return detector.onTouchEvent(event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (weekStartTimeInMillis == -1) {
            return;
        }
        resetCalendar();
        // 绘制一周的七天的日期
        for (int i = 0; i < WEEK_NUMBER; i++) {
            // 背景边界
            int left = itemWidth * i;
            int top = 0;
            int right = left + itemWidth;
            int bottom = itemHeight;

            CellDescriptor cell = CalendarManager.getInstance().getCell(calendar.getTimeInMillis(), userStorage);
            MonthDrawUtils.CircleType circleType;
            // Under disableFuture, future days show only their number in the not-this-month paint,
            // with no background, stage, marks or selection ring.
            if (disableFuture && calendar.getTimeInMillis() > System.currentTimeMillis()) {
                MonthDrawUtils.drawTextCenter(left, top, right, bottom, noThisMonthPaint, false, canvas,
                        String.valueOf(cell.getValue()));
                // The date still advances before the skip; otherwise every later cell would repeat
                // this day.
                calendar.add(Calendar.DATE, 1);
                continue;
            }
            // 绘制圆形背景
            if (!cell.isInBlank()) {
                MonthDrawUtils.drawMonthCalendarBackground(left, top, right, bottom, canvas, backgroundPaint, true, true);
            }
            // 绘制阶段图标
            circleType = MonthDrawUtils.drawNormalStage(getContext(), left, top, right, bottom,
                    STAGE_CIRCLE_RADIUS, canvas,
                    cell,
                    stageCirclePaint, true, true);
            boolean isChoicePregnancy = i == tapDay;
            // 选择背景
            if (MonthDrawUtils.isToday(calendar.getTimeInMillis())) {
                MonthDrawUtils.drawSelectedStage(getContext(), left, top, right, bottom, CIRCLE_RADIUS, canvas, cell, tapCirclePaint, true);
            } else {
                if (isChoicePregnancy) {
                    MonthDrawUtils.drawSelectedStage(getContext(), left, top, right, bottom, CIRCLE_RADIUS, canvas, cell, tapCirclePaint, false);
                }
            }
            // 标记
            if (cell.isHasSex()) {
                MonthDrawUtils.drawSexIcon(getContext(), left, top, right, bottom, canvas, circleType, isChoicePregnancy);
            } else if (cell.isHasRecord()) {
                MonthDrawUtils.drawRecordIcon(getContext(), left, top, right, bottom, canvas, circleType, isChoicePregnancy);
            }
            // 排卵日
            MonthDrawUtils.drawOvulation(getContext(), left, top, right, bottom, STAGE_CIRCLE_RADIUS, canvas, cell);
            // 文案
            boolean isPregnancy = (circleType == MonthDrawUtils.CircleType.PregnantStart
                    || circleType == MonthDrawUtils.CircleType.PregnantEnd || circleType == MonthDrawUtils.CircleType.PregnantEndWithStage
                    || circleType == MonthDrawUtils.CircleType.PregnantStartWithStage);
            // Pregnancy circle types show no day number. Other days draw it, in the stage colour
            // when the circle type is Stage.
            if (!isPregnancy) {
                MonthDrawUtils.drawTextCenter(left, top, right, bottom, getTextPaint(isChoicePregnancy, circleType == MonthDrawUtils.CircleType.Stage),
                        MonthDrawUtils.isToday(calendar.getTimeInMillis()), canvas, String.valueOf(cell.getValue()));
            }
            calendar.add(Calendar.DATE, 1);
        }
    }

    private Paint getTextPaint(boolean choiceCurrentDay, boolean isHasStatus) {
        // 选择
        if (choiceCurrentDay) {
            if (isHasStatus) {
                textPaint.setColor(getContext().getResources().getColor(R.color.white_force));
            } else {
                textPaint.setColor(getContext().getResources().getColor(R.color.colorTitle));
            }
        }
        // 非选择
        else {
            if (isHasStatus) {
                textPaint.setColor(getContext().getResources().getColor(R.color.white_force));
            } else {
                textPaint.setColor(getContext().getResources().getColor(R.color.colorTitle));
            }
        }
        return textPaint;
    }

    public long getSelectedMillis() {
        // With no selection, the sentinel -1 is returned instead of a time.
        if (tapDay == -1) {
            return -1;
        }
        // A local Calendar leaves the shared one used by onDraw untouched. Example: tapDay 2
        // returns the week start plus two days.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(weekStartTimeInMillis);
        calendar.add(Calendar.DAY_OF_MONTH, tapDay);
        return calendar.getTimeInMillis();
    }

    @Override
    public boolean onDown(MotionEvent e) {
        // Returning true claims the down event; without it the detector would not go on to deliver
        // onSingleTapUp.
        return true;
    }

    @Override
    public void onShowPress(MotionEvent e) {

    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        judgeTap(e.getX());
        postInvalidate();
        return true;
    }

    private void judgeTap(float x) {
        // The column is x divided by the cell width, capped at the last column. Example: with 154
        // px cells, x = 1079 gives 7, which is clamped to 6, and x = 300 gives 1.
        tapDay = Math.min((int) (x / itemWidth), WEEK_NUMBER - 1);
        if (doClickListener != null) {
            Calendar cal2 = Calendar.getInstance();
            cal2.setTimeInMillis(weekStartTimeInMillis);
            cal2.add(Calendar.DATE, tapDay);
            // The listener gets the tapped day's time, which is the week start plus tapDay days.
            doClickListener.doClickListener(cal2.getTimeInMillis());
        }
    }

    public int getTapDay() {
        return tapDay;
    }

    /**
     * Stores the date in initMillis and selects it within this week, with a redraw.
     */
    public void initMillis(long date) {
        // initMillis is only stored here; the selection itself is set through
        // setSelectedMillisAndInvalidate.
        this.initMillis = date;
        setSelectedMillisAndInvalidate(date);
    }

    public void setSelectedMillis(long millis) {
        // The day offset from the week start is wrapped into a week: 3 days later gives 3, and 9
        // days later gives 2. Java's % keeps the sign, so a negative count gives -6 to 0. Unlike
        // setSelectedMillisAndInvalidate, no redraw is posted here.
        tapDay = TimeUtil.daysBetween(millis, weekStartTimeInMillis) % WEEK_NUMBER;
    }


    public void setSelectedMillisAndInvalidate(long millis) {
        tapDay = TimeUtil.daysBetween(millis, weekStartTimeInMillis) % WEEK_NUMBER;
        postInvalidate();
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

    public void setTapWeekAndDay(int week, int day) {
        tapDay = day;
        postInvalidate();
    }

    public void setTapWeekAndDayAndPost(int week, int day) {
        tapDay = day;
        postInvalidate();
    }

    public void setNextSelected(int tapDay) {
        // From no selection, any value is accepted and wrapped with % 7.
        if (this.tapDay == -1) {
            this.tapDay = tapDay % WEEK_NUMBER;
            postInvalidate();
            return;
        }
        // The raw argument is compared before wrapping, so passing 10 while 3 is selected still
        // stores 3 and posts a redraw.
        if (this.tapDay != tapDay) {
            this.tapDay = tapDay % WEEK_NUMBER;
            postInvalidate();
        }
    }

    private DoClickListener doClickListener;

    public interface DoClickListener {
        void doClickListener(long timeMillis);
    }

    public void setDoClickListener(DoClickListener doClickListener) {
        this.doClickListener = doClickListener;
    }

    public void disableFuture() {
        // No method of this class clears the switch again; it takes effect on the next draw.
        disableFuture = true;
    }
}
