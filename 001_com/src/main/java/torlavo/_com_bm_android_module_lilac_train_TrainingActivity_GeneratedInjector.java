package torlavo;

public class _com_bm_android_module_lilac_train_TrainingActivity_GeneratedInjector {
}
