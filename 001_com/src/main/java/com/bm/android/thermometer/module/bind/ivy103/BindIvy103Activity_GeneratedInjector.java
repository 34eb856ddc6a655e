/*
 * Declares the Dagger injection hook for a BindIvy103Activity instance.
 */
package com.bm.android.thermometer.module.bind.ivy103;

public interface BindIvy103Activity_GeneratedInjector {
  void injectBindIvy103Activity(BindIvy103Activity bindIvy103Activity);
}
