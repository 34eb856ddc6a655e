/*
 * Declares the Dagger injection hook for an Ivy103DetailActivity instance.
 */
package com.bm.android.thermometer.module.bind.ivy103;

public interface Ivy103DetailActivity_GeneratedInjector {
  void injectIvy103DetailActivity(Ivy103DetailActivity ivy103DetailActivity);
}
