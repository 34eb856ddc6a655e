/*
 * Declares an empty public class; it defines no fields or methods.
 */
package hilt_aggregated_deps;

public class _com_bm_android_thermometer_widgets_dialog_PregnancyModifyGuideDialog_GeneratedInjector {

}
