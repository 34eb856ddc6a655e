/*
 * Owns FemometerApplication's singleton component and injects the application before any startup
 * code in BaseApplication runs.
 */
package com.bm.android.thermometer;

import androidx.annotation.CallSuper;

import com.basic.application.BaseApplication;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base for FemometerApplication. It builds the singleton component on first use and
 * injects the application in onCreate.
 */
public abstract class Hilt_FemometerApplication extends BaseApplication implements GeneratedComponentManagerHolder {
  private boolean injected = false;

  /**
   * The supplier runs only when generatedComponent() first needs the component; its
   * ApplicationContextModule makes this application the context that singleton bindings receive.
   */
  private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
    @Override
    public Object get() {
      return DaggerFemometerApplication_HiltComponents_SingletonC.builder()
          .applicationContextModule(new ApplicationContextModule(Hilt_FemometerApplication.this))
          .build();
    }
  });

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  /**
   * A subclass that overrides onCreate must call super, or hiltInternalInject never runs and the
   * injected fields stay unset.
   */
  @CallSuper
  @Override
  public void onCreate() {
    // Injection comes before super.onCreate so anything that call reaches already finds the
    // injected fields; the injected flag makes a second call a no-op.
    hiltInternalInject();
    super.onCreate();
  }

  protected void hiltInternalInject() {
    if (!injected) {
      injected = true;
      ((FemometerApplication_GeneratedInjector) generatedComponent()).injectFemometerApplication(UnsafeCasts.<FemometerApplication>unsafeCast(this));
    }
  }
}
