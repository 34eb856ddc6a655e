/*
 * Supplies a PushInterface to Dagger: get() and the static providePushInterface() both ask the
 * PushModule singleton, and Preconditions rejects a null result with an exception. create() always
 * hands out the same shared factory.
 */
package com.bm.android.thermometer.fcm;

import com.bm.android.thermometer.basic.push.PushInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * 提供推送实例对象
 */
public final class PushModule_ProvidePushInterfaceFactory implements Factory<PushInterface> {
  @Override
  public PushInterface get() {
    return providePushInterface();
  }

  public static PushModule_ProvidePushInterfaceFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PushInterface providePushInterface() {
    return Preconditions.checkNotNullFromProvides(PushModule.INSTANCE.providePushInterface());
  }

  /**
   * The nested holder builds the shared factory only when create() first runs.
   */
  private static final class InstanceHolder {
    private static final PushModule_ProvidePushInterfaceFactory INSTANCE = new PushModule_ProvidePushInterfaceFactory();
  }
}
