/*
 * Declares the hook through which injection of this view is requested.
 */
package com.bm.android.thermometer.singup3.complete.component;

public interface MyLastPeriodOldView_GeneratedInjector {
  void injectMyLastPeriodOldView(MyLastPeriodOldView myLastPeriodOldView);
}
