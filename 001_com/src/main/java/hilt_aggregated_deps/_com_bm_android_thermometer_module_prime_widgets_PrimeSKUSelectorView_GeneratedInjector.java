/*
 * Declares an empty public class whose body contains no members at all.
 */
package hilt_aggregated_deps;

public class _com_bm_android_thermometer_module_prime_widgets_PrimeSKUSelectorView_GeneratedInjector {

}
