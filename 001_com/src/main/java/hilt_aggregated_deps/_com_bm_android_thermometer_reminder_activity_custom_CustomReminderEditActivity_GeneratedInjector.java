/*
 * Declares an empty public class with no fields, methods or constructors written.
 */
package hilt_aggregated_deps;

public class _com_bm_android_thermometer_reminder_activity_custom_CustomReminderEditActivity_GeneratedInjector {

}
