package com.bm.android.thermometer.module.calendar.record.show;

import android.content.Context;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base for ReportSheetItem. Each constructor injects right after the superclass constructor returns.
 */
public abstract class Hilt_ReportSheetItem extends BaseItem {
  private boolean injected = false;

  Hilt_ReportSheetItem(Context context) {
    super(context);
    inject();
  }

  @Override
  protected void inject() {
    // The base view's constructor may already call inject(); the flag lets the component inject
    // only once per instance.
    if (!injected) {
      injected = true;
      ((ReportSheetItem_GeneratedInjector) UnsafeCasts.<GeneratedComponentManagerHolder>unsafeCast(this).generatedComponent()).injectReportSheetItem(UnsafeCasts.<ReportSheetItem>unsafeCast(this));
    }
  }
}
