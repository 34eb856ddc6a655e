/*
 * Declares an empty public class holding no fields and defining no methods.
 */
package hilt_aggregated_deps;

public class _com_bm_android_thermometer_module_recommend_widgets_ShareRecommendInlandView_GeneratedInjector {

}
