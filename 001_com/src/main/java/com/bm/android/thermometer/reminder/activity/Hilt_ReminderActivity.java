/*
 * Base class that injects a ReminderActivity once. The constructor registers a listener. When a
 * context becomes available, that listener calls inject(). inject() casts the component to
 * ReminderActivity_GeneratedInjector and passes this activity to it.
 */
package com.bm.android.thermometer.reminder.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ReminderActivity extends BaseReminderActivity {
  private boolean injected = false;

  Hilt_ReminderActivity() {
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
    // The flag turns repeat calls into no-ops, so fields are set only on the first call.
    if (!injected) {
      injected = true;
      ((ReminderActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectReminderActivity((ReminderActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
