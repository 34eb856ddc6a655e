package torlavo;

public class _com_bm_android_thermometer_BaseKActivity_GeneratedInjector {
}
