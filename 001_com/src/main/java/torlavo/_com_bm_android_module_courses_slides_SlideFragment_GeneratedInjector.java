package torlavo;

public class _com_bm_android_module_courses_slides_SlideFragment_GeneratedInjector {
}
