/*
 * Declares an empty public class; nothing is declared inside its body.
 */
package hilt_aggregated_deps;

public class _com_bm_android_thermometer_module_screen_ScreenshotShareActivity_GeneratedInjector {

}
