/*
 * Declares an empty public class; its body defines nothing beyond the default.
 */
package hilt_aggregated_deps;

public class _com_bm_android_thermometer_singup3_HistoryLoginViewModel_HiltModules_KeyModule {
}
