package com.bm.android.thermometer.module.period.edit;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.bm.android.thermometer.statistics.BaseStatisticsActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base for CalendarEditPeriodActivity. It injects the activity once its context becomes available, at the start
 * of onCreate, before subclass code reads injected fields.
 */
public abstract class Hilt_CalendarEditPeriodActivity extends BaseStatisticsActivity {
  private boolean injected = false;

  Hilt_CalendarEditPeriodActivity() {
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
    // The flag makes a repeated call to inject() a no-op.
    if (!injected) {
      injected = true;
      ((CalendarEditPeriodActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectCalendarEditPeriodActivity(UnsafeCasts.<CalendarEditPeriodActivity>unsafeCast(this));
    }
  }
}
