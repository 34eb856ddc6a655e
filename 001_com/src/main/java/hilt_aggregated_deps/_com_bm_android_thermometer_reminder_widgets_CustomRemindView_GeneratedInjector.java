/*
 * Declares an empty public class holding no state and defining no methods.
 */
package hilt_aggregated_deps;

public class _com_bm_android_thermometer_reminder_widgets_CustomRemindView_GeneratedInjector {

}
