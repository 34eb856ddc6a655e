/*
 * Injects this activity's dependencies once, when a context first becomes available. The
 * constructor registers a listener that calls inject. inject fetches the component from this
 * object as a component holder, casts it to HomeInLHActivity_GeneratedInjector, and passes this
 * object in as a HomeInLHActivity.
 */
package com.bm.android.thermometer.module.home.extend;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_HomeInLHActivity extends HomeInTestPaperActivity {
  private boolean injected = false;

  Hilt_HomeInLHActivity() {
    super();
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
    // The flag turns every call after the first into a no-op, whichever path triggers it.
    if (!injected) {
      injected = true;
      ((HomeInLHActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectHomeInLHActivity((HomeInLHActivity) UnsafeCasts.<Object>unsafeCast(this));
    }
  }
}
