/*
 * Injects SleepView's dependencies from any of its three constructors. Each constructor calls
 * inject(), which gets the component from a ViewComponentManager created on first use and passes
 * the view, cast to SleepView, to SleepView_GeneratedInjector.
 */
package com.bm.android.thermometer.module.calendar.widgets.record;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base for SleepView. Every constructor calls inject(), so injected fields are set before the
 * subclass constructor body runs.
 */
public abstract class Hilt_SleepView extends LinearLayout implements GeneratedComponentManagerHolder {
  private ViewComponentManager componentManager;

  /**
   * Each constructor calls super directly rather than chaining to another, so inject() runs
   * exactly once per instance.
   */
  Hilt_SleepView(Context context) {
    super(context);
    inject();
  }

  Hilt_SleepView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    inject();
  }

  /**
   * This form forwards defStyleRes to the four-argument LinearLayout constructor, which exists
   * from API level 21.
   */
  Hilt_SleepView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    inject();
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  protected ViewComponentManager createComponentManager() {
    // The false argument requests a component without fragment bindings; a subclass may override
    // this method to supply another manager.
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
    ((SleepView_GeneratedInjector) generatedComponent()).injectSleepView(UnsafeCasts.<SleepView>unsafeCast(this));
  }
}
