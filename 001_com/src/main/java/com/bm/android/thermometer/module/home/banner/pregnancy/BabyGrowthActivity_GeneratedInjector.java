/*
 * Declares the one method through which a BabyGrowthActivity receives its dependencies.
 */
package com.bm.android.thermometer.module.home.banner.pregnancy;

public interface BabyGrowthActivity_GeneratedInjector {
  void injectBabyGrowthActivity(BabyGrowthActivity babyGrowthActivity);
}
