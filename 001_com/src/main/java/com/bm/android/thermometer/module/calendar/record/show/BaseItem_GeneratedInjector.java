/*
 * Injection entry point that fills a BaseItem's dependencies.
 */
package com.bm.android.thermometer.module.calendar.record.show;

public interface BaseItem_GeneratedInjector {
    void injectBaseItem(BaseItem baseItem);
}
