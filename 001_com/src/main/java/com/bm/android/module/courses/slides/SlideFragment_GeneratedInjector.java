/*
 * Declares the single method that injects dependencies into a SlideFragment.
 */
package com.bm.android.module.courses.slides;

public interface SlideFragment_GeneratedInjector {
  void injectSlideFragment(SlideFragment slideFragment);
}
