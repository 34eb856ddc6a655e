/*
 * Dagger factory for DaysWheelPicker. Each get() asks the context provider for a Context and
 * passes it to newInstance, so every call yields a new picker.
 */
package com.bm.android.module.userstory.widget;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DaysWheelPicker_Factory implements Factory<DaysWheelPicker> {
  private final Provider<Context> contextProvider;

  public DaysWheelPicker_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DaysWheelPicker get() {
    return newInstance(contextProvider.get());
  }

  public static DaysWheelPicker_Factory create(Provider<Context> contextProvider) {
    return new DaysWheelPicker_Factory(contextProvider);
  }

  /**
   * Static path that builds a picker from a given Context, without a provider.
   */
  public static DaysWheelPicker newInstance(Context context) {
    return new DaysWheelPicker(context);
  }
}
