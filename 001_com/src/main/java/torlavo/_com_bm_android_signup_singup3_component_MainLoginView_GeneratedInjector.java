package torlavo;

public class _com_bm_android_signup_singup3_component_MainLoginView_GeneratedInjector {
}
