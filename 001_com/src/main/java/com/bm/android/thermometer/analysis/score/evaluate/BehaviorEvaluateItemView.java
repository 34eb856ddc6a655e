/*
 * Draws one row of the behavior evaluation list onto a canvas, with a cycle-date column on the
 * left, evenly split middle columns and a result column on the right. setUserData supplies the
 * data and picks five body-status columns or two BBT columns. setBackgroundWhite picks the fill
 * colour, which otherwise stays 0. Neither setter invalidates the view, so callers set both before
 * it is drawn. onDraw always paints the background and dividers, then stops early when there is no
 * data, when the period start is zero, or when the type is not NORMAL.
 */
package com.bm.android.thermometer.analysis.score.evaluate;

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
import com.bm.android.thermometer.analysis.R;
import com.bm.android.thermometer.utils.SkinUtil;

/**
 * 同房评估列表的一条数据的view
 */

public class BehaviorEvaluateItemView extends View {


    // 白带有5天
    private static final int BODYSTATUS_ITEM_COUNT = 5;
    /**
     * A BBT row has two middle columns: the BBT percent and whether BBT confirmed it.
     */
    private static final int BBT_ITEM_COUNT = 2;


    /**
     * cycleWidth and evaluateWidth are read in pixels from dimension resources. Whatever width
     * remains between them is shared by the middle columns.
     */
    private int cycleWidth;
    private int evaluateWidth;
    private Paint dividerPaint = new Paint();   // 分隔线
    private TextPaint contentPaint = new TextPaint();  // 周期
    private TextPaint noVaulationPaint= new TextPaint();  // 无评估
    private TextPaint bitmapPaint = new TextPaint();  // 评估
    /**
     * The row height is fixed by a resource and is not based on content, so multi-line result text
     * must fit inside it.
     */
    private int itemHeight;
    private EvaluateDetail evaluateDetail;
    private boolean isBodystatus;
    /**
     * True when the period start time is 0. The row then shows "-" in the date column and nothing
     * more.
     */
    private boolean isFakePeriod = false;
    private int colorBackground;
    private Matrix matrix = new Matrix();
    /**
     * The background and dividers are kept 2 px in from the left and right edges.
     */
    private int clipPadding = 2;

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

    private void initParameter(Context context) {
        cycleWidth = (int) context.getResources().getDimension(R.dimen.behavior_evaluate_cycle_width);
        evaluateWidth = (int) context.getResources().getDimension(R.dimen.behavior_evaluate_evaluate_width);
        itemHeight = (int) context.getResources().getDimension(R.dimen.behavior_evaluate_min_height);

        // 分隔线
        dividerPaint.setAntiAlias(true);
        dividerPaint.setStrokeWidth(1);
        dividerPaint.setStyle(Paint.Style.FILL);
        dividerPaint.setColor(getContext().getResources().getColor(com.base.libs.R.color.colorAnalysisBehaviorDivider));
        // 周期
        contentPaint.setAntiAlias(true);
        contentPaint.setColor(context.getResources().getColor(com.base.libs.R.color.textMain));
        contentPaint.setTextSize(CommonUtil.dpToPx(12.0F));
        contentPaint.setTextAlign(Paint.Align.LEFT);
        // 无评估
        noVaulationPaint.setAntiAlias(true);
        noVaulationPaint.setColor(context.getResources().getColor(com.base.libs.R.color.textSec));
        noVaulationPaint.setTextSize(CommonUtil.dpToPx(12.0F));
        noVaulationPaint.setTextAlign(Paint.Align.LEFT);
        // 评估
        bitmapPaint.setAntiAlias(true);
        bitmapPaint.setColor(context.getResources().getColor(com.base.libs.R.color.colorTitle));
        bitmapPaint.setTextSize(CommonUtil.dpToPx(12.0F));
        bitmapPaint.setTextAlign(Paint.Align.LEFT);
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Height is forced to exactly itemHeight, whatever the parent allows. Width follows the
        // parent's spec.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(itemHeight, MeasureSpec.EXACTLY));
    }


