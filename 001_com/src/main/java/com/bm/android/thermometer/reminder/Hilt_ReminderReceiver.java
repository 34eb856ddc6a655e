/*
 * Injects ReminderReceiver's fields from the application-level component on the first onReceive,
 * guarded so that it happens once even when broadcasts arrive on several threads. Subclasses have
 * to call super.onReceive before they read injected fields.
 */
package com.bm.android.thermometer.reminder;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base for ReminderReceiver. The receiver is injected from the application component on its first
 * onReceive.
 */
public abstract class Hilt_ReminderReceiver extends BroadcastReceiver {
  private volatile boolean injected = false;

  private final Object injectedLock = new Object();

  @CallSuper
  @Override
  public void onReceive(Context context, Intent intent) {
    inject(context);
  }

  protected void inject(Context context) {
    if (!injected) {
      synchronized (injectedLock) {
        // Double-checked under the lock with a volatile flag. The flag is set only after injection
        // returns, so a throwing injection leaves it false and the next broadcast tries again.
        if (!injected) {
          ((ReminderReceiver_GeneratedInjector) BroadcastReceiverComponentManager.generatedComponent(context)).injectReminderReceiver(UnsafeCasts.<ReminderReceiver>unsafeCast(this));
          injected = true;
        }
      }
    }
  }
}
