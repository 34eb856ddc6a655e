/*
 * Base class for OverlayCurveActivity that performs Hilt injection. The constructor registers a
 * listener that calls inject once the activity's context becomes available.
 */
package com.bm.android.thermometer.module.similar.curve;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.bm.android.thermometer.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

abstract class Hilt_OverlayCurveActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_OverlayCurveActivity() {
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
    // The flag makes injection run at most once per instance, even when inject is reached both
    // from the listener and from BaseActivity.
    if (injected) {
      return;
    }
    injected = true;
    ((OverlayCurveActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectOverlayCurveActivity(UnsafeCasts.<OverlayCurveActivity>unsafeCast(this));
  }
}
