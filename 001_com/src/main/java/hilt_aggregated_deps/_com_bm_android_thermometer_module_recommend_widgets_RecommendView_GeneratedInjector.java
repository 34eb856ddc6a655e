/*
 * Declares an empty public class whose body has no declarations in it.
 */
package hilt_aggregated_deps;

public class _com_bm_android_thermometer_module_recommend_widgets_RecommendView_GeneratedInjector {

}
