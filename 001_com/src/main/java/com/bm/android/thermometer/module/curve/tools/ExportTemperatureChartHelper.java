/*
 * Draws the extra parts of an exported temperature chart: a header with the data date range, a
 * logo and an item label, and, below the chart, a bordered report box. The box lists analysis
 * sentences in up to two columns, followed by a centered row of four cycle statistics. drawReport
 * reads the report sentences from a PeriodInfo, converts each one through RichTextManager and lays
 * them out with StaticLayout. It builds the statistics row from getPeriodMetaInfo, whose four
 * private getters each choose between a full, an average-only and a placeholder string. Every
 * method is static, and the paints live in static fields created on the first call, so their
 * colors come from the first Context passed.
 */
package com.bm.android.thermometer.module.curve.tools;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

import cn.belvatix.be.model.PeriodInfo;

import com.basic.controller.LanguageManager;
import com.basic.util.TimeUtil;
import com.bm.android.thermometer.R;
import com.bm.android.thermometer.period.PeriodInfoManager;
import com.bm.android.thermometer.sys.widgets.RichTextManager;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 体温图表绘制助手　带有下方报告的导出图表（主要是报告比较难画，拿出来单独在这里面）
 */
public class ExportTemperatureChartHelper {

    /**
     * 单独需要处理的报告绘制部分
     *
     * @param canvas
     * @param viewPortHandler
     * @param maxY            报告区域开始的 Y
     * @param periodInfo
     */
    private static Paint reportPaint;
    /**
     * reportTextPaint is created inside the same null check as reportPaint, so it is only non-null
     * once drawReport has run.
     */
    private static TextPaint reportTextPaint;

