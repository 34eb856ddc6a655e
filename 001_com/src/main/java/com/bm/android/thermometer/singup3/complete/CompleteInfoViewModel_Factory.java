/*
 * Creates CompleteInfoViewModel instances, which take no dependencies. With no providers to hold,
 * create always returns the single factory kept in InstanceHolder, while get still builds a new
 * view model on each call.
 */
package com.bm.android.thermometer.singup3.complete;

import dagger.internal.Factory;

public final class CompleteInfoViewModel_Factory implements Factory<CompleteInfoViewModel> {
  @Override
  public CompleteInfoViewModel get() {
    return newInstance();
  }

  public static CompleteInfoViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CompleteInfoViewModel newInstance() {
    return new CompleteInfoViewModel();
  }

  private static final class InstanceHolder {
    private static final CompleteInfoViewModel_Factory INSTANCE = new CompleteInfoViewModel_Factory();
  }
}
