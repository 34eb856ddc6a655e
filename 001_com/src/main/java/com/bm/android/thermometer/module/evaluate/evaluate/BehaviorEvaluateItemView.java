/*
 * Draws one table row of the behavior evaluation list straight onto a canvas. The row has a date
 * column of width cycleWidth on the left and an evaluation column of width evaluateWidth on the
 * right. Between them sit either five equal symbol columns (body-status mode) or two (BBT mode).
 * The owner calls setBackgroundWhite and setUserData before the row draws, and onDraw reads the
 * detail, mode flag and background color they set. Height is fixed by onMeasure, while width comes
 * from the parent.
 */
package com.bm.android.thermometer.module.evaluate.evaluate;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;

import cn.belvatix.be.model.PeriodInfo;

import com.basic.util.CommonUtil;
import com.basic.util.RenderUtils;
import com.basic.util.TimeUtil;
import com.bm.android.thermometer.R;
import com.bm.android.thermometer.utils.SkinUtil;

/**
 * Description: 行为评估单条日志
 */

public class BehaviorEvaluateItemView extends View {
    /**
     * Column widths and the fixed row height, read once from dimension resources in initParameter.
     */
    private int cycleWidth;
    private int evaluateWidth;
    private int itemHeight;
    private int colorBackground;
    /**
     * Inset in pixels applied to the left and right edges while the background and dividers are
     * clipped.
     */
    private int clipPadding = 2;
    private EvaluateDetail evaluateDetail;
    private Paint dividerPaint = new Paint();
    private TextPaint contentPaint = new TextPaint();
    /**
     * Paint for symbol bitmaps; its tint is set from the skin before each bitmap is drawn.
     */
    private TextPaint bitmapPaint = new TextPaint();

    /**
     * Secondary-color text, used for rows whose ovulation type is not NORMAL.
     */
    private TextPaint noVaulationPaint = new TextPaint();
    /**
     * Number of middle columns in each mode; onDraw divides the space between the date and
     * evaluation columns by one of these.
     */
    private static final int BODYSTATUS_ITEM_COUNT = 5;
    private static final int BBT_ITEM_COUNT = 2;
    /**
     * True when the row's period has start time 0; such a row shows only "-" in the date column
     * and nothing after it.
     */
    private boolean isFakePeriod = false;

    public BehaviorEvaluateItemView(Context context) {
        super(context);
        initParameter(context);
    }