    /**
     * After the language offset, the box spans 95dp below maxY. Text items fill a 75dp area that
     * starts 10dp inside the box, and the statistics row sits in the 25dp below the box.
     */
    public static void drawReport(Canvas canvas, ViewPortHandler viewPortHandler, float maxY, PeriodInfo periodInfo, Context context) {
        float descriptionTextSize = Utils.convertDpToPixel(8f);
        if (reportPaint == null) {
            reportPaint = new Paint();
            reportPaint.setAntiAlias(true);
            reportPaint.setStrokeWidth(Utils.convertDpToPixel(0.5f));
            reportPaint.setTextSize(Utils.convertDpToPixel(8f));
            reportPaint.setColor(context.getResources().getColor(R.color.black_force));

            //分析报告中的专用画笔
            reportTextPaint = new TextPaint();
            reportTextPaint.setAntiAlias(true);
            reportTextPaint.setTextSize(descriptionTextSize);
            reportTextPaint.setColor(Color.BLACK);
        }

        List<String> nfpReport = periodInfo.getMetaInfo().getNfpReport();
        float temperatureChartPanelWidth = viewPortHandler.contentRight() - viewPortHandler.contentLeft();

        //在 maxY 下面绘制框框
        float allHeight = Utils.convertDpToPixel(95f);
        // Chinese text gets a 10dp gap below maxY and other languages get 25dp; every later y in
        // this method is measured from the shifted maxY.
        maxY += LanguageManager.getInstance().isChinese(context) ? Utils.convertDpToPixel(10) : Utils.convertDpToPixel(25);
        reportPaint.setStyle(Paint.Style.STROKE);
        canvas.drawRect(viewPortHandler.contentLeft(), maxY, viewPortHandler.contentRight(), maxY + allHeight, reportPaint);

        //分析报告详情
        float contentTextWidth = (temperatureChartPanelWidth - Utils.convertDpToPixel(65f)) / 2;
        float maxContentHeight = Utils.convertDpToPixel(75);//详情的最大高度
        float topSurplus = Utils.convertDpToPixel(10);

        //分析报告详情
        float xOffset = viewPortHandler.contentLeft() + Utils.convertDpToPixel(20);
        float xPoint = viewPortHandler.contentLeft() + Utils.convertDpToPixel(10);
        float offset0 = 0;
        // offset2 is the extra gap added after each item: one fifth of the 8dp text size.
        float offset2 = descriptionTextSize * 0.2f;
        float radius = Utils.convertDpToPixel(1);//圆点半径

        //存在多语言筛查
        List<String> texts = new ArrayList<>(nfpReport.size());
        for (int i = 0; i < nfpReport.size(); i++) {
            texts.add(RichTextManager.getInstance().getOriginString(nfpReport.get(i)));
        }

        // i is declared outside the loop so that the second loop resumes at the first item that
        // did not fit in the first column.
        int i = 0;
        a:
        for (; i < texts.size(); i++) {
            StaticLayout layout =
                    new StaticLayout(texts.get(i), reportTextPaint
                            , (int) contentTextWidth, Layout.Alignment.ALIGN_NORMAL,
                            1.1f, 0, false);


            float layoutHeight = layout.getHeight();
            // An item is drawn only while its layout ends above the 75dp limit; with 60dp already
            // used, a 20dp item fails and the labeled break leaves i at that item.
            if (offset0 + layoutHeight < maxContentHeight) {
                canvas.save();
                // The bullet is drawn 5dp below the item's top, left of the text. The canvas is
                // then translated because StaticLayout draws from the origin, and save/restore
                // undoes the translation before the next item.
                canvas.drawCircle(xPoint + radius, maxY + topSurplus + offset0 + Utils.convertDpToPixel(5), radius, reportTextPaint);
                canvas.translate(xOffset, maxY + topSurplus + offset0);
                offset0 += (layoutHeight + offset2);
                layout.draw(canvas);
                canvas.restore();
            } else {
                break a;
            }
        }
        //超出范围 切到列
        if (i < texts.size()) {
            // The second column starts 25dp right of the first column's right edge, with its
            // bullet 10dp left of its text, and its height count restarts at zero.
            xOffset = xOffset + contentTextWidth + Utils.convertDpToPixel(25);
            xPoint = xOffset - Utils.convertDpToPixel(10);
            offset0 = 0;
        }
        // This loop has no break, so an item too tall for the remaining space is skipped, while
        // later shorter items may still be drawn. These layouts also pass true for the
        // StaticLayout includepad argument, where the first column passes false.
        for (; i < texts.size(); i++) {
            StaticLayout layout =
                    new StaticLayout(texts.get(i), reportTextPaint
                            , (int) contentTextWidth, Layout.Alignment.ALIGN_NORMAL,
                            1.1f, 0, true);

            float layoutHeight = layout.getHeight();
            if (offset0 + layoutHeight < maxContentHeight) {
                canvas.save();
                canvas.drawCircle(xPoint + radius, maxY + topSurplus + offset0 + Utils.convertDpToPixel(5), radius, reportTextPaint);
                canvas.translate(xOffset, maxY + topSurplus + offset0);
                offset0 += (layoutHeight + offset2);
                layout.draw(canvas);
                canvas.restore();
            }
        }

        //报告底部的 标签栏
        String[] infos = getPeriodMetaInfo(context, periodInfo);
        float blankSpace = Utils.convertDpToPixel(10);
        float[] infoWidth = new float[infos.length];
        float allInfoWidth = 0;
        for (int j = 0; j < infos.length; j++) {
            infoWidth[j] = reportTextPaint.measureText(infos[j]);
            allInfoWidth += infoWidth[j] + blankSpace;
        }
        float bottomY = maxY + allHeight + Utils.convertDpToPixel(25);
        // Each label adds its width plus a 10dp gap, and the trailing gap is removed. For example,
        // widths 50, 60, 40 and 70 give 260 − 10 = 250, which in a 300-wide content area starts
        // the row 25 in from contentLeft.
        allInfoWidth -= blankSpace;
        float xPoint0 = viewPortHandler.contentLeft() + ((viewPortHandler.contentRight() - viewPortHandler.contentLeft()) - allInfoWidth) / 2;

        for (int j = 0; j < infos.length; j++) {
            BMICurveRenderHelper.drawText(canvas, (int) (maxY + allHeight), (int) bottomY, reportTextPaint, infos[j], xPoint0);
            xPoint0 += infoWidth[j] + blankSpace;
        }
    }

