/*
 * Injects ExportDataActivity's dependencies once its context becomes available. The constructor
 * registers a listener that calls inject. The injected flag turns any later call into a no-op, so
 * the component's injector runs at most once per activity instance.
 */
package com.bm.android.thermometer.module.prime.export;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.bm.android.thermometer.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

abstract class Hilt_ExportDataActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_ExportDataActivity() {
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
      ((ExportDataActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectExportDataActivity(UnsafeCasts.<ExportDataActivity>unsafeCast(this));
    }
  }
}
