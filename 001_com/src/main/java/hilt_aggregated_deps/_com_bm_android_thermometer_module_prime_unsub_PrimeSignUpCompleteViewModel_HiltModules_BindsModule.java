/*
 * Declares an empty public class with no fields or methods of its own.
 */
package hilt_aggregated_deps;

public class _com_bm_android_thermometer_module_prime_unsub_PrimeSignUpCompleteViewModel_HiltModules_BindsModule {
}