    /**
     * Returns four labels in this order: cycle, menstruation, luteal phase, follicular phase.
     * isOnlyPeriodInfo is true when the manager's history-plus-current list has exactly one entry.
     */
    public static String[] getPeriodMetaInfo(Context context, PeriodInfo periodInfo) {
        String dayUnit = context.getString(R.string.common_unit_day1);
        String daysUnit = context.getString(R.string.common_unit_day2);

        boolean isCurrentPeriodInfo = PeriodInfoManager.Companion.getInstance().isCurrentPeriodInfo(periodInfo);
        boolean isOnlyPeriodInfo = PeriodInfoManager.Companion.getInstance().getHistoryAndCurrentPeriods(context).size() == 1;
        String[] periodInfoStrings = new String[4];
        //1:周期数据
        periodInfoStrings[0] = getPeriodInfoData(isCurrentPeriodInfo, isOnlyPeriodInfo, periodInfo, context, dayUnit, daysUnit);
        //2:经期数据
        periodInfoStrings[1] = getMenstrualData(isCurrentPeriodInfo, isOnlyPeriodInfo, periodInfo, context, dayUnit, daysUnit);
        //3:黄体期数据
        periodInfoStrings[2] = getLutealData(isCurrentPeriodInfo, isOnlyPeriodInfo, periodInfo, context, dayUnit, daysUnit);
        //4:卵泡期数据
        periodInfoStrings[3] = getFollicularData(isCurrentPeriodInfo, isOnlyPeriodInfo, periodInfo, context, dayUnit, daysUnit);
        return periodInfoStrings;
    }

    /**
     * The same pattern runs through all four getters. The current period with no other period gets
     * a placeholder string without numbers, and the current period alongside others gets only the
     * average. A past period gets its own duration and the average. The plural unit is used only
     * above 1, so 0 and 1 both take the singular.
     */
    private static String getPeriodInfoData(boolean isCurrentPeriodInfo, boolean isOnlyPeriodInfo, PeriodInfo periodInfo, Context context, String dayUnit, String daysUnit) {
        int periodDuration = periodInfo.getPeriodDuration();
        int avgPeriodDuration = periodInfo.getMetaInfo().getAvgPeriodDuration();
        String periodInfoString;
        if (isCurrentPeriodInfo) {
            if (isOnlyPeriodInfo) {
                periodInfoString = context.getString(R.string.report_cycle_info_null);
            } else {
                periodInfoString = String.format(context.getString(R.string.report_cycle_info_null2), avgPeriodDuration, avgPeriodDuration > 1 ? daysUnit : dayUnit);
            }
        } else {
            periodInfoString = String.format(context.getString(R.string.report_cycle_info), periodDuration, periodDuration > 1 ? daysUnit : dayUnit, avgPeriodDuration, avgPeriodDuration > 1 ? daysUnit : dayUnit);
        }
        return periodInfoString;
    }

    private static String getMenstrualData(boolean isCurrentPeriodInfo, boolean isOnlyPeriodInfo, PeriodInfo periodInfo, Context context, String dayUnit, String daysUnit) {
        // One is added so the count includes both the start and the end day; a difference of 4
        // gives 5 days.
        int menstrualDuration = TimeUtil.daysBetween(periodInfo.getMenstruationStartTime(), periodInfo.getMenstruationEndTime()) + 1;
        int avgMenstruationDuration = periodInfo.getMetaInfo().getAvgMenstruationDuration();
        String periodInfoString;
        if (isCurrentPeriodInfo) {
            if (isOnlyPeriodInfo) {
                periodInfoString = context.getString(R.string.report_period_info_null);
            } else {
                periodInfoString = String.format(context.getString(R.string.report_period_info_null_2), avgMenstruationDuration, avgMenstruationDuration > 1 ? daysUnit : dayUnit);
            }
        } else {
            periodInfoString = String.format(context.getString(R.string.report_period_info), menstrualDuration, menstrualDuration > 1 ? daysUnit : dayUnit, avgMenstruationDuration, avgMenstruationDuration > 1 ? daysUnit : dayUnit);
        }
        return periodInfoString;
    }

