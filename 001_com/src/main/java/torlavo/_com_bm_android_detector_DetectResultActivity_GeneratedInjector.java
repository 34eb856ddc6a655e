package torlavo;

public class _com_bm_android_detector_DetectResultActivity_GeneratedInjector {
}
