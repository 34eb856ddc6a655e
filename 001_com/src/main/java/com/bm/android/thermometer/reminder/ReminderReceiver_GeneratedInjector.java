/*
 * Hilt entry point in the singleton component, through which the generated Hilt_ReminderReceiver
 * base injects the receiver's fields.
 */
package com.bm.android.thermometer.reminder;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = ReminderReceiver.class
)
@EntryPoint
@InstallIn(SingletonComponent.class)
public interface ReminderReceiver_GeneratedInjector {
  void injectReminderReceiver(ReminderReceiver reminderReceiver);
}
