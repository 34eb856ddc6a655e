/*
 * Declares an empty public class with no fields, methods or constructors written.
 */
package hilt_aggregated_deps;

public class _com_bm_android_thermometer_module_prime_widgets_PrimeFunctionListView_GeneratedInjector {

}
