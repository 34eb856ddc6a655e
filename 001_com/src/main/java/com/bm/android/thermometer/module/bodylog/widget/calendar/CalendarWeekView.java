/*
 * Draws one calendar week as a single row of seven equal cells and turns a tap into the time of
 * the tapped day. A caller sets the week's first day with setWeekStartTimeInMillis. onDraw then
 * walks a shared Calendar forward from that time, one day per cell, and asks CalendarManager for
 * each day's CellDescriptor. It hands MonthDrawUtils the painting of the background, cycle stage,
 * today or selected ring, icons, ovulation mark and day number. The highlighted day comes from
 * CalendarWeekViewPager's selected time, not from this view. Taps go through a GestureDetector to
 * judgeTap, which reports that day's time to the DoClickListener.
 */
package com.bm.android.thermometer.module.bodylog.widget.calendar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.icu.util.Calendar;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;

import com.base.libs.R;
import com.basic.DarkThemeManager;
import com.basic.util.CommonUtil;
import com.basic.util.TimeUtil;
import com.bm.android.thermometer.basic.user.UserStorage;
import com.bm.android.thermometer.demodata.ActivityUtils;
import com.bm.android.thermometer.module.calendar.CalendarParameter;
import com.bm.android.thermometer.module.calendar.monthview.CalendarManager;
import com.bm.android.thermometer.module.calendar.monthview.CellDescriptor;
import com.bm.android.thermometer.module.calendar.newmonth.MonthDrawUtils;
import com.bm.android.thermometer.sys.widgets.skin.SkinUtil;

import javax.inject.Inject;

/**
 * Draws one row of seven day cells starting at weekStartTimeInMillis, and reports a tapped day's
 * time to the listener.
 */
public class CalendarWeekView extends Hilt_CalendarWeekView implements GestureDetector.OnGestureListener {

    private static final int WEEK_NUMBER = 7;
    private final static int TEXT_SIZE = 14;

    /**
     * 每个日期方块的高度
     */
    private static final int ITEM_HEIGHT_DP = CalendarParameter.CALENDAR_ITEM_HEIGHT;
    /**
     * Radius of the ring drawn around today or the selected day.
     */
    private static final int CIRCLE_RADIUS = CalendarParameter.CALENDAR_CIRCLE_SELECT_RADIUS;
    /**
     * Radius of the stage circle, which is also passed for the ovulation mark.
     */
    private static final int STAGE_CIRCLE_RADIUS = CalendarParameter.CALENDAR_CIRCLE_NORMAL_RADIUS;

    /**
     * -1 marks that no week is set yet, and onDraw returns at once while the field holds that
     * value.
     */
    private long weekStartTimeInMillis = -1;

    /**
     * Cell size in pixels. itemWidth is fixed in the constructor from the screen width, not from
     * the view's measured width.
     */
    private int itemWidth;
    private int itemHeight;

    private Paint textPaint = new Paint();
    private Paint tapCirclePaint = new Paint();

    private Paint stageCirclePaint = new Paint();

    private Paint backgroundPaint = new Paint();

    private Paint noThisMonthPaint = new Paint();

    /**
     * Cursor that onDraw moves forward one day per cell. resetCalendar rewinds it before each
     * pass, and judgeTap uses its own Calendar so taps never disturb it.
     */
    private Calendar calendar = Calendar.getInstance();

    private GestureDetector detector;

    public interface DoClickListener {
        void doClickListener(long millis);
    }

    private DoClickListener doClickListener;

    /**
     * When true, days whose time stamp lies after the current time are drawn only as a grey
     * number, with no stage, ring or icon.
     */
    private boolean disableFuture = false;

    /**
     * Filled by CalendarWeekView_MembersInjector. onDraw passes it to every CalendarManager cell
     * lookup.
     */
    @Inject
    UserStorage userStorage;

    public CalendarWeekView(Context context) {
        this(context, null);
    }

