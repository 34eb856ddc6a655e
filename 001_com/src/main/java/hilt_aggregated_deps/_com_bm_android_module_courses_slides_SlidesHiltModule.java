/*
 * Declares an empty public class whose only content is its name.
 */
package hilt_aggregated_deps;

public class _com_bm_android_module_courses_slides_SlidesHiltModule {
}
