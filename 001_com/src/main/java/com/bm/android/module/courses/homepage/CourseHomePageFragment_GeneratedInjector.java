package com.bm.android.module.courses.homepage;

/**
 * Declares the single method that injects dependencies into a CourseHomePageFragment.
 */
public interface CourseHomePageFragment_GeneratedInjector {
  void injectCourseHomePageFragment(CourseHomePageFragment courseHomePageFragment);
}
