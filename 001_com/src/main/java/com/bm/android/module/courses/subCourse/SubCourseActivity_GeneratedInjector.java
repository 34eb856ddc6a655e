/*
 * Declares one method that takes a SubCourseActivity so its fields can be injected.
 */
package com.bm.android.module.courses.subCourse;

public interface SubCourseActivity_GeneratedInjector {
  void injectSubCourseActivity(SubCourseActivity subCourseActivity);
}
