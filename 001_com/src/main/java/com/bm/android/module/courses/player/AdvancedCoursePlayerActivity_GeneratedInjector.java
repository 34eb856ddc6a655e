package com.bm.android.module.courses.player;

/**
 * Declares the single method that injects dependencies into an AdvancedCoursePlayerActivity.
 */
public interface AdvancedCoursePlayerActivity_GeneratedInjector {
  void injectAdvancedCoursePlayerActivity(
      AdvancedCoursePlayerActivity advancedCoursePlayerActivity);
}
