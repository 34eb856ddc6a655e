/*
 * Base class that fills the @Inject fields of BaseHorizontalWeightChart. Each of its three
 * constructors calls inject() once the superclass constructor returns. inject() asks
 * componentManager() for the view component, creating the manager on first use. Anything the
 * superclass constructors do runs before injection, so injected fields are still unset at that
 * point.
 */
package com.bm.android.thermometer.module.curve.chart;

import android.content.Context;
import android.util.AttributeSet;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base for BaseHorizontalWeightChart. Every constructor calls inject(), so injected fields are set before the
 * subclass constructor body runs.
 */
public abstract class Hilt_BaseHorizontalWeightChart extends BelvatixCurveLineChart implements GeneratedComponentManagerHolder {
  /**
   * Created lazily in componentManager(); the first call is the one inject() makes during
   * construction.
   */
  private ViewComponentManager componentManager;

  Hilt_BaseHorizontalWeightChart(Context context) {
    super(context);
    inject();
  }

  Hilt_BaseHorizontalWeightChart(Context context, AttributeSet attrs) {
    super(context, attrs);
    inject();
  }

  Hilt_BaseHorizontalWeightChart(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    inject();
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * Protected so that a subclass can supply another manager.
   */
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
   * The cast to BaseHorizontalWeightChart assumes every instance is that class or a subclass of
   * it.
   */
  protected void inject() {
    ((BaseHorizontalWeightChart_GeneratedInjector) generatedComponent()).injectBaseHorizontalWeightChart(UnsafeCasts.<BaseHorizontalWeightChart>unsafeCast(this));
  }
}
