/*
 * Draws the parts of a horizontal temperature chart that lie outside the plotted curve onto a
 * Canvas. These are the row labels for the date, CD and body-record rows below the content area,
 * an optional description line, and the rounded callout popups, each with a pointer, above chart
 * points. Every method is static and shares lazily created Paint objects and one scratch RectF, so
 * each draw step sets colour and style again before it paints. drawPopup makes several passes over
 * the ChartPopupWindowHelper list: it builds texts, merges popups that share a time, hides some by
 * mode, sizes and places the rest, staggers overlapping export popups, and then draws. The pointer
 * helpers use cpwPaint, which drawPopup creates, so they must only run from inside drawPopup.
 */
package com.bm.android.thermometer.analyzechart.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

import com.base.libs.R;
import com.basic.controller.LanguageManager;
import com.basic.util.CommonUtil;
import com.bm.android.thermometer.analyzechart.base.ChartConstants;
import com.bm.android.thermometer.analyzechart.popup.ChartPopupWindow;
import com.bm.android.thermometer.analyzechart.popup.ChartPopupWindowHelper;
import com.bm.android.thermometer.analyzechart.popup.PopupWindowTag;
import com.bm.android.thermometer.utils.SkinUtil;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds no instance state; all drawing state is the static Paint, RectF and height fields below,
 * which persist across calls and charts.
 */
public class HorizonTemperatureHelper {

    private static final float POPUP_MIN_HEIGHT =  Utils.convertDpToPixel(30f);
    /**
     * -1 means the popup wrap width has not been computed yet. drawPopup computes it once from the
     * first helper's grid width, and every later call reuses that value even if the grid width
     * changes.
     */
    private static float POPUP_MAX_HEIGHT = -1f;

    /**
     * X轴的单位
     *
     * @param canvas
     * @param handler
     * @param isCenterThemometer 是否是中间体温计模式,当为中间体温计时需要右侧全取吕
     * @param isExport           是否是导出
     */
    public static void drawXAxisTitle(Context context, Canvas canvas, ViewPortHandler handler, boolean isLeftMode, boolean isExport, boolean isCenterThemometer, boolean isDrawBodyId) {
        // Passes isOnlyRight as false, so in non-export centre-thermometer mode the right-hand
        // labels start 4dp from the canvas left edge rather than after contentRight.
        drawXAxisTitle(context, canvas, handler, isLeftMode, isExport, isCenterThemometer, isDrawBodyId, false);
    }

