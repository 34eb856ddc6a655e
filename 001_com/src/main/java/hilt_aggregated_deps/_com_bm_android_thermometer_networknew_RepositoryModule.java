/*
 * Declares an empty public class; it carries no fields or methods.
 */
package hilt_aggregated_deps;

public class _com_bm_android_thermometer_networknew_RepositoryModule {

}
