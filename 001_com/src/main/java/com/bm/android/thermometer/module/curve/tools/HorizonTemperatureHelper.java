/*
 * Draws the extra layers of the horizontal temperature chart on a Canvas: the row labels beside
 * the plot (date, cycle day, two test rows and a sex row), a note in the lower-left corner, and
 * the popup bubbles that point at chart positions. Paints and one scratch RectF are kept in static
 * fields, created lazily and recolored on each call, so later calls inherit earlier settings such
 * as the size chosen for descriptionPaint. drawPopup runs several passes over the helper's popup
 * list: build each text and group popups by timestamp, merge popups that share a time, decide
 * which are visible and lay them out, separate overlapping popups on export, then draw each as a
 * thumbnail pill or a full bubble with a pointer triangle. The canvas is clipped to the plot's
 * right edge for the whole popup pass and restored at the end.
 */
package com.bm.android.thermometer.module.curve.tools;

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

import com.basic.controller.LanguageManager;
import com.basic.util.CommonUtil;
import com.bm.android.thermometer.R;
import com.bm.android.thermometer.module.curve.base.ChartConstants;
import com.bm.android.thermometer.module.curve.special.temperature.horizontal.help.ChartPopupWindow;
import com.bm.android.thermometer.module.curve.special.temperature.horizontal.help.ChartPopupWindowHelper;
import com.bm.android.thermometer.module.curve.special.temperature.horizontal.help.PopupWindowTag;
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
 * 体温横版绘制工具类
 */
public class HorizonTemperatureHelper {


    /**
     * Created on the first drawXAxisTitle call and shared by every later call. drawMutilLine draws
     * with this paint, so it must already exist. Each call sets its color again, because the
     * previous call leaves it with a different color.
     */
    private static Paint titlePaint;
    /**
     * Created by whichever of drawXAxisTitle (7dp) or drawDescription (8dp) runs first, so its
     * text size depends on call order. Later calls only change its color.
     */
    private static Paint descriptionPaint;

    /**
     * Passes isChart as false. In right-side screen mode the labels are then placed 4dp from x = 0
     * instead of 4dp past contentRight.
     */
    public static void drawXAxisTitle(Context context, Canvas canvas, ViewPortHandler mViewPortHandler, boolean displayTtcLine
            , boolean isExport, boolean bubbleDirection, boolean displayBodyStatus) {
        drawXAxisTitle(context, canvas, mViewPortHandler, displayTtcLine, isExport, bubbleDirection, displayBodyStatus, false);
    }

