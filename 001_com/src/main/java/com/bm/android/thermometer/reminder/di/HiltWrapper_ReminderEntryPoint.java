/*
 * Extends ReminderEntryPoint without adding any members, so it exposes only the accessors that
 * interface declares.
 */
package com.bm.android.thermometer.reminder.di;

public interface HiltWrapper_ReminderEntryPoint extends ReminderEntryPoint {
}
