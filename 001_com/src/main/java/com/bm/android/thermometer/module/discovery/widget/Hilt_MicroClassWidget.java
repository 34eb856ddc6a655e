/*
 * Injects the skin-aware relative layout from its one constructor. inject() pulls the generated
 * component from a view component manager made on first use, and has that component set the
 * subclass's injected fields.
 */
package com.bm.android.thermometer.module.discovery.widget;

import android.content.Context;
import skin.support.widget.SkinCompatRelativeLayout;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base for MicroClassWidget. Every constructor calls inject(), so injected fields are set before the
 * subclass constructor body runs.
 */
public abstract class Hilt_MicroClassWidget extends SkinCompatRelativeLayout implements GeneratedComponentManagerHolder {
  /**
   * Made on first use by componentManager(), with no locking.
   */
  private ViewComponentManager componentManager;

  Hilt_MicroClassWidget(Context context) {
    super(context);
    inject();
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  protected ViewComponentManager createComponentManager() {
    // false: the component is built without fragment bindings, so the widget needs no Hilt
    // fragment host.
    return new ViewComponentManager(this, false);
  }

  @Override
  public final ViewComponentManager componentManager() {
    if (componentManager == null) {
      componentManager = createComponentManager();
    }
    return componentManager;
  }

  protected void inject() {
    ((MicroClassWidget_GeneratedInjector) generatedComponent()).injectMicroClassWidget(UnsafeCasts.<MicroClassWidget>unsafeCast(this));
  }
}
