/*
 * Injection hook through which the component fills a HistoryRecordLoginActivity's fields.
 */
package com.bm.android.thermometer.singup3;

public interface HistoryRecordLoginActivity_GeneratedInjector {
  void injectHistoryRecordLoginActivity(HistoryRecordLoginActivity historyRecordLoginActivity);
}
