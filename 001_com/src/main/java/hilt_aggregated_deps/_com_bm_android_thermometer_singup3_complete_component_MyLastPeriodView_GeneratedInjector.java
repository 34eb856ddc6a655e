/*
 * Declares an empty public class; nothing besides the implicit constructor exists.
 */
package hilt_aggregated_deps;

public class _com_bm_android_thermometer_singup3_complete_component_MyLastPeriodView_GeneratedInjector {

}