    /**
     * 绘制Y轴两边标题
     *
     * @param canvas
     * @param mViewPortHandler
     * @param isExport         是否是导出
     * @param bubbleDirection  标题绘制方向,true表示右边,false表示左边
     * @param displayBodyStatus 是否画身体感受
     */
    public static void drawXAxisTitle(Context context, Canvas canvas, ViewPortHandler mViewPortHandler, boolean displayTtcLine
            , boolean isExport, boolean bubbleDirection, boolean displayBodyStatus, boolean isChart) {
        // Both paints are built only once. Later calls skip these blocks and only recolor the
        // paints below.
        if (titlePaint == null) {
            titlePaint = new Paint();
            titlePaint.setTextSize(TemperatureHelper.convertDpToPixel(7));
            titlePaint.setAntiAlias(true);
        }

        if (descriptionPaint == null) {
            descriptionPaint = new Paint();
            descriptionPaint.setTextSize(TemperatureHelper.convertDpToPixel(7));
            descriptionPaint.setAntiAlias(true);
        }
        // Screen drawing uses the theme title color and forced white. Export forces black for both
        // paints so the labels print on a white page.
        if (!isExport) {
            titlePaint.setColor(CommonUtil.getColor(context, R.color.colorTitle));
            descriptionPaint.setColor(CommonUtil.getColor(context, R.color.white_force));
        } else {
            titlePaint.setColor(CommonUtil.getColor(context, R.color.black_force));
            descriptionPaint.setColor(CommonUtil.getColor(context, R.color.black_force));
        }


        // Worked example at 3px per dp with contentRight 900: in export or left mode, right = 900
        // + 12 = 912. In right mode, right = 12, or 12 + 900 = 912 when isChart is true. The
        // compound += narrows the float back to int.
        float dateMasrin = Utils.convertDpToPixel(4);
        String date = context.getString(R.string.curve_text_date);
        float dateWidth = titlePaint.measureText(date);
        int right;
        if (isExport || !bubbleDirection){
            right = (int) (mViewPortHandler.contentRight() + Utils.convertDpToPixel(4));
        }else {
            int margin = (int) Utils.convertDpToPixel(4);
            if (isChart) {
                margin += mViewPortHandler.contentRight();
            }
            right = margin;
        }

        // In export, labels are drawn in both side columns. On screen, only the column named by
        // bubbleDirection is drawn. A left label ends 4dp before contentLeft, because its x is
        // contentLeft minus the text width minus the margin.
        if (isExport || !bubbleDirection) {
            BMICurveRenderHelper.drawText(canvas,
                    (int) mViewPortHandler.contentBottom(),
                    (int) (mViewPortHandler.contentBottom() + ChartConstants.Common.DATA_CD_HEIGHT),
                    titlePaint, date, mViewPortHandler.contentLeft() - dateWidth - dateMasrin);

        }
        if (isExport || bubbleDirection) {
            BMICurveRenderHelper.drawText(canvas,
                    (int) mViewPortHandler.contentBottom(),
                    (int) (mViewPortHandler.contentBottom() + ChartConstants.Common.DATA_CD_HEIGHT),
                    titlePaint,
                    date,
                    right);
        }

        // On screen the cycle-day label and every later row switch to the content color. In export
        // they stay black.
        if (!isExport) {
            titlePaint.setColor(CommonUtil.getColor(context, R.color.colorContent));
        }
        // The cycle-day row takes the second band of DATA_CD_HEIGHT below contentBottom, directly
        // under the date row.
        String cd = context.getString(R.string.curve_text_cd);
        float cdWidth = titlePaint.measureText(cd);

        if (isExport || !bubbleDirection) {
            BMICurveRenderHelper.drawText(canvas,
                    (int) (mViewPortHandler.contentBottom() + ChartConstants.Common.DATA_CD_HEIGHT),
                    (int) (mViewPortHandler.contentBottom() + ChartConstants.Common.DATA_CD_HEIGHT * 2),
                    titlePaint, cd, mViewPortHandler.contentLeft() - cdWidth - dateMasrin);
        }

        if (isExport || bubbleDirection) {
            BMICurveRenderHelper.drawText(canvas,
                    (int) (mViewPortHandler.contentBottom() + ChartConstants.Common.DATA_CD_HEIGHT),
                    (int) (mViewPortHandler.contentBottom() + ChartConstants.Common.DATA_CD_HEIGHT * 2),
                    titlePaint, cd,
                    right);
        }
        // With body status hidden, the method stops here. The separator line and the export note
        // are then not drawn either.
        if (!displayBodyStatus) {
            return;
        }

        // The typeface is reset to the default for the body-status rows.
        titlePaint.setTypeface(Typeface.DEFAULT);
        if (!isExport) {
            titlePaint.setColor(context.getResources().getColor(R.color.colorContent));
        } else {
            titlePaint.setColor(context.getResources().getColor(R.color.black_force));
        }

        // Entries 0, 1 and 2 are the square counts of the three rows. getTotalHeight reads the
        // same indices, so the array needs at least three entries.
        int[] squareNumbers = ChartConstants.TemperatureCurve.CURVE_HORIZONTAL_BODY;

        float tvHeight = context.getResources().getDimension(R.dimen.curve_unscramble_square_tv_height);
        float ivHeight = context.getResources().getDimension(R.dimen.curve_unscramble_square_iv_height);

        String leftContraceptionName = "";
        String rightContraceptionName = "";
        // displayTtcLine decides the row order of the two labels. When true, the cervical-mucus
        // label is in the first row and the LH-test label in the second. When false, the order is
        // reversed.
        if (displayTtcLine) {
            leftContraceptionName = context.getString(R.string.calendar_text_periodcervicalmucus_d);
            rightContraceptionName = context.getString(R.string.calendar_text_lhtest_d);
        } else {
            leftContraceptionName = context.getString(R.string.calendar_text_lhtest_d);
            rightContraceptionName = context.getString(R.string.calendar_text_periodcervicalmucus_d);
        }
        //身体感受区域的起始Y
        float contraceptionY = mViewPortHandler.contentBottom() + Utils.convertDpToPixel(10) + ChartConstants.Common.BODY_SQUART_MARGIN;
        //第一行的底部Y
        float digestY = contraceptionY + tvHeight * squareNumbers[0];
        if (isExport || !bubbleDirection) {
            drawMutilLine(canvas, (int) contraceptionY, (int) digestY, titlePaint, leftContraceptionName, (int) mViewPortHandler.contentLeft(), true);
        }
        if (isExport || bubbleDirection) {
            drawMutilLine(canvas, (int) contraceptionY, (int) digestY, titlePaint, leftContraceptionName, right, false);
        }

        // The bottom of the second row is also measured in text-square heights (tvHeight).
        float poI = digestY + tvHeight * squareNumbers[1];
        float mesureHeight;
        boolean contains = rightContraceptionName.contains("\n");
        if (contains) {
            mesureHeight = titlePaint.measureText(rightContraceptionName);

        }else {
            mesureHeight = titlePaint.measureText(rightContraceptionName);
        }
        if (isExport || !bubbleDirection) {
            drawMutilLine(canvas, (int) digestY, (int) (poI), titlePaint, rightContraceptionName, (int) mViewPortHandler.contentLeft(), true);
        }
        if (isExport || bubbleDirection) {
            drawMutilLine(canvas, (int) digestY, (int) (poI), titlePaint, rightContraceptionName, right, false);
        }
        //性生活
        String sex = context.getString(R.string.curve_text_sex);
        float sexWidth = titlePaint.measureText(sex);
        // The sex row uses the icon-square height rather than the text-square height. sexY is the
        // bottom of this last row and also the top of the export note.
        float sexY = poI + ivHeight * squareNumbers[2];
        if (isExport || !bubbleDirection) {
            BMICurveRenderHelper.drawText(canvas, (int) (poI), (int) sexY, titlePaint, sex,
                    (int) (mViewPortHandler.contentLeft() - sexWidth - dateMasrin));
        }
        if (isExport || bubbleDirection) {
            BMICurveRenderHelper.drawText(canvas, (int) (poI), (int) sexY, titlePaint, sex,
                    right);
        }

        // The separator is drawn only on screen. endY ends up equal to sexY, because
        // getTotalHeight sums the same three row heights from the same start.
        if (!isExport) {
            //绘制身体感受的垂直分割线
            float startY = mViewPortHandler.contentBottom() + Utils.convertDpToPixel(10) + ChartConstants.Common.BODY_SQUART_MARGIN;
            float endY = startY + getTotalHeight(context, ChartConstants.TemperatureCurve.CURVE_HORIZONTAL_BODY);

            Paint paint = new Paint();
            paint.setAntiAlias(true);
            // The line is moved by half its 0.5dp width. This puts the whole stroke on one side of
            // the boundary instead of straddling it: x = (contentRight or 0) + half on the right
            // side, and contentLeft − half on the left side.
            float split = Utils.convertDpToPixel(0.5f);
            paint.setStrokeWidth(split);
            paint.setColor(context.getResources().getColor(R.color.curve_normal_line));
            if (bubbleDirection) {
                //绘制右边身体感受
                float splitX = (isChart ? mViewPortHandler.contentRight() : 0) + split / 2;
                canvas.drawLine(splitX, startY, splitX, endY, paint);
            } else {
                //绘制左边身体感受
                float splitX = mViewPortHandler.contentLeft() - split / 2;
                canvas.drawLine(splitX, startY, splitX, endY, paint);
            }
        }

        // The alignment is saved and restored around the forced LEFT alignment, so callers that
        // share descriptionPaint keep their setting. The note is drawn only for non-Chinese
        // locales, in a 25dp band under the last row.
        if (isExport) {
            //绘制左下角的说明文字
            Paint.Align currentAlign = descriptionPaint.getTextAlign();
            descriptionPaint.setTextAlign(Paint.Align.LEFT);
            if (!LanguageManager.getInstance().isChinese(context)) {
                int top = (int) (sexY);
                int bottom = (int) (sexY + Utils.convertDpToPixel(25));
                BMICurveRenderHelper.drawText(canvas, top, bottom, descriptionPaint,
                        context.getString(R.string.curve_cm_table_name_description_2), mViewPortHandler.contentLeft());
            }
            descriptionPaint.setTextAlign(currentAlign);
        }
    }

