/*
 * Declares an empty public class with no members and no logic.
 */
package hilt_aggregated_deps;

public class _com_bm_android_thermometer_module_screen_ScreenshotManagerModule {

}
