package com.bm.android.thermometer.module.calendar.record.show;

import android.content.Context;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base for CervicalMucusRecordItem. Each constructor injects right after the superclass constructor returns.
 */
public abstract class Hilt_CervicalMucusRecordItem extends BaseItem {
  private boolean injected = false;

  Hilt_CervicalMucusRecordItem(Context context) {
    super(context);
    inject();
  }

  @Override
  protected void inject() {
    // The base view's constructor may already call inject(); the flag lets the component inject
    // only once per instance.
    if (!injected) {
      injected = true;
      ((CervicalMucusRecordItem_GeneratedInjector) UnsafeCasts.<GeneratedComponentManagerHolder>unsafeCast(this).generatedComponent()).injectCervicalMucusRecordItem(UnsafeCasts.<CervicalMucusRecordItem>unsafeCast(this));
    }
  }
}
