package torlavo;

public class _com_bm_android_module_courses_slides_SlidesActivity_GeneratedInjector {
}
