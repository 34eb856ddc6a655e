/*
 * Injects the dependencies of PrimeTaskCompleteSubscribeActivity once the activity has a context.
 * The constructor registers a context-available listener that calls inject. inject casts this
 * activity to its component holder, takes the component as a
 * PrimeTaskCompleteSubscribeActivity_GeneratedInjector, and has it fill the subclass's fields.
 */
package com.bm.android.prime.unsub.task;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.bm.android.prime.unsub.BaseUnSubActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_PrimeTaskCompleteSubscribeActivity extends BaseUnSubActivity {
    private boolean injected = false;

    Hilt_PrimeTaskCompleteSubscribeActivity() {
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
        // The flag turns every later call into a no-op, so fields are injected at most once per
        // instance.
        if (!injected) {
            injected = true;
            ((PrimeTaskCompleteSubscribeActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectPrimeTaskCompleteSubscribeActivity((PrimeTaskCompleteSubscribeActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
