/*
 * Declares the single method a generated component calls to inject CourseCenterFragment.
 */
package com.bm.android.module.courses.center;

public interface CourseCenterFragment_GeneratedInjector {
  void injectCourseCenterFragment(CourseCenterFragment courseCenterFragment);
}
