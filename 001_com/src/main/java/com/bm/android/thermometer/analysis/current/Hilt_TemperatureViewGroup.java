/*
 * Gives TemperatureViewGroup, a RelativeLayout, its Hilt injection. Only the two-argument
 * constructor that layout inflation calls exists, and it calls inject() right after super returns.
 * generatedComponent() goes through componentManager(), which builds the manager on its first
 * call.
 */
package com.bm.android.thermometer.analysis.current;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base for TemperatureViewGroup. Every constructor calls inject(), so injected fields are set before the
 * subclass constructor body runs.
 */
public abstract class Hilt_TemperatureViewGroup extends RelativeLayout implements GeneratedComponentManagerHolder {
  private ViewComponentManager componentManager;

  Hilt_TemperatureViewGroup(Context context, AttributeSet attrs) {
    super(context, attrs);
    inject();
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  protected ViewComponentManager createComponentManager() {
    // Protected so a subclass may supply another manager; componentManager() calls it at most
    // once.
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
    ((TemperatureViewGroup_GeneratedInjector) generatedComponent()).injectTemperatureViewGroup(UnsafeCasts.<TemperatureViewGroup>unsafeCast(this));
  }
}
