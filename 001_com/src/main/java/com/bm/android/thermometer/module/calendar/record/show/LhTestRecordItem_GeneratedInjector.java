/*
 * Declares the hook through which the dependency graph injects a LhTestRecordItem's fields.
 */
package com.bm.android.thermometer.module.calendar.record.show;

public interface LhTestRecordItem_GeneratedInjector {
  void injectLhTestRecordItem(LhTestRecordItem lhTestRecordItem);
}
