/*
 * Supplies IThirdServer through GooglePlayHiltModule.INSTANCE.provideThirdServer, which takes no
 * dependencies, so one shared factory serves every caller.
 */
package com.bm.android.thermometer.di;

import com.bm.android.thermometer.basic.user.IThirdServer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GooglePlayHiltModule_ProvideThirdServerFactory implements Factory<IThirdServer> {
  @Override
  public IThirdServer get() {
    return provideThirdServer();
  }

  public static GooglePlayHiltModule_ProvideThirdServerFactory create() {
    // Returns the same instance on every call; the holder class is initialized on first use, so
    // the instance is created lazily without extra locking.
    return InstanceHolder.INSTANCE;
  }

  public static IThirdServer provideThirdServer() {
    return Preconditions.checkNotNullFromProvides(GooglePlayHiltModule.INSTANCE.provideThirdServer());
  }

  private static final class InstanceHolder {
    private static final GooglePlayHiltModule_ProvideThirdServerFactory INSTANCE = new GooglePlayHiltModule_ProvideThirdServerFactory();
  }
}
