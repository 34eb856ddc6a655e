/*
 * Supplies the view model's key string to Dagger by forwarding to KeyModule.provide. create hands
 * back a single shared instance.
 */
package com.bm.android.thermometer.module.prime.promotion;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PromotionAnalyzeClickViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PromotionAnalyzeClickViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null result from the module method makes checkNotNullFromProvides throw at this point, so
    // the set never receives a null key.
    return Preconditions.checkNotNullFromProvides(PromotionAnalyzeClickViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder's instance is built on the first call to create, and JVM class initialization makes
   * that build happen only once.
   */
  private static final class InstanceHolder {
    private static final PromotionAnalyzeClickViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PromotionAnalyzeClickViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
