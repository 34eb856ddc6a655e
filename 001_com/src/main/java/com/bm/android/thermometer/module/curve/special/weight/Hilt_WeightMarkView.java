/*
 * Gives the chart marker view its dependencies. The constructor calls inject(), which builds a
 * view component manager on first use, takes its generated component and has it fill the
 * subclass's injected fields.
 */
package com.bm.android.thermometer.module.curve.special.weight;

import android.content.Context;

import com.github.mikephil.charting.components.MarkerView;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base for WeightMarkView. Every constructor calls inject(), so injected fields are set before the
 * subclass constructor body runs.
 */
public abstract class Hilt_WeightMarkView extends MarkerView implements GeneratedComponentManagerHolder {
  /**
   * Created on first use by componentManager(), with no locking around the check.
   */
  private ViewComponentManager componentManager;

  Hilt_WeightMarkView(Context context, int layoutResource) {
    super(context, layoutResource);
    inject();
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  protected ViewComponentManager createComponentManager() {
    // false means the component is built without fragment bindings, so this view does not need a
    // Hilt fragment above it.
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
   * The unchecked cast relies on this object being a WeightMarkView.
   */
  protected void inject() {
    ((WeightMarkView_GeneratedInjector) generatedComponent()).injectWeightMarkView(UnsafeCasts.<WeightMarkView>unsafeCast(this));
  }
}
