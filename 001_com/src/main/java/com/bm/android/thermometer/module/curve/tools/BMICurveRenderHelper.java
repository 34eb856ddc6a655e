/*
 * Draws the two-row label band that sits below a line chart's plotting area, plus helpers that
 * centre text vertically between two y values. drawBodyStatusTitle works out both row bounds from
 * the view port's content bottom and the shared chart height constants. It then restyles
 * firstPaint and secondPaint, draws each label over its background through drawTextWithBackground,
 * and finally calls resetPaint. The two Paint fields are shared state, so every restyle must be
 * undone before the next draw. The baseline formula used throughout places the font's
 * top-to-bottom box centred on the row's middle.
 */
package com.bm.android.thermometer.module.curve.tools;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;

import com.basic.util.BitmapUtil;
import com.basic.util.CommonUtil;
import com.bm.android.thermometer.R;
import com.bm.android.thermometer.module.curve.base.ChartConstants;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * 曲线相关
 */
public class BMICurveRenderHelper {

    /**
     * Label paints for the upper and lower rows; they start with the defaults that resetPaint
     * restores after each band draw.
     */
    protected Paint firstPaint, secondPaint;
    public static int defaultWeightUnit = -1;

    protected Context context;
    protected ViewPortHandler viewPortHandler;
    protected LineChart lineChart;

    public static final float NORMAL_X_TEXT_SIZE = Utils.convertDpToPixel(8);
    protected static final float HORIZON_X_TEXT_SIZE = Utils.convertDpToPixel(7);

