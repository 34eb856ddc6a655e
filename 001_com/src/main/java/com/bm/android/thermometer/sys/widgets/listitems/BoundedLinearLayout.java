/*
 * Caps how large a BmLinearLayout may measure itself. Optional maximum width and height in pixels
 * come from the BoundedView attributes or from the setters. They shrink the size in the incoming
 * measure specs before the normal linear-layout measuring runs. A bound of 0 or less leaves that
 * axis unlimited.
 */
package com.bm.android.thermometer.sys.widgets.listitems;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import com.bm.android.thermometer.sys.widgets.R;
import com.bm.android.thermometer.sys.widgets.skin.BmLinearLayout;

/**
 * 有约束的线性布局.
 */
public class BoundedLinearLayout extends BmLinearLayout {
    /**
     * 最大高度，像素，默认0不限制.
     */
    private int boundedHeight;
    /**
     * 最大宽度，像素，默认0不限制.
     */
    private int boundedWidth;

    /**
     * 构造.
     *
     * @param context the context
     */
    public BoundedLinearLayout(Context context) {
        // Created from code, both bounds start at 0, meaning no limit until a setter is called.
        super(context);
        boundedWidth = 0;
        boundedHeight = 0;
    }

    /**
     * 构造.
     *
     * @param context the context
     * @param attrs   the attrs
     */
    public BoundedLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.BoundedView);
        // Missing attributes read as 0, so an axis without bounded_width or bounded_height stays
        // unlimited.
        boundedWidth = a.getDimensionPixelSize(R.styleable.BoundedView_bounded_width, 0);
        boundedHeight = a.getDimensionPixelSize(R.styleable.BoundedView_bounded_height, 0);
        a.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int tmpWidthSize = View.MeasureSpec.getSize(widthMeasureSpec);
        // A bound replaces the size only when it is smaller, and the mode is kept. For example,
        // boundedWidth 300 turns an AT_MOST 500 spec into AT_MOST 300, while a spec of 200 is left
        // alone. An UNSPECIFIED spec whose size is 0 is never bounded, since no positive bound is
        // below 0.
        if (boundedWidth > 0 && boundedWidth < tmpWidthSize) {
            int mode = View.MeasureSpec.getMode(widthMeasureSpec);
            widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(boundedWidth, mode);
        }

        int tmpHeightSize = View.MeasureSpec.getSize(heightMeasureSpec);
        if (boundedHeight > 0 && boundedHeight < tmpHeightSize) {
            int mode = View.MeasureSpec.getMode(heightMeasureSpec);
            heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(boundedHeight, mode);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * 获取最大宽度.
     *
     * @return the boundedWidth
     */
    public int getmBoundedWidth() {
        return boundedWidth;
    }

    /**
     * Sets boundedWidth.
     *
     * @param boundedWidth the boundedWidth to set
     */
    public void setmBoundedWidth(int boundedWidth) {
        // Bounds are read only in onMeasure, so a new value applies from the next measure pass.
        this.boundedWidth = boundedWidth;
    }

    /**
     * 获取最大高度.
     *
     * @return the boundedHeight
     */
    public int getBoundedHeight() {
        return boundedHeight;
    }

    /**
     * Sets boundedHeight.
     *
     * @param boundedHeight the boundedHeight to set
     */
    public void setBoundedHeight(int boundedHeight) {
        this.boundedHeight = boundedHeight;
    }
}
