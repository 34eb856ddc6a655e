/*
 * Declares one method through which a MainActivity receives its injected members.
 */
package com.bm.android.thermometer.module;

public interface MainActivity_GeneratedInjector {
    void injectMainActivity(MainActivity mainActivity);
}
