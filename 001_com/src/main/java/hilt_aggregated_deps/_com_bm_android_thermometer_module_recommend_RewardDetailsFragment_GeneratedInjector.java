/*
 * Declares an empty public class; no fields, methods or behavior are defined.
 */
package hilt_aggregated_deps;

public class _com_bm_android_thermometer_module_recommend_RewardDetailsFragment_GeneratedInjector {

}
