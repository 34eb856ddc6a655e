/*
 * Declares one method that takes a SlideSwipeUpActivity for injection.
 */
package com.bm.android.module.courses.slides;

public interface SlideSwipeUpActivity_GeneratedInjector {
  void injectSlideSwipeUpActivity(SlideSwipeUpActivity slideSwipeUpActivity);
}
