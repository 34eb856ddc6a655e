/*
 * Draws one menstrual cycle as a horizontal strip of day cells, one cell for each day of the
 * period duration, starting at the menstruation start date. Each cell is drawn in layers: a
 * background, then content from the bound BasicRender, then a cycle-stage color bar along the
 * bottom. The render content is drawn either per day or from the shared body-status map, which is
 * keyed by day timestamp. setPeriodInfo must be called before drawing. setRenders and the static
 * setBodyStatusModelMap supply the content, while the Paint and the body-status map are static and
 * shared by every instance.
 */
package com.bm.android.thermometer.module.charge.sta.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;

import cn.belvatix.be.model.PeriodInfo;

import com.basic.util.TimeUtil;
import com.bm.android.thermometer.module.analyze.CycleType;
import com.bm.android.thermometer.module.analyze.CycleTypeUtils;
import com.bm.android.thermometer.module.charge.sta.StaDrawParameter;
import com.bm.android.thermometer.module.charge.sta.StastisticDrawUtils;
import com.bm.android.thermometer.module.charge.sta.render.BasicRender;
import com.bm.android.thermometer.module.charge.sta.utils.PeriodDrawUtils;
import com.bm.android.thermometer.storage.body.BodyStatusModel;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Summary：自定义月经View
 */
public class PeriodView extends View {

    /*
     * 画笔
     */
    private static Paint paint = new Paint();

    static {
        // The Paint is shared by all instances, so drawDetailItem saves its color before painting
        // the background and restores it for the render.
        paint.setAntiAlias(true);
    }

    /**
     * 身体状态
     */
    private static Map<Integer, List<BodyStatusModel>> bodyStatusModelMap = new HashMap<>();

    private PeriodInfo periodInfo;
    private BasicRender renders;
    /**
     * 绘制时逐日推进的日期
     */
    private Calendar calendar = Calendar.getInstance();
    /**
     * 时间戳：判断某一天的月经周期状态（准排/易孕/安全）缓存
     */
    private Map<Integer, Integer> cycleTypeCache = new HashMap<>();
    /**
     * Forwarded both to the render and to the cycle-type lookup for each day.
     */
    private boolean isDemo;

    public PeriodView(Context context, boolean isDemo) {
        super(context);
        this.isDemo = isDemo;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Without period info the view takes no space. Otherwise it is exactly one item width per
        // day by one item height; for example, 28 days at 40px gives 1120px.
        if (periodInfo == null) { setMeasuredDimension(0, 0); return; }
        int width = PeriodDrawUtils.getItemWidth() * periodInfo.getPeriodDuration();
        int height = PeriodDrawUtils.getItemHeight();
        super.onMeasure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
    }

    public void setPeriodInfo(PeriodInfo periodInfo) {
        this.periodInfo = periodInfo;
        // The width depends on the period duration, so a new period needs a new layout pass.
        requestLayout();
    }

    @Override
    protected void onDraw(Canvas canvas) {

        // The calendar is reset to the cycle's start on every draw, because the loop advances it
        // one day per cell.
        calendar.setTimeInMillis(TimeUtil.getTimeInMillis(periodInfo.getMenstruationStartTime()));
        // Starting left one item width to the left means the first increment puts cell 0 at x=0.
        // With a width of 40 the cells span 0–40, 40–80, and so on.
        float left = -PeriodDrawUtils.getItemWidth(), right;
        for (int i = 0; i < periodInfo.getPeriodDuration(); i++) {
            left += PeriodDrawUtils.getItemWidth();
            right = left + PeriodDrawUtils.getItemWidth();

            // The first and last flags let the stage bar be inset only at the strip's two outer
            // ends.
            drawDetailItem(TimeUtil.getTimestamp(calendar.getTimeInMillis()), canvas,
                    left, 0, right, PeriodDrawUtils.getItemHeight(), paint,
                    i == 0, i == periodInfo.getPeriodDuration() - 1);

            //下一天
            calendar.add(Calendar.DAY_OF_MONTH, 1);
        }
    }

