/*
 * Loads the TjHwBiaAlg native library when the class is first initialized and exposes one native
 * call.
 */
package com.app.hwbiaalg;

import a.a.a.a_2;
import a.a.a.b;

public class HwBiaAlgJCLinker {
    public static native b HwBiaAlgJCLink(a_2 params);

    static {
        System.loadLibrary("TjHwBiaAlg");
    }
}
