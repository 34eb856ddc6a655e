package com.bm.android.thermometer.analysis.mood;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base for CurrentCycleMoodHorizontalActivity. It injects the activity once its context becomes available, at the start
 * of onCreate, before subclass code reads injected fields.
 */
public abstract class Hilt_CurrentCycleMoodHorizontalActivity extends HiltBmComposeActivity {
  private boolean injected = false;

  Hilt_CurrentCycleMoodHorizontalActivity() {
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
    // The flag makes a repeated call to inject() a no-op.
    if (!injected) {
      injected = true;
      ((CurrentCycleMoodHorizontalActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectCurrentCycleMoodHorizontalActivity(UnsafeCasts.<CurrentCycleMoodHorizontalActivity>unsafeCast(this));
    }
  }
}