    /**
     * Lays labels out in two columns. The left column is right-aligned to end 4dp before
     * contentLeft, and the right column starts at rightPartX. Export draws both columns,
     * non-export centre-thermometer mode draws only the right one, and other non-export modes draw
     * only the left one. The date and CD rows are always drawn; the body rows, separator line and
     * export description are drawn only when isDrawBodyId is true.
     */
    public static void drawXAxisTitle(Context context,
                                      Canvas canvas,
                                      ViewPortHandler handler, boolean isLeftMode, boolean isExport, boolean isCenterThemometer, boolean isDrawBodyId, boolean isOnlyRight) {

        // The paints are created once and then shared with drawDescription. Text size is fixed at
        // creation, so if drawDescription ran first, descriptionPaint keeps its 8dp size here
        // instead of 7dp.
        if (titlePaint == null) {
            titlePaint = new Paint();
            titlePaint.setTextSize(TemperatureHelper.convertDpToPixel(7f));
            titlePaint.setAntiAlias(true);
        }

        if (descriptionPaint == null) {
            descriptionPaint = new Paint();
            descriptionPaint.setTextSize(TemperatureHelper.convertDpToPixel(7f));
            descriptionPaint.setAntiAlias(true);
        }

        // Colours are reset on every call because the shared paints keep whatever colour the last
        // caller set. Export forces black for both paints.
        if (!isExport) {
            titlePaint.setColor(CommonUtil.getColor(context, R.color.colorTitle));
            descriptionPaint.setColor(CommonUtil.getColor(context, R.color.white_force));
        } else {
            titlePaint.setColor(CommonUtil.getColor(context, com.bm.android.thermometer.sys.widgets.R.color.black_force));
            descriptionPaint.setColor(CommonUtil.getColor(context, com.bm.android.thermometer.sys.widgets.R.color.black_force));
        }

        float yOffset = Utils.convertDpToPixel(4f);
        float xOffset = Utils.convertDpToPixel(4f); // 左右各加padding
        // The date label's width is used to right-align it in the left column: x = contentLeft -
        // textWidth - yOffset. For example, contentLeft 60px, width 20px and offset 4px give x =
        // 36px. yOffset serves here as a horizontal gap.
        float textWidth = titlePaint.measureText(context.getString(com.base.strings.femometer.R.string.curve_text_date));


        int rightPartX;
        // In non-export centre mode the right column sits 4dp from the canvas left edge, or 4dp
        // past contentRight when isOnlyRight is true. In every other case it starts at
        // contentRight plus xOffset.
        if (!isExport && isCenterThemometer) {
            rightPartX = (int) Utils.convertDpToPixel(4f);
            if (isOnlyRight) {
                rightPartX = (int) (rightPartX + handler.contentRight());
            }
            //为了在右侧画出 温度CD
        } else {
            rightPartX = (int) (handler.contentRight() + xOffset);
        }

        // The date row occupies the band from contentBottom down by DATA_CD_HEIGHT. The CD row
        // below uses the next band of the same height.
        int textTop = (int) handler.contentBottom();
        int textBottom = (int) (handler.contentBottom() + ChartConstants.Common.DATA_CD_HEIGHT);

        if (isExport || !isCenterThemometer) {
            BMICurveRenderHelper.drawText(canvas,
                    textTop,
                    textBottom,
                    titlePaint, context.getString(com.base.strings.femometer.R.string.curve_text_date),
                    handler.contentLeft()
                            - textWidth
                            - yOffset);
        }
        if (isExport || isCenterThemometer) {
            BMICurveRenderHelper.drawText(canvas,
                    textTop,
                    textBottom,
                    titlePaint, context.getString(com.base.strings.femometer.R.string.curve_text_date),
                    rightPartX);
        }


        // Outside export, the CD and body labels switch to the content colour. Export keeps the
        // black already set.
        if(!isExport){
            titlePaint.setColor(CommonUtil.getColor(context, R.color.colorContent));
        }

        String cdString = context.getString(com.base.strings.femometer.R.string.curve_text_cd);
        // textWidth is measured again because the CD label's left-column position depends on its
        // own width.
        textWidth = titlePaint.measureText(cdString);

        textTop = (int) (handler.contentBottom() + ChartConstants.Common.DATA_CD_HEIGHT);
        textBottom = (int) (handler.contentBottom() + ChartConstants.Common.DATA_CD_HEIGHT * 2);
        if (isExport || !isCenterThemometer) {
            BMICurveRenderHelper.drawText(canvas,
                    textTop,
                    textBottom,
                    titlePaint, context.getString(com.base.strings.femometer.R.string.curve_text_cd),
                    handler.contentLeft()
                            - textWidth
                            - yOffset);
        }
        if (isExport || isCenterThemometer) {
            BMICurveRenderHelper.drawText(canvas,
                    textTop,
                    textBottom,
                    titlePaint, context.getString(com.base.strings.femometer.R.string.curve_text_cd),
                    rightPartX);
        }


        // The body-record section follows only when requested, so callers that pass false get just
        // the date and CD rows.
        if (!isDrawBodyId){
            return;
        }

        //绘制文字
        titlePaint.setTypeface(Typeface.DEFAULT);
        //绘制文字
        if(!isExport){
            // Body labels use the content colour, or forced black in export, independent of the
            // colours set above.
            titlePaint.setColor(context.getResources().getColor(R.color.colorContent));
        }else{
            titlePaint.setColor(context.getResources().getColor(com.bm.android.thermometer.sys.widgets.R.color.black_force));
        }

        //从左围画BODY
        int[] arrangedData = ChartConstants.TemperatureCurve.CURVE_HORIZONTAL_BODY;
        // tvHeight is the height of one text row and ivHeight the height of one icon row. The body
        // array gives row counts: index 0 and index 1 are text-row counts for the first two
        // blocks, and index 2 is the icon-row count for the sex block, matching getTotalHeight.
        float tvHeight = context.getResources().getDimension(com.bm.android.thermometer.analyzechart.R.dimen.curve_unscramble_square_tv_height);
        float ivHeight = context.getResources().getDimension(com.bm.android.thermometer.analyzechart.R.dimen.curve_unscramble_square_iv_height);
        String orovulationTestTag;
        String exocutionTag;

        // isLeftMode swaps which of the two tag strings fills the first block and which fills the
        // second.
        if (isLeftMode) {
            orovulationTestTag = context.getString(com.base.strings.femometer.R.string.calendar_text_periodcervicalmucus_d);
            exocutionTag = context.getString(com.base.strings.femometer.R.string.calendar_text_lhtest_d);
        } else {
            orovulationTestTag = context.getString(com.base.strings.femometer.R.string.calendar_text_lhtest_d);
            exocutionTag = context.getString(com.base.strings.femometer.R.string.calendar_text_periodcervicalmucus_d);
        }

        // The body section starts 10dp plus BODY_SQUART_MARGIN below contentBottom. The first
        // block is arrangedData[0] text rows tall.
        float currentOrovulationTestTop = handler.contentBottom() + Utils.convertDpToPixel(10f) + ChartConstants.Common.BODY_SQUART_MARGIN;
        float currentOrovulationTestBottom = (currentOrovulationTestTop + arrangedData[0] * tvHeight);

        // The left column passes isRight as true, so drawMutilLine right-aligns the label to end
        // 4dp before contentLeft. The right column passes false and starts at rightPartX.
        if (isExport || !isCenterThemometer) {
            drawMutilLine(canvas,
                    (int) currentOrovulationTestTop,
                    (int) currentOrovulationTestBottom,
                    titlePaint,
                    orovulationTestTag,
                    (int) handler.contentLeft(), true);
        }

        if (isExport || isCenterThemometer) {
            drawMutilLine(canvas,
                    (int) currentOrovulationTestTop,
                    (int) currentOrovulationTestBottom,
                    titlePaint,
                    orovulationTestTag,
                    rightPartX, false);
        }

        //绘制经期宫颈粘液
        float currentPeriodCervicalMucusTop = currentOrovulationTestBottom;

        // After this line the variable holds the second block's bottom, not its top. For example,
        // tvHeight 20px and arrangedData[1] = 2 give bottom = first bottom + 40px.
        currentPeriodCervicalMucusTop += (tvHeight * arrangedData[1]);

        String periodCervicalMucusTag = exocutionTag;

        float periodCervicalMucusTextWidth = titlePaint.measureText(periodCervicalMucusTag);
        boolean isFlagBreak = periodCervicalMucusTag.contains("\n");

        if (isExport || !isCenterThemometer) {
            drawMutilLine(canvas,
                    (int) currentOrovulationTestBottom,
                    (int) currentPeriodCervicalMucusTop,
                    titlePaint,
                    periodCervicalMucusTag,
                    (int) handler.contentLeft(), true);
        }

        if (isExport || isCenterThemometer) {
            drawMutilLine(canvas,
                    (int) currentOrovulationTestBottom,
                    (int) currentPeriodCervicalMucusTop,
                    titlePaint,
                    periodCervicalMucusTag,
                    rightPartX, false);
        }

        //绘制性生活
        float currentSexLifeTop = currentPeriodCervicalMucusTop;

        // The sex row spans arrangedData[2] icon rows below the second block. Its top is the
        // second block's bottom.
        currentSexLifeTop += (ivHeight * arrangedData[2]);

        String sexLifeTag = context.getString(com.base.strings.femometer.R.string.curve_text_sex);
        float sexLifeWidth = titlePaint.measureText(sexLifeTag);

        if (isExport || !isCenterThemometer) {
            BMICurveRenderHelper.drawText(canvas,
                    (int) currentPeriodCervicalMucusTop,
                    (int) currentSexLifeTop,
                    titlePaint,
                    sexLifeTag,
                    (int) (handler.contentLeft() - sexLifeWidth - yOffset));
        }

        if (isExport || isCenterThemometer) {
            BMICurveRenderHelper.drawText(canvas,
                    (int) currentPeriodCervicalMucusTop,
                    (int) currentSexLifeTop,
                    titlePaint,
                    sexLifeTag,
                    rightPartX);
        }

        // Outside export, a 0.5dp vertical separator spans the whole body section. Its length
        // comes from getTotalHeight, so it matches the sum of the three blocks above.
        if (!isExport) {
            float top = handler.contentBottom() + Utils.convertDpToPixel(10f) + ChartConstants.Common.BODY_SQUART_MARGIN;
            float bottom = top + getTotalHeight(context, ChartConstants.TemperatureCurve.CURVE_HORIZONTAL_BODY);
            Paint paint = new Paint();
            paint.setAntiAlias(true);
            float strokeWidth = Utils.convertDpToPixel(0.5f);
            paint.setStrokeWidth(strokeWidth);
            paint.setColor(context.getResources().getColor(com.bm.android.thermometer.analyzechart.R.color.curve_normal_line));
            // In centre mode the line sits at half the stroke width so it lies fully inside the
            // canvas's left edge. Otherwise it is drawn half a stroke left of contentLeft, just
            // outside the plot.
            if (isCenterThemometer) {
                float rightX = strokeWidth / 2.f;
                canvas.drawLine(rightX, top, rightX, bottom, paint);
            } else {
                float leftX = handler.contentLeft() - strokeWidth / 2.f;
                canvas.drawLine(leftX, top, leftX, bottom, paint);
            }
        }

        // The export description goes below the sex row, and only for non-Chinese languages. The
        // alignment is forced to LEFT and then restored because descriptionPaint is shared with
        // drawDescription.
        if (isExport) {
            Paint.Align tempalign = descriptionPaint.getTextAlign();
            descriptionPaint.setTextAlign(Paint.Align.LEFT);

            if (!LanguageManager.instance.isChinese()) {
                BMICurveRenderHelper.drawText(canvas,
                        (int) currentSexLifeTop,
                        (int) (currentSexLifeTop + Utils.convertDpToPixel(25f)),
                        descriptionPaint, context.getString(com.base.strings.femometer.R.string.curve_cm_table_name_description_2),
                        handler.contentLeft());
            }
            descriptionPaint.setTextAlign(tempalign);
        }
    }

