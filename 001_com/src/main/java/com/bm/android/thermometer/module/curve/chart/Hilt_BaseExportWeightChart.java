/*
 * Hilt-generated base for the export weight charts: every constructor runs the superclass setup
 * and then asks the view's generated component to inject the dependencies that
 * BaseExportWeightChart declares.
 */
package com.bm.android.thermometer.module.curve.chart;

import android.content.Context;
import android.util.AttributeSet;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

abstract class Hilt_BaseExportWeightChart extends HorizontalWeightChart {
  private boolean injected = false;

  Hilt_BaseExportWeightChart(Context context) {
    super(context);
    inject();
  }

  Hilt_BaseExportWeightChart(Context context, AttributeSet attrs) {
    super(context, attrs);
    inject();
  }

  Hilt_BaseExportWeightChart(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    inject();
  }

  @Override
  protected void inject() {
    // The flag makes the component injection run only once per instance, even when inject() is
    // reached more than once.
    if (!injected) {
      injected = true;
      ((BaseExportWeightChart_GeneratedInjector) UnsafeCasts.<GeneratedComponentManagerHolder>unsafeCast(this).generatedComponent()).injectBaseExportWeightChart(UnsafeCasts.<BaseExportWeightChart>unsafeCast(this));
    }
  }
}
