/*
 * Base for show/hide animations on one fixed view. Subclasses read duration and interpolator when
 * they start an animation, so setter calls affect only later animations. Until set, duration is 0.
 */
package com.bm.android.thermometer.module.analyze.animation;

import android.view.View;
import android.view.animation.Interpolator;

/**
 * 显示/隐藏动画基类：作用于一个视图，时长和插值器由使用方设置
 */
public abstract class CommonAnim {
    protected final View view;
    protected long duration;
    protected Interpolator interpolator;

    public CommonAnim(View view) {
        this.view = view;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setInterpolator(Interpolator interpolator) {
        this.interpolator = interpolator;
    }

    /**
     * 动画显示
     */
    public abstract void show();

    /**
     * 动画隐藏
     */
    public abstract void hide();
}
