/*
 * Injects CalendarEditView from its constructor: inject() gets the generated component through the
 * lazily created manager, casts it to the view's injector and passes this.
 */
package com.bm.android.thermometer.module.calendar.monthview;

import android.content.Context;

import android.widget.FrameLayout;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base for CalendarEditView. Every constructor calls inject(), so injected fields are set before the
 * subclass constructor body runs.
 */
public abstract class Hilt_CalendarEditView extends FrameLayout implements GeneratedComponentManagerHolder {
  /**
   * Built on the first componentManager() call and kept.
   */
  private ViewComponentManager componentManager;

  /**
   * The only constructor takes just a context, so subclasses have no attribute-taking constructor
   * here to chain to.
   */
  Hilt_CalendarEditView(Context context) {
    super(context);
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
   * Runs again on each call; the constructor is its only caller here.
   */
  protected void inject() {
    ((CalendarEditView_GeneratedInjector) generatedComponent()).injectCalendarEditView(UnsafeCasts.<CalendarEditView>unsafeCast(this));
  }
}
