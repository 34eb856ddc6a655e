/*
 * Declares an empty public class whose body holds no code at all.
 */
package hilt_aggregated_deps;

public class _com_bm_android_thermometer_reminder_activity_BaseReminderActivity_GeneratedInjector {

}
