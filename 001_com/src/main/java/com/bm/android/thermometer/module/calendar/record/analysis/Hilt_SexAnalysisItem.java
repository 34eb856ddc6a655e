package com.bm.android.thermometer.module.calendar.record.analysis;

import android.content.Context;
import android.util.AttributeSet;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base for SexAnalysisItem. Each constructor injects right after the superclass constructor returns.
 */
public abstract class Hilt_SexAnalysisItem extends CommonAnalysisItem {
  private boolean injected = false;

  Hilt_SexAnalysisItem(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    inject();
  }

  @Override
  protected void inject() {
    // The base view's constructor may already call inject(); the flag lets the component inject
    // only once per instance.
    if (!injected) {
      injected = true;
      ((SexAnalysisItem_GeneratedInjector) UnsafeCasts.<GeneratedComponentManagerHolder>unsafeCast(this).generatedComponent()).injectSexAnalysisItem(UnsafeCasts.<SexAnalysisItem>unsafeCast(this));
    }
  }
}
