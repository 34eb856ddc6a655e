/*
 * Serves the view model key string to Dagger. It holds no state, so create() returns one shared
 * instance.
 */
package com.bm.android.thermometer.analysis.history;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HistoryPeriodViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static HistoryPeriodViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(HistoryPeriodViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class delays building that instance until create() first uses it, and class
   * initialisation ensures it is built only once.
   */
  private static final class InstanceHolder {
    private static final HistoryPeriodViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HistoryPeriodViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
