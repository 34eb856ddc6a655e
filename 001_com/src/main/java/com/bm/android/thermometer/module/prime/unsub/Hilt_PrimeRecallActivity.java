package com.bm.android.thermometer.module.prime.unsub;

import android.content.Context;
import com.bm.android.thermometer.module.prime.PrimeBaseActivity;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base for PrimeRecallActivity. It injects the activity once its context becomes available, at the start
 * of onCreate; the activity component is held by the Hilt base of BaseKActivity.
 */
public abstract class Hilt_PrimeRecallActivity extends PrimeBaseActivity implements GeneratedComponentManagerHolder {
  private boolean injected = false;

  Hilt_PrimeRecallActivity() {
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

  protected void inject() {
    // The flag makes a repeated call to inject() a no-op.
    if (!injected) {
      injected = true;
      ((PrimeRecallActivity_GeneratedInjector) this.generatedComponent()).injectPrimeRecallActivity(UnsafeCasts.<PrimeRecallActivity>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