    public CalendarWeekView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CalendarWeekView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Example: a screen 720 px wide gives 720 / 7 = 102 px per cell by integer division, which
        // leaves 6 px unused at the right edge.
        itemWidth = CommonUtil.getDisplayScreenWidth(ActivityUtils.INSTANCE.findActivity(context)) / WEEK_NUMBER;
        // The constant is taken as-is and used as the bottom edge, in pixels, of every cell.
        itemHeight = ITEM_HEIGHT_DP;
        initPaint();
        // The view is its own listener, so single taps arrive in onSingleTapUp below.
        detector = new GestureDetector(context, this);
        this.setBackgroundColor(context.getResources().getColor(R.color.white));
    }

    public void setWeekStartTimeInMillis(long in) {
        weekStartTimeInMillis = in;
        // postInvalidate lets this setter be called from a non-UI thread. The redraw reads the new
        // start time.
        postInvalidate();
    }

    /**
     * Same effect as setWeekStartTimeInMillis; the highlighted day is read in onDraw from
     * CalendarWeekViewPager's selected time.
     */
    public void setWeekStartTimeAndTapDay(long in) {
        weekStartTimeInMillis = in;
        postInvalidate();
    }

    private void initPaint() {
        // dpToPx turns the 14 dp size into pixels so the day number keeps its physical size across
        // screen densities.
        textPaint.setTextSize(CommonUtil.dpToPx((float) TEXT_SIZE));
        textPaint.setAntiAlias(true);

        tapCirclePaint.setColor(getContext().getResources().getColor(R.color.main));
        tapCirclePaint.setStrokeWidth(CalendarParameter.CALENDAR_CIRCLE_PAINT_WIDTH);
        // Stroke only, so the today or selected marker is a ring around the day rather than a
        // filled disc.
        tapCirclePaint.setStyle(Paint.Style.STROKE);
        tapCirclePaint.setAntiAlias(true);

        stageCirclePaint.setStyle(Paint.Style.FILL);
        stageCirclePaint.setAntiAlias(true);

        backgroundPaint.setColor(SkinUtil.getColor(getContext(), R.color.white));
        backgroundPaint.setAntiAlias(true);
        backgroundPaint.setStyle(Paint.Style.FILL);

        // Used only for future days when disableFuture is on.
        noThisMonthPaint.setColor(getContext().getResources().getColor(R.color.colorCalendarNoThisMonth));
        noThisMonthPaint.setTextSize(CommonUtil.dpToPx((float) TEXT_SIZE));
        noThisMonthPaint.setAntiAlias(true);
    }

    private void resetCalendar() {
        // Needed at the start of every draw, because the loop in onDraw leaves the cursor seven
        // days past the week start.
        calendar.setTimeInMillis(weekStartTimeInMillis);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // All touches go to the detector, and its result decides whether this view keeps receiving
        // the rest of the gesture.
        return detector.onTouchEvent(event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (weekStartTimeInMillis == -1) return;

        resetCalendar();
        for (int i = 0; i < WEEK_NUMBER; i++) {
            int startX = itemWidth * i;
            int endX = startX + itemWidth;
            int startY = 0;
            int endY = itemHeight;

            // A null cell ends the whole draw, so that day and every later day in the row stay
            // blank.
            CellDescriptor data = CalendarManager.getInstance().getCell(calendar.getTimeInMillis(), userStorage);
            if (data == null) return;

            // A day counts as future when its time stamp, the week start plus whole days, is after
            // now. With a midnight week start, today's midnight has already passed, so today is
            // still drawn in full.
            if(disableFuture) {
                if(calendar.getTimeInMillis() > System.currentTimeMillis()) {
                    MonthDrawUtils.drawTextCenter(startX, startY, endX, endY, noThisMonthPaint,
                            false, canvas, String.valueOf(data.getValue()));
                    // The cursor must advance before continue, or the next cell would show the
                    // same day again.
                    calendar.add(Calendar.DATE, 1);
                    continue;
                }
            }

            //绘制背景颜色
            if (!data.isInBlank()) {
                // Cells whose descriptor reports isInBlank skip this fill and show only the view's
                // own background.
                MonthDrawUtils.drawMonthCalendarBackground(startX, startY, endX, endY, canvas, backgroundPaint, true, true);
            }

            // Read before drawing so the today branch below can detect a transparent stage circle
            // and choose a text color for it.
            int fillColor = MonthDrawUtils.getCircleColor(getContext(), data);

            //绘制周期
            MonthDrawUtils.CircleType type = MonthDrawUtils.drawNormalStage(getContext(), startX, startY, endX, endY,
                    STAGE_CIRCLE_RADIUS, canvas, data, stageCirclePaint,true, true);

            //选中日期
            boolean tapDay = TimeUtil.isTheSameDay(calendar.getTimeInMillis(), CalendarWeekViewPager.Companion.getSelectTimeInMills());

            //当前日期
            boolean today = MonthDrawUtils.isToday(calendar.getTimeInMillis());

            //绘制当天或选中日期
            if(today) {
                // Today wins when it is also the selected day: one ring is drawn with the last
                // flag true, and the selected branch is skipped.
                MonthDrawUtils.drawSelectedStage(getContext(), startX, startY, endX, endY,
                        CIRCLE_RADIUS, canvas, data, tapCirclePaint, true);
            } else if(tapDay){
                MonthDrawUtils.drawSelectedStage(getContext(), startX, startY, endX, endY,
                        CIRCLE_RADIUS, canvas, data, tapCirclePaint, false);
            }
            //绘制icon
            if(data.isHasSex()) {
                // A sex icon takes priority, and the record icon appears only on days without one.
                // Both receive the stage type and the tap state.
                MonthDrawUtils.drawSexIcon(getContext(), startX, startY, endX, endY, canvas, type, tapDay);
            } else if(data.isHasRecord()) {
                MonthDrawUtils.drawRecordIcon(getContext(), startX, startY, endX, endY, canvas, type, tapDay);
            }

            //绘制排卵日
            MonthDrawUtils.drawOvulation(getContext(), startX, startY, endX, endY,
                    STAGE_CIRCLE_RADIUS, canvas, data);

            // Pregnancy start or end cells skip the day number unless they are today. Every other
            // cell falls to the else branch.
            if((type == MonthDrawUtils.CircleType.PregnantStart ||
                    type == MonthDrawUtils.CircleType.PregnantEnd ||
                    type == MonthDrawUtils.CircleType.PregnantEndWithStage ||
                    type == MonthDrawUtils.CircleType.PregnantStartWithStage) && !today) { }
            else {
                if(today) {
                    //当前日期
                    if(fillColor == MonthDrawUtils.transparentColor) {
                        // A today cell with a transparent fill sits on the plain background, so
                        // its text is white in night mode and a fixed color otherwise.
                        textPaint.setColor(DarkThemeManager.INSTANCE.isNightMode(getContext()) ? Color.WHITE : 0xff1a111f);
                    } else {
                        // The return value is unused. The call only sets textPaint's color, which
                        // drawTextCenter then uses.
                        getTextPaint(tapDay, type == MonthDrawUtils.CircleType.Stage);
                    }
                } else getTextPaint(tapDay, type == MonthDrawUtils.CircleType.Stage);
                MonthDrawUtils.drawTextCenter(startX, startY, endX, endY, textPaint,
                        today, canvas, String.valueOf(data.getValue()));
            }

            // Moves the cursor to the next cell's day. DATE addition rolls over the ends of months
            // and years.
            calendar.add(Calendar.DATE, 1);
        }
    }

    /**
     * Sets and returns textPaint: white_force for stage cells and colorTitle for all others. Both
     * isTapDay branches choose the same pair, so only isStage changes the result.
     */
    private Paint getTextPaint(boolean isTapDay, boolean isStage) {
        if(isTapDay) {
            //如果是选中那天
            if(isStage) {
                textPaint.setColor(getContext().getResources().getColor(R.color.white_force));
            } else {
                textPaint.setColor(getContext().getResources().getColor(R.color.colorTitle));
            }
        } else {
            if(isStage) {
                textPaint.setColor(getContext().getResources().getColor(R.color.white_force));
            } else {
                textPaint.setColor(getContext().getResources().getColor(R.color.colorTitle));
            }
        }
        return textPaint;
    }

    @Override
    public boolean onDown(MotionEvent e) {
        // Returning true claims the gesture. With false, the detector would never get to report
        // onSingleTapUp.
        return true;
    }

    @Override
    public void onShowPress(MotionEvent e) {

    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        judgeTap(e.getX());
        // The ring follows CalendarWeekViewPager's selected time, so this redraw moves it only if
        // that time changed during the listener call.
        postInvalidate();
        return true;
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        // Scrolls and flings are left unconsumed.
        return false;
    }

    @Override
    public void onLongPress(MotionEvent e) {
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        return false;
    }

    private void judgeTap(float x) {
        // Column by integer division. Example: x = 400 with 154 px cells gives col 2, the third
        // day. x in the leftover pixels past the seventh cell counts as the seventh day.
        int col = Math.min((int) (x / itemWidth), WEEK_NUMBER - 1);
        if (doClickListener != null) {
            // A fresh Calendar leaves the draw cursor untouched. Adding col days to the week start
            // gives the tapped day, at the same time of day as the start.
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(weekStartTimeInMillis);
            calendar.add(Calendar.DAY_OF_MONTH, col);
            doClickListener.doClickListener(calendar.getTimeInMillis());
        }
    }

    public void setDoClickListener(DoClickListener listener) {
        doClickListener=listener;
    }

    /**
     * One-way switch: nothing turns it off, and it takes effect only at the next draw, because no
     * invalidate is posted here.
     */
    public void disableFuture() {
        disableFuture = true;
    }

}
