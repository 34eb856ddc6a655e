/*
 * Declares one method that injects dependencies into an already created CourseTrialDialog.
 */
package com.bm.android.module.courses;

public interface CourseTrialDialog_GeneratedInjector {
    void injectCourseTrialDialog(CourseTrialDialog courseTrialDialog);
}
