/*
 * Declares the method a Hilt component uses to inject a CMAssistantResultActivity.
 */
package com.bm.android.thermometer.module.calendar.record;

public interface CMAssistantResultActivity_GeneratedInjector {
  void injectCMAssistantResultActivity(CMAssistantResultActivity cMAssistantResultActivity);
}