    public BehaviorEvaluateItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initParameter(context);
    }

    public BehaviorEvaluateItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initParameter(context);
    }

    /**
     * Every constructor runs this, so dimensions and paints are ready before the first measure or
     * draw; the three text paints share a 12dp size and differ only in color.
     */
    private void initParameter(Context context) {
        cycleWidth = (int) context.getResources().getDimension(R.dimen.behavior_evaluate_cycle_width);
        evaluateWidth = (int) context.getResources().getDimension(R.dimen.behavior_evaluate_evaluate_width);
        itemHeight = (int) context.getResources().getDimension(R.dimen.behavior_evaluate_min_height);

        dividerPaint.setAntiAlias(true);
        dividerPaint.setStrokeWidth(1);
        dividerPaint.setStyle(Paint.Style.FILL);
        dividerPaint.setColor(getContext().getResources().getColor(R.color.colorAnalysisBehaviorDivider));

        contentPaint.setAntiAlias(true);
        contentPaint.setColor(context.getResources().getColor(R.color.textMain));
        contentPaint.setTextSize(CommonUtil.dpToPx(12));
        contentPaint.setTextAlign(Paint.Align.LEFT);

        noVaulationPaint.setAntiAlias(true);
        noVaulationPaint.setColor(context.getResources().getColor(R.color.textSec));
        noVaulationPaint.setTextSize(CommonUtil.dpToPx(12));
        noVaulationPaint.setTextAlign(Paint.Align.LEFT);

        bitmapPaint.setAntiAlias(true);
        bitmapPaint.setColor(context.getResources().getColor(R.color.colorTitle));
        bitmapPaint.setTextSize(CommonUtil.dpToPx(12));
        bitmapPaint.setTextAlign(Paint.Align.LEFT);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Forces the row to exactly itemHeight pixels whatever the parent offers, while the width
        // spec is passed through unchanged.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(itemHeight, MeasureSpec.EXACTLY));
    }

    /**
     * Reused for every scaled bitmap so onDraw does not allocate a matrix per bitmap.
     */
    private Matrix matrix = new Matrix();

    @Override
    protected void onDraw(Canvas canvas) {
        int measuredHeight = canvas.getHeight();
        int measuredWidth = canvas.getWidth();

        canvas.save();
        // The clip lasts only until restore below, so the background and dividers stop clipPadding
        // short of each side while text and bitmaps are not clipped.
        canvas.clipRect(clipPadding, 0, measuredWidth - clipPadding, measuredHeight);
        //draw background
        canvas.drawColor(colorBackground);

        //draw divider
        int itemWidth = (measuredWidth - cycleWidth - evaluateWidth) / (isBodystatus ? BODYSTATUS_ITEM_COUNT : BBT_ITEM_COUNT);
        // Worked example: width 1000, cycleWidth 200 and evaluateWidth 300 give itemWidth 500 / 5
        // = 100 in body-status mode (250 in BBT mode) and evaluateStart 700.
        int evaluateStart = measuredWidth - evaluateWidth;
        int x = cycleWidth;
        // Draws count + 1 vertical lines from cycleWidth in itemWidth steps; with the numbers
        // above they fall at 200, 300, ... 700, so the last one borders the evaluation column
        // whenever the division is exact.
        for (int i = 0; i < (isBodystatus ? BODYSTATUS_ITEM_COUNT : BBT_ITEM_COUNT) + 1; i++) {
            canvas.drawLine(x, 0, x, measuredHeight, dividerPaint);
            x += itemWidth;
        }
        canvas.restore();

        //draw date
        EvaluateDetail _evaluateDetail = evaluateDetail;
        // Without data only the background and dividers appear.
        if (_evaluateDetail == null) return;
        PeriodInfo periodInfo = _evaluateDetail.periodInfo;
        // A fake period shows "-"; otherwise the start time is turned into milliseconds, formatted
        // as month and day, and centered in the date column.
        String date = isFakePeriod ? "-" : TimeUtil.showMonthDayFormat(getContext(), TimeUtil.getTimeInMillis(periodInfo.getMenstruationStartTime()));
        RenderUtils.drawTextCenterCenter(canvas, 0, measuredHeight, cycleWidth / 2, contentPaint, date);
        // A fake period row stops after the date, so its type, bitmaps and result are never read.
        if (isFakePeriod) return;

        //draw evaluate result & bitmap mark
        if (_evaluateDetail.type != EvaluatePeriodOvulationType.NORMAL) {
            // Non-NORMAL types show one message centered over all middle columns, between the date
            // column's right edge and evaluateStart.
            int textX = (cycleWidth + evaluateStart) / 2;
            RenderUtils.drawTextCenterCenter(canvas, 0, measuredHeight, textX, noVaulationPaint, getContext().getResources().getString(_evaluateDetail.type.valueResourceId));
        } else {
            if (isBodystatus) {
                for (int i = 0; i < BODYSTATUS_ITEM_COUNT; i++) {
                    // Days without a recorded symbol are left blank; index i is the day offset
                    // used when the detail was filled.
                    EvaluateDetail.EvaluateSymbolDayDetail symbolDetail = _evaluateDetail.getDayData(i);
                    if (symbolDetail == null) continue;
                    // Center of column i: for example, i = 0 with itemWidth 100 and cycleWidth 200
                    // gives 250.
                    int c = (int) ((i + 0.5) * itemWidth) + cycleWidth;
                    int r = measuredHeight / 2;

                    Bitmap bitmap = symbolDetail.resultBitmap;
                    int bHeight = bitmap.getHeight();
                    int bWidth = bitmap.getWidth();
                    // The tint is set on bitmapPaint before each bitmap, so every bitmap is drawn
                    // in the skin's main color.
                    SkinUtil.setTintTargetColorPaint(getContext(), R.color.main, bitmapPaint);
                    // A max width of -1 means no size limit: the bitmap is drawn at its natural
                    // size, centered on (c, r).
                    if (symbolDetail.bitmapMaxWidth == -1) {
                        canvas.drawBitmap(bitmap, c - bWidth / 2, r - bHeight / 2, bitmapPaint);
                    } else {
                        float widthScale = symbolDetail.bitmapMaxWidth / (bWidth);
                        float heightScale = symbolDetail.bitmapMaxHeight == -1 ? 1 : symbolDetail.bitmapMaxHeight / (bHeight);
                        // The smaller ratio wins and is capped at 1, so bitmaps are only shrunk to
                        // fit, never enlarged; a max height of -1 leaves only the width limit.
                        float scale = Math.min(heightScale, widthScale);
                        if (scale > 1) scale = 1;

                        matrix.reset();
                        // Scaling around the bitmap's own center and then moving its top-left
                        // corner to c - bWidth/2, r - bHeight/2 keeps the scaled image centered on
                        // (c, r).
                        matrix.postScale(scale, scale, bWidth / 2, bHeight / 2);
                        matrix.postTranslate(c - bWidth / 2, r - bHeight / 2);
                        canvas.drawBitmap(bitmap, matrix, bitmapPaint);
                    }
                }

                if (_evaluateDetail.result != null) {
                    int x1 = evaluateStart;
                    String evaluate = getResources().getString(_evaluateDetail.result.resultId);
                    // The result text is laid out at evaluateWidth here to count its wrapped
                    // lines.
                    StaticLayout staticLayout = new StaticLayout(evaluate, contentPaint, evaluateWidth, Layout.Alignment.ALIGN_NORMAL, 1.0F, 1.0F, false);
                    int lineCount = staticLayout.getLineCount();
                    // One line is centered in the evaluation column; more lines are drawn
                    // left-aligned from evaluateStart and centered vertically by moving the canvas
                    // down by half the spare height.
                    if (lineCount == 1) {
                        RenderUtils.drawTextCenterCenter(canvas, 0, measuredHeight, (x1 + measuredWidth) / 2, contentPaint, evaluate);
                    } else {
                        canvas.save();
                        int translationY = (measuredHeight - staticLayout.getHeight()) / 2;
                        canvas.translate(x1, translationY);
                        staticLayout.draw(canvas);
                        canvas.restore();
                    }
                }
            } else {
                // bbt mode
                String txt = String.format("%d%%", _evaluateDetail.bbtPercent);
                // BBT mode uses the two middle columns: the percentage is centered in the first,
                // yes or no in the second, and a result sentence in the evaluation column.
                int percentCenter = cycleWidth + itemWidth / 2;
                RenderUtils.drawTextCenterCenter(canvas, 0, measuredHeight, percentCenter, contentPaint, txt);

                int yesOrNoCenter = cycleWidth + itemWidth * 3 / 2;
                String isConfirm = _evaluateDetail.confirmByBBT ? getResources().getString(R.string.btn_yes) : getResources().getString(R.string.btn_no);
                RenderUtils.drawTextCenterCenter(canvas, 0, measuredHeight, yesOrNoCenter, contentPaint, isConfirm);

                int textCenter = (evaluateStart + measuredWidth) / 2;
                String text = _evaluateDetail.confirmByBBT ? getResources().getString(R.string.analysis_sex_content2_2) : getResources().getString(R.string.analysis_sex_content2_4);
                RenderUtils.drawTextCenterCenter(canvas, 0, measuredHeight, textCenter, contentPaint, text);
            }
        }
    }

    /**
     * The list passes true for odd rows and false for even ones; until this is called
     * colorBackground is 0, which draws as transparent.
     */
    public void setBackgroundWhite(boolean isWhite) {
        if (isWhite) {
            colorBackground = getContext().getResources().getColor(R.color.white);
        } else {
            colorBackground = getContext().getResources().getColor(R.color.item_background);
        }
    }

    private boolean isBodystatus;

    /**
     * Must be called before the row draws; evaluateDetail and its periodInfo must be non-null
     * because the start time is read here, and a start time of 0 marks a placeholder row.
     */
    public void setUserData(EvaluateDetail evaluateDetail, boolean isBodystatus) {
        this.evaluateDetail = evaluateDetail;
        if (evaluateDetail.periodInfo.getMenstruationStartTime() == 0) {
            isFakePeriod = true;
        }
        this.isBodystatus = isBodystatus;
    }
}
