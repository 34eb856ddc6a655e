/*
 * Lets an item show or hide its divider on request.
 */
package com.bm.android.thermometer.module.calendar.record;

public interface IShowDivider {
    void showDivider(boolean isShow);
}
