/*
 * Declares an empty public class whose body defines no members or state.
 */
package hilt_aggregated_deps;

public class _com_bm_android_thermometer_user2_di_UserServiceModule {

}
