/*
 * Base class that fills the @Inject fields of VerticalBMIChart, on top of BaseBMICurveLineChart.
 * It has only the one- and two-argument constructors, and both call inject() after the superclass
 * constructor. The manager behind the component is created lazily by componentManager().
 */
package com.bm.android.thermometer.module.curve.chart;

import android.content.Context;
import android.util.AttributeSet;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base for VerticalBMIChart. Every constructor calls inject(), so injected fields are set before the
 * subclass constructor body runs.
 */
public abstract class Hilt_VerticalBMIChart extends BaseBMICurveLineChart implements GeneratedComponentManagerHolder {
  /**
   * Null until the first componentManager() call, made by inject() during construction.
   */
  private ViewComponentManager componentManager;

  Hilt_VerticalBMIChart(Context context) {
    super(context);
    inject();
  }

  Hilt_VerticalBMIChart(Context context, AttributeSet attrs) {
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
    if (componentManager == null) {
      componentManager = createComponentManager();
    }
    return componentManager;
  }

  /**
   * The cast to VerticalBMIChart assumes every instance is that class or a subclass of it.
   */
  protected void inject() {
    ((VerticalBMIChart_GeneratedInjector) generatedComponent()).injectVerticalBMIChart(UnsafeCasts.<VerticalBMIChart>unsafeCast(this));
  }
}
