/*
 * Performs dependency injection for MyDeviceDetailActivity on top of BaseActivity. The constructor
 * adds a listener that runs inject when a Context first becomes available, and inject casts the
 * activity to its component holder to call injectMyDeviceDetailActivity.
 */
package com.bm.android.thermometer.module.me.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;

import com.bm.android.thermometer.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

abstract class Hilt_MyDeviceDetailActivity  extends BaseActivity {
    /**
     * Set before injecting, so any later call to inject returns without doing anything.
     */
    private boolean injected = false;

    Hilt_MyDeviceDetailActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        // Deferring to the context-available callback keeps injection from running before the
        // component is reachable.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(@NonNull Context context) {
                Hilt_MyDeviceDetailActivity.this.inject();
            }
        });
    }

    @CallSuper
    @Override
    protected void inject() {
        if (!injected) {
            // Inject only once.
            injected = true;
            ((MyDeviceDetailActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this))
                    .generatedComponent()).injectMyDeviceDetailActivity(
                            UnsafeCasts.<MyDeviceDetailActivity>unsafeCast(this));
        }
    }
}
