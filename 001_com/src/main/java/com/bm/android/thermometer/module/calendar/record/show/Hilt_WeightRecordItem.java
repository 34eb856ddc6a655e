/*
 * Base for WeightRecordItem that asks the view's dependency-injection component to inject it,
 * once, from the constructor.
 */
package com.bm.android.thermometer.module.calendar.record.show;

import android.content.Context;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

abstract class Hilt_WeightRecordItem<T> extends NewSingleRecordView<T>{
    private boolean injected = false;

    Hilt_WeightRecordItem(Context context) {
        super(context);
        inject();
    }

    /**
     * The injected flag turns repeated calls into no-ops. The casts require the object to be a
     * WeightRecordItem whose component implements WeightRecordItem_GeneratedInjector.
     */
    @Override
    protected void inject() {
        if (!injected) {
            injected = true;
            ((WeightRecordItem_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectWeightRecordItem(((WeightRecordItem) UnsafeCasts.<Object>unsafeCast(this)));
        }
    }

}
