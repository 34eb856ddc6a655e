/*
 * Injects dependencies into a ChangePurposeUnPrimeABTestActivity once its context is available:
 * the constructor registers a listener that calls inject(), and inject() casts this activity to a
 * Hilt component holder and hands it to that component's injectChangePurposeUnPrimeABTestActivity.
 */
package com.bm.android.prime.unsub.normal;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.bm.android.prime.unsub.BaseUnSubActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ChangePurposeUnPrimeABTestActivity extends BaseUnSubActivity {
  /**
   * Set on the first inject() call so that later calls do nothing; it is never reset.
   */
  private boolean injected = false;

  Hilt_ChangePurposeUnPrimeABTestActivity() {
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
      // The flag is set before injecting, and the cast assumes this instance is a
      // ChangePurposeUnPrimeABTestActivity.
      injected = true;
      ((ChangePurposeUnPrimeABTestActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectChangePurposeUnPrimeABTestActivity(UnsafeCasts.<ChangePurposeUnPrimeABTestActivity>unsafeCast(this));
    }
  }
}
