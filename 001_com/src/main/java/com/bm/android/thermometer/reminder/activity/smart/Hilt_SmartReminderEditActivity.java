/*
 * Makes a SmartReminderEditActivity inject itself once its context becomes available. The
 * constructor registers a listener that calls inject, which casts this activity to a component
 * holder and gets the typed injector from it.
 */
package com.bm.android.thermometer.reminder.activity.smart;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.bm.android.thermometer.reminder.activity.BaseReminderActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SmartReminderEditActivity extends BaseReminderActivity {
  private boolean injected = false;

  Hilt_SmartReminderEditActivity() {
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
    // The injected flag turns later calls into no-ops, so the fields are set at most once per
    // activity instance.
    if (!injected) {
      injected = true;
      ((SmartReminderEditActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectSmartReminderEditActivity(UnsafeCasts.unsafeCast(this));
    }
  }
}
