/*
 * Declares an empty public class with no members, state or logic.
 */
package hilt_aggregated_deps;

public class _com_bm_android_thermometer_BaseKActivity_GeneratedInjector {
}