    /**
     * If descriptionPaint is still null, it is created at 8dp. Its color is reset on every call.
     * The baseline is measured up from the canvas bottom: 2dp when hideInfo is set, otherwise 6dp
     * when closeZoomDisp is set, otherwise 20dp. hideInfo therefore takes precedence.
     */
    public static void drawDescription(Canvas canvas, Context context, ViewPortHandler mViewPortHandler
            , boolean closeZoomDisp, boolean hideInfo) {
        if (descriptionPaint == null) {
            descriptionPaint = new Paint();
            descriptionPaint.setTextSize(TemperatureHelper.convertDpToPixel(8));
            descriptionPaint.setAntiAlias(true);
        }
        descriptionPaint.setColor(CommonUtil.getColor(context, R.color.colorContent));
        if (!LanguageManager.getInstance().isChinese(context)) {
            String description = context.getString(R.string.curve_cm_table_name_description);
            //绘制左下角的说明文字
            canvas.drawText(description, mViewPortHandler.contentLeft() + Utils.convertDpToPixel(5), canvas.getHeight() - (hideInfo ? Utils.convertDpToPixel(2) : closeZoomDisp ? Utils.convertDpToPixel(6) : Utils.convertDpToPixel(20)), descriptionPaint);
        }
    }

    /**
     * Needs at least three counts. The first two are multiplied by the text-square height and the
     * third by the icon-square height. Example: counts {2, 2, 1} with tv 30px and iv 40px give
     * (2+2)·30 + 1·40 = 160px.
     */
    protected static float getTotalHeight(Context context, int... squareNumber) {
        float tvHeight = context.getResources().getDimension(R.dimen.curve_unscramble_square_tv_height);
        float ivHeight = context.getResources().getDimension(R.dimen.curve_unscramble_square_iv_height);
        return ((squareNumber[0] + squareNumber[1]) * tvHeight) + (squareNumber[2] * ivHeight);
    }

    /**
     * Centers one or more label lines vertically between top and bottom. Multi-line text is split
     * on newlines, and each line's bounds are measured with the paint argument. The block height
     * is the sum of line heights plus 1dp per line. Example: top 100, bottom 160, two 12px lines
     * and a 3px margin give a total of 30, so the first line starts at 115 and the second at 130.
     * Drawing always uses titlePaint. With isleft, each line ends 4dp before lineX.
     */
    private static void drawMutilLine(Canvas canvas, int top, int bottom, Paint paint, String context, int lineX, boolean isleft) {
        if (context.contains("\n")) {
            String[] split = context.split("\n");
            Rect[] rectArray = new Rect[split.length];
            float totalHeight = 0;
            for (int i = 0; i < split.length; i++) {
                Rect rect = new Rect();
                paint.getTextBounds(split[i], 0, split[i].length(), rect);
                rectArray[i] = rect;
                totalHeight += rect.height();
            }
            float margin = Utils.convertDpToPixel(1);
            totalHeight = totalHeight + split.length * margin;
            float startHeight = (bottom - top - totalHeight) / 2f + top;
            // Each line gets a band exactly its own bounds height. The cursor then advances by
            // that height plus the margin.
            for (int i = 0; i < rectArray.length; i++) {
                Rect rect = rectArray[i];
                String curContext = split[i];
                if (isleft) {
                    BMICurveRenderHelper.drawText(canvas,
                            (int) startHeight,
                            (int) (startHeight + rect.height()),
                            titlePaint,
                            curContext,
                            lineX - rect.width() - Utils.convertDpToPixel(4));
                } else {
                    BMICurveRenderHelper.drawText(canvas,
                            (int) startHeight,
                            (int) (startHeight + rect.height()),
                            titlePaint, curContext,
                            lineX);
                }
                startHeight += rect.height() + margin;
            }
        } else {
            // A single line is right-aligned using its advance width from measureText, not its
            // tight bounds.
            if (isleft) {
                float v = titlePaint.measureText(context);
                BMICurveRenderHelper.drawText(canvas, top, bottom, titlePaint, context, lineX - v - Utils.convertDpToPixel(4));
            } else {
                BMICurveRenderHelper.drawText(canvas, top, bottom, titlePaint, context, lineX);
            }

        }


    }


