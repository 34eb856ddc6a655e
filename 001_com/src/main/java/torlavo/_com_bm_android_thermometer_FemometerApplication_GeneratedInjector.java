package torlavo;

public class _com_bm_android_thermometer_FemometerApplication_GeneratedInjector {
}
