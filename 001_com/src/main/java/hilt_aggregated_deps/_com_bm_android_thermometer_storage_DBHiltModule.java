/*
 * Declares an empty public class holding no members and no logic at all.
 */
package hilt_aggregated_deps;

public class _com_bm_android_thermometer_storage_DBHiltModule {

}
