/*
 * Declares an empty public class whose body has no members or state.
 */
package hilt_aggregated_deps;

public class _com_bm_android_thermometer_singup3_complete_component_MyLastPeriodGroupView_GeneratedInjector {

}
