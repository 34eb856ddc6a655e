/*
 * Declares the single method that injects dependencies into a CourseCategoryListView.
 */
package com.bm.android.module.courses.widget;

public interface CourseCategoryListView_GeneratedInjector {
  void injectCourseCategoryListView(CourseCategoryListView courseCategoryListView);
}