    private static String getLutealData(boolean isCurrentPeriodInfo, boolean isOnlyPeriodInfo, PeriodInfo periodInfo, Context context, String dayUnit, String daysUnit) {
        int lutealDuration = periodInfo.getLutealDuration();
        int avgLutealDuration = periodInfo.getMetaInfo().getAvgLutealDuration();
        String periodInfoString;
        if (isCurrentPeriodInfo) {
            if (isOnlyPeriodInfo) {
                periodInfoString = context.getString(R.string.report_luteal_info_null);
            } else {
                periodInfoString = String.format(context.getString(R.string.report_luteal_info_null_2), avgLutealDuration, avgLutealDuration > 1 ? daysUnit : dayUnit);
            }
        } else {
            periodInfoString = String.format(context.getString(R.string.report_luteal_info), lutealDuration, lutealDuration > 1 ? daysUnit : dayUnit, avgLutealDuration, avgLutealDuration > 1 ? daysUnit : dayUnit);
        }
        return periodInfoString;
    }

    private static String getFollicularData(boolean isCurrentPeriodInfo, boolean isOnlyPeriodInfo, PeriodInfo periodInfo, Context context, String dayUnit, String daysUnit) {
        int follicularDuration = periodInfo.getFollicularDuration();
        int avgFollicularDuration = periodInfo.getMetaInfo().getAvgFollicularDuration();
        String periodInfoString;
        if (isCurrentPeriodInfo) {
            if (isOnlyPeriodInfo) {
                periodInfoString = context.getString(R.string.report_follicular_info_null);
            } else {
                periodInfoString = String.format(context.getString(R.string.report_follicular_info_null_2), avgFollicularDuration, avgFollicularDuration > 1 ? daysUnit : dayUnit);
            }
        } else {
            periodInfoString = String.format(context.getString(R.string.report_follicular_info), follicularDuration, follicularDuration > 1 ? daysUnit : dayUnit, avgFollicularDuration, avgFollicularDuration > 1 ? daysUnit : dayUnit);
        }
        return periodInfoString;
    }

    /**
     * This header paint's color is set once, when it is created. Its typeface and size are reset
     * on every call because the previous call leaves the paint bold at 10dp.
     */
    private static Paint exportTitlePaint;//专用于导出的图表设置
    /**
     * 标题底下的分列
     *
     * @param titleYBottom 可以画字的底部
     */
    public static void drawExportTitleClumn(Canvas canvas, Context context, ViewPortHandler viewPortHandler, float titleYBottom, long starTime, long endTime) {
        float xPoint = Utils.convertDpToPixel(10f);
        if (exportTitlePaint == null) {
            exportTitlePaint = new Paint();
            exportTitlePaint.setAntiAlias(true);
            exportTitlePaint.setColor(Color.BLACK);
        }
        exportTitlePaint.setTypeface(Typeface.DEFAULT);
        exportTitlePaint.setTextSize(Utils.convertDpToPixel(8f));
        String duration = context.getResources().getString(R.string.report_data_duration);
        duration = String.format(duration, TimeUtil.showYearMonthDayComplexFormat(context, new Date(starTime)), TimeUtil.showYearMonthDayComplexFormat(context, new Date(endTime)));
        // The date range is drawn in the regular 8dp face, with contentLeft passed as its x.
        BMICurveRenderHelper.drawText(canvas, (int) xPoint, (int) titleYBottom, exportTitlePaint, duration, viewPortHandler.contentLeft());
        Bitmap logo = BitmapFactory.decodeResource(context.getResources(), R.drawable.bg_logo_gray);
        // The gray logo is right-aligned to the content's right edge, with its top 10dp from the
        // canvas top.
        canvas.drawBitmap(logo, viewPortHandler.contentRight() - logo.getWidth(), Utils.convertDpToPixel(10f), exportTitlePaint);
        exportTitlePaint.setTypeface(Typeface.DEFAULT_BOLD);
        exportTitlePaint.setTextSize(Utils.convertDpToPixel(6f));
        String item;
        // The item label is drawn bold at 10dp through the drawText overload that takes the
        // content's left and right edges, unlike the date range above.
        exportTitlePaint.setTextSize(Utils.convertDpToPixel(10f));
        item = context.getResources().getString(R.string.export_item_curve);
        BMICurveRenderHelper.drawText(canvas, (int) xPoint, (int) titleYBottom,
                (int) viewPortHandler.contentLeft(), (int) viewPortHandler.contentRight(), exportTitlePaint, item);
    }

}
