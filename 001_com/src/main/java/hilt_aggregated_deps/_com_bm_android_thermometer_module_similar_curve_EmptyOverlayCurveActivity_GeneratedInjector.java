/*
 * Declares an empty public class with no fields, methods or state.
 */
package hilt_aggregated_deps;

public class _com_bm_android_thermometer_module_similar_curve_EmptyOverlayCurveActivity_GeneratedInjector {

}
