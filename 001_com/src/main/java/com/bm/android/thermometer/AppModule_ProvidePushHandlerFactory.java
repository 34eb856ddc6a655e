/*
 * Dagger factory for PushHandlerInterface with no dependencies. create returns one shared factory
 * instance, and each get asks AppModule.INSTANCE.providePushHandler for a handler.
 */
package com.bm.android.thermometer;

import com.bm.android.thermometer.basic.push.PushHandlerInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidePushHandlerFactory implements Factory<PushHandlerInterface> {
  @Override
  public PushHandlerInterface get() {
    return providePushHandler();
  }

  public static AppModule_ProvidePushHandlerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PushHandlerInterface providePushHandler() {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.providePushHandler());
  }

  /**
   * The holder class delays building the shared factory until create first touches it, relying on
   * class initialization for lazy, once-only setup.
   */
  private static final class InstanceHolder {
    private static final AppModule_ProvidePushHandlerFactory INSTANCE = new AppModule_ProvidePushHandlerFactory();
  }
}
