/*
 * Dagger factory that returns a fresh HomeTransHViewModel from the no-argument constructor on each
 * get() or newInstance() call.
 */
package com.bm.android.thermometer.module.home.extend.viewmodel;

import dagger.internal.Factory;

public final class HomeTransHViewModel_Factory implements Factory<HomeTransHViewModel> {
  @Override
  public HomeTransHViewModel get() {
    return newInstance();
  }

  public static HomeTransHViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HomeTransHViewModel newInstance() {
    return new HomeTransHViewModel();
  }

  /**
   * Holder class that builds the shared factory only when create() first runs.
   */
  private static final class InstanceHolder {
    private static final HomeTransHViewModel_Factory INSTANCE = new HomeTransHViewModel_Factory();
  }
}
