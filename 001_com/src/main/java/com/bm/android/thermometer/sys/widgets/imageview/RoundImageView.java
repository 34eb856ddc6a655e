/*
 * Clips the drawing to a rounded rectangle over the whole view. The radius starts at 5 dp
 * converted to pixels, and setRadius changes it and redraws.
 */
package com.bm.android.thermometer.sys.widgets.imageview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 圆角图片：按 radius（px）裁剪四个圆角，radius 为 0 时不裁剪
 */
public class RoundImageView extends AppCompatImageView {

    private static final float DEFAULT_RADIUS_DP = 5f;

    private final Path clipPath = new Path();
    private final RectF rect = new RectF();
    private int radius;

    public RoundImageView(Context context) {
        this(context, null);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Converted once at construction; for example, 5 dp at density 3 gives 15 px.
        radius = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, DEFAULT_RADIUS_DP,
                context.getResources().getDisplayMetrics()));
    }

    public int getRadius() {
        return radius;
    }

    public void setRadius(int radius) {
        this.radius = radius;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Negative radii also skip clipping.
        if (radius <= 0) {
            super.onDraw(canvas);
            return;
        }
        // The rectangle covers the full view, padding included, and is rebuilt on each draw so
        // size changes are followed.
        rect.set(0, 0, getWidth(), getHeight());
        clipPath.reset();
        clipPath.addRoundRect(rect, radius, radius, Path.Direction.CW);
        // Restoring to the saved count removes the clip before anything else is drawn on this
        // canvas.
        int save = canvas.save();
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
        canvas.restoreToCount(save);
    }
}
