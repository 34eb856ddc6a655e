/*
 * Declares the single method that injects dependencies into a SlidesActivity.
 */
package com.bm.android.module.courses.slides;

public interface SlidesActivity_GeneratedInjector {
  void injectSlidesActivity(SlidesActivity slidesActivity);
}
