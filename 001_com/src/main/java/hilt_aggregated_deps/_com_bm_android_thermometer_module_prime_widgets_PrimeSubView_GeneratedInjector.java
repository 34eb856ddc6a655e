/*
 * Declares an empty public class with nothing inside besides the implicit constructor.
 */
package hilt_aggregated_deps;

public class _com_bm_android_thermometer_module_prime_widgets_PrimeSubView_GeneratedInjector {

}