    /**
     * Expects at least three counts; a shorter array throws ArrayIndexOutOfBoundsException. For
     * example, counts {2, 2, 1} with tvHeight 20px and ivHeight 30px give (2 + 2) * 20 + 1 * 30 =
     * 110px.
     */
    protected static float getTotalHeight(Context context, int... attr) {
        float tvHeight = context.getResources().getDimension(com.bm.android.thermometer.analyzechart.R.dimen.curve_unscramble_square_tv_height);
        float ivHeight = context.getResources().getDimension(com.bm.android.thermometer.analyzechart.R.dimen.curve_unscramble_square_iv_height);

        return (attr[0] + attr[1]) * tvHeight + attr[2] * ivHeight;
    }

    /**
     * Draws a label inside the vertical band from top to bottom. When the text contains newlines,
     * it splits the text into lines and centres the stacked lines in the band. Otherwise it passes
     * the band straight to drawText as a single line.
     */
    private static void drawMutilLine(Canvas canvas, int currentOrovulationTestTop, int currentOrovulationTestBottom, Paint testPaint, String orovulationTestTag, int startX, boolean isRight) {
        //绘制换行
        if (orovulationTestTag.contains("\n")) {
            //绘制拆分
            String[] orovulationTestTagArray = orovulationTestTag.split("\n");

            Rect[] oTestRectArray = new Rect[orovulationTestTagArray.length];

            // totalHeight adds up each line's text-bounds height, measured with testPaint, so the
            // block can be centred.
            float totalHeight = 0;
            //计算占用高度
            for (int j = 0; j < orovulationTestTagArray.length; j++) {
                oTestRectArray[j] = new Rect();
                String string = orovulationTestTagArray[j];
                testPaint.getTextBounds(string, 0, string.length(), oTestRectArray[j]);
                totalHeight += oTestRectArray[j].height();
            }

            float margin = Utils.convertDpToPixel(1f);
            // Adds one dp of margin per line, including after the last line. textOffsetY then
            // centres the block. For example, a 40px band with two 10px lines and 1px margins
            // gives total 22px and a start of top + 9px.
            totalHeight += orovulationTestTagArray.length * margin;
            float textOffsetY = currentOrovulationTestTop + (currentOrovulationTestBottom - currentOrovulationTestTop - totalHeight) / 2.f;

            for (int j = 0; j < oTestRectArray.length; j++) {
                Rect rect = oTestRectArray[j];

                // When isRight is true, each line ends 4dp before startX, using that line's own
                // bounds width, so lines of different widths line up on the right. When false,
                // every line starts at startX.
                if (isRight) {
                    BMICurveRenderHelper.drawText(canvas,
                            (int) textOffsetY,
                            (int) (textOffsetY + rect.height()),
                            titlePaint,
                            orovulationTestTagArray[j],
                            startX - rect.width() - Utils.convertDpToPixel(4f));
                } else {
                    BMICurveRenderHelper.drawText(canvas,
                            (int) textOffsetY,
                            (int) (textOffsetY + rect.height()),
                            titlePaint,
                            orovulationTestTagArray[j],
                            startX);
                }

                // Moves down by this line's height plus the margin, which keeps the same spacing
                // the centring step counted.
                textOffsetY += (rect.height() + margin);
            }
        } else {
            // Single-line labels measure with measureText rather than text bounds, and the
            // caller's band is used directly for vertical placement.
            if (isRight) {
                BMICurveRenderHelper.drawText(canvas,
                        currentOrovulationTestTop,
                        currentOrovulationTestBottom,
                        titlePaint,
                        orovulationTestTag,
                        startX
                                - titlePaint.measureText(orovulationTestTag)
                                - Utils.convertDpToPixel(4f));
            } else {
                BMICurveRenderHelper.drawText(canvas,
                        currentOrovulationTestTop,
                        currentOrovulationTestBottom,
                        titlePaint,
                        orovulationTestTag,
                        startX);
            }
        }
    }


