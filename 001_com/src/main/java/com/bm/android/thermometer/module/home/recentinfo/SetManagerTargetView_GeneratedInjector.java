/*
 * Declares the one hook that injects a SetManagerTargetView's fields.
 */
package com.bm.android.thermometer.module.home.recentinfo;

public interface SetManagerTargetView_GeneratedInjector {
  void injectSetManagerTargetView(SetManagerTargetView setManagerTargetView);
}
