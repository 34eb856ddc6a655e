// Stand-in for an obfuscated class of the vendor Huawei BIA algorithm library (package a.a.a, not
// served by any registry): the parameter type of the native HwBiaAlgJCLinker.HwBiaAlgJCLink. The
// app only names the type.
package a.a.a;

public class a_2 {
}
