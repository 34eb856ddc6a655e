/*
 * Declares the single method a generated component calls to inject ContractionMainActivity.
 */
package com.bm.android.module.contraction.main;

public interface ContractionMainActivity_GeneratedInjector {
  void injectContractionMainActivity(ContractionMainActivity contractionMainActivity);
}
