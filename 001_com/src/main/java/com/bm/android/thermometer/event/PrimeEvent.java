package com.bm.android.thermometer.event;

/**
 * Enum of event kinds; STATUS_REFRESH is the only value besides UNKNOWN.
 */
public enum PrimeEvent {
    UNKNOWN,
    STATUS_REFRESH,
}
