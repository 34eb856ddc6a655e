/*
 * Adds field injection to CompleteInfoActivitySingup3 on top of BaseActivity. The constructor
 * registers a listener that calls inject once a context is available. inject then asks this
 * activity's component for its injector and fills the subclass's fields. The injected flag turns
 * every call after the first into a no-op, whichever path triggers it.
 */
package com.bm.android.thermometer.singup3.complete;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.bm.android.thermometer.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_CompleteInfoActivitySingup3 extends BaseActivity {
  private boolean injected = false;

  Hilt_CompleteInfoActivitySingup3() {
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
    if (!injected) {
      // The flag is set before injection runs, so a nested call during injection also returns
      // early. The casts throw ClassCastException unless this object is both a
      // GeneratedComponentManagerHolder and a CompleteInfoActivitySingup3.
      injected = true;
      ((CompleteInfoActivitySingup3_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectCompleteInfoActivitySingup3(UnsafeCasts.<CompleteInfoActivitySingup3>unsafeCast(this));
    }
  }
}
