/*
 * Declares the single method a generated component calls to inject AdvancedCourseActivity.
 */
package com.bm.android.module.courses.advanced;

public interface AdvancedCourseActivity_GeneratedInjector {
  void injectAdvancedCourseActivity(AdvancedCourseActivity advancedCourseActivity);
}
