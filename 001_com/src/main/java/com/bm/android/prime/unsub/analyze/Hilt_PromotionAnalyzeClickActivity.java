/*
 * Performs one-time Hilt field injection for PromotionAnalyzeClickActivity. The constructor
 * registers a context-available listener, and when the activity receives its context that listener
 * calls inject(), which fetches the activity's component and passes the activity to it.
 */
package com.bm.android.prime.unsub.analyze;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.bm.android.prime.unsub.BaseUnSubActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_PromotionAnalyzeClickActivity extends BaseUnSubActivity {
  /**
   * Set to true before injecting, so any later inject() call, whether from the listener or from
   * elsewhere, does nothing.
   */
  private boolean injected = false;

  Hilt_PromotionAnalyzeClickActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(
        new OnContextAvailableListener() {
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
      ((PromotionAnalyzeClickActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectPromotionAnalyzeClickActivity(UnsafeCasts.<PromotionAnalyzeClickActivity>unsafeCast(this));
    }
  }
}
