/*
 * Tiles one bold text label across the whole canvas, with every row tilted by the -10 degree
 * rotation. init sets up the paint, loads the label from resources and measures its width once.
 * onDraw then lays rows 105dp apart, starting 50dp down. Copies in a row are spaced by the text
 * width plus 70dp, and each row's start shifts in a repeating three-row cycle.
 */
package com.bm.android.thermometer.analysis.widgets.watermark;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.base.libs.R;
import com.basic.util.CommonUtil;

public class WatermarkView extends LinearLayout {
    private String watermarkText;
    /**
     * Measured once in init. It is used both as the length of each text path and as part of the
     * horizontal step between copies.
     */
    private float textWidth;
    private float paddingWidthBetweenWatermark = CommonUtil.dpToPx(70);
    private float paddingHeightBetweenWatermark = CommonUtil.dpToPx(105);
    private Paint paint = new Paint();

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
        setBackgroundColor(Color.TRANSPARENT);
        paint.setAntiAlias(true);
        paint.setTextSize(CommonUtil.dpToPx(20));
        Typeface font = Typeface.DEFAULT_BOLD;
        paint.setTypeface(font);
        paint.setColor(context.getResources().getColor(R.color.watermark));
        watermarkText = context.getResources().getString(com.base.strings.femometer.R.string.tab_analyze_demo_sample_data);
        textWidth = paint.measureText(watermarkText);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The size comes from the canvas, so the tiling fills whatever height the enclosing layout
        // gives this view.
        super.onDraw(canvas);
        //宽高受View实际宽高影响
        int width = canvas.getWidth();
        int height = canvas.getHeight();
        //第一行起始点X，起始点缩短为offset x
        float startX = -textWidth - CommonUtil.dpToPx(20);
        //初始起始点坐标Y
        float startY = CommonUtil.dpToPx(50);
        // The save and restore pair keeps the -10 degree rotation from affecting anything drawn
        // after this view.
        canvas.save();
        // The rotation pivots on the canvas origin at the top-left, so the right ends of rows
        // rise. Rows start left of zero so the tilted rows still reach the left edge.
        canvas.rotate(-10);
        Path path = new Path();
        int k = 0;
        // Rows are added until a baseline would fall at or below the canvas height.
        while (startY < height) {
            //每一行选用的基点X
            float offsetX = startX + (k % 3 * textWidth / 2) + startX;
            while (offsetX < width) {
                path.reset();
                path.moveTo(offsetX, startY);
                //绘制路径
                path.lineTo(offsetX + textWidth, startY);
                //绘制一行
                canvas.drawTextOnPath(watermarkText, path, 0, 0, paint);
                offsetX += textWidth + paddingWidthBetweenWatermark;
            }
            k++;
            //两行之间的间隔
            startY += paddingHeightBetweenWatermark;
        }
        canvas.restore();
    }
}