    /**
     * Draws the description text above the canvas bottom, only for non-Chinese languages. The
     * baseline is 2dp above the bottom when isSlim, otherwise 6dp when spaceDayChart, otherwise
     * 20dp. isSlim wins when both flags are set.
     */
    public static void drawDescription(Canvas canvas, Context context, ViewPortHandler handler, boolean spaceDayChart, boolean isSlim) {
        if (descriptionPaint == null) {
            descriptionPaint = new Paint();
            descriptionPaint.setTextSize(TemperatureHelper.convertDpToPixel(8f));
            descriptionPaint.setAntiAlias(true);
        }

        // The colour is set on every call because the same paint is recoloured by drawXAxisTitle.
        descriptionPaint.setColor(CommonUtil.getColor(context, R.color.colorContent));

        if (!LanguageManager.instance.isChinese()) {
            canvas.drawText(context.getString(com.base.strings.femometer.R.string.curve_cm_table_name_description),
                    handler.contentLeft()
                            + Utils.convertDpToPixel(5f),
                    canvas.getHeight()
                            - (isSlim ? Utils.convertDpToPixel(2f) : spaceDayChart ? Utils.convertDpToPixel(6f) : Utils.convertDpToPixel(20f)),
                    descriptionPaint);
        }
    }

    private static final float CPW_TEXT_SIZE = Utils.convertDpToPixel(9f);
    /**
     * 根据文本长度
     */
    private static final float CPW_PADDING = Utils.convertDpToPixel(10f);
    /**
     * 圆角
     */
    private static final float CPW_RADIUS = Utils.convertDpToPixel(8f);
    /**
     * Border stroke width. Border rectangles are grown by half or all of this width so the stroke
     * is drawn outside the filled area.
     */
    private static final float CPW_STROKE_WIDTH = Utils.convertDpToPixel(1f);
    /**
     * Horizontal width of the pointer on left- and right-anchored popups.
     */
    private static final float TRIANGLE_WIDTH = Utils.convertDpToPixel(8f);
    /**
     * Space above and below the wrapped text, so a popup is text height + 2 * this value tall.
     */
    private static final float POPUP_TEXT_TOP_BOTTOM_MARGIN = Utils.convertDpToPixel(5f);
    private static Paint titlePaint;
    private static Paint descriptionPaint;
    /**
     * A scratch rectangle reused for every popup. It is refilled by initRectF or initExportRectF
     * just before each use, so any value left in it from an earlier popup is overwritten.
     */
    private static RectF rectF = new RectF();
    /**
     * Created on the first drawPopup call. The pointer helpers use it without a null check.
     */
    private static TextPaint cpwPaint;


