/*
 * Hilt base for a FrameLayout whose concrete subclass is TemperatureRecordListView. Each of the
 * two constructors calls inject(), which gets the generated component from a lazily created
 * ViewComponentManager bound to this view. It then casts that component to the view's injector to
 * fill the subclass fields.
 */
package com.bm.android.thermometer.module.home.extend.widgets;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.FrameLayout;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base for TemperatureRecordListView. Every constructor calls inject(), so injected fields are set before the
 * subclass constructor body runs.
 */
public abstract class Hilt_TemperatureRecordListView extends FrameLayout implements GeneratedComponentManagerHolder {
  /**
   * Created on first use by componentManager(); the first use is inject() in the constructor.
   */
  private ViewComponentManager componentManager;

  Hilt_TemperatureRecordListView(Context context) {
    super(context);
    inject();
  }

  Hilt_TemperatureRecordListView(Context context, AttributeSet attrs) {
    super(context, attrs);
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
    // No locking: the manager is built once and then reused.
    if (componentManager == null) {
      componentManager = createComponentManager();
    }
    return componentManager;
  }

  /**
   * No injected flag; each constructor path calls this exactly once.
   */
  protected void inject() {
    ((TemperatureRecordListView_GeneratedInjector) generatedComponent()).injectTemperatureRecordListView(UnsafeCasts.<TemperatureRecordListView>unsafeCast(this));
  }
}
