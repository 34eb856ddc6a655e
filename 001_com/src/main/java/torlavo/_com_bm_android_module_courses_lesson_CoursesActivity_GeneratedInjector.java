package torlavo;

public class _com_bm_android_module_courses_lesson_CoursesActivity_GeneratedInjector {
}