    /**
     * 画 popup
     *
     * @param canvas
     * @param cpwHelper
     * @param handler
     * @param isExport
     * @param isBodyTemperature        是否是左侧模式
     * @param isMeasureCenterThemometer 是否是中间体温计模式
     */
    public static void drawPopup(Context context,
                                 Canvas canvas,
                                 ChartPopupWindowHelper cpwHelper,
                                 ViewPortHandler handler,
                                 boolean isExport,
                                 boolean isBodyTemperature,
                                 boolean isMeasureCenterThemometer, boolean drawHighPop) {
        // The clip stops popups from drawing past contentRight. The matching restore at the end of
        // the method removes the clip.
        canvas.save();
        //剪裁出范围
        canvas.clipRect(0, 0, handler.contentRight(), canvas.getHeight());

        if (cpwPaint == null) {
            cpwPaint = new TextPaint();
            cpwPaint.setAntiAlias(true);
            cpwPaint.setTextSize(CPW_TEXT_SIZE);
            cpwPaint.setStrokeWidth(CPW_STROKE_WIDTH);
        }

        // Fixed width used for thumbnail popups, which show a dot image instead of text.
        float POP_EMPTY_WIDTH = Utils.convertDpToPixel(25f);
        float POP_RADIUS = CPW_RADIUS;
        float POP_PADDING = CPW_PADDING;


        // The wrap width is computed once as gridWidth * 6 - 2 * padding. For example, a 30px grid
        // width and 10px padding give 160px. If the result is negative, the next check replaces it
        // with 100dp.
        if (POPUP_MAX_HEIGHT == -1) {
            POPUP_MAX_HEIGHT = cpwHelper.getGridWidth() * 6 - 2 * POP_PADDING;
        }

        if (POPUP_MAX_HEIGHT < 0) {
            POPUP_MAX_HEIGHT = Utils.convertDpToPixel(100f);
        }

        //先赋值，计算高度

        Map<Long, List<PopupWindowTag>> timeMillisCpotMap = new HashMap<>(); // 所有显示高低点的时间点集合（key:时间点 value:对应时间点上所有显示的高低点集合）
        // First pass. It fills every entry's text. Entries with time 0 that are not HIGH_TEM are
        // hidden, except an LH_PEAK that is not normal, which keeps its orientation but joins no
        // group. Every other entry, including HIGH_TEM at time 0, is grouped by its time.
        for (int i = 0; i < cpwHelper.getChartList().size(); i++) {
            ChartPopupWindow cpwData = cpwHelper.getChartList().get(i);
            cpwData.setDrawText(getDrawText(cpwData, context));
            PopupWindowTag cpoTag = cpwData.getTag();
            if (cpwData.getTimeMillis() == 0 && cpoTag != PopupWindowTag.HIGH_TEM) {//不显示的点
                if (cpwData.getTimeMillis() == 0 && (cpoTag != PopupWindowTag.LH_PEAK || cpoTag.isNormal())) {
                    cpwData.setOrientation(ChartPopupWindow.Orientation.UNKNOWN);
                }
            } else {//显示
                // Groups the tags of visible entries by time, so popups at the same point can be
                // merged.
                List<PopupWindowTag> cpoTags = timeMillisCpotMap.get(cpwData.getTimeMillis());
                if (cpoTags == null) {
                    cpoTags = new ArrayList<>();
                    timeMillisCpotMap.put(cpwData.getTimeMillis(), cpoTags);
                }
                cpoTags.add(cpwData.getTag());
            }
        }

        //处理相同时间点上的多个高低点
        for (Map.Entry<Long, List<PopupWindowTag>> cpotMap : timeMillisCpotMap.entrySet()) {
            // When several popups share a time, the first one in the group shows all the texts
            // joined with "|" and the others are hidden. For example, tags A and B at one time
            // leave A showing "textA|textB" and B set to UNKNOWN.
            if (cpotMap.getValue().size() > 1) {
                List<PopupWindowTag> cpotList = cpotMap.getValue();
                //获取第一个弹框，以此展示弹框所有文字
                ChartPopupWindow firstCpwData = cpwHelper.lookupCpwByTag(cpotList.get(0).value());
               
                for (int i = 1; i < cpotList.size(); i++) {
                    ChartPopupWindow tempCpwData = cpwHelper.lookupCpwByTag(cpotList.get(i).value());
                    firstCpwData.setDrawText(firstCpwData.getDrawText() + "|" + tempCpwData.getDrawText());
                    tempCpwData.setOrientation(ChartPopupWindow.Orientation.UNKNOWN);
                }
            }
        }

        // Second pass. LH_PEAK is hidden unless in body-temperature mode and not in centre mode.
        // CM_START, CM_PEAK and SAFE_START are hidden unless in centre mode. Hidden entries and
        // thumbnails are then skipped, so only text popups are sized here.
        for (int i = 0; i < cpwHelper.getChartList().size(); i++) {
            ChartPopupWindow cpwData = cpwHelper.getChartList().get(i);

            if(cpwData.getTag() == PopupWindowTag.LH_PEAK && (!isBodyTemperature || isMeasureCenterThemometer)){
                //不显示
                cpwData.setOrientation(ChartPopupWindow.Orientation.UNKNOWN);
            } else if(!isMeasureCenterThemometer && (cpwData.getTag() == PopupWindowTag.CM_START ||
                    cpwData.getTag() == PopupWindowTag.CM_PEAK ||
                    cpwData.getTag() == PopupWindowTag.SAFE_START)){
                cpwData.setOrientation(ChartPopupWindow.Orientation.UNKNOWN);
            }

            if (cpwData.getOrientation() == ChartPopupWindow.Orientation.UNKNOWN || cpwData.isThumbnail()) {
                continue;
            }

            //有背景且带字
            //获取文本范围
            String string = cpwData.getDrawText();
            // Wraps the text at POPUP_MAX_HEIGHT pixels wide, with a line-spacing multiplier of 1,
            // no extra spacing and no font padding. The layout's height becomes the text height.
            StaticLayout sl = new StaticLayout(string, cpwPaint, (int) POPUP_MAX_HEIGHT
                    , Layout.Alignment.ALIGN_NORMAL, 1f, 0f, false);
            float markWidth, markHeight;

            markHeight = sl.getHeight();

            // Wrapped text uses the full wrap width; single-line text uses its measured width.
            // Padding is then added on both sides. For example, 50px of text with 10px padding
            // gives a 70px box.
            if (sl.getLineCount() > 1) {
                markWidth = POPUP_MAX_HEIGHT;
            } else {
                markWidth = cpwPaint.measureText(string);
            }

            markWidth = markWidth + POP_PADDING * 2;

            cpwData.setStaticLayout(sl);

            // The bottom stays fixed and the box grows upward by the text height plus both
            // margins.
            float currentTop = cpwData.getBottom() - markHeight - 2 * POPUP_TEXT_TOP_BOTTOM_MARGIN;
            cpwData.setTop(currentTop);
            // The orientation picks the anchor. LEFT keeps its left edge and grows right, MIDDLE
            // centres on getCenter, and RIGHT keeps its right edge and grows left.
            switch (cpwData.getOrientation()) {
                case LEFT: {
                    cpwData.setRight(cpwData.getLeft() + markWidth);
                }
                break;
                case MIDDLE: {
                    float width = markWidth / 2f;

                    cpwData.setLeft(cpwData.getCenter() - width);
                    cpwData.setRight(cpwData.getCenter() + width);
                }
                break;


                case RIGHT: {
                    cpwData.setLeft(cpwData.getRight() - markWidth);
                }
                break;

            }
            //导出模式判断范围, 这样计算导出的效果比较好
            if (isExport) {
                // In export, a RIGHT popup that would cross contentLeft is flipped to LEFT with
                // the same width, starting at its old right edge. For example, left 20 and right
                // 90 with contentLeft 40 become left 90 and right 160.
                if (cpwData.getOrientation() == ChartPopupWindow.Orientation.RIGHT
                        && cpwData.getLeft() < handler.contentLeft()) {
                    float left = cpwData.getLeft();
                    float right = cpwData.getRight();
                    cpwData.setLeft(right);
                    cpwData.setRight(right + right - left);
                    cpwData.setOrientation(ChartPopupWindow.Orientation.LEFT);
                }
                //尝试左右移动判断
                cpwData.initExportRectF(rectF, cpwHelper.getGridHeight());
            } else {
                // On screen the scratch rect is filled without the grid-height argument that the
                // export variant takes.
                cpwData.initRectF(rectF);
            }

            // A positive gap means the box's top is above contentTop, and that gap is passed to
            // offsetTopAndBottom. A box already inside the content area is left alone.
            float gap = handler.contentTop() - cpwData.getTop();

            if (gap > 0) {
                cpwData.offsetTopAndBottom(gap);
            }
        }

        /**导出时 2 个弹框计算有重叠需错开**/
        if (isExport) {
            //导出前顺序排列

            List<ChartPopupWindow> exportPopupWindowList = new ArrayList<>(cpwHelper.getChartList().size());
            // The export list leaves out hidden entries and HIGH_TEM, and clears the guide line on
            // every popup it keeps, so only the staggering below turns guide lines back on.
            for (ChartPopupWindow chartPopupWindow : cpwHelper.getChartList()) {
                if (chartPopupWindow.getOrientation() == ChartPopupWindow.Orientation.UNKNOWN || chartPopupWindow.getTag() == PopupWindowTag.HIGH_TEM) {
                    continue;
                }
                exportPopupWindowList.add(chartPopupWindow);
                chartPopupWindow.setGuideLine(false);
            }

            // Sorted by timeMillis ascending, so the index order below is the time order.
            Collections.sort(exportPopupWindowList, new Comparator<ChartPopupWindow>() {
                @Override
                public int compare(ChartPopupWindow o1, ChartPopupWindow o2) {
                    return Long.compare(o1.getTimeMillis(), o2.getTimeMillis());
                }
            });

            // Only exactly two or three export popups are staggered; any other count is drawn as
            // placed. When the later popup's left edge is before the earlier one's right edge, the
            // later popup moves up by 2.5 grid heights, for example 50px for a 20px grid, and gets
            // a guide line.
            if (exportPopupWindowList.size() == 2) {
                ChartPopupWindow first = exportPopupWindowList.get(0);
                ChartPopupWindow last = exportPopupWindowList.get(1);

                if (last.getLeft() < first.getRight()) {
                    last.setBottom(last.getBottom() - (cpwHelper.getGridHeight() * 2.5f));
                    last.setTop(last.getTop() - (cpwHelper.getGridHeight() * 2.5f));
                    last.setGuideLine(true);
                }
            } else if (exportPopupWindowList.size() == 3) {
                ChartPopupWindow first = exportPopupWindowList.get(0);
                ChartPopupWindow mid = exportPopupWindowList.get(1);
                ChartPopupWindow right = exportPopupWindowList.get(2);

                // With three popups only the middle one moves, and only when it overlaps either
                // neighbour.
                if (mid.getLeft() < first.getRight() || mid.getRight() > right.getLeft()) {
                    mid.setBottom(mid.getBottom() - (cpwHelper.getGridHeight() * 2.5f));
                    mid.setTop(mid.getTop() - (cpwHelper.getGridHeight() * 2.5f));
                    mid.setGuideLine(true);
                }
            }
        }


        // Draw pass. Hidden entries are skipped, and the remaining entries, thumbnails included,
        // are drawn.
        for (ChartPopupWindow cpwData : cpwHelper.getChartList()) {
            if (cpwData.getOrientation() == ChartPopupWindow.Orientation.UNKNOWN) {
                continue;
            }

            // Outside export, non-normal LH_PEAK and HIGH_TEM popups form a separate set. When
            // drawHighPop is true only that set is drawn; when false that set is skipped.
            if (!isExport) {
                PopupWindowTag cpoTag = cpwData.getTag();
                boolean shouldNotDraw = false;
                if ((cpoTag == PopupWindowTag.LH_PEAK && !cpoTag.isNormal()) || //黄体生成
                        (cpoTag == PopupWindowTag.HIGH_TEM && !cpoTag.isNormal())) {
                    shouldNotDraw = true;
                }
                //判断是否应该画出该高低点
                if (drawHighPop ? !shouldNotDraw : shouldNotDraw) {
                    continue;
                }
            }

            // The scratch rect is refilled here because it still holds the last popup sized in the
            // earlier pass.
            if (!cpwData.isThumbnail()) {
                if (isExport) {
                    cpwData.initExportRectF(rectF, cpwHelper.getGridHeight());
                } else {
                    cpwData.initRectF(rectF);
                }

                //有背景且带字

                if (!isExport) {
                    // The fill is the skin's primary colour on screen and forced white in export.
                    cpwPaint.setColor(SkinUtil.getPrimaryColor(context));
                } else {
                    cpwPaint.setColor(context.getResources().getColor(R.color.white_force));
                }

                cpwPaint.setStyle(Paint.Style.FILL);
                canvas.drawRoundRect(rectF, POP_RADIUS, POP_RADIUS, cpwPaint);

                if(!isExport){
                    cpwPaint.setColor(context.getResources().getColor(R.color.white));
                }else{
                    cpwPaint.setColor(context.getResources().getColor(com.bm.android.thermometer.sys.widgets.R.color.black_force));
                }
                canvas.save();

                // StaticLayout draws at the canvas origin, so the canvas is moved to the padded
                // text corner and then restored.
                canvas.translate(rectF.left + POP_PADDING, rectF.top + POPUP_TEXT_TOP_BOTTOM_MARGIN);

                cpwData.getStaticLayout().draw(canvas);
                canvas.restore();

                //画边框

                RectF strokeRectF = covertRectFToStork(rectF);

                // The border is drawn on a rect grown by half the stroke, so it sits outside the
                // fill. The radius grows by the same half stroke, which keeps the corners
                // concentric.
                cpwPaint.setStyle(Paint.Style.STROKE);

                float offsetRadius = CPW_STROKE_WIDTH / 2.f + POP_RADIUS;
                canvas.drawRoundRect(strokeRectF, offsetRadius, offsetRadius, cpwPaint);


                // Pointer colours match the box: the primary fill with a white stroke on screen,
                // and a white fill with a black stroke in export.
                int fillColor = isExport ? context.getResources().getColor(R.color.white_force) : SkinUtil.getPrimaryColor(context);
                int strokeColor = isExport ? context.getResources().getColor(com.bm.android.thermometer.sys.widgets.R.color.black) : context.getResources().getColor(R.color.white);

                // In export, popups whose tag is not normal get no pointer.
                if(isExport && !cpwData.getTag().isNormal()){
                    continue;
                }

                // Text popups pass isExport as the isDrawMiddle flag for left and right pointers,
                // and false as isBlackPoint for middle pointers, which gives the 10dp base.
                switch (cpwData.getOrientation()) {
                    case LEFT: {
                        drawLeftPupTriangle(rectF, strokeRectF, canvas, fillColor, strokeColor, cpwHelper.getGridHeight(), handler, cpwData.isGuideLine(), isExport);
                    }
                    break;
                    case MIDDLE: {
                        drawMiddlePupTriangle(rectF, strokeRectF, canvas, fillColor, strokeColor, cpwHelper.getGridHeight(), cpwHelper.getGridWidth(), handler, cpwData.isGuideLine(), false);
                    }
                    break;
                    case RIGHT: {
                        drawRightPupTriangle(rectF, strokeRectF, canvas, fillColor, strokeColor, cpwHelper.getGridHeight(), handler, cpwData.isGuideLine(), isExport);
                    }
                    break;
                }

            } else {
                //只有一个点

                if (!isExport) {
                    // Thumbnail popups have a fixed size: POP_EMPTY_WIDTH wide and twice the
                    // corner radius tall. They are anchored by orientation the same way as text
                    // popups.
                    cpwPaint.setColor(SkinUtil.getPrimaryColor(context));
                } else {
                    cpwPaint.setColor(context.getResources().getColor(R.color.white_force));
                }

                cpwPaint.setStyle(Paint.Style.FILL);
                cpwData.setTop(cpwData.getBottom() - POP_RADIUS * 2);
                switch (cpwData.getOrientation()) {
                    case LEFT: {
                        cpwData.setRight(cpwData.getLeft() + POP_EMPTY_WIDTH);
                    }
                    break;
                    case MIDDLE: {
                        float width = POP_EMPTY_WIDTH / 2f;
                        cpwData.setLeft(cpwData.getCenter() - width);
                        cpwData.setRight(cpwData.getCenter() + width);
                    }
                    break;
                    case RIGHT: {
                        cpwData.setLeft(cpwData.getRight() - POP_EMPTY_WIDTH);
                    }
                    break;
                }

                // Thumbnails always use initRectF, even in export.
                cpwData.initRectF(rectF);
                canvas.drawRoundRect(rectF, POP_RADIUS, POP_RADIUS, cpwPaint);
                if (!isExport) {
                    cpwPaint.setColor(context.getResources().getColor(R.color.white_force));
                } else {
                    cpwPaint.setColor(context.getResources().getColor(com.bm.android.thermometer.sys.widgets.R.color.black_force));
                }
                cpwPaint.setStyle(Paint.Style.STROKE);

                // The first thumbnail border grows by a full stroke on each side and its radius
                // grows by the stroke. strokeRectF is then recomputed with a half stroke for the
                // pointer outline.
                RectF strokeRectF = new RectF(rectF);
                strokeRectF.right = strokeRectF.right + CPW_STROKE_WIDTH;
                strokeRectF.left = strokeRectF.left - CPW_STROKE_WIDTH;
                strokeRectF.top = strokeRectF.top - CPW_STROKE_WIDTH;
                strokeRectF.bottom = strokeRectF.bottom + CPW_STROKE_WIDTH;
                canvas.drawRoundRect(strokeRectF, POP_RADIUS + CPW_STROKE_WIDTH, POP_RADIUS + CPW_STROKE_WIDTH, cpwPaint);


                strokeRectF = covertRectFToStork(rectF);

                // The dot bitmap is decoded on every thumbnail draw and centred in the box. w / 2
                // and h / 2 are integer divisions, so odd sizes round down.
                Bitmap b = BitmapFactory.decodeResource(context.getResources(), com.bm.android.thermometer.analyzechart.R.drawable.icon_read_dot);
                int w = b.getWidth();
                int h = b.getHeight();

                float bitmapTop = rectF.centerY() - h / 2;

                canvas.drawBitmap(b,
                        rectF.centerX() - w / 2,
                        bitmapTop,
                        cpwPaint);
                int fillColor = isExport ? context.getResources().getColor(R.color.white_force) : SkinUtil.getPrimaryColor(context);
                int strokeColor = isExport ? context.getResources().getColor(com.bm.android.thermometer.sys.widgets.R.color.black_force) : context.getResources().getColor(R.color.white_force);

                // Thumbnails always pass false for isDrawMiddle and true for isBlackPoint, so a
                // middle pointer has an 8dp base.
                switch (cpwData.getOrientation()) {
                    case LEFT: {
                        drawLeftPupTriangle(rectF, strokeRectF, canvas, fillColor, strokeColor, cpwHelper.getGridHeight(), handler, cpwData.isGuideLine(), false);
                    }
                    break;
                    case RIGHT: {
                        drawRightPupTriangle(rectF, strokeRectF, canvas, fillColor, strokeColor, cpwHelper.getGridHeight(), handler, cpwData.isGuideLine(), false);
                    }
                    break;
                    case MIDDLE: {
                        drawMiddlePupTriangle(rectF, strokeRectF, canvas, fillColor, strokeColor, cpwHelper.getGridHeight(), cpwHelper.getGridWidth(), handler, cpwData.isGuideLine(), true);
                    }
                    break;
                }
            }
        }
        canvas.restore();
    }

