/*
 * Dagger factory that builds a DFUFileManager from a Context. get() takes a Context from the
 * provider on each call and hands it to newInstance, so every call constructs a new manager;
 * create only wraps the provider.
 */
package com.bm.android.thermometer.module.bind.dfu.data;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DFUFileManager_Factory implements Factory<DFUFileManager> {
  private final Provider<Context> contextProvider;

  public DFUFileManager_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DFUFileManager get() {
    return newInstance(contextProvider.get());
  }

  public static DFUFileManager_Factory create(Provider<Context> contextProvider) {
    return new DFUFileManager_Factory(contextProvider);
  }

  public static DFUFileManager newInstance(Context context) {
    return new DFUFileManager(context);
  }
}
