/*
 * Declares the hook a component calls to inject a CourseCategoryView.
 */
package com.bm.android.module.courses.widget;

public interface CourseCategoryView_GeneratedInjector {
  void injectCourseCategoryView(CourseCategoryView courseCategoryView);
}