    public BMICurveRenderHelper(Context context, ViewPortHandler viewPortHandler, LineChart lineChart) {
        this.firstPaint = new Paint();
        this.secondPaint = new Paint();
        this.context = context;
        this.viewPortHandler = viewPortHandler;
        this.lineChart = lineChart;

        // Both init methods read colours through context, so context must be assigned before these
        // calls.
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
     * 绘制曲线背景
     *
     * @param canvas
     */
    public void drawCdTimeBg(Canvas canvas) {
        // Fills the same vertical span as the band's first row (content bottom plus gap,
        // FIRST_HEIGHT tall), from x 0 to the screen width.
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(context.getResources().getColor(R.color.colorBackground));
        float height = ChartConstants.Common.FIRST_HEIGHT;
        // top is computed as the row's lower edge, and height is subtracted back in drawRect
        // below.
        float top = viewPortHandler.contentBottom() + ChartConstants.Common.FIST_TO_ZERO_DISTANCE
                + height;
        float width = CommonUtil.getDisplayScreenWidth(context);
        canvas.drawRect(0, top - height, width, top, paint);
    }


    public void drawBodyStatusTitle(Canvas canvas, int firstResId, int secondResId, boolean leftTitle, boolean temperature, boolean horizon, boolean forExport) {
        // Rows: top..divide is FIRST_HEIGHT tall and divide..bottom is SECOND_HEIGHT tall; the int
        // casts truncate any fractional pixel.
        int top = (int) (viewPortHandler.contentBottom() + ChartConstants.Common.FIST_TO_ZERO_DISTANCE);
        int divide = (int) (top + (ChartConstants.Common.FIRST_HEIGHT));
        int bottom = (int) (divide + ChartConstants.Common.SECOND_HEIGHT);
        setSpecialPaint(temperature, horizon);

        // Applied after setSpecialPaint, so an export colour overrides the temperature colour of
        // the second row, while the horizon text size is kept.
        if (forExport) {
            firstPaint.setColor(context.getResources().getColor(R.color.textMainForce));
            secondPaint.setColor(context.getResources().getColor(R.color.textMainForce));
        }

        drawTextWithBackground(canvas, top, divide, firstPaint,
                context.getResources().getString(firstResId), leftTitle, forExport);

        drawTextWithBackground(canvas, divide, bottom,
                secondPaint, context.getResources().getString(secondResId), leftTitle, forExport);

        // Must run after both draws so the next call starts from default colours and sizes.
        resetPaint();
    }

    private void setSpecialPaint(boolean temperature, boolean horizon) {
        if (temperature) {
            secondPaint.setColor(context.getResources().getColor(R.color.textSec5));
        }

        if (horizon) {
            firstPaint.setTextSize(HORIZON_X_TEXT_SIZE);
            secondPaint.setTextSize(HORIZON_X_TEXT_SIZE);
        }
    }

    /**
     * Restores the colours and text size set by initFirstPaint and initSecondPaint, undoing
     * setSpecialPaint and export colouring.
     */
    private void resetPaint() {
        firstPaint.setColor(context.getResources().getColor(R.color.textMain));
        secondPaint.setColor(context.getResources().getColor(R.color.colorTitle));
        firstPaint.setTextSize(NORMAL_X_TEXT_SIZE);
        secondPaint.setTextSize(NORMAL_X_TEXT_SIZE);
    }


    /**
     * The label rectangle is either a TEXT_WIDTH-wide column ending at the content's left edge, or
     * a strip starting 3dp plus the text width left of the content's right edge. The strip runs to
     * the wider of the chart and the screen.
     */
    protected void drawTextWithBackground(Canvas canvas, int top, int bottom, Paint paint, String
            text, boolean isLeft, boolean forExport) {
        Rect mRect = new Rect();
        float textWidth = paint.measureText(text);
        if (isLeft) {
            mRect.left = (int) (viewPortHandler.contentLeft() - ChartConstants.Common.TEXT_WIDTH);
            mRect.right = (int) viewPortHandler.contentLeft();
        } else {
            mRect.left = (int) (viewPortHandler.contentRight() - textWidth - Utils
                    .convertDpToPixel(3));
            mRect.right = Math.max(lineChart.getWidth(), CommonUtil.getDisplayScreenWidth
                    (context));
        }
        mRect.top = top;
        mRect.bottom = bottom;

        // The background is drawn first so the label is painted on top of it; this relies on
        // drawBMIBodyStatusBg leaving rect.left as it found it, because centerX is read
        // afterwards.
        drawBMIBodyStatusBg(canvas, mRect, isLeft, forExport);

        paint.setTextAlign(Paint.Align.CENTER);
        Paint.FontMetrics metrics;
        metrics = paint.getFontMetrics();
        float top2 = metrics.top;
        float bottomm = metrics.bottom;
        // Font top is negative and bottom positive, so with top -30, bottom 8 and row centre 120
        // the baseline is 120 + 15 - 4 = 131, putting the glyph box at 101..139, centred on 120.
        int baseline = (int) (mRect.centerY() - top2 / 2 - bottomm / 2);

        canvas.drawText(text, mRect.centerX(), baseline, paint);
    }

    private void drawBMIBodyStatusBg(Canvas canvas, Rect rect, boolean isLeft, boolean forExport) {
        Bitmap drawable;
        if (isLeft) {
            //画个白板
            Paint whitePaint = new Paint();
            if (forExport) {
                whitePaint.setColor(context.getResources().getColor(R.color.white_force));
            } else {
                whitePaint.setColor(context.getResources().getColor(R.color.white));
            }
            // The white block is widened to start at x 0, covering everything left of the column.
            // rect.left is then put back so the caller still centres text in the original column.
            int rightLeft = rect.left;
            rect.left = 0;
            canvas.drawRect(rect, whitePaint);
            rect.left = rightLeft;
        } else {
            drawable = BitmapUtil.drawableToBitmap(context.getResources()
                    .getDrawable(R.drawable.gradient_background5_transparent));
            float width = ChartConstants.Common.CURVE_WEEK_MARK_WIDTH;
            Matrix matrix = new Matrix();
            // Scales the gradient to CURVE_WEEK_MARK_WIDTH wide and to the row's height; for
            // example a 100x50 bitmap with width 60 and row height 40 gets factors 0.6 and 0.8,
            // giving 60x40.
            float scaleWidth = width / drawable.getWidth();
            float scaleHeight = ((float) rect.height()) / drawable.getHeight();
            matrix.postScale(scaleWidth, scaleHeight);
            Bitmap b = Bitmap.createBitmap(drawable, 0, 0, drawable.getWidth(), drawable
                    .getHeight(), matrix, true);
            // Drawn flush against rect.right, so only the rightmost strip of the label area gets
            // the gradient.
            canvas.drawBitmap(b, rect.right - width, rect.top, new Paint());
        }
    }

    /**
     * Only the rectangle's vertical centre is used; the text is drawn with its right edge at the
     * given x rather than inside the column.
     */
    protected void drawTextRightAlign(Canvas canvas, int top, int bottom, Paint paint, String text,
                                      int right) {
        Rect mRect = new Rect();
        mRect.left = (int) (viewPortHandler.contentRight() - ChartConstants.Common.TEXT_WIDTH);
        mRect.top = top;
        mRect.right = (int) viewPortHandler.contentRight();
        mRect.bottom = bottom;
        paint.setTextAlign(Paint.Align.CENTER);
        Paint.FontMetrics metrics;
        metrics = paint.getFontMetrics();
        float top2 = metrics.top;
        float bottomm = metrics.bottom;
        int baseline = (int) (mRect.centerY() - top2 / 2 - bottomm / 2);

        Paint.Align align = paint.getTextAlign();
        paint.setTextAlign(Paint.Align.RIGHT);
        canvas.drawText(text, right, baseline, paint);
        // align was read after CENTER was set, so the paint is left with CENTER alignment.
        paint.setTextAlign(align);
    }

    /**
     * Centres the text in a TEXT_WIDTH column ending at the content's right edge, nudged 1dp to
     * the left.
     */
    protected void drawText(Canvas canvas, int top, int bottom, Paint
            paint, String text) {
        Rect mRect = new Rect();
        mRect.left = (int) (viewPortHandler.contentRight() - ChartConstants.Common.TEXT_WIDTH);
        mRect.top = top;
        mRect.right = (int) viewPortHandler.contentRight();
        mRect.bottom = bottom;
        paint.setTextAlign(Paint.Align.CENTER);
        Paint.FontMetrics metrics;
        metrics = paint.getFontMetrics();
        float top2 = metrics.top;
        float bottomm = metrics.bottom;
        int baseline = (int) (mRect.centerY() - top2 / 2 - bottomm / 2);
        canvas.drawText(text, mRect.centerX() - Utils
                .convertDpToPixel(1), baseline, paint);
    }

    /**
     * The rectangle only supplies the vertical centre, and alignment is not set. The text is
     * placed at left according to the paint's current alignment.
     */
    public static void drawText(Canvas canvas, int top, int bottom, Paint
            paint, String text, float left) {
        Rect mRect = new Rect();
        mRect.left = 0;
        mRect.top = top;
        mRect.right = 0;
        mRect.bottom = bottom;

        Paint.FontMetrics metrics;
        metrics = paint.getFontMetrics();
        float top2 = metrics.top;
        float bottomm = metrics.bottom;
        int baseline = (int) (mRect.centerY() - top2 / 2 - bottomm / 2);
        canvas.drawText(text, left, baseline, paint);
    }

    /**
     * Same as the String overload, but draws the whole CharSequence as a character range.
     */
    public static void drawText(Canvas canvas, int top, int bottom, Paint
            paint, CharSequence text, float left) {
        Rect mRect = new Rect();
        mRect.left = 0;
        mRect.top = top;
        mRect.right = 0;
        mRect.bottom = bottom;

        Paint.FontMetrics metrics;
        metrics = paint.getFontMetrics();
        float top2 = metrics.top;
        float bottomm = metrics.bottom;
        int baseline = (int) (mRect.centerY() - top2 / 2 - bottomm / 2);
        canvas.drawText(text, 0, text.length(), left, baseline, paint);
    }

    protected void drawText(Canvas canvas, int top, int bottom, Paint
            paint, int resId) {
        drawText(canvas, top, bottom, paint, context.getResources().getString(resId));
    }

    /**
     * Centres text both ways inside the given box, then restores the paint's previous alignment.
     */
    public static void drawText(Canvas canvas, int top, int bottom, int left,
                                int right, Paint paint, String text) {
        Rect mRect = new Rect();
        mRect.left = left;
        mRect.top = top;
        mRect.right = right;
        mRect.bottom = bottom;

        Paint.Align aling = paint.getTextAlign();
        paint.setTextAlign(Paint.Align.CENTER);
        Paint.FontMetrics metrics;
        metrics = paint.getFontMetrics();
        float top2 = metrics.top;
        float bottomm = metrics.bottom;
        int baseline = (int) (mRect.centerY() - top2 / 2 - bottomm / 2);
        canvas.drawText(text, mRect.centerX(), baseline, paint);

        paint.setTextAlign(aling);
    }


    /**
     * Builds a box one text-width wide centred on left, so the text is centred horizontally at
     * left, within a pixel lost to int truncation.
     */
    public static void drawText(Canvas canvas, int top, int bottom, int left, Paint paint, String
            text) {
        float textWidth = paint.measureText(text);

        float halfTextWidth = textWidth / 2;
        Rect mRect = new Rect();
        mRect.left = (int) (left - halfTextWidth);
        mRect.top = top;
        mRect.right = (int) (left + halfTextWidth);
        mRect.bottom = bottom;

        Paint.Align aling = paint.getTextAlign();
        paint.setTextAlign(Paint.Align.CENTER);
        Paint.FontMetrics metrics;
        metrics = paint.getFontMetrics();
        float top2 = metrics.top;
        float bottomm = metrics.bottom;
        int baseline = (int) (mRect.centerY() - top2 / 2 - bottomm / 2);
        canvas.drawText(text, mRect.centerX(), baseline, paint);

        paint.setTextAlign(aling);
    }

    /**
     * With leftAlign the box spans left..left+width, so the text starts at left; otherwise it
     * spans left-width..left, so the text ends at left.
     */
    public static void drawText(Canvas canvas, int top, int bottom, int left, boolean leftAlign,
                                Paint
                                        paint,
                                String text) {
        float textWidth = paint.measureText(text);
        int textWidthInt = (int) textWidth;

        Rect mRect = new Rect();
        mRect.left = leftAlign ? left : left - textWidthInt;
        mRect.top = top;
        mRect.right = leftAlign ? left + textWidthInt : left;
        mRect.bottom = bottom;

        Paint.Align aling = paint.getTextAlign();
        paint.setTextAlign(Paint.Align.CENTER);
        Paint.FontMetrics metrics;
        metrics = paint.getFontMetrics();
        float top2 = metrics.top;
        float bottomm = metrics.bottom;
        int baseline = (int) (mRect.centerY() - top2 / 2 - bottomm / 2);
        canvas.drawText(text, mRect.centerX(), baseline, paint);

        paint.setTextAlign(aling);
    }

    /**
     * Returns the y of the text's top edge, i.e. the centring baseline plus metrics.top. With top
     * -30, bottom 8 and centre 120 this gives 120 - 4 - 15 = 101. It also leaves the paint's
     * alignment set to CENTER.
     */
    public static float getStartLine(Paint paint, float top, float bottom) {
        paint.setTextAlign(Paint.Align.CENTER);
        Paint.FontMetrics metrics;
        metrics = paint.getFontMetrics();
        float top2 = metrics.top;
        float bottomm = metrics.bottom;
        return (top + bottom) / 2 - (bottomm / 2 - top2 / 2);
    }

    /**
     * Returns the same baseline the drawText helpers compute, as a float without int truncation.
     * It also leaves the paint's alignment set to CENTER.
     */
    public static float getBaseLine(Paint paint, float top, float bottom) {
        paint.setTextAlign(Paint.Align.CENTER);
        Paint.FontMetrics metrics;
        metrics = paint.getFontMetrics();
        float top2 = metrics.top;
        float bottomm = metrics.bottom;
        return (top + bottom) / 2 - top2 / 2 - bottomm / 2;
    }

}
