/*
 * Lets the dependency graph inject a MeFragment's fields through one method.
 */
package com.bm.android.thermometer.module.me;

public interface MeFragment_GeneratedInjector {
  void injectMeFragment(MeFragment MeFragment);
}
