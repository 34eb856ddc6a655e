/*
 * Base class for FemometerIndexActivity that injects its fields once. The constructor registers a
 * context-available listener, and when the context is ready, inject casts the activity's component
 * to FemometerIndexActivity_GeneratedInjector and calls injectFemometerIndexActivity.
 */
package com.bm.android.thermometer.module.index;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.bm.android.thermometer.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

abstract class Hilt_FemometerIndexActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_FemometerIndexActivity() {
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
    // The injected flag makes every later call do nothing, so fields are set only the first time
    // inject runs, whether it is called from the listener or from the base class.
    if (!injected) {
      injected = true;
      ((FemometerIndexActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectFemometerIndexActivity(UnsafeCasts.<FemometerIndexActivity>unsafeCast(this));
    }
  }
}
