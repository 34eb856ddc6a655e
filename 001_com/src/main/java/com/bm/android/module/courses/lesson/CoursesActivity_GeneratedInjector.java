package com.bm.android.module.courses.lesson;

/**
 * Declares the single method that injects dependencies into a CoursesActivity.
 */
public interface CoursesActivity_GeneratedInjector {
  void injectCoursesActivity(CoursesActivity coursesActivity);
}
