/*
 * Declares the method that performs member injection into a SexRecordItem instance.
 */
package com.bm.android.thermometer.module.calendar.record.show;

public interface SexRecordItem_GeneratedInjector {
  void injectSexRecordItem(SexRecordItem sexRecordItem);
}