    @Override
    protected void onDraw(Canvas canvas) {
        int height = canvas.getHeight();
        int width = canvas.getWidth();

        // 画分隔线
        canvas.save();
        canvas.clipRect(clipPadding, 0, width - clipPadding, height);
        canvas.drawColor(colorBackground);
        // Example: width 1000, cycleWidth 200 and evaluateWidth 300 give contentWidth 500, so
        // itemWidth is 100 for body status or 250 for BBT. Any remainder from the integer division
        // is left between the last divider and the result column.
        int contentWidth = width - cycleWidth - evaluateWidth;  // 遍历线区域的宽度
        int itemWidth = contentWidth / (isBodystatus ? BODYSTATUS_ITEM_COUNT : BBT_ITEM_COUNT);
        int x = cycleWidth;
        // count + 1 lines bound count columns. With the numbers above, body status draws six lines
        // at x = 200, 300 … 700.
        for (int i = 0; i < (isBodystatus ? BODYSTATUS_ITEM_COUNT : BBT_ITEM_COUNT) + 1; i++) {
            canvas.drawLine(x, 0, x, height, dividerPaint);
            x += itemWidth;
        }
        // The clip is undone before any text is drawn, so text is not cut at the padding.
        canvas.restore();
        if (evaluateDetail == null) {
            return;
        }
        // 周期
        PeriodInfo periodInfo = evaluateDetail.periodInfo;
        // The period start time is read only when it is non-zero, which avoids formatting the zero
        // timestamp.
        String mensTime = isFakePeriod ? "-" : TimeUtil.showMonthDayFormat(getContext(),TimeUtil.getTimeInMillis(periodInfo.getMenstruationStartTime()));
        RenderUtils.drawTextCenterCenter(canvas, 0, height, cycleWidth / 2, contentPaint, mensTime);
        if (isFakePeriod) {
            return;
        }
        // 评估区域的起点x
        int evaluateStart = width - evaluateWidth;
        // 无评估
        if (evaluateDetail.type != EvaluatePeriodOvulationType.NORMAL) {
            RenderUtils.drawTextCenterCenter(canvas, 0, height, (cycleWidth + evaluateStart) / 2, noVaulationPaint,
                    getContext().getResources().getString(evaluateDetail.type.valueResourceId));
            return;
        }
        if (isBodystatus) {
            // 白带
            for (int i = 0; i < BODYSTATUS_ITEM_COUNT; i++) {
                // A day with no data leaves its column blank. The other days keep their positions.
                EvaluateDetail.EvaluateSymbolDayDetail dd = evaluateDetail.getDayData(i);
                if (dd == null) {
                    continue;
                }
                // This is the centre of column i. With itemWidth 100 and cycleWidth 200, i = 2
                // gives 200 + 250 = 450.
                int bitmapMiddleX = (int) ((i + 0.5) * itemWidth) + cycleWidth;
                int bitmapMiddleY = height / 2;
                Bitmap bitmap = dd.resultBitmap;
                int bitmapHeight = bitmap.getHeight();
                int bitmapWidth = bitmap.getWidth();
                // 非LH时设置为main色
                TextPaint dayPaint = bitmapPaint;
                if (!dd.isLh) {
                    // The paint is copied so the tint does not change the shared bitmapPaint that
                    // later LH days use.
                    dayPaint = new TextPaint(bitmapPaint);
                    SkinUtil.setTintTargetColorPaint(getContext(), com.base.libs.R.color.main, dayPaint);
                }
                // -1 表示以图片原宽高渲染
                if (dd.bitmapMaxWidth == -1) {
                    canvas.drawBitmap(bitmap, bitmapMiddleX - bitmapWidth / 2, bitmapMiddleY - bitmapHeight / 2, dayPaint);
                } else {
                    // 计算居中的matrix
                    float scaleW = dd.bitmapMaxWidth / bitmapWidth;
                    float scaleH;
                    if (dd.bitmapMaxHeight == -1) { // 高是根据宽按比例变化的
                        scaleH = 1;
                    } else {
                        scaleH = dd.bitmapMaxHeight / bitmapHeight;
                    }
                    float scale = Math.min(scaleH, scaleW);  // 避免图片在任何方向上超过宽高
                    if (scale > 1) {
                        scale = 1; // 比例>1时即为放大，这里不放大，设置为原尺寸
                    }
                    matrix.reset();
                    // Scaling is done around the bitmap's centre, so the translate that follows
                    // lands that centre on (bitmapMiddleX, bitmapMiddleY).
                    matrix.postScale(scale, scale, bitmapWidth / 2, bitmapHeight / 2);
                    matrix.postTranslate(bitmapMiddleX - bitmapWidth / 2, bitmapMiddleY - bitmapHeight / 2);
                    canvas.drawBitmap(bitmap, matrix, dayPaint);
                }
            }
            // 评估内容
            if (evaluateDetail.result != null) {
                String res = getResources().getString(evaluateDetail.result.resultId);
                // The text is laid out at evaluateWidth to find out whether it wraps. A single
                // line is centred in the result column. Several lines are drawn as a block from
                // evaluateStart, centred vertically.
                StaticLayout sl = new StaticLayout(res, contentPaint, evaluateWidth, Layout.Alignment.ALIGN_NORMAL, 1.0F, 1.0F, false);
                if (sl.getLineCount() == 1) {
                    RenderUtils.drawTextCenterCenter(canvas, 0, height, (evaluateStart + width) / 2, contentPaint, res);
                } else {
                    canvas.save();
                    canvas.translate(evaluateStart, (height - sl.getHeight()) / 2);
                    sl.draw(canvas);
                    canvas.restore();
                }

            }

        } else {
            // The percent is centred in the first middle column, and yes/no at cycleWidth + 1.5 ×
            // itemWidth, which is the centre of the second column.
            String percent = String.format("%d%%", evaluateDetail.bbtPercent);
            RenderUtils.drawTextCenterCenter(canvas, 0, height, cycleWidth + itemWidth / 2, contentPaint, percent);
            String confirm = evaluateDetail.confirmByBBT ? getResources().getString(com.base.strings.femometer.R.string.btn_yes) : getResources().getString(com.base.strings.femometer.R.string.btn_no);
            RenderUtils.drawTextCenterCenter(canvas, 0, height, cycleWidth + itemWidth * 3 / 2, contentPaint, confirm);
            // These are the same strings that BehaviorEvaluateResult uses for GOOD and BAD, so a
            // BBT row can show only those two outcomes.
            String res = evaluateDetail.confirmByBBT ? getResources().getString(com.base.strings.femometer.R.string.analysis_sex_content2_2) : getResources().getString(com.base.strings.femometer.R.string.analysis_sex_content2_4);
            RenderUtils.drawTextCenterCenter(canvas, 0, height, (evaluateStart + width) / 2, contentPaint, res);
        }

    }

    public void setBackgroundWhite(boolean hasWhite) {
        if (hasWhite) {
            // Only colorBackground is stored, and onDraw reads it on the next draw.
            colorBackground = getContext().getResources().getColor(com.base.libs.R.color.white);
        } else {
            colorBackground = getContext().getResources().getColor(R.color.item_background);
        }
    }

    public void setUserData(EvaluateDetail evaluateDetail,boolean isBody) {
        this.evaluateDetail = evaluateDetail;
        // evaluateDetail and its periodInfo must be non-null here. A start time of 0 marks the
        // period as fake, which cuts short every later onDraw.
        isFakePeriod = evaluateDetail.periodInfo.getMenstruationStartTime() == 0;
        isBodystatus=isBody;
    }

}
