/*
 * Declares an empty public class with no fields or methods inside.
 */
package hilt_aggregated_deps;

public class _com_bm_android_thermometer_singup3_HistoryRecordLoginActivity_GeneratedInjector {

}