    /**
     * The background is inset by SPACE_DIVIDER on each side, leaving gaps between cells. Content
     * stops above the bottom HEIGHT_STAGE strip, which is kept for the stage bar. The stage bar
     * runs flush into neighboring cells, so it reads as continuous, and is inset only on the
     * strip's first and last cell.
     */
    private void drawDetailItem(int timestamp, Canvas canvas, float left, float top, float right, float bottom, Paint paint, boolean isFirstItem, boolean isLastItem) {
        int colorBuffer = paint.getColor();
        //绘制背景
        paint.setColor(PeriodDrawUtils.getColorBackground());
        canvas.drawRect(left + StaDrawParameter.SPACE_DIVIDER, top, right - StaDrawParameter.SPACE_DIVIDER, bottom, paint);
        if (renders != null) {
            // The render receives this view's demo flag before every cell it draws.
            renders.setDemo(isDemo);

            paint.setColor(colorBuffer);
            //-1 表示按日期绘制，否则按身体状态绘制
            if (renders.getBodyStatusType() != -1) {
                // Models for the day are found by its timestamp. A day without an entry draws no
                // content, models with an empty detail are skipped, and this content is inset by
                // DIVIDER_HEIGHT rather than SPACE_DIVIDER.
                List<BodyStatusModel> list = bodyStatusModelMap.get(timestamp);
                if (list != null) {
                    for (BodyStatusModel model : list) {
                        if (TextUtils.isEmpty(model.getDetail())) continue;
                        renders.render(model, canvas, getContext(),
                                left + StaDrawParameter.DIVIDER_HEIGHT, top, right - StaDrawParameter.DIVIDER_HEIGHT,
                                bottom - StaDrawParameter.HEIGHT_STAGE,
                                paint);
                    }
                }
            } else {
                renders.render(timestamp, canvas, getContext(),
                        left + StaDrawParameter.SPACE_DIVIDER, top, right - StaDrawParameter.SPACE_DIVIDER,
                        bottom - StaDrawParameter.HEIGHT_STAGE,
                        paint);
            }
        }
        //绘制时期
        drawPeriodStage(timestamp, canvas,
                isFirstItem ? (int) (left + StaDrawParameter.SPACE_DIVIDER) : left,
                bottom - StaDrawParameter.HEIGHT_STAGE,
                isLastItem ? (int) (right - StaDrawParameter.SPACE_DIVIDER) : right, bottom, paint);
    }

    /**
     * 绘制时期
     */
    private void drawPeriodStage(int timestamp, Canvas canvas, float l, float top, float r, float bottom, Paint paint) {
        int cycleTypeColor;
        // Colors are cached per day timestamp in this instance, and this class never clears the
        // cache, so each day's cycle type is worked out only once, including a -1 result.
        if (cycleTypeCache.get(timestamp) != null) {
            cycleTypeColor = cycleTypeCache.get(timestamp);
        } else {
            // The day timestamp is turned back into milliseconds to ask CycleTypeUtils for that
            // date's cycle type.
            Date date = new Date();
            date.setTime(TimeUtil.getTimeInMillis(timestamp));
            //计算周期性类型
            CycleType cycleType = CycleTypeUtils.getPeriod(getContext(), date, isDemo);
            //根据周期性类型，获取颜色
            cycleTypeColor = StastisticDrawUtils.getCycleTypeColor(getContext(), cycleType, false);
            cycleTypeCache.put(timestamp, cycleTypeColor);
        }
        if (cycleTypeColor != -1) {//-1则表示不绘制
            paint.setColor(cycleTypeColor);
            canvas.drawRect(l, top, r, bottom, paint);
        }
    }


    /**
     * Static, so one map serves every PeriodView; onDraw reads it per day timestamp at draw time.
     */
    public static void setBodyStatusModelMap(Map<Integer, List<BodyStatusModel>> bodyStatusModelMap) {
        PeriodView.bodyStatusModelMap = bodyStatusModelMap;
    }

    public void setRenders(BasicRender renders) {
        this.renders = renders;
    }
}
