/*
 * Declares an empty public class with no members, fields or logic.
 */
package hilt_aggregated_deps;

public class _com_bm_android_thermometer_singup3_HistoryLoginViewModel_HiltModules_BindsModule {
}
