/*
 * Sorts sex records with timed entries first, newest to oldest, then all date-only entries.
 */
package com.bm.android.thermometer.demodata.comparator;

import cn.belvatix.be.model.bodystatus.SexInfo;

import java.util.Comparator;

public class SexTimeComparator implements Comparator<SexInfo> {

    @Override
    public int compare(SexInfo left, SexInfo right) {

        boolean leftIsDateOnly = left.isDateOnly();
        boolean rightIsDateOnly = right.isDateOnly();

        if (leftIsDateOnly && !rightIsDateOnly) return 1;
        if (!leftIsDateOnly && rightIsDateOnly) return -1;
        // Date-only entries compare equal whatever their timestamps; e.g. timed 100, timed 200 and
        // one date-only sort as 200, 100, date-only.
        if (leftIsDateOnly && rightIsDateOnly) return 0;

        if (left.getTimestamp() > right.getTimestamp()) return -1;
        if (left.getTimestamp() == right.getTimestamp()) return 0;
        return 1;
    }

}
