/*
 * Injection entry point that fills a CervicalMucusRecordItem's dependencies.
 */
package com.bm.android.thermometer.module.calendar.record.show;

public interface CervicalMucusRecordItem_GeneratedInjector {
    void injectCervicalMucusRecordItem(CervicalMucusRecordItem cervicalMucusRecordItem);
}
