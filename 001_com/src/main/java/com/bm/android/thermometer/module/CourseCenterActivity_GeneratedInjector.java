/*
 * Declares the one method that injects a CourseCenterActivity's dependencies.
 */
package com.bm.android.thermometer.module;

public interface CourseCenterActivity_GeneratedInjector {
  void injectCourseCenterActivity(CourseCenterActivity courseCenterActivity);
}
