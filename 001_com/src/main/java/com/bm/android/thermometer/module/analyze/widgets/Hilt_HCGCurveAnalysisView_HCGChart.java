/*
 * Injects HCGCurveAnalysisView.HCGChart, the nested LineChart subclass. inject() takes the
 * generated component from a lazily built ViewComponentManager and casts it to the nested class's
 * own injector interface. It then passes the chart, cast to HCGCurveAnalysisView.HCGChart, to that
 * interface.
 */
package com.bm.android.thermometer.module.analyze.widgets;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.charts.LineChart;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base for HCGCurveAnalysisView. Every constructor calls inject(), so injected fields are set before the
 * subclass constructor body runs.
 */
public abstract class Hilt_HCGCurveAnalysisView_HCGChart extends LineChart implements GeneratedComponentManagerHolder {
  private ViewComponentManager componentManager;

  /**
   * The single constructor needs context, attributes and a default style attribute from the
   * subclass.
   */
  Hilt_HCGCurveAnalysisView_HCGChart(Context context, AttributeSet attrs, int defStyleAttr) {
    // LineChart's constructor completes its own chart setup before inject() runs, so any subclass
    // override called during that setup sees injected fields unset.
    super(context, attrs, defStyleAttr);
    inject();
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  protected ViewComponentManager createComponentManager() {
    // The false flag requests a component without fragment bindings.
    return new ViewComponentManager(this, false);
  }

  @Override
  public final ViewComponentManager componentManager() {
    // No lock is taken; inject() is the first use.
    if (componentManager == null) {
      componentManager = createComponentManager();
    }
    return componentManager;
  }

  protected void inject() {
    ((HCGCurveAnalysisView_HCGChart_GeneratedInjector) generatedComponent()).injectHCGCurveAnalysisView_HCGChart(UnsafeCasts.<HCGCurveAnalysisView.HCGChart>unsafeCast(this));
  }
}
