/*
 * Declares an empty public class with no declared members or behavior.
 */
package hilt_aggregated_deps;

public class _com_bm_android_thermometer_redpoint_RedPointModule {

}
