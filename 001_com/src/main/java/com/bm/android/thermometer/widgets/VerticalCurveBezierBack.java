package com.bm.android.thermometer.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.bm.android.thermometer.R;

/**
 * Bulge drawn at the right edge of the vertical temperature curve while the user pulls past the
 * newest day. refresh gives the pull distance and the finger's y; end hides it again.
 */
public class VerticalCurveBezierBack extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private float pullX;
    private float touchY;

    public VerticalCurveBezierBack(Context context) {
        this(context, null);
    }

    public VerticalCurveBezierBack(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VerticalCurveBezierBack(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(context.getResources().getColor(R.color.curve_normal_line));
    }

    /**
     * x is how far the finger has pulled past the end, y where the finger is.
     */
    public void refresh(float x, float y) {
        pullX = x;
        touchY = y;
        invalidate();
    }

    public void end() {
        pullX = 0;
        setVisibility(GONE);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (pullX <= 0) {
            return;
        }
        float right = getWidth();
        float height = getHeight();
        // The bulge spans the whole height and reaches pullX / 2 into the view at the finger.
        path.reset();
        path.moveTo(right, 0);
        path.quadTo(right - pullX / 2f, 0, right - pullX / 2f, touchY);
        path.quadTo(right - pullX / 2f, height, right, height);
        path.close();
        canvas.drawPath(path, paint);
    }
}
