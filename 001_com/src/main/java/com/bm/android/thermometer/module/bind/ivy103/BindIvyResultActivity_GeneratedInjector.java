/*
 * Declares the Dagger injection hook for a BindIvyResultActivity instance.
 */
package com.bm.android.thermometer.module.bind.ivy103;

public interface BindIvyResultActivity_GeneratedInjector {
  void injectBindIvyResultActivity(BindIvyResultActivity bindIvyResultActivity);
}