    /**
     * Lays out and draws every visible popup of the helper, mutating each ChartPopupWindow: its
     * text, orientation, edges, cached StaticLayout and guide-line flag. In export, popups are
     * flipped and raised so they do not overlap. On screen, unknownProtection selects either the
     * abnormal LH-peak/high-temperature popups or all the others.
     */
    public static void drawPopup(
            Context context
            , Canvas canvas
            , ChartPopupWindowHelper popupWindowHelper
            , ViewPortHandler mViewPortHandler
            , boolean isExport
            , boolean hasLhTest
            , boolean containBirth
            , boolean unknownProtection) {


        // The clip keeps bubbles from drawing past the plot's right edge. The matching restore at
        // the end must stay, or the clip leaks into later drawing on this canvas.
        canvas.save();
        canvas.clipRect(new RectF(0, 0, mViewPortHandler.contentRight(), canvas.getHeight()));
        // Created once with a 9dp text size and a 1dp stroke. The border offsets and the triangle
        // helpers depend on this stroke width.
        if (cpwPaint == null) {
            cpwPaint = new TextPaint();
            cpwPaint.setAntiAlias(true);
            cpwPaint.setTextSize(CPW_TEXT_SIZE);
            cpwPaint.setStrokeWidth(CPW_STROKE_WIDTH);
        }

        // Fixed width of a thumbnail pill.
        float minWidth = Utils.convertDpToPixel(25);
        float popupRadius = CPW_RADIUS;
        float popupPadding = CPW_PADDING;
        // POPUP_MAX_HEIGHT is used as the wrapping width of the text. -1 marks it as not yet
        // computed. Example: grid width 40px and padding 30px give 240 − 60 = 180px. Once set, the
        // value is kept for every later call.
        if (POPUP_MAX_HEIGHT == -1) {
            POPUP_MAX_HEIGHT = popupWindowHelper.getGridWidth() * 6 - popupPadding * 2;
        }

        // If six grid widths are narrower than the two paddings, the result is negative and a
        // fixed 100dp is used instead.
        if (POPUP_MAX_HEIGHT < 0) {
            POPUP_MAX_HEIGHT = Utils.convertDpToPixel(100);
        }
        //按时间合并的tag
        Map<Long, List<PopupWindowTag>> sameTag = new HashMap<>();

        // Every popup gets its text here. Popups with a non-zero time, and HIGH_TEM popups even at
        // time 0, are grouped under their timestamp. A zero-time HIGH_TEM is filed under key 0.
        for (int i = 0; i < popupWindowHelper.getChartList().size(); i++) {
            ChartPopupWindow cpw = popupWindowHelper.getChartList().get(i);
            cpw.setDrawText(getDrawText(cpw, context));

            PopupWindowTag tag = cpw.getTag();
            if (cpw.getTimeMillis() != 0 || tag == PopupWindowTag.HIGH_TEM) {
                List<PopupWindowTag> popupWindowTags = sameTag.get(cpw.getTimeMillis());
                if (popupWindowTags == null) {
                    popupWindowTags = new ArrayList<>();
                    sameTag.put(cpw.getTimeMillis(), popupWindowTags);
                }
                popupWindowTags.add(cpw.getTag());
            } else {
                // In this branch the time is always zero, so the condition reduces to an abnormal
                // LH_PEAK tag. That popup keeps its orientation, and every other ungrouped popup
                // is hidden.
                if (cpw.getTimeMillis() != 0 || tag == PopupWindowTag.LH_PEAK && !tag.isNormal()) {

                } else {
                    cpw.setOrientation(ChartPopupWindow.Orientation.UNKNOWN);
                }
            }
        }
        //合并弹窗
        for (Map.Entry s : sameTag.entrySet()) {
            // For a time shared by two or more tags, the popup of the first tag takes the texts of
            // the others joined with "|", and the others are hidden. Example: tags A and B at one
            // time give A the text "a|b" and hide B. Tags keep the order of the chart list.
            if (((List) s.getValue()).size() > 1){
                List<PopupWindowTag> tags = (List<PopupWindowTag>) s.getValue();
                ChartPopupWindow cpw = popupWindowHelper.lookupCpwByTag(tags.get(0).value());
                for (int i = 1; i < tags.size(); i++) {
                    ChartPopupWindow popupWindow = popupWindowHelper.lookupCpwByTag(tags.get(i).value());
                    cpw.setDrawText(cpw.getDrawText() + "|" + popupWindow.getDrawText());
                    popupWindow.setOrientation(ChartPopupWindow.Orientation.UNKNOWN);
                }
            }
        }
        //判定弹框是否显示并计算弹框位置
        for (int i = 0; i < popupWindowHelper.getChartList().size(); i++) {
            ChartPopupWindow cpw = popupWindowHelper.getChartList().get(i);
            // LH_PEAK is hidden when there is no LH test or when birth data is present. Without
            // birth data, the CM_START, CM_PEAK and SAFE_START popups are hidden.
            if (cpw.getTag() == PopupWindowTag.LH_PEAK && (!hasLhTest || containBirth)) {
                cpw.setOrientation(ChartPopupWindow.Orientation.UNKNOWN);
            } else if (!containBirth) {
                if (cpw.getTag() == PopupWindowTag.CM_START || cpw.getTag() == PopupWindowTag.CM_PEAK || cpw.getTag() == PopupWindowTag.SAFE_START) {
                    cpw.setOrientation(ChartPopupWindow.Orientation.UNKNOWN);
                }
            }
            // Hidden popups are not laid out. Thumbnails are sized later in the draw pass.
            if (cpw.getOrientation() == ChartPopupWindow.Orientation.UNKNOWN || cpw.isThumbnail())
                continue;

            String drawText = cpw.getDrawText();
            // The text wraps at POPUP_MAX_HEIGHT. Wrapped text takes that full width, while a
            // single line takes its measured width. Both then add padding on each side. Example:
            // an 80px line with 30px padding gives a width of 140px. The layout is cached on the
            // popup for the draw pass.
            StaticLayout staticLayout = new StaticLayout(drawText, cpwPaint, (int) POPUP_MAX_HEIGHT, Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.0f, false);
            //缓存staticLayout供绘制时使用
            float textWidth = staticLayout.getLineCount() > 1 ? POPUP_MAX_HEIGHT : cpwPaint.measureText(drawText);
            textWidth = textWidth + popupPadding * 2;

            float staticLayoutHeight = staticLayout.getHeight();
            cpw.setStaticLayout(staticLayout);
            // The bottom is the fixed anchor. The top sits the layout height plus a 5dp margin
            // above and below the text.
            cpw.setTop(cpw.getBottom() - staticLayoutHeight - POPUP_TEXT_TOP_BOTTOM_MARGIN * 2);

            // Orientation picks the fixed edge: LEFT keeps the left edge, RIGHT keeps the right
            // edge, and MIDDLE centers the width on the popup's center.
            switch (cpw.getOrientation()) {
                case LEFT:
                    cpw.setRight(cpw.getLeft() + textWidth);
                    break;
                case RIGHT:
                    cpw.setLeft(cpw.getRight() - textWidth);
                    break;
                case MIDDLE:
                    cpw.setLeft(cpw.getCenter() - textWidth / 2);
                    cpw.setRight(cpw.getCenter() + textWidth / 2);
                    break;
            }

            if (isExport) {
                // In export, a right-anchored bubble that crosses contentLeft is mirrored to grow
                // rightwards from its old right edge. Example: left 20, right 140 and contentLeft
                // 50 become 140..260, oriented LEFT.
                if (cpw.getOrientation() == ChartPopupWindow.Orientation.RIGHT && cpw.getLeft() < mViewPortHandler.contentLeft()) {
                    float left = cpw.getLeft();
                    float right = cpw.getRight();
                    cpw.setLeft(right);
                    cpw.setRight(right + right - left);
                    cpw.setOrientation(ChartPopupWindow.Orientation.LEFT);
                }
                // The shared static rectF is passed in here. The draw pass fills it again for each
                // popup before using it.
                cpw.initExportRectF(rectF, popupWindowHelper.getGridHeight());
            } else {
                cpw.initRectF(rectF);
            }

            // A bubble whose top rises above the plot is shifted down by the gap. Example:
            // contentTop 40 and top 25 give a shift of 15px.
            float offsetY = mViewPortHandler.contentTop() - cpw.getTop();
            if (offsetY > 0) {
                cpw.offsetTopAndBottom(offsetY);
            }
        }
        // The export collision pass excludes hidden and HIGH_TEM popups, clears their guide lines
        // and sorts them by time, oldest first.
        if (isExport) {
            ArrayList<ChartPopupWindow> popupWindows = new ArrayList<>(popupWindowHelper.getChartList().size());

            for (ChartPopupWindow chartPopupWindow : popupWindowHelper.getChartList()) {
                if (chartPopupWindow.getOrientation() == ChartPopupWindow.Orientation.UNKNOWN || chartPopupWindow.getTag() == PopupWindowTag.HIGH_TEM) {
                    continue;
                }
                popupWindows.add(chartPopupWindow);
                chartPopupWindow.setGuideLine(false);
            }
            Collections.sort(popupWindows, new Comparator<ChartPopupWindow>() {
                @Override
                public int compare(ChartPopupWindow popupWindow1, ChartPopupWindow popupWindow2) {
                    long startDate = popupWindow1.getTimeMillis();
                    long now = popupWindow2.getTimeMillis();
                    return Long.compare(startDate, now);
                }
            });
            // Only lists of exactly two or three popups are adjusted. The later, or the middle,
            // popup is raised 2.5 grid heights if it overlaps a neighbor, and it gets a guide line
            // down to the plot. Example: a grid height of 20px raises it by 50px.
            if (popupWindows.size() == 2) {
                ChartPopupWindow cpwBefore = popupWindows.get(0);
                ChartPopupWindow cpwCurrent = popupWindows.get(1);
                if (cpwCurrent.getLeft() < cpwBefore.getRight()) {
                    cpwCurrent.setTop(cpwCurrent.getTop() - popupWindowHelper.getGridHeight() * 2.5f);
                    cpwCurrent.setBottom(cpwCurrent.getBottom() - popupWindowHelper.getGridHeight() * 2.5f);
                    cpwCurrent.setGuideLine(true);
                }
            } else if (popupWindows.size() == 3){
                ChartPopupWindow cpwBefore = popupWindows.get(0);
                ChartPopupWindow cpwCurrent = popupWindows.get(1);
                ChartPopupWindow cpwNext = popupWindows.get(2);
                if (cpwCurrent.getLeft() < cpwBefore.getRight() || cpwCurrent.getRight() > cpwNext.getLeft()) {
                    cpwCurrent.setTop(cpwCurrent.getTop() - popupWindowHelper.getGridHeight() * 2.5f);
                    cpwCurrent.setBottom(cpwCurrent.getBottom() - popupWindowHelper.getGridHeight() * 2.5f);
                    cpwCurrent.setGuideLine(true);
                }
            }
        }


        // The draw pass. The skin colors apply on screen. In export, the fill is white and the
        // text and border are black.
        for (ChartPopupWindow cpw : popupWindowHelper.getChartList()) {
            if (cpw.getOrientation() == ChartPopupWindow.Orientation.UNKNOWN)
                continue;

            if (!isExport) {
                PopupWindowTag tag = cpw.getTag();
                // flag marks an abnormal LH_PEAK or HIGH_TEM. When unknownProtection is false,
                // those popups are skipped. When it is true, only those popups are drawn. Export
                // draws both kinds.
                boolean flag = (tag == PopupWindowTag.LH_PEAK && !tag.isNormal()) || (tag == PopupWindowTag.HIGH_TEM && !tag.isNormal());
                if (!unknownProtection ? flag : !flag)
                    continue;
            }


            // A thumbnail is a pill 2·radius tall and minWidth wide, anchored by orientation like
            // a full bubble. Thumbnails use initRectF even in export.
            if (cpw.isThumbnail()) {
                if (!isExport) {
                    cpwPaint.setColor(SkinUtil.getPrimaryColor(context));
                } else {
                    cpwPaint.setColor(context.getResources().getColor(R.color.white_force));
                }
                cpwPaint.setStyle(Paint.Style.FILL);

                cpw.setTop(cpw.getBottom() - popupRadius * 2);
                switch (cpw.getOrientation()) {
                    case LEFT:
                        cpw.setRight(cpw.getLeft() + minWidth);
                        break;
                    case RIGHT:
                        cpw.setLeft(cpw.getRight() - minWidth);
                        break;
                    case MIDDLE:
                        cpw.setLeft(cpw.getCenter() - minWidth / 2);
                        cpw.setRight(cpw.getCenter() + minWidth / 2);
                        break;
                }

                cpw.initRectF(rectF);
                canvas.drawRoundRect(rectF, popupRadius, popupRadius, cpwPaint);
                if (!isExport) {
                    cpwPaint.setColor(context.getResources().getColor(R.color.white_force));
                } else {
                    cpwPaint.setColor(context.getResources().getColor(R.color.black_force));
                }
                cpwPaint.setStyle(Paint.Style.STROKE);
                // The border rect is grown by a full stroke width on each side, and its corner
                // radius grows by the same amount, so the outline stays concentric with the fill.
                RectF borderRectF = new RectF(rectF);
                borderRectF.right += CPW_STROKE_WIDTH;
                borderRectF.left -= CPW_STROKE_WIDTH;
                borderRectF.top -= CPW_STROKE_WIDTH;
                borderRectF.bottom += CPW_STROKE_WIDTH;
                canvas.drawRoundRect(borderRectF, popupRadius + CPW_STROKE_WIDTH, popupRadius + CPW_STROKE_WIDTH, cpwPaint);
                RectF storkRectF = covertRectFToStork(rectF);
                //在缩略弹框中心绘制圆点图标
                Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.icon_read_dot);
                int width = bitmap.getWidth();
                int height = bitmap.getHeight();
                canvas.drawBitmap(bitmap, rectF.centerX() - width / 2, rectF.centerY() - height / 2, cpwPaint);
                int popupRadiusBackgroundColor;
                if (isExport) {
                    popupRadiusBackgroundColor = context.getResources().getColor(R.color.white_force);
                } else {
                    popupRadiusBackgroundColor = SkinUtil.getPrimaryColor(context);
                }
                int stork = isExport ? context.getResources().getColor(R.color.black_force) : context.getResources().getColor(R.color.white_force);
                switch (cpw.getOrientation()) {
                    case LEFT:
                        drawLeftPupTriangle(rectF, storkRectF, canvas, popupRadiusBackgroundColor, stork, popupWindowHelper.getGridHeight(), mViewPortHandler, cpw.isGuideLine(), false);
                        break;
                    case RIGHT:
                        drawRightPupTriangle(rectF, storkRectF, canvas, popupRadiusBackgroundColor, stork, popupWindowHelper.getGridHeight(), mViewPortHandler, cpw.isGuideLine(), false);
                        break;
                    case MIDDLE:
                        // A MIDDLE thumbnail passes needZoom as true, which narrows its pointer to
                        // 8dp.
                        drawMiddlePupTriangle(rectF, storkRectF, canvas, popupRadiusBackgroundColor, stork, popupWindowHelper.getGridHeight(), popupWindowHelper.getGridWidth(), mViewPortHandler, cpw.isGuideLine(), true);
                        break;
                }
            } else {
                //绘制完整弹框
                if (isExport) {
                    // The full bubble's rect is built again here, because the export collision
                    // pass may have moved its top and bottom.
                    cpw.initExportRectF(rectF, popupWindowHelper.getGridHeight());
                } else {
                    cpw.initRectF(rectF);
                }

                if (!isExport) {
                    cpwPaint.setColor(SkinUtil.getPrimaryColor(context));
                } else {
                    cpwPaint.setColor(context.getResources().getColor(R.color.white_force));
                }
                cpwPaint.setStyle(Paint.Style.FILL);
                canvas.drawRoundRect(rectF, popupRadius, popupRadius, cpwPaint);
                if (!isExport) {
                    cpwPaint.setColor(context.getResources().getColor(R.color.white));
                } else {
                    cpwPaint.setColor(context.getResources().getColor(R.color.black_force));
                }

                // The translation moves the cached layout to the bubble's padding and top-margin
                // offset. The save/restore pair keeps that translation from affecting the border
                // and triangle drawn next.
                canvas.save();
                canvas.translate(rectF.left + popupPadding, rectF.top + POPUP_TEXT_TOP_BOTTOM_MARGIN);
                cpw.getStaticLayout().draw(canvas);
                canvas.restore();
                RectF storkRectF = covertRectFToStork(rectF);
                cpwPaint.setStyle(Paint.Style.STROKE);
                // The stroke rect is grown by half the stroke width, and the radius by the same
                // half, so the border curve follows the fill's corners from just outside.
                float radii = CPW_STROKE_WIDTH / 2 + popupRadius;
                canvas.drawRoundRect(storkRectF, radii, radii, cpwPaint);
                int popupRadiusBackgroundColor;
                if (!isExport) {
                    popupRadiusBackgroundColor = SkinUtil.getPrimaryColor(context);
                } else {
                    popupRadiusBackgroundColor = context.getResources().getColor(R.color.white_force);

                }
                int stork = isExport ? context.getResources().getColor(R.color.black) : context.getResources().getColor(R.color.white);

                //导出时非常规标签不绘制三角形
                if (isExport && !cpw.getTag().isNormal()) {
                    // continue moves on to the next popup, so abnormal popups in export keep their
                    // bubble and text but get no pointer.
                    continue;
                }
                switch (cpw.getOrientation()) {
                    case LEFT:
                        drawLeftPupTriangle(rectF, storkRectF, canvas, popupRadiusBackgroundColor, stork, popupWindowHelper.getGridHeight(), mViewPortHandler, cpw.isGuideLine(),isExport);
                        break;
                    case RIGHT:
                        drawRightPupTriangle(rectF, storkRectF, canvas, popupRadiusBackgroundColor, stork, popupWindowHelper.getGridHeight(), mViewPortHandler, cpw.isGuideLine(),isExport);
                        break;
                    case MIDDLE:
                        // A full MIDDLE bubble passes needZoom as false, which gives it a 10dp
                        // pointer.
                        drawMiddlePupTriangle(rectF, storkRectF, canvas, popupRadiusBackgroundColor, stork, popupWindowHelper.getGridHeight(), popupWindowHelper.getGridWidth(), mViewPortHandler, cpw.isGuideLine(), false);
                        break;
                }
            }
        }

