/*
 * Declares an empty public class with nothing but the implicit constructor.
 */
package hilt_aggregated_deps;

public class _com_bm_android_thermometer_reminder_di_ReminderModule {

}