    /**
     * Builds popup text from the tag's string resource. A placeholder number is formatted in only
     * when it is non-zero, so zero leaves the raw resource text. A non-normal LH_PEAK always gets
     * a fixed replacement text. A non-normal HIGH_TEM gets another replacement text and loses its
     * guide line, but only when its orientation is not UNKNOWN.
     */
    private static String getDrawText(ChartPopupWindow cpwData, Context context) {
        PopupWindowTag tag = cpwData.getTag();
        String drawText = context.getString(tag.getPopContent());

        //处理文本显示
        if (cpwData.getPlaceholderNumber() != 0) {
            drawText = String.format(drawText, cpwData.getPlaceholderNumber());
        }

        // 处理特殊高低点不显示问题
        if (tag == PopupWindowTag.LH_PEAK && !tag.isNormal()) {//黄体
            drawText = context.getString(com.base.strings.femometer.R.string.ttc_tag4);
        } else if (tag == PopupWindowTag.HIGH_TEM && !tag.isNormal() && cpwData.getOrientation()!= ChartPopupWindow.Orientation.UNKNOWN) {
            drawText = context.getString(com.base.strings.femometer.R.string.ttc_tag3);
            cpwData.setGuideLine(false);
        }
        return drawText;
    }
    
    /**
     * Returns a new rect grown by half the stroke on every side, leaving the input unchanged. For
     * example, a 2px stroke widens a 70px box to 72px.
     */
    private static RectF covertRectFToStork(RectF rectF) {
        RectF strokeRectF = new RectF(rectF);
        strokeRectF.top = strokeRectF.top - CPW_STROKE_WIDTH / 2;
        strokeRectF.bottom = strokeRectF.bottom + CPW_STROKE_WIDTH / 2;
        strokeRectF.left = strokeRectF.left - CPW_STROKE_WIDTH / 2;
        strokeRectF.right = strokeRectF.right + CPW_STROKE_WIDTH / 2;
        return strokeRectF;
    }
    
