/*
 * Draws two 1dp lines across a TosGallery, one above and one below the item slot centered in the
 * view. They are drawn after the children, so they sit on top of the rows. The slot height is
 * taken from the first child, so all rows are expected to share that height.
 */
package com.bm.android.thermometer.sys.widgets.wheel;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;

/**
 * 滚轮选择器：在 TosGallery 的基础上，在选中项上下各画一条分隔线
 */
public class WheelView extends TosGallery {

    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WheelView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // ARGB black with alpha 0x1F, about 12% opacity.
        linePaint.setColor(0x1F000000);
        linePaint.setStrokeWidth(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1,
                context.getResources().getDisplayMetrics()));
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (getChildCount() == 0) {
            return;
        }
        int itemHeight = getChildAt(0).getHeight();
        // Adding getScrollY keeps the slot fixed on screen while the content scrolls; with height
        // 200, item 40 and scroll 0, top is 80 and bottom 120.
        float top = getScrollY() + (getHeight() - itemHeight) / 2f;
        float bottom = top + itemHeight;
        canvas.drawLine(getPaddingLeft(), top, getWidth() - getPaddingRight(), top, linePaint);
        canvas.drawLine(getPaddingLeft(), bottom, getWidth() - getPaddingRight(), bottom, linePaint);
    }
}
