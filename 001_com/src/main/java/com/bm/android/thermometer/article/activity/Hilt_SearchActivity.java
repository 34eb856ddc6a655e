package com.bm.android.thermometer.article.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.bm.android.thermometer.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base for SearchActivity. It injects the activity once its context becomes available, at the start
 * of onCreate, before subclass code reads injected fields.
 */
public abstract class Hilt_SearchActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_SearchActivity() {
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
      ((SearchActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectSearchActivity(UnsafeCasts.<SearchActivity>unsafeCast(this));
    }
  }
}
