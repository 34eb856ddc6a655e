/*
 * Performs one-time Hilt field injection for PromotionBirthdayActivity. A listener registered in
 * the constructor calls inject() once the activity has a context, and inject() hands the activity
 * to the component it gets from itself.
 */
package com.bm.android.prime.unsub.birthday;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.bm.android.prime.unsub.BaseUnSubActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_PromotionBirthdayActivity extends BaseUnSubActivity {
  private boolean injected = false;

  Hilt_PromotionBirthdayActivity() {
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
      // The flag is set before the component call, so a failed injection is not retried. Both
      // casts throw ClassCastException unless this object is a GeneratedComponentManagerHolder
      // whose component implements the injector interface.
      injected = true;
      ((PromotionBirthdayActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectPromotionBirthdayActivity(UnsafeCasts.<PromotionBirthdayActivity>unsafeCast(this));
    }
  }
}
