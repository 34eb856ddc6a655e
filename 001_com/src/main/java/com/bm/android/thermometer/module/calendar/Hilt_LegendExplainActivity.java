/*
 * Base class for LegendExplainActivity that runs Hilt member injection once the activity's context
 * is available. The constructor registers a listener that calls inject. inject casts the activity
 * to its component holder and hands it to LegendExplainActivity_GeneratedInjector exactly once.
 */
package com.bm.android.thermometer.module.calendar;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.bm.android.thermometer.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_LegendExplainActivity extends BaseActivity {
  /**
   * Set before the injector runs, so any later call to inject, from the listener or elsewhere,
   * does nothing.
   */
  private boolean injected = false;

  Hilt_LegendExplainActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((LegendExplainActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectLegendExplainActivity(UnsafeCasts.<LegendExplainActivity>unsafeCast(this));
    }
  }
}
