/*
 * Dagger factory whose get() returns a new HomeLHTestViewModel on every call, by way of
 * newInstance().
 */
package com.bm.android.thermometer.module.home.extend.viewmodel;

import dagger.internal.Factory;

public final class HomeLHTestViewModel_Factory implements Factory<HomeLHTestViewModel> {
  @Override
  public HomeLHTestViewModel get() {
    return newInstance();
  }

  public static HomeLHTestViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HomeLHTestViewModel newInstance() {
    return new HomeLHTestViewModel();
  }

  /**
   * Holder class that builds the shared factory only when create() first runs.
   */
  private static final class InstanceHolder {
    private static final HomeLHTestViewModel_Factory INSTANCE = new HomeLHTestViewModel_Factory();
  }
}
