/*
 * Declares an empty public class with nothing declared inside its body.
 */
package hilt_aggregated_deps;

public class _com_bm_android_thermometer_widgets_FeedbackAndEvaluateView_GeneratedInjector {

}
