/*
 * Declares the single method a dependency component implements to inject a MeProfileTestTopView.
 */
package com.bm.android.thermometer.module.me;

public interface MeProfileTestTopView_GeneratedInjector {
  void injectMeProfileTestTopView(MeProfileTestTopView meProfileTestTopView);
}