    /**
     * Fills a pointer shape from the box's left edge at mid-height, down to (left +
     * TRIANGLE_WIDTH, bottom), to the tip at (left, bottom + gridHeight / 2). With isDrawMiddle,
     * the shape first runs across to left + TRIANGLE_WIDTH at mid-height, so it covers more of the
     * box's lower-left part. The outline is an open path on the outer edges only, so no line
     * crosses the box.
     */
    private static void drawLeftPupTriangle(RectF rectF, RectF strokeRectF, Canvas canvas, int fillColor, int strokeColor, float gridHeight, ViewPortHandler handler, boolean isGuideLine, boolean isDrawMiddle) {
        //画三角
        cpwPaint.setColor(fillColor);
        cpwPaint.setStyle(Paint.Style.FILL);
        float strokeWidth = Utils.convertDpToPixel(0.5f);
        Path path = new Path();
        path.moveTo(rectF.left, rectF.centerY());

        if (isDrawMiddle) {
            path.lineTo(rectF.left + TRIANGLE_WIDTH, rectF.centerY());
        }

        path.lineTo(rectF.left + TRIANGLE_WIDTH, rectF.bottom);

        path.lineTo(rectF.left, rectF.bottom + gridHeight / 2.f);
        path.close();
        canvas.drawPath(path, cpwPaint);

        cpwPaint.setColor(strokeColor);
        cpwPaint.setStyle(Paint.Style.STROKE);
        path = new Path();
        path.moveTo(strokeRectF.left, strokeRectF.centerY());
        path.lineTo(strokeRectF.left, strokeRectF.bottom + gridHeight / 2.f);
        path.lineTo(strokeRectF.left + TRIANGLE_WIDTH, strokeRectF.bottom - strokeWidth / 2.f);

        canvas.drawPath(path, cpwPaint);

        // The stroke width is saved and restored because cpwPaint is shared. The guide line, when
        // drawn, runs from contentBottom to the pointer tip at 1.5dp.
        float oldStrokeWidth = cpwPaint.getStrokeWidth();
        cpwPaint.setStrokeWidth(Utils.convertDpToPixel(1.5f));

        if (isGuideLine) {
            canvas.drawLine(rectF.left, handler.contentBottom(), rectF.left, strokeRectF.bottom + gridHeight / 2.f, cpwPaint);
        }
        cpwPaint.setStrokeWidth(oldStrokeWidth);
    }

