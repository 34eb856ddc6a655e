/*
 * Declares an empty public class with no declared fields, methods or behavior.
 */
package hilt_aggregated_deps;

public class _com_bm_android_thermometer_singup3_complete_component_SetTargetGroupView_GeneratedInjector {

}
