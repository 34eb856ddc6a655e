/*
 * Draws a two-row status title band below the chart's content area, along with a set of
 * text-placement helpers. Two shared Paints carry the row text styles. drawBodyStatusTitle first
 * bends these paints through setSpecialPaint and the force-white colour, then draws each row with
 * drawTextWithBackground, then resetPaint restores the defaults. Because the paints are shared, a
 * caller must let that sequence finish before reusing them. The drawText overloads and the
 * baseline getters all centre text vertically using the same font-metrics formula, centerY - top/2
 * - bottom/2. They differ only in how the horizontal position is chosen.
 */
package com.bm.android.thermometer.analyzechart.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;

import com.base.libs.R;
import com.basic.util.BitmapUtil;
import com.basic.util.CommonUtil;
import com.bm.android.thermometer.analyzechart.base.ChartConstants;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class BMICurveRenderHelper {
    public static int defaultWeightUnit = -1;

    /**
     * Text sizes are converted from dp to pixels once, when the class is loaded.
     */
    public static final float NORMAL_X_TEXT_SIZE = Utils.convertDpToPixel(8);
    protected static final float HORIZON_X_TEXT_SIZE = Utils.convertDpToPixel(7);

    protected Context context;
    protected ViewPortHandler viewPortHandler;

    protected LineChart lineChart;

    protected Paint firstPaint = new Paint();
    protected Paint secondPaint = new Paint();

    public BMICurveRenderHelper(Context context, ViewPortHandler mViewPortHandler, LineChart lineChart) {
        this.context = context;
        this.viewPortHandler = mViewPortHandler;
        this.lineChart = lineChart;
        // These set the same defaults that resetPaint restores after each title draw.
        initSecondPaint();
        initFirstPaint();
    }

    protected void initFirstPaint() {
        firstPaint.setAntiAlias(true);
        firstPaint.setTextSize(NORMAL_X_TEXT_SIZE);
        firstPaint.setColor(context.getResources().getColor(R.color.textMain));
    }

    protected void initSecondPaint() {
        secondPaint.setAntiAlias(true);
        secondPaint.setTextSize(NORMAL_X_TEXT_SIZE);
        secondPaint.setColor(context.getResources().getColor(R.color.colorTitle));
    }


    /**
     * Fills the first row of the band: from x 0 to the screen width, starting
     * FIST_TO_ZERO_DISTANCE below the content bottom and FIRST_HEIGHT tall.
     */
    public void drawCdTimeBg(Canvas c) {
        //获取体重坐标原点Y值
        float y = viewPortHandler.contentBottom();
        int screenWidth = CommonUtil.getDisplayScreenWidth(context);
        Paint bodyStatusPaint = new Paint();
        bodyStatusPaint.setAntiAlias(true);
        bodyStatusPaint.setColor(context.getResources().getColor(R.color.colorBackground));

        float start = y + ChartConstants.Common.FIST_TO_ZERO_DISTANCE;
        float height = ChartConstants.Common.FIRST_HEIGHT;
        c.drawRect(0, start, screenWidth, start + height, bodyStatusPaint);
    }

    /**
     * textOne and textTwo are string resource ids. Row one spans startY to middleY (FIRST_HEIGHT)
     * and row two spans middleY to endY (SECOND_HEIGHT), both below the content bottom.
     */
    public void drawBodyStatusTitle(Canvas c, int textOne, int textTwo, boolean isDrawLeftDate, boolean secondPaintNeedToChange, boolean isDrawHorizonDate, boolean isForceWhite) {
        int startY = (int) (viewPortHandler.contentBottom() + ChartConstants.Common.FIST_TO_ZERO_DISTANCE);
        int middleY = (int) (startY + ChartConstants.Common.FIRST_HEIGHT);
        int endY = (int) (middleY + ChartConstants.Common.SECOND_HEIGHT);

        //按需调整画笔颜色和字体大小
        setSpecialPaint(secondPaintNeedToChange, isDrawHorizonDate);

        // Applied after setSpecialPaint, so force-white overrides the textSec5 colour on the
        // second row.
        if (isForceWhite) {
            firstPaint.setColor(context.getResources().getColor(R.color.textMainForce));
            secondPaint.setColor(context.getResources().getColor(R.color.textMainForce));
        }

        drawTextWithBackground(c, startY, middleY, firstPaint, context.getResources().getString(textOne), isDrawLeftDate, isForceWhite);
        drawTextWithBackground(c, middleY, endY, secondPaint, context.getResources().getString(textTwo), isDrawLeftDate, isForceWhite);

        // Restores colours and sizes so the next call starts from the defaults; text alignment is
        // left as drawTextWithBackground set it.
        resetPaint();
    }

    private void setSpecialPaint(boolean specialPaint, boolean isDrawHorizonDate) {
        if (specialPaint) {
            secondPaint.setColor(context.getResources().getColor(R.color.textSec5));
        }

        if (isDrawHorizonDate) {
            firstPaint.setTextSize(HORIZON_X_TEXT_SIZE);
            secondPaint.setTextSize(HORIZON_X_TEXT_SIZE);
        }
    }

    private void resetPaint() {
        //重置变化画笔的初始值
        firstPaint.setColor(context.getResources().getColor(R.color.textMain));
        secondPaint.setColor(context.getResources().getColor(R.color.colorTitle));

        firstPaint.setTextSize(NORMAL_X_TEXT_SIZE);
        secondPaint.setTextSize(NORMAL_X_TEXT_SIZE);
    }


    /**
     * Left alignment places the rect in a TEXT_WIDTH column ending at contentLeft. Otherwise the
     * rect runs from 3 dp left of the measured text before contentRight out to the wider of the
     * chart and the screen. The background is drawn first so the text lands on top.
     */
    protected void drawTextWithBackground(Canvas c, int startY, int endY, Paint paint, String text, boolean isLeftAlignment, boolean isForceWhite) {
        Rect rect = new Rect();
        float textWidth = paint.measureText(text);

        if (isLeftAlignment) {
            rect.left = (int) (this.viewPortHandler.contentLeft() - ChartConstants.Common.TEXT_WIDTH);
            rect.right = (int) this.viewPortHandler.contentLeft();
        } else {
            rect.left = (int) (this.viewPortHandler.contentRight() - textWidth - Utils.convertDpToPixel(3));
            rect.right = Math.max(lineChart.getWidth(), CommonUtil.getDisplayScreenWidth(context));
        }

        rect.top = startY;
        rect.bottom = endY;

        drawBMIBodyStatusBg(c, rect, isLeftAlignment, isForceWhite);

        paint.setTextAlign(Paint.Align.CENTER);

        Paint.FontMetrics metrics = paint.getFontMetrics();
        float top = metrics.top;
        float bottom = metrics.bottom;
        // With row 100 to 140, metrics top -20 and bottom 5, y = 120 + 10 - 2.5 = 127.5, truncated
        // to 127.
        int y = (int) (rect.centerY() - top / 2 - bottom / 2);

        c.drawText(text, rect.centerX(), y, paint);
    }

    /**
     * The left case fills the rect stretched to x 0 in white or white_force. It then restores
     * rect.left, because the caller centres the text on this same rect afterwards. The right case
     * scales a gradient drawable to CURVE_WEEK_MARK_WIDTH by the rect height and draws it flush
     * with rect.right.
     */
    private void drawBMIBodyStatusBg(Canvas c, Rect rect, boolean isLeftAlignment, boolean isForceWhite) {
        if (isLeftAlignment) {
            Paint bodyStatusPaint = new Paint();
            if (isForceWhite) {
                bodyStatusPaint.setColor(context.getResources().getColor(R.color.white_force));
            } else {
                bodyStatusPaint.setColor(context.getResources().getColor(R.color.white));
            }

            int rectLeft = rect.left;
            rect.left = 0;
            c.drawRect(rect, bodyStatusPaint);
            rect.left = rectLeft;
        } else {
            Bitmap bitmap = BitmapUtil.drawableToBitmap(context.getResources().getDrawable(com.bm.android.thermometer.analyzechart.R.drawable.gradient_background5_transparent));

            Matrix matrix = new Matrix();
            matrix.postScale(ChartConstants.Common.CURVE_WEEK_MARK_WIDTH / bitmap.getWidth(), rect.height() / (float) bitmap.getHeight());
            bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            c.drawBitmap(bitmap, rect.right - ChartConstants.Common.CURVE_WEEK_MARK_WIDTH, rect.top, new Paint());
        }
    }

    /**
     * The rect only fixes the vertical baseline. With RIGHT alignment the text ends at x =
     * textWidth, and the paint's alignment is set back after drawing.
     */
    protected void drawTextRightAlign(Canvas c, int startY, int endY, Paint paint, String
            text, int textWidth) {
        Rect rect = new Rect();

        //设置矩形范围
        rect.left = (int) (this.viewPortHandler.contentRight() - ChartConstants.Common.TEXT_WIDTH);
        rect.top = startY;
        rect.right = (int) this.viewPortHandler.contentRight();
        rect.bottom = endY;

        paint.setTextAlign(Paint.Align.CENTER);

        Paint.FontMetrics metrics = paint.getFontMetrics();
        float top = metrics.top;//为基线到字体上边框的距离
        float bottom = metrics.bottom;//为基线到字体下边框的距离
        int baseLine = (int) (rect.centerY() - top / 2 - bottom / 2);//基线中间点的y轴计算公式

        //保存当前值
        Paint.Align alignment = paint.getTextAlign();

        paint.setTextAlign(Paint.Align.RIGHT);
        c.drawText(text, textWidth, baseLine, paint);

        //重置画笔
        paint.setTextAlign(alignment);
    }

    /**
     * Centres text in the TEXT_WIDTH column that ends at contentRight, shifted 1 dp left.
     */
    protected void drawText(Canvas c, int startY, int endY, Paint paint, String text) {
        Rect rect = new Rect();

        //设置矩形范围
        rect.left = (int) (this.viewPortHandler.contentRight() - ChartConstants.Common.TEXT_WIDTH);
        rect.top = startY;
        rect.right = (int) this.viewPortHandler.contentRight();
        rect.bottom = endY;

        paint.setTextAlign(Paint.Align.CENTER);

        Paint.FontMetrics metrics = paint.getFontMetrics();
        float top = metrics.top;//为基线到字体上边框的距离
        float bottom = metrics.bottom;//为基线到字体下边框的距离
        int baseLine = (int) (rect.centerY() - top / 2 - bottom / 2);//基线中间点的y轴计算公式

        //文字向左偏移1个dp值
        float textOffset = Utils.convertDpToPixel(1);
        c.drawText(text, rect.centerX() - textOffset, baseLine, paint);
    }

    /**
     * Only the rect's vertical span is used. The text is drawn at centerX with whatever alignment
     * the paint already has, which this method does not change.
     */
    public static void drawText(Canvas c, int startY, int endY, Paint paint, String text, float centerX) {
        Rect rect = new Rect();

        //设置矩形范围
        rect.left = 0;
        rect.top = startY;
        rect.right = 0;
        rect.bottom = endY;

        Paint.FontMetrics metrics = paint.getFontMetrics();
        float top = metrics.top;//为基线到字体上边框的距离
        float bottom = metrics.bottom;//为基线到字体下边框的距离
        int baseLine = (int) (rect.centerY() - top / 2 - bottom / 2);//基线中间点的y轴计算公式

        float textOffset = 0;
        c.drawText(text, centerX - textOffset, baseLine, paint);
    }

    /**
     * Same placement as the String overload, drawing the whole CharSequence from index 0 to its
     * length.
     */
    public static void drawText(Canvas c, int startY, int endY, Paint paint, CharSequence text, float centerX) {
        Rect rect = new Rect();

        //设置矩形范围
        rect.left = 0;
        rect.top = startY;
        rect.right = 0;
        rect.bottom = endY;

        Paint.FontMetrics metrics = paint.getFontMetrics();
        float top = metrics.top;//为基线到字体上边框的距离
        float bottom = metrics.bottom;//为基线到字体下边框的距离
        int baseLine = (int) (rect.centerY() - top / 2 - bottom / 2);//基线中间点的y轴计算公式

        float textOffset = 0;
        c.drawText(text, 0, text.length(), centerX - textOffset, baseLine, paint);
    }

    /**
     * Resolves the string resource and hands off to the column-centred overload.
     */
    protected void drawText(Canvas c, int startY, int endY, Paint paint, int textId) {
        String text = context.getResources().getString(textId);
        drawText(c, startY, endY, paint, text);
    }

    /**
     * Centres text between leftX and rightX and restores the paint's previous alignment
     * afterwards.
     */
    public static void drawText(Canvas c, int startY, int endY, int leftX, int rightX, Paint paint, String text) {
        Rect rect = new Rect();

        //设置矩形范围
        rect.left = leftX;
        rect.top = startY;
        rect.right = rightX;
        rect.bottom = endY;

        //保存当前值
        Paint.Align alignment = paint.getTextAlign();

        paint.setTextAlign(Paint.Align.CENTER);

        Paint.FontMetrics metrics = paint.getFontMetrics();
        float top = metrics.top;//为基线到字体上边框的距离
        float bottom = metrics.bottom;//为基线到字体下边框的距离
        int baseLine = (int) (rect.centerY() - top / 2 - bottom / 2);//基线中间点的y轴计算公式
        c.drawText(text, rect.centerX(), baseLine, paint);

        //重置画笔
        paint.setTextAlign(alignment);
    }

    /**
     * The rect is built from the measured width, and Rect.centerX rounds the truncated edges. For
     * centerX 100 and width 31 the edges become 84 and 115, so the text centres at 99.
     */
    public static void drawText(Canvas c, int startY, int endY, int centerX, Paint paint, String text) {
        float textWidth = paint.measureText(text);

        Rect rect = new Rect();

        //以centerX为中心、文字宽度为宽设置矩形范围
        float halfWidth = textWidth / 2;
        rect.left = (int) (centerX - halfWidth);
        rect.top = startY;
        rect.right = (int) (centerX + halfWidth);
        rect.bottom = endY;

        //保存当前值
        Paint.Align alignment = paint.getTextAlign();

        paint.setTextAlign(Paint.Align.CENTER);

        Paint.FontMetrics metrics = paint.getFontMetrics();
        float top = metrics.top;//为基线到字体上边框的距离
        float bottom = metrics.bottom;//为基线到字体下边框的距离
        int baseLine = (int) (rect.centerY() - top / 2 - bottom / 2);//基线中间点的y轴计算公式

        c.drawText(text, rect.centerX(), baseLine, paint);

        //重置画笔
        paint.setTextAlign(alignment);
    }

    /**
     * For startX 50 and text width 20, isToRight gives 50 to 70 centred at 60; otherwise the span
     * is 30 to 50, centred at 40.
     */
    public static void drawText(Canvas c, int startY, int endY, int startX, boolean isToRight, Paint paint, String text) {
        float textWidth = paint.measureText(text);

        Rect rect = new Rect();

        //isToRight为true时文字从startX往右排，否则以startX为右边界往左排
        int endX = isToRight ? startX + (int) textWidth : startX;
        rect.left = isToRight ? startX : startX - (int) textWidth;
        rect.top = startY;
        rect.right = endX;
        rect.bottom = endY;

        //保存当前值
        Paint.Align alignment = paint.getTextAlign();

        paint.setTextAlign(Paint.Align.CENTER);

        Paint.FontMetrics metrics = paint.getFontMetrics();
        float top = metrics.top;//为基线到字体上边框的距离
        float bottom = metrics.bottom;//为基线到字体下边框的距离
        int baseLine = (int) (rect.centerY() - top / 2 - bottom / 2);//基线中间点的y轴计算公式

        c.drawText(text, rect.centerX(), baseLine, paint);

        //重置画笔
        paint.setTextAlign(alignment);
    }


    /**
     * 需要传入画笔画字的起始坐标，是文字垂直居中
     */
    public static float getStartLine(Paint paint, float startY, float endY) {
        paint.setTextAlign(Paint.Align.CENTER);
        Paint.FontMetrics metrics = paint.getFontMetrics();
        float top = metrics.top;//为基线到字体上边框的距离
        float bottom = metrics.bottom;//为基线到字体下边框的距离
        return (startY + endY) / 2 - bottom / 2 + top / 2;
    }

    /**
     * 需要传入画笔画字的起始坐标，控制字体的位置
     *
     * @return 文字基线的y坐标
     */
    public static float getBaseLine(Paint paint, float startY, float endY) {
        paint.setTextAlign(Paint.Align.CENTER);
        Paint.FontMetrics metrics = paint.getFontMetrics();
        float top = metrics.top;//为基线到字体上边框的距离
        float bottom = metrics.bottom;//为基线到字体下边框的距离
        return (startY + endY) / 2 - top / 2 - bottom / 2;//基线中间点的y轴计算公式
    }


}
