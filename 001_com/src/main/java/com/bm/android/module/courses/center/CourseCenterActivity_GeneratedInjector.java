/*
 * Declares the single method through which a CourseCenterActivity receives its injected
 * dependencies.
 */
package com.bm.android.module.courses.center;

public interface CourseCenterActivity_GeneratedInjector {
  void injectCourseCenterActivity(CourseCenterActivity courseCenterActivity);
}
