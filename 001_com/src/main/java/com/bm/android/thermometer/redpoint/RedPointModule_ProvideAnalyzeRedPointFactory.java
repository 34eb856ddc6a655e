/*
 * Dagger factory that supplies AnalyzeRedPoint from the RedPointModule singleton. Every get() asks
 * the module again, so this factory caches nothing. If the module returns null,
 * checkNotNullFromProvides throws.
 */
package com.bm.android.thermometer.redpoint;

import com.bm.android.thermometer.basic.redpoint.AnalyzeRedPoint;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RedPointModule_ProvideAnalyzeRedPointFactory implements Factory<AnalyzeRedPoint> {
  @Override
  public AnalyzeRedPoint get() {
    return provideAnalyzeRedPoint();
  }

  public static RedPointModule_ProvideAnalyzeRedPointFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AnalyzeRedPoint provideAnalyzeRedPoint() {
    return Preconditions.checkNotNullFromProvides(RedPointModule.INSTANCE.provideAnalyzeRedPoint());
  }

  /**
   * Holds the single factory instance, which is created only when create() is first called.
   */
  private static final class InstanceHolder {
    private static final RedPointModule_ProvideAnalyzeRedPointFactory INSTANCE = new RedPointModule_ProvideAnalyzeRedPointFactory();
  }
}
