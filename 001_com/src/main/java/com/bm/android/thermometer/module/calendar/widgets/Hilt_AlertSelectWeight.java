/*
 * Wires dependency injection into AlertSelectWeight. The constructor calls inject(), which gets a
 * component from a ViewComponentManager built on first use, casts it to
 * AlertSelectWeight_GeneratedInjector, and hands over this view cast to AlertSelectWeight.
 */
package com.bm.android.thermometer.module.calendar.widgets;

import android.content.Context;
import com.bm.android.thermometer.widgets.AlertV2BaseView;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base for AlertSelectWeight. Every constructor calls inject(), so injected fields are set before the
 * subclass constructor body runs.
 */
public abstract class Hilt_AlertSelectWeight extends AlertV2BaseView implements GeneratedComponentManagerHolder {
  private ViewComponentManager componentManager;

  Hilt_AlertSelectWeight(Context context) {
    super(context);
    // The first inject() call also creates the component manager, because generatedComponent()
    // goes through componentManager().
    inject();
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  protected ViewComponentManager createComponentManager() {
    return new ViewComponentManager(this, false);
  }

  @Override
  public final ViewComponentManager componentManager() {
    // The manager is built on the first call and then kept, so every later component lookup shares
    // the same instance.
    if (componentManager == null) {
      componentManager = createComponentManager();
    }
    return componentManager;
  }

  protected void inject() {
    ((AlertSelectWeight_GeneratedInjector) generatedComponent()).injectAlertSelectWeight(UnsafeCasts.<AlertSelectWeight>unsafeCast(this));
  }
}
