/*
 * Base for PersonInfoActivity that injects its dependencies once the activity gains a Context. The
 * constructor registers a listener, the listener calls inject(), and inject takes the component
 * from the activity itself as a GeneratedComponentManagerHolder and hands it the activity. The
 * component must implement PersonInfoActivity_GeneratedInjector, or the cast fails at runtime.
 */
package com.bm.android.thermometer.module.me.personinfo;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.bm.android.thermometer.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

abstract class Hilt_PersonInfoActivity extends BaseActivity {
    private boolean injected = false;

    Hilt_PersonInfoActivity() {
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
        // The flag is set before the injection call, so every later call does nothing, even one
        // that follows a thrown exception.
        if (!injected) {
            injected = true;
            ((PersonInfoActivity_GeneratedInjector) (((GeneratedComponentManagerHolder) (UnsafeCasts.<Object>unsafeCast(this))).generatedComponent())).injectPersonInfoActivity(UnsafeCasts.<PersonInfoActivity>unsafeCast(this));
        }
    }
}
