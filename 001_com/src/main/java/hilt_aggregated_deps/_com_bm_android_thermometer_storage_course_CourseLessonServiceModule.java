/*
 * Declares an empty public class; its body contains no declarations.
 */
package hilt_aggregated_deps;

public class _com_bm_android_thermometer_storage_course_CourseLessonServiceModule {

}
