package com.bm.android.thermometer.article.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;


import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base for ArticlesActivity. It injects the activity once its context becomes available, at the start
 * of onCreate, before subclass code reads injected fields.
 */
public abstract class Hilt_ArticlesActivity extends BaseRefreshActivity {
  private boolean injected = false;

  Hilt_ArticlesActivity() {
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
      ((ArticlesActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectArticlesActivity(UnsafeCasts.<ArticlesActivity>unsafeCast(this));
    }
  }
}
