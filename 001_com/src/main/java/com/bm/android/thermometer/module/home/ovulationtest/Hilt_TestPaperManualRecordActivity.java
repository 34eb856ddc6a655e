/*
 * Runs Hilt member injection for TestPaperManualRecordActivity once, starting from a
 * context-available listener that is registered in the constructor. The injected flag makes any
 * later call to inject a no-op.
 */
package com.bm.android.thermometer.module.home.ovulationtest;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.bm.android.thermometer.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

abstract class Hilt_TestPaperManualRecordActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_TestPaperManualRecordActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Registered in the constructor so injection happens as soon as the activity's context becomes
    // available during creation, before the subclass uses its injected members.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  protected void inject() {
    // Because the flag is set before injecting, calling inject again from BaseActivity or from the
    // listener does not inject twice.
    if (!injected) {
      injected = true;
      ((TestPaperManualRecordActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectTestPaperManualRecordActivity(UnsafeCasts.<TestPaperManualRecordActivity>unsafeCast(this));
    }
  }
}
