/*
 * Declares an empty public class defining no members beyond the implicit constructor.
 */
package hilt_aggregated_deps;

public class _com_bm_android_thermometer_module_similar_curve_SimilarCurveActivity_GeneratedInjector {

}
