/*
 * Declares an empty public class whose body is left without any members.
 */
package hilt_aggregated_deps;

public class _com_bm_android_thermometer_module_similar_curve_OverlayCurveActivity_GeneratedInjector {

}
