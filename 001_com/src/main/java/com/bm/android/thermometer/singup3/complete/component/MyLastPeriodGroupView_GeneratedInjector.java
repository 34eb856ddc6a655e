/*
 * Declares the hook that injects dependencies into a MyLastPeriodGroupView instance.
 */
package com.bm.android.thermometer.singup3.complete.component;

public interface MyLastPeriodGroupView_GeneratedInjector {
    void injectMyLastPeriodGroupView(MyLastPeriodGroupView myLastPeriodGroupView);
}
