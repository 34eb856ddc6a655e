/*
 * Supplies PregnancyGuidanceDetailView with its Hilt injection. The constructor calls inject(),
 * which asks componentManager() for the view's component, casts it to the generated injector and
 * passes this view to it. createComponentManager() builds a ViewComponentManager the first time it
 * is needed, and componentManager() keeps it, so later generatedComponent() calls reuse the same
 * component.
 */
package com.bm.android.thermometer.analysis.preg.guidance;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base for PregnancyGuidanceDetailView. Every constructor calls inject(), so injected fields are set before the
 * subclass constructor body runs.
 */
public abstract class Hilt_PregnancyGuidanceDetailView extends LinearLayout implements GeneratedComponentManagerHolder {
  private ViewComponentManager componentManager;

  Hilt_PregnancyGuidanceDetailView(Context context, AttributeSet attrs) {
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
    // This is a plain null check with no lock, because the first call comes from inject() while
    // the view is being built on the constructing thread.
    if (componentManager == null) {
      componentManager = createComponentManager();
    }
    return componentManager;
  }

  protected void inject() {
    ((PregnancyGuidanceDetailView_GeneratedInjector) generatedComponent()).injectPregnancyGuidanceDetailView(UnsafeCasts.<PregnancyGuidanceDetailView>unsafeCast(this));
  }
}
