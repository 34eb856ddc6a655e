/*
 * Gives CalendarWeekView its injected fields. Construction asks componentManager() for the view's
 * generated component, casts it to the view's injector and hands over this, so injection finishes
 * inside the super constructor chain, before CalendarWeekView's own field initializers and
 * constructor body.
 */
package com.bm.android.thermometer.module.bodylog.widget.calendar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base for CalendarWeekView. Every constructor calls inject(), so injected fields are set before the
 * subclass constructor body runs.
 */
public abstract class Hilt_CalendarWeekView extends View implements GeneratedComponentManagerHolder {
  /**
   * Null until first use; componentManager() creates it once and reuses it.
   */
  private ViewComponentManager componentManager;

  Hilt_CalendarWeekView(Context context, AttributeSet attrs, int defStyleAttr) {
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

  @Override
  public final ViewComponentManager componentManager() {
    if (componentManager == null) {
      componentManager = createComponentManager();
    }
    return componentManager;
  }

  /**
   * No guard against a second call, unlike the fragment and activity bases.
   */
  protected void inject() {
    ((CalendarWeekView_GeneratedInjector) generatedComponent()).injectCalendarWeekView(UnsafeCasts.<CalendarWeekView>unsafeCast(this));
  }
}
