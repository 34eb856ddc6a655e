/*
 * Declares the injection entry point for StripTestGroupItem.
 */
package com.bm.android.thermometer.module.calendar.record.analysis;

public interface StripTestGroupItem_GeneratedInjector {
    void injectStripTestGroupItem(StripTestGroupItem stripTestGroupItem);
}
