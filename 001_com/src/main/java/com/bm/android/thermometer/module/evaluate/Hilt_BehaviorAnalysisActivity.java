/*
 * Hilt base class that injects the activity as soon as its context is available, by registering a
 * listener in the constructor.
 */
package com.bm.android.thermometer.module.evaluate;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.bm.android.thermometer.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

abstract class Hilt_BehaviorAnalysisActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_BehaviorAnalysisActivity() {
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
    // The injected flag lets only the first call do the work, so a repeated call, from the
    // listener or from anywhere else, does nothing.
    if (!injected) {
      injected = true;
      ((BehaviorAnalysisActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectBehaviorAnalysisActivity(UnsafeCasts.<BehaviorAnalysisActivity>unsafeCast(this));
    }
  }
}
