/*
 * Draws a two-row, four-column table: wrapped column titles on top, one value per column below,
 * with white dividing lines. onMeasure splits the width into four equal cells, builds or reuses a
 * StaticLayout for each title, and sets the height from the tallest title. onDraw relies on those
 * layouts and cell sizes, so a draw before the first non-zero measure paints no titles. setData
 * stores the values and asks for a new measure and draw.
 */
package com.bm.android.thermometer.analysis.cycle;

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

import com.base.strings.femometer.R;
import com.basic.util.CommonUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CycleAnalysisView extends View {

    /**
     * Column order; the values passed to setData are read by the same index.
     */
    private static final int[] TITLES = new int[]{
            R.string.analysis_distribution_cycle_cycles,
            R.string.analysis_distribution_cycle_avg,
            R.string.analysis_distribution_cycle_median,
            R.string.analysis_distribution_cycle_stddev
    };
    /**
     * The value row is always DEFAULT_CELL_HEIGHT tall, and the title row is at least that tall.
     */
    private static final int DEFAULT_HEIGHT = CommonUtil.dpToPx(60);
    private static final int DEFAULT_CELL_HEIGHT = DEFAULT_HEIGHT / 2;
    private static final int CELL_PADDING = CommonUtil.dpToPx(2);

    /**
     * Title layouts keyed by string resource id. Built at the measured width and reused while that
     * width stays the same.
     */
    private Map<Integer, StaticLayout> layoutMap = new HashMap<>();

    /**
     * A quarter of the measured width, set in onMeasure.
     */
    private int cellWidth;

    /**
     * Values in column order. When the list is not empty it must hold at least four entries,
     * because onDraw reads indices 0 to 3.
     */
    private List<String> valueList;

    /**
     * Height of the title row in pixels, which is also the y of the line between the rows.
     */
    private int maxTitleCellHeight;

    private Paint paint;

    private TextPaint textPaint;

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
        textPaint.setColor(getResources().getColor(com.base.libs.R.color.textMain));
        textPaint.setTextSize(CommonUtil.dpToPx(12));
    }

    public void setData(List<String> values) {

        this.valueList = values;
        requestLayout();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // At zero width no layouts are built and the earlier cell sizes stay in place.
        if (getMeasuredWidth() == 0) {
            return;
        }

        cellWidth = getMeasuredWidth() / 4;
        maxTitleCellHeight = 0;

        for (int title : TITLES) {
            StaticLayout layout = layoutMap.get(title);
            // A cached layout is rebuilt only when the usable cell width has changed.
            if (layout == null || layout.getWidth() != cellWidth - 2 * CELL_PADDING) {
                layout = new StaticLayout(getResources().getString(title), textPaint, cellWidth - 2 * CELL_PADDING, Layout.Alignment.ALIGN_CENTER, 1, 1, true);

            }
            layoutMap.put(title, layout);

            if (layout.getHeight() > maxTitleCellHeight) {
                maxTitleCellHeight = layout.getHeight();
            }
        }

        // Example at a density where DEFAULT_CELL_HEIGHT is 90 px and CELL_PADDING is 6 px: a
        // tallest title of 120 px gives a 132 px title row and a 222 px view, while a 60 px title
        // gives 90 + 90.
        if(maxTitleCellHeight > DEFAULT_CELL_HEIGHT){
            maxTitleCellHeight += 2 * CELL_PADDING;
        }else{
            maxTitleCellHeight = DEFAULT_CELL_HEIGHT;
        }

        setMeasuredDimension(getMeasuredWidth(), maxTitleCellHeight + DEFAULT_CELL_HEIGHT);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawColor(getResources().getColor(com.bm.android.thermometer.analysis.R.color.item_background));

        // The title layouts hold textPaint, so switching it to bold here changes how they draw;
        // the face is reset to the default before the values are drawn.
        textPaint.setTypeface(Typeface.DEFAULT_BOLD);

        for (int i = 0; i < TITLES.length; i++) {
            StaticLayout staticLayout = layoutMap.get(TITLES[i]);

            if (staticLayout != null) {
                canvas.save();
                canvas.translate(cellWidth * i, (maxTitleCellHeight - staticLayout.getHeight()) / 2);
                staticLayout.draw(canvas);
                canvas.restore();
            }
        }

        textPaint.setTypeface(Typeface.DEFAULT);
        for (int index = 0; index < TITLES.length; index++) {
            String value;
            // A missing list or an empty value shows "-".
            if (valueList == null || valueList.isEmpty() || TextUtils.isEmpty(valueList.get(index))) {
                value = "-";
            } else {
                value = valueList.get(index);
            }

            canvas.save();

            // Value layouts are built on every draw rather than cached. They are as wide as the
            // title cells and centred vertically in the value row.
            StaticLayout staticLayout = new StaticLayout(value, textPaint, cellWidth - 2 * CELL_PADDING, Layout.Alignment.ALIGN_CENTER, 1, 1, true);
            canvas.translate(cellWidth * index, maxTitleCellHeight + (DEFAULT_CELL_HEIGHT - staticLayout.getHeight()) / 2);

            staticLayout.draw(canvas);

            canvas.restore();
        }

        paint.setColor(getContext().getResources().getColor(com.base.libs.R.color.white));
        paint.setStrokeWidth(CommonUtil.dpToPx(1));

        //绘制下面边线
        canvas.drawLine(0, maxTitleCellHeight, getMeasuredWidth(), maxTitleCellHeight, paint);

        //绘制竖线
        for (int index = 0; index < TITLES.length; index++) {
            canvas.save();
            canvas.translate(index * cellWidth, 0);
            // Lines run at x 0, cellWidth, 2 × cellWidth and 3 × cellWidth, so the right edge gets
            // no line.
            canvas.drawLine(0, 0, 0, getMeasuredHeight(), paint);
            canvas.restore();
        }
    }
}
