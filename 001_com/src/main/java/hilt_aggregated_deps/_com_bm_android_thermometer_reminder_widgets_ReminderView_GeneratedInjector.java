/*
 * Declares an empty public class whose body contains no declarations.
 */
package hilt_aggregated_deps;

public class _com_bm_android_thermometer_reminder_widgets_ReminderView_GeneratedInjector {

}
