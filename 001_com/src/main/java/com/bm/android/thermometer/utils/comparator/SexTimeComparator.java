/*
 * Sorts sex records so that entries with a time of day come first, newest first, and date-only
 * entries follow them.
 */
package com.bm.android.thermometer.utils.comparator;

import cn.belvatix.be.model.bodystatus.SexInfo;

import java.util.Comparator;

public class SexTimeComparator implements Comparator<SexInfo> {
    @Override
    public int compare(SexInfo o1, SexInfo o2) {
        boolean o1DateOnly = o1.isDateOnly();
        boolean o2DateOnly = o2.isDateOnly();

        // Date-only records always sort after timed ones and tie with each other, so their
        // timestamps are never compared.
        if (o1DateOnly && !o2DateOnly) {
            return 1;
        } else if (!o1DateOnly && o2DateOnly) {
            return -1;
        } else if (o1DateOnly && o2DateOnly) {
            return 0;
        }

        if (o1.getTimestamp() > o2.getTimestamp()) {
            return -1;
        } else if (o1.getTimestamp() == o2.getTimestamp()) {
            return 0;
        } else {
            return 1;
        }
    }
}
