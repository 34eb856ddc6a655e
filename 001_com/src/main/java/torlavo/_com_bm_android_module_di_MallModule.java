package torlavo;

public class _com_bm_android_module_di_MallModule {
}
