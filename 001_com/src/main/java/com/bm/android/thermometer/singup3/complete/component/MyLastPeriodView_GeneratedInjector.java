/*
 * Declares the hook that injects dependencies into a MyLastPeriodView instance.
 */
package com.bm.android.thermometer.singup3.complete.component;

public interface MyLastPeriodView_GeneratedInjector {
    void injectMyLastPeriodView(MyLastPeriodView myLastPeriodView);
}
