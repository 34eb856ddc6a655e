/*
 * Injects MyDeviceActivity's dependencies as soon as a Context becomes available. The constructor
 * adds a context-available listener that calls inject, and inject asks the activity's component
 * for MyDeviceActivity_GeneratedInjector to fill the fields.
 */
package com.bm.android.thermometer.module.me.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;

import com.bm.android.thermometer.BaseKActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_MyDeviceActivity  extends BaseKActivity {
    /**
     * Guards inject so that repeated calls, from the listener or from subclasses, inject only
     * once.
     */
    private boolean injected = false;

    Hilt_MyDeviceActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        // Injection waits for the listener because the component can only be reached once the
        // activity has a Context.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(@NonNull Context context) {
                Hilt_MyDeviceActivity.this.inject();
            }
        });
    }

    @CallSuper
    @Override
    protected void inject() {
        if (!injected) {
            // Inject only once.
            injected = true;
            ((MyDeviceActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this))
                    .generatedComponent()).injectMyDeviceActivity(
                            UnsafeCasts.<MyDeviceActivity>unsafeCast(this));
        }
    }
}
