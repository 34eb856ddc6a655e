package com.bm.android.thermometer.sys.widgets.photoview;

import android.graphics.RectF;

/**
 * PhotoView 在某一时刻的位置：控件在屏幕上的范围和图片实际显示的范围（屏幕坐标），
 * 用于在两个 PhotoView 之间做放大/缩回动画。
 */
public class Info {

    final RectF viewRect = new RectF();
    final RectF imageRect = new RectF();

    Info(RectF viewRect, RectF imageRect) {
        this.viewRect.set(viewRect);
        this.imageRect.set(imageRect);
    }
}
