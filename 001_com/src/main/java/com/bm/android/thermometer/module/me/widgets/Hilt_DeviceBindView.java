/*
 * Hilt wiring for DeviceBindView, a FrameLayout that can only be built with the three-argument
 * constructor. That constructor calls inject(), which gets the component from the lazily created
 * manager and injects the view.
 */
package com.bm.android.thermometer.module.me.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base for DeviceBindView. Every constructor calls inject(), so injected fields are set before the
 * subclass constructor body runs.
 */
public abstract class Hilt_DeviceBindView extends FrameLayout implements GeneratedComponentManagerHolder {
  /**
   * Stays null until inject() first reaches componentManager().
   */
  private ViewComponentManager componentManager;

  Hilt_DeviceBindView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    inject();
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  protected ViewComponentManager createComponentManager() {
    return new ViewComponentManager(this, false);
  }

  /**
   * Builds the manager on the first call and returns the same instance after that.
   */
  @Override
  public final ViewComponentManager componentManager() {
    if (componentManager == null) {
      componentManager = createComponentManager();
    }
    return componentManager;
  }

  /**
   * The component must implement DeviceBindView_GeneratedInjector, or the cast throws; the unsafe
   * cast assumes this view is a DeviceBindView.
   */
  protected void inject() {
    ((DeviceBindView_GeneratedInjector) generatedComponent()).injectDeviceBindView(UnsafeCasts.<DeviceBindView>unsafeCast(this));
  }
}
