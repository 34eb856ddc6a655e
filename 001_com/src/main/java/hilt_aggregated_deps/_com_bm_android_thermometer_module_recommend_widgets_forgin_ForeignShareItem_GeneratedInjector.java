/*
 * Declares an empty public class; its body defines no members or behavior.
 */
package hilt_aggregated_deps;

public class _com_bm_android_thermometer_module_recommend_widgets_forgin_ForeignShareItem_GeneratedInjector {

}
