/*
 * Injects dependencies into a PrimeJointMemberActivity once its context is available: the
 * constructor registers a listener that calls inject(), and inject() casts this activity to a Hilt
 * component holder and hands it to that component's injectPrimeJointMemberActivity.
 */
package com.bm.android.prime.unsub.joint;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.bm.android.prime.unsub.BaseUnSubActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_PrimeJointMemberActivity extends BaseUnSubActivity {
  /**
   * Set on the first inject() call so that later calls do nothing; it is never reset.
   */
  private boolean injected = false;

  Hilt_PrimeJointMemberActivity() {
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
      // PrimeJointMemberActivity.
      injected = true;
      ((PrimeJointMemberActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectPrimeJointMemberActivity(UnsafeCasts.<PrimeJointMemberActivity>unsafeCast(this));
    }
  }
}
