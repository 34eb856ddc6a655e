/*
 * Slides a view up out of sight or back to Y 0, using CommonAnim's duration and interpolator.
 */
package com.bm.android.thermometer.module.analyze.animation;

import android.view.View;

/**
 * 智能分析标题的动画：隐藏时向上移出自身高度，显示时移回顶部（Y 为 0）
 */
public class AnalysicBehaviorAnim extends CommonAnim {

    public AnalysicBehaviorAnim(View view) {
        super(view);
    }

    @Override
    public void show() {
        view.animate().cancel();
        view.animate().y(0).setDuration(duration).setInterpolator(interpolator).start();
    }

    @Override
    public void hide() {
        view.animate().cancel();
        // Before layout getHeight() is 0, so hide then leaves the view at Y 0.
        view.animate().y(-view.getHeight()).setDuration(duration).setInterpolator(interpolator).start();
    }
}
