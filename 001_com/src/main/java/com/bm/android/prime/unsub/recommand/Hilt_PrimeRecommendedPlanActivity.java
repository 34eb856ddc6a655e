/*
 * Base of PrimeRecommendedPlanActivity that defers member injection to the context-available
 * callback. The constructor adds the listener, the listener calls inject(), and inject() passes
 * this activity to the component's injectPrimeRecommendedPlanActivity.
 */
package com.bm.android.prime.unsub.recommand;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.bm.android.prime.unsub.BaseUnSubActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_PrimeRecommendedPlanActivity extends BaseUnSubActivity {
  private boolean injected = false;

  Hilt_PrimeRecommendedPlanActivity() {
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
    // inject() overrides a BaseUnSubActivity method, so it may also be reached from there. The
    // guard turns every call after the first into a no-op.
    if (!injected) {
      injected = true;
      ((PrimeRecommendedPlanActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectPrimeRecommendedPlanActivity(UnsafeCasts.unsafeCast(this));
    }
  }
}
