/*
 * Declares an empty public class, with no fields, constructors or methods written.
 */
package hilt_aggregated_deps;

public class _com_bm_android_module_mall_MallFragment_GeneratedInjector {
}