        // Pops the clip saved at the start of this method.
        canvas.restore();
    }

    /**
     * Looks up the tag's text resource. A non-zero placeholder number is formatted into it, and
     * zero means no formatting. An abnormal LH_PEAK always gets the fixed ttc_tag4 text instead.
     * An abnormal HIGH_TEM gets ttc_tag3 and loses its guide line, but only when its orientation
     * is not UNKNOWN at the time of the call.
     */
    private static String getDrawText(ChartPopupWindow popupWindow, Context context) {

        PopupWindowTag tag = popupWindow.getTag();
        String drawText = context.getString(tag.getPopContent());
        if (popupWindow.getPlaceholderNumber() != 0) {
            drawText = String.format(drawText, popupWindow.getPlaceholderNumber());
        }
        if (tag == PopupWindowTag.LH_PEAK && !tag.isNormal()) {
            drawText = context.getString(R.string.ttc_tag4);
        } else if (tag == PopupWindowTag.HIGH_TEM && !tag.isNormal()) {
            if (popupWindow.getOrientation() != ChartPopupWindow.Orientation.UNKNOWN) {
                drawText = context.getString(R.string.ttc_tag3);
                popupWindow.setGuideLine(false);
            }
        }

        return drawText;
    }

    /**
     * The one text paint behind all popup drawing. Its color, style and stroke width are changed
     * step by step, so each drawing step sets what it needs before drawing.
     */
    private static TextPaint cpwPaint;
    private static final float POPUP_MIN_HEIGHT = Utils.convertDpToPixel(30);
    /**
     * -1 means the wrap width has not been computed yet. drawPopup sets it once.
     */
    private static float POPUP_MAX_HEIGHT = -1;
    /**
     * One scratch rect shared by every popup. It is filled again before each use.
     */
    private static RectF rectF = new RectF();
    private static final float CPW_TEXT_SIZE = Utils.convertDpToPixel(9);
    private static final float CPW_PADDING = Utils.convertDpToPixel(10);
    private static final float CPW_RADIUS = Utils.convertDpToPixel(8);
    private static final float CPW_STROKE_WIDTH = Utils.convertDpToPixel(1);


    /**
     * Returns a copy grown by half the stroke width on each side. A stroke centered on its edge
     * then lies just outside the filled shape. Example: a 3px stroke adds 1.5px per side.
     */
    private static RectF covertRectFToStork(RectF rect) {
        RectF storkRectF = new RectF(rect);
        storkRectF.top -= CPW_STROKE_WIDTH / 2;
        storkRectF.bottom += CPW_STROKE_WIDTH / 2;
        storkRectF.left -= CPW_STROKE_WIDTH / 2;
        storkRectF.right += CPW_STROKE_WIDTH / 2;
        return storkRectF;
    }

    /**
     * Width of the base of the left and right pointers. The margin below is both the vertical text
     * inset and part of the bubble height.
     */
    private static final float TRIANGLE_WIDTH = Utils.convertDpToPixel(8);
    private static final float POPUP_TEXT_TOP_BOTTOM_MARGIN = Utils.convertDpToPixel(5);

    /**
     * Fills a pointer that runs from the middle of the left edge to a point 8dp in along the
     * bottom, with its tip gridHeight/2 below the bottom on the left edge. In export, an extra
     * corner widens the fill inward from the middle of the edge. The border strokes only the outer
     * edge and the slanted edge, so the pointer merges into the bubble.
     */
    private static void drawLeftPupTriangle(RectF rect, RectF stork, Canvas canvas, int popupRadiusBackgroundColor, int stork1, float gridHeight, ViewPortHandler mViewPortHandler, boolean drawGuideLine, boolean isExport) {
        cpwPaint.setColor(popupRadiusBackgroundColor);
        cpwPaint.setStyle(Paint.Style.FILL);
        //绘制背景
        float stork1Height = Utils.convertDpToPixel(0.5f);
        Path path = new Path();
        path.moveTo(rect.left, rect.centerY());
        if (isExport) {
            path.lineTo(rect.left+ TRIANGLE_WIDTH, rect.centerY());
        }
        path.lineTo(rect.left + TRIANGLE_WIDTH, rect.bottom);
        path.lineTo(rect.left , rect.bottom + gridHeight / 2);
        path.close();
        canvas.drawPath(path, cpwPaint);

        //绘制边框
        cpwPaint.setColor(stork1);
        cpwPaint.setStyle(Paint.Style.STROKE);
        Path storkPath = new Path();
        storkPath.moveTo(stork.left, stork.centerY());
        storkPath.lineTo(stork.left, stork.bottom + gridHeight / 2);
        storkPath.lineTo(stork.left + TRIANGLE_WIDTH, stork.bottom - stork1Height / 2);
        canvas.drawPath(storkPath, cpwPaint);

        // The guide line is drawn at 1.5dp from contentBottom to the pointer tip. The paint's
        // previous stroke width is restored afterwards so later borders keep their width.
        float strokeWidth = cpwPaint.getStrokeWidth();
        cpwPaint.setStrokeWidth(Utils.convertDpToPixel(1.5f));
        if (drawGuideLine)
            canvas.drawLine(rect.left, mViewPortHandler.contentBottom(), rect.left, stork.bottom + gridHeight / 2, cpwPaint);
        cpwPaint.setStrokeWidth(strokeWidth);
    }

    /**
     * Mirror of the left pointer, anchored on the right edge, with the base running 8dp inward
     * from the right.
     */
    private static void drawRightPupTriangle(RectF rect, RectF stork, Canvas canvas, int popupRadiusBackgroundColor, int stork1, float gridHeight, ViewPortHandler mViewPortHandler, boolean drawGuideLine, boolean isExport) {
        cpwPaint.setColor(popupRadiusBackgroundColor);
        cpwPaint.setStyle(Paint.Style.FILL);
        //绘制背景
        float stork1Height = Utils.convertDpToPixel(0.5f);
        Path path = new Path();
        path.moveTo(rect.right, rect.centerY());
        if (isExport){
            path.lineTo(rect.right - TRIANGLE_WIDTH, rect.centerY());
        }
        path.lineTo(rect.right - TRIANGLE_WIDTH, rect.bottom);
        path.lineTo(rect.right , rect.bottom + gridHeight / 2);
        path.close();
        canvas.drawPath(path, cpwPaint);
        cpwPaint.setColor(stork1);
        cpwPaint.setStyle(Paint.Style.STROKE);
        Path storkPath = new Path();
        storkPath.moveTo(stork.right, stork.centerY());
        storkPath.lineTo(stork.right, stork.bottom + gridHeight / 2);
        storkPath.lineTo(stork.right - TRIANGLE_WIDTH, stork.bottom - stork1Height / 2);
        canvas.drawPath(storkPath, cpwPaint);

        // The 1.5dp guide line again runs from contentBottom to the tip. The saved stroke width is
        // then restored.
        float strokeWidth = cpwPaint.getStrokeWidth();
        cpwPaint.setStrokeWidth(Utils.convertDpToPixel(1.5f));
        if (drawGuideLine)
            canvas.drawLine(rect.right, mViewPortHandler.contentBottom(), rect.right, stork.bottom + gridHeight / 2, cpwPaint);
        cpwPaint.setStrokeWidth(strokeWidth);
    }

    /**
     * Draws a centered triangle with its tip gridHeight/2 below the bubble. Its base sits half of
     * 0.5dp above the bottom so the fill covers the bubble's edge there. The base is 10dp wide, or
     * 8dp when needZoom is set. The gridWidth argument is not read.
     */
    private static void drawMiddlePupTriangle(RectF rect, RectF stork, Canvas canvas, int popupRadiusBackgroundColor, int stork1, float gridHeight, float gridWidth, ViewPortHandler mViewPortHandler, boolean drawGuideLine, boolean needZoom) {
        float triangleWidth = Utils.convertDpToPixel(10);
        if (needZoom){
            triangleWidth = Utils.convertDpToPixel(8);
        }

        cpwPaint.setColor(popupRadiusBackgroundColor);
        cpwPaint.setStyle(Paint.Style.FILL);
        //绘制背景
        float stork1Height = Utils.convertDpToPixel(0.5f);
        Path path = new Path();
        path.moveTo(rect.centerX() - triangleWidth / 2, rect.bottom - stork1Height / 2);
        path.lineTo(rect.centerX(), rect.bottom + gridHeight / 2);
        path.lineTo(rect.centerX() + triangleWidth / 2, rect.bottom - stork1Height / 2);
        path.close();
        canvas.drawPath(path, cpwPaint);
        cpwPaint.setColor(stork1);
        cpwPaint.setStyle(Paint.Style.STROKE);
        // The border strokes only the two slanted sides and leaves the base open, so no line
        // crosses where the pointer joins the bubble.
        Path storkPath = new Path();
        storkPath.moveTo(stork.centerX() - triangleWidth / 2, stork.bottom - stork1Height / 2);
        storkPath.lineTo(stork.centerX(), stork.bottom + gridHeight / 2);
        storkPath.lineTo(stork.centerX() + triangleWidth / 2, stork.bottom - stork1Height / 2);
        canvas.drawPath(storkPath, cpwPaint);

        float strokeWidth = cpwPaint.getStrokeWidth();
        cpwPaint.setStrokeWidth(Utils.convertDpToPixel(1.5f));
        if (drawGuideLine)
            canvas.drawLine(rect.centerX(), mViewPortHandler.contentBottom(), rect.centerX(), stork.bottom + gridHeight / 2, cpwPaint);
        cpwPaint.setStrokeWidth(strokeWidth);
    }

}
