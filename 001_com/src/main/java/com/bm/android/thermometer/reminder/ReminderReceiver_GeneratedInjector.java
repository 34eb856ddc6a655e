package com.bm.android.thermometer.reminder;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ApplicationComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = ReminderReceiver.class
)
@EntryPoint
@InstallIn(ApplicationComponent.class)
public interface ReminderReceiver_GeneratedInjector {
  void injectReminderReceiver(ReminderReceiver reminderReceiver);
}
