package com.bm.android.thermometer.sys.widgets.photopicker;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * 图片浏览用的 ViewPager：图片缩放手势中途（多指）时 ViewPager 可能抛出
 * IllegalArgumentException（pointerIndex out of range），这里忽略该次事件
 */
public class BelvatixPhotoViewPager extends ViewPager {

    public BelvatixPhotoViewPager(Context context) {
        super(context);
    }

    public BelvatixPhotoViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        try {
            return super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        try {
            return super.onTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            return false;
        }
    }
}
