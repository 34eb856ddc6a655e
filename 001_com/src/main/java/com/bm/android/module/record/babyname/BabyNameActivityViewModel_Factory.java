/*
 * Produces BabyNameActivityViewModel, which takes no dependencies, so one factory instance is
 * enough. create returns the singleton held in InstanceHolder, and get forwards to newInstance,
 * which builds a new view model on each call.
 */
package com.bm.android.module.record.babyname;

import dagger.internal.Factory;

public final class BabyNameActivityViewModel_Factory implements Factory<BabyNameActivityViewModel> {
  @Override
  public BabyNameActivityViewModel get() {
    return newInstance();
  }

  public static BabyNameActivityViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BabyNameActivityViewModel newInstance() {
    return new BabyNameActivityViewModel();
  }

  private static final class InstanceHolder {
    private static final BabyNameActivityViewModel_Factory INSTANCE = new BabyNameActivityViewModel_Factory();
  }
}
