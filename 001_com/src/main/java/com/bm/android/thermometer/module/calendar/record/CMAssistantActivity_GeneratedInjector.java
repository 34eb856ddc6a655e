/*
 * Declares the method a Hilt component uses to inject a CMAssistantActivity.
 */
package com.bm.android.thermometer.module.calendar.record;

public interface CMAssistantActivity_GeneratedInjector {
  void injectCMAssistantActivity(CMAssistantActivity cMAssistantActivity);
}
