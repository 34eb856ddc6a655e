/*
 * Injects a BindSuccessActivity's fields through Hilt. The constructor registers a listener that
 * calls inject once a context is available. inject casts this to the component holder and passes
 * the activity to its BindSuccessActivity injector.
 */
package com.bm.android.thermometer.module.bind;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_BindSuccessActivity extends BaseBindActivity {
  /**
   * inject overrides a superclass method and can be reached more than once, so this flag makes
   * repeat calls do nothing.
   */
  private boolean injected = false;

  Hilt_BindSuccessActivity() {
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
    // The flag is set before the component call, so a second call returns at once even if the
    // first injection threw.
    if (!injected) {
      injected = true;
      ((BindSuccessActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<BindSuccessActivity>unsafeCast(this)).generatedComponent()).injectBindSuccessActivity(UnsafeCasts.<BindSuccessActivity>unsafeCast(this));
    }
  }
}
