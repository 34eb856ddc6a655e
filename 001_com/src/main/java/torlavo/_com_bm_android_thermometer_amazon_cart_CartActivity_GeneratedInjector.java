package torlavo;

public class _com_bm_android_thermometer_amazon_cart_CartActivity_GeneratedInjector {
}
