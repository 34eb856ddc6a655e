/*
 * Declares an empty public class; no members are declared in it.
 */
package hilt_aggregated_deps;

public class _com_bm_android_thermometer_reminder_activity_smart_SmartReminderEditActivity_GeneratedInjector {

}
