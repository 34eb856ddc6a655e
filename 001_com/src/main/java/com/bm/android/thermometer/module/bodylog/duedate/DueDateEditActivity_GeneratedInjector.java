/*
 * Declares one method a component implements to fill a DueDateEditActivity's fields.
 */
package com.bm.android.thermometer.module.bodylog.duedate;

public interface DueDateEditActivity_GeneratedInjector {
  void injectDueDateEditActivity(DueDateEditActivity dueDateEditActivity);
}
