/*
 * Single method through which a TodayStoryFragment receives its injected members.
 */
package com.bm.android.module.userstory.homepage;

public interface TodayStoryFragment_GeneratedInjector {
  void injectTodayStoryFragment(TodayStoryFragment todayStoryFragment);
}
