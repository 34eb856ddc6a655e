package com.basic.util;

/**
 * Where a day stands in a range of days (e.g. a period or the fertile window).
 */
public enum RangeState {
    NONE,
    FIRST,
    MIDDLE,
    LAST,
    ONEDAY
}
