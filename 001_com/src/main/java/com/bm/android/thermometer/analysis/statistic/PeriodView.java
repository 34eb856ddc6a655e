/*
 * Draws one cycle as a horizontal row of day cells, each sized by PeriodDrawUtils. For each day
 * from the menstruation start, it paints a background cell. An optional BasicRender then draws
 * either by timestamp or once per BodyStatusModel, taken from a map shared by every instance. A
 * thin stage bar, coloured by the day's cycle type, is drawn last. Call setPeriodInfo before the
 * view draws, because onDraw reads periodInfo directly.
 */
package com.bm.android.thermometer.analysis.statistic;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.icu.util.Calendar;
import android.text.TextUtils;
import android.view.View;

import cn.belvatix.be.model.PeriodInfo;

import com.basic.util.TimeUtil;
import com.bm.android.thermometer.analyzechart.CycleType;
import com.bm.android.thermometer.analyzechart.CycleTypeUtils;
import com.bm.android.thermometer.storage.body.BodyStatusModel;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@SuppressLint("ViewConstructor")
public class PeriodView extends View {
    private PeriodInfo periodInfo;
    private Calendar calendar = Calendar.getInstance();
    /**
     * One static Paint is shared by all instances, so a colour set during one draw carries over
     * into the next.
     */
    private static Paint paint = new Paint();
    private BasicRender renders;
    private boolean isDemo;


    static {
        paint.setAntiAlias(true);
    }

    private Map<Integer, Integer> cycleTypeCache = new HashMap<>();
    /**
     * Static, so a single timestamp-keyed map serves every PeriodView; it is replaced through
     * setBodyStatusModelMap.
     */
    private static Map<Integer, List<BodyStatusModel>> bodyStatusModelMap = new HashMap<>();

    public PeriodView(Context context, boolean isDemo) {
        super(context);
        this.isDemo = isDemo;

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Without period info the view takes zero size. Otherwise the width is exact: for example,
        // 5 days at a 40px cell width gives 200px, with one cell height.
        if (periodInfo == null) {
            setMeasuredDimension(0, 0);
            return;
        }
        super.onMeasure(MeasureSpec.makeMeasureSpec(periodInfo.getPeriodDuration() * PeriodDrawUtils.getItemWidth(),
                MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(PeriodDrawUtils.getItemHeight(),
                MeasureSpec.EXACTLY));
    }

    public void setPeriodInfo(PeriodInfo periodInfo) {
        this.periodInfo = periodInfo;
        requestLayout();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The calendar field is reused: each draw resets it to the menstruation start, and the
        // loop advances it one day per cell.
        calendar.setTimeInMillis(TimeUtil.getTimeInMillis(periodInfo.getMenstruationStartTime()));
        // startX starts one cell to the left, so the first increment puts cell 0 at x=0; cell i
        // then spans i*w to (i+1)*w.
        int startX = -PeriodDrawUtils.getItemWidth();
        for (int i = 0; i < periodInfo.getPeriodDuration(); i++) {
            startX = startX + PeriodDrawUtils.getItemWidth();
            float endX = startX + PeriodDrawUtils.getItemWidth();
            // The first and last flags mark the ends of the row, the only places where the stage
            // bar is inset.
            drawDetailItem(TimeUtil.getTimestamp(calendar.getTimeInMillis()), canvas, startX, 0,
                    endX,
                    PeriodDrawUtils.getItemHeight(), paint,
                    i == 0,i ==  periodInfo.getPeriodDuration() -1);
            calendar.add(Calendar.DATE, 1);
        }
    }

    private void drawDetailItem(int timestamp, Canvas canvas, float startX, float startY, float endX, float endY,
                                Paint paint, boolean first, boolean last) {
        // The incoming colour is saved before the background is painted, so the render receives
        // the caller's colour rather than the background colour.
        int color = paint.getColor();
        paint.setColor(PeriodDrawUtils.getColorBackground());
        // The background is inset by SPACE_DIVIDER on both sides, leaving a visible gap between
        // neighbouring cells.
        canvas.drawRect(startX + StaDrawParameter.SPACE_DIVIDER, startY, endX - StaDrawParameter.SPACE_DIVIDER, endY,
                paint);
        if (renders != null) {
            renders.setDemo(isDemo);
            paint.setColor(color);
            // A body status type of -1 means the render draws from the timestamp alone. Any other
            // type draws once per model stored for that day, and nothing is drawn when the day has
            // no entry.
            if (renders.getBodyStatusType() == -1) {
                // The bottom HEIGHT_STAGE strip is left out of the content area and kept for the
                // stage bar.
                renders.render(timestamp, canvas, getContext(), startX + StaDrawParameter.SPACE_DIVIDER, startY
                        , endX - StaDrawParameter.SPACE_DIVIDER, endY - StaDrawParameter.HEIGHT_STAGE, paint);
            } else {
                List<BodyStatusModel> models = bodyStatusModelMap.get(timestamp);
                if (models != null) {
                for (BodyStatusModel model : models) { 
                    // Models with an empty detail are skipped.
                    if (TextUtils.isEmpty(model.getDetail())) continue;
                    renders.render(model, canvas, getContext(), startX + StaDrawParameter.DIVIDER_HEIGHT, startY
                            , endX - StaDrawParameter.DIVIDER_HEIGHT, endY - StaDrawParameter.HEIGHT_STAGE, paint);
                }
                }
            }

        }
        // The stage bar spans the cell's full width, so neighbouring bars join; it is inset only
        // at the row's left and right ends.
        drawPeriodStage(timestamp, canvas, first ? (int) (startX + StaDrawParameter.SPACE_DIVIDER) : startX,
                endY - StaDrawParameter.HEIGHT_STAGE,last ?(int)(endX - StaDrawParameter.SPACE_DIVIDER): endX ,
                endY, paint);
    }

    private void drawPeriodStage(int timestamp, Canvas canvas, float startX, float startY, float endX, float endY, Paint paint) {
        // Colours are cached per timestamp for this view's lifetime. A miss resolves the cycle
        // type through CycleTypeUtils.getPeriod and stores the dark-variant colour.
        Integer integer = cycleTypeCache.get(timestamp);
        int color;
        if (integer != null) {
            color = integer;
        } else {
            Date date = new Date();
            date.setTime(TimeUtil.getTimeInMillis(timestamp));
            CycleType period1 = CycleTypeUtils.getPeriod(getContext(), date, isDemo);
            color = StastisticDrawUtils.getCycleTypeColor(getContext(), period1,false);
            cycleTypeCache.put(timestamp, color);
        }
        // A value of -1 means the cycle type has no mapped colour, so no bar is drawn.
        if (color != -1) {
            paint.setColor(color);
            canvas.drawRect(startX, startY, endX, endY, paint);
        }
    }

    /**
     * Keys are the int timestamps produced by TimeUtil.getTimestamp, the same keys used in
     * drawDetailItem.
     */
    public static void setBodyStatusModelMap(Map<Integer, List<BodyStatusModel>> bodyStatusModelMap) {
        PeriodView.bodyStatusModelMap = bodyStatusModelMap;
    }

    public void setRenders(BasicRender renders) {
        this.renders = renders;
    }

}
