/*
 * Hilt base class placed between BaseAnalyzeStatisticsActivity and SymptomStatisticActivity. The
 * constructor registers a context-available listener. When the context arrives, inject() has the
 * activity's component fill SymptomStatisticActivity's fields.
 */
package com.bm.android.thermometer.module.charge.sta;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

abstract class Hilt_SymptomStatisticActivity extends BaseAnalyzeStatisticsActivity {
  private boolean injected = false;

  Hilt_SymptomStatisticActivity() {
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
    // The injected flag turns later calls into no-ops, so fields are injected at most once per
    // instance.
    if (!injected) {
      injected = true;
      ((SymptomStatisticActivity_GeneratedInjector) UnsafeCasts.<GeneratedComponentManagerHolder>unsafeCast(this).generatedComponent()).injectSymptomStatisticActivity(UnsafeCasts.<SymptomStatisticActivity>unsafeCast(this));
    }
  }
}
