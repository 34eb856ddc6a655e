/*
 * Hilt-generated base that injects PregnancyPredictionActivity's fields. The constructor registers
 * a listener, and when the activity's context becomes available the listener calls inject. inject
 * is an overridable method that other code may also call; the injected flag makes sure only the
 * first call actually performs injection.
 */
package com.bm.android.thermometer.module.analyze;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
abstract class Hilt_PregnancyPredictionActivity extends BaseAnalyzeActivity {
  private boolean injected = false;

  Hilt_PregnancyPredictionActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // androidx dispatches context-available listeners at the start of onCreate, so fields are
    // injected before the subclass's own onCreate work runs.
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
      // The flag is set before the injector call, so a repeated call during injection does
      // nothing.
      injected = true;
      ((PregnancyPredictionActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Hilt_PregnancyPredictionActivity>unsafeCast(this)).generatedComponent()).injectPregnancyPredictionActivity((PregnancyPredictionActivity) UnsafeCasts.<Hilt_PregnancyPredictionActivity>unsafeCast(this));
    }
  }
}
