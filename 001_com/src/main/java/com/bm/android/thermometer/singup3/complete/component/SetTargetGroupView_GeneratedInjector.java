/*
 * Declares the hook that injects dependencies into a SetTargetGroupView instance.
 */
package com.bm.android.thermometer.singup3.complete.component;

public interface SetTargetGroupView_GeneratedInjector {
    void injectSetTargetGroupView(SetTargetGroupView setTargetGroupView);
}
