/*
 * Declares the one method through which a BabySkinActivity receives its dependencies.
 */
package com.bm.android.thermometer.module.home.banner.pregnancy;

public interface BabySkinActivity_GeneratedInjector {
  void injectBabySkinActivity(BabySkinActivity babySkinActivity);
}
