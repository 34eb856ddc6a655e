/*
 * Declares the single method through which a SleepRecordItem receives its injected fields.
 */
package com.bm.android.thermometer.module.calendar.record.show;

public interface SleepRecordItem_GeneratedInjector {

    void injectSleepRecordItem(SleepRecordItem sleepRecordItem);
}
