/*
 * Draws a two-row, four-column table on a filled background: bold titles on top and the values
 * passed to setData below, with white dividers between rows and columns. onMeasure splits the
 * width into equal cells, builds or reuses a wrapped StaticLayout for each title, and sizes the
 * title row to the tallest one. onDraw reads those cached layouts, cellWidth and
 * maxTitleCellHeight, so it depends on a measure pass having run first. setData requests both a
 * new layout and a redraw.
 */
package com.bm.android.thermometer.module.analyze.widgets.cycle;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.basic.util.CommonUtil;
import com.bm.android.thermometer.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CycleAnalysisView extends View {

    /**
     * 周期数、平均值、中位数、标准差
     */
    private static final int[] TITLES = {
            R.string.analysis_distribution_cycle_cycles,
            R.string.analysis_distribution_cycle_avg,
            R.string.analysis_distribution_cycle_median,
            R.string.analysis_distribution_cycle_stddev
    };

    private final static int DEFAULT_HEIGHT = CommonUtil.dpToPx(60);
    /**
     * Value row height and minimum title row height: half of 60dp, so 30dp.
     */
    private final static int DEFAULT_CELL_HEIGHT = DEFAULT_HEIGHT / 2;
    private final static int CELL_PADDING = CommonUtil.dpToPx(2);

    private int maxTitleCellHeight;
    private int cellWidth;
    private TextPaint textPaint;
    private List<String> valueList;
    private Map<Integer, StaticLayout> layoutMap = new HashMap<>();
    private Paint paint;

    public CycleAnalysisView(Context context) {
        this(context, null);
    }

    public CycleAnalysisView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CycleAnalysisView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint = new Paint();
        paint.setAntiAlias(true);
        textPaint = new TextPaint();
        textPaint.setAntiAlias(true);
        textPaint.setColor(getResources().getColor(R.color.textMain));
        textPaint.setTextSize(CommonUtil.dpToPx(12));
    }

    public void setData(List<String> valueList) {
        this.valueList = valueList;
        requestLayout();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // With zero width every cell would be zero wide, so measuring stops here and keeps the
        // size from super.
        if (getMeasuredWidth() == 0) return;

        // Integer division, so leftover pixels stay at the right edge: a width of 1081 gives four
        // 270px cells and 1px to spare.
        cellWidth = getMeasuredWidth() / TITLES.length;
        maxTitleCellHeight = 0;
        for (int title : TITLES) {
            // Title layouts are cached by string id and reused while the cell width stays the
            // same.
            StaticLayout staticLayout = layoutMap.get(title);
            if (staticLayout == null || staticLayout.getWidth() != cellWidth - CELL_PADDING * 2) {
                staticLayout = new StaticLayout(getResources().getString(title), textPaint,
                        cellWidth - CELL_PADDING * 2, Layout.Alignment.ALIGN_CENTER, 1, 1, true);
            }
            layoutMap.put(title, staticLayout);

            if (staticLayout.getHeight() > maxTitleCellHeight) {
                maxTitleCellHeight = staticLayout.getHeight();
            }
        }

        // Padding is added only when a title is taller than the 30dp minimum; for example, a 40px
        // title gives 40 plus 2 times 2dp, while a shorter one leaves the row at exactly 30dp.
        if (maxTitleCellHeight > DEFAULT_CELL_HEIGHT) {
            maxTitleCellHeight += CELL_PADDING * 2;
        } else {
            maxTitleCellHeight = DEFAULT_CELL_HEIGHT;
        }

        // The height spec is ignored; total height is the title row plus one fixed 30dp value row.
        setMeasuredDimension(getMeasuredWidth(), maxTitleCellHeight + DEFAULT_CELL_HEIGHT);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        canvas.drawColor(getResources().getColor(R.color.item_background));

        // The cached title layouts hold this same textPaint, so setting bold here changes how they
        // draw; it is set back to the default typeface before the values are laid out.
        textPaint.setTypeface(Typeface.DEFAULT_BOLD);
        for (int i = 0; i < TITLES.length; i++) {
            StaticLayout staticLayout = layoutMap.get(TITLES[i]);
            if (staticLayout == null) continue;

            canvas.save();
            // Centres each title vertically in the title row: a 20px title in a 30px row is
            // shifted down 5px.
            canvas.translate(cellWidth * i, (maxTitleCellHeight - staticLayout.getHeight()) / 2);
            staticLayout.draw(canvas);
            canvas.restore();
        }

        textPaint.setTypeface(Typeface.DEFAULT);
        for (int i = 0; i < TITLES.length; i++) {
            String value = "-";
            // A null list, an empty list or an empty entry shows "-"; any non-empty list is read
            // at indexes 0 to 3.
            if (valueList != null && !valueList.isEmpty() && !TextUtils.isEmpty(valueList.get(i))) {
                value = valueList.get(i);
            }

            canvas.save();
            // Value layouts are rebuilt on every draw rather than cached, since the values can
            // change through setData.
            StaticLayout staticLayout = new StaticLayout(value, textPaint,
                    cellWidth - CELL_PADDING * 2, Layout.Alignment.ALIGN_CENTER, 1, 1, true);
            // Leftover space in the 30dp value row, halved below to centre the text: a 16px value
            // gives top 14 and an offset of 7.
            int top = DEFAULT_CELL_HEIGHT - staticLayout.getHeight();
            canvas.translate(cellWidth * i, maxTitleCellHeight + top / 2);
            staticLayout.draw(canvas);
            canvas.restore();
        }

        paint.setColor(getContext().getResources().getColor(R.color.white));
        paint.setStrokeWidth(CommonUtil.dpToPx(1));
        canvas.drawLine(0, maxTitleCellHeight, getMeasuredWidth(), maxTitleCellHeight, paint);
        // Draws one vertical line at the left edge of each column (x = 0, cellWidth, and so on),
        // so no line is drawn at the far right edge.
        for (int i = 0; i < TITLES.length; i++) {
            canvas.save();
            canvas.translate(cellWidth * i, 0);
            canvas.drawLine(0, 0, 0, getMeasuredHeight(), paint);
            canvas.restore();
        }
    }
}
