/*
 * Declares the method a component calls to inject a PdgTestActivity.
 */
package com.bm.android.thermometer.module.bodylog.pdgtest;

public interface PdgTestActivity_GeneratedInjector {
  void injectPdgTestActivity(PdgTestActivity pdgTestActivity);
}
