package com.bm.android.thermometer.module.calendar.record.show;

import android.content.Context;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base for SexRecordItem. Each constructor injects right after the superclass constructor returns.
 */
public abstract class Hilt_SexRecordItem extends BaseItem {
  private boolean injected = false;

  Hilt_SexRecordItem(Context context) {
    super(context);
    inject();
  }

  @Override
  protected void inject() {
    // The base view's constructor may already call inject(); the flag lets the component inject
    // only once per instance.
    if (!injected) {
      injected = true;
      ((SexRecordItem_GeneratedInjector) UnsafeCasts.<GeneratedComponentManagerHolder>unsafeCast(this).generatedComponent()).injectSexRecordItem(UnsafeCasts.<SexRecordItem>unsafeCast(this));
    }
  }
}
