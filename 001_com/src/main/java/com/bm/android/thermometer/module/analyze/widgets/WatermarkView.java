/*
 * Paints the sample-data string repeatedly across its area as a watermark, in rows tilted by -10
 * degrees. init sets up the paint and measures the text once, and onDraw uses that width to space
 * the copies.
 */
package com.bm.android.thermometer.module.analyze.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.basic.util.CommonUtil;
import com.bm.android.thermometer.R;

public class WatermarkView extends LinearLayout {
    /**
     * Horizontal gap between copies in a row; the vertical gap below sets the distance between row
     * baselines.
     */
    private float paddingWidthBetweenWatermark = CommonUtil.dpToPx(70.0F);
    private float paddingHeightBetweenWatermark = CommonUtil.dpToPx(105.0F);
    private String watermarkText;
    private Paint paint = new Paint();
    private float textWidth;

    public WatermarkView(Context context) {
        super(context);
        init(context);
    }

    public WatermarkView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public WatermarkView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    private void init(Context context) {
        setBackgroundColor(0);
        paint.setAntiAlias(true);
        paint.setTextSize(CommonUtil.dpToPx(20.0F));
        paint.setTypeface(Typeface.DEFAULT_BOLD);
        paint.setColor(context.getResources().getColor(R.color.watermark));

        watermarkText = context.getResources().getString(R.string.tab_analyze_demo_sample_data);
        // Measured after the text size and typeface are set, since both change the width.
        textWidth = paint.measureText(watermarkText);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        int width = canvas.getWidth();
        int height = canvas.getHeight();
        float customPaddingWidth = CommonUtil.dpToPx(20.0F);
        // Starts left of the canvas so the rotation leaves no bare edge. For example, with 100 px
        // text and 20 px padding, startX is -120 and row 0 begins at x = -240, row 1 at -190, row
        // 2 at -140, and row 3 again at -240.
        float startX = -customPaddingWidth - textWidth;
        float startY = CommonUtil.dpToPx(50.0F);

        canvas.save();
        // The rotation applies to all text drawn until restore(), which resets the canvas for
        // later drawing.
        canvas.rotate(-10);
        Path path = new Path();
        int row = 0;
        while (startY < height) {
            // rows are staggered by half a text width, repeating every three rows
            float x = startX + row % 3 * textWidth / 2.0f + startX;
            while (x < width) {
                path.reset();
                path.moveTo(x, startY);
                // Each copy is drawn along a straight path one text width long at the row's
                // baseline.
                path.lineTo(x + textWidth, startY);
                canvas.drawTextOnPath(watermarkText, path, 0, 0, paint);
                // The step is one text width plus the horizontal gap.
                x += textWidth + paddingWidthBetweenWatermark;
            }
            startY += paddingHeightBetweenWatermark;
            row++;
        }
        canvas.restore();
    }
}
