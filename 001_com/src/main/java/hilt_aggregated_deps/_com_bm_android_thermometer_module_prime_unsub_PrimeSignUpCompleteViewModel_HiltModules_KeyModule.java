/*
 * Declares an empty public class; it has no members and holds no state.
 */
package hilt_aggregated_deps;

public class _com_bm_android_thermometer_module_prime_unsub_PrimeSignUpCompleteViewModel_HiltModules_KeyModule {
}