    /**
     * Mirror of the left pointer, anchored on the right edge and extending TRIANGLE_WIDTH
     * leftward, with the same tip depth of gridHeight / 2.
     */
    private static void drawRightPupTriangle(RectF rectF, RectF strokeRectF, Canvas canvas, int fillColor, int strokeColor, float gridHeight, ViewPortHandler handler, boolean isGuideLine, boolean isDrawMiddle) {
        //画三角
        cpwPaint.setColor(fillColor);
        cpwPaint.setStyle(Paint.Style.FILL);
        float strokeWidth = Utils.convertDpToPixel(0.5f);
        Path path = new Path();
        path.moveTo(rectF.right, rectF.centerY());

        if (isDrawMiddle) {
            path.lineTo(rectF.right - TRIANGLE_WIDTH, rectF.centerY());
        }

        path.lineTo(rectF.right - TRIANGLE_WIDTH, rectF.bottom);

        path.lineTo(rectF.right, rectF.bottom + gridHeight / 2.f);
        path.close();
        canvas.drawPath(path, cpwPaint);

        cpwPaint.setColor(strokeColor);
        cpwPaint.setStyle(Paint.Style.STROKE);
        path = new Path();
        path.moveTo(strokeRectF.right, strokeRectF.centerY());
        path.lineTo(strokeRectF.right, strokeRectF.bottom + gridHeight / 2.f);
        path.lineTo(strokeRectF.right - TRIANGLE_WIDTH, strokeRectF.bottom - strokeWidth / 2.f);

        canvas.drawPath(path, cpwPaint);


        float oldStrokeWidth = cpwPaint.getStrokeWidth();
        cpwPaint.setStrokeWidth(Utils.convertDpToPixel(1.5f));

        if (isGuideLine) {
            canvas.drawLine(rectF.right, handler.contentBottom(), rectF.right, strokeRectF.bottom + gridHeight / 2.f, cpwPaint);
        }
        cpwPaint.setStrokeWidth(oldStrokeWidth);
    }


    /**
     * Draws a symmetric pointer centred under the box, with its tip gridHeight / 2 below the
     * bottom. The base is 8dp wide for thumbnails and 10dp otherwise. The base sits half of 0.5dp
     * above the bottom edge so the fill overlaps the box border.
     */
    private static void drawMiddlePupTriangle(RectF rectF, RectF strokeRectF,
                                              Canvas canvas,
                                              int fillColor,
                                              int strokeColor,
                                              float gridHeight,
                                              float gridWidth,
                                              ViewPortHandler handler,
                                              boolean isGuideLine,
                                              boolean isBlackPoint) {

        float PART_WIDTH;
        if (isBlackPoint) {
            PART_WIDTH = Utils.convertDpToPixel(8f);
        } else {
            PART_WIDTH = Utils.convertDpToPixel(10f);
        }
        cpwPaint.setColor(fillColor);
        cpwPaint.setStyle(Paint.Style.FILL);
        float strokeWidth = Utils.convertDpToPixel(0.5f);
        Path path = new Path();
        path.moveTo(rectF.centerX() - PART_WIDTH / 2.f, rectF.bottom - strokeWidth / 2.f);
        path.lineTo(rectF.centerX(), rectF.bottom + gridHeight / 2.f);
        path.lineTo(rectF.centerX() + PART_WIDTH / 2.f, rectF.bottom - strokeWidth / 2.f);
        path.close();
        canvas.drawPath(path, cpwPaint);

        cpwPaint.setColor(strokeColor);
        cpwPaint.setStyle(Paint.Style.STROKE);
        path = new Path();
        path.moveTo(strokeRectF.centerX() - PART_WIDTH / 2.f, strokeRectF.bottom - strokeWidth / 2.f);
        path.lineTo(strokeRectF.centerX(), strokeRectF.bottom + gridHeight / 2.f);
        path.lineTo(strokeRectF.centerX() + PART_WIDTH / 2.f, strokeRectF.bottom - strokeWidth / 2.f);
        canvas.drawPath(path, cpwPaint);
        // Saves the shared stroke width, draws the optional 1.5dp guide line from contentBottom to
        // the tip, and then restores the width.
        float oldStrokeWidth = cpwPaint.getStrokeWidth();
        cpwPaint.setStrokeWidth(Utils.convertDpToPixel(1.5f));

        if (isGuideLine) {
            canvas.drawLine(rectF.centerX(), handler.contentBottom(), rectF.centerX(), strokeRectF.bottom + gridHeight / 2.f, cpwPaint);
        }
        cpwPaint.setStrokeWidth(oldStrokeWidth);
    }



}
