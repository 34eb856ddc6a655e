/*
 * Orders strip test results by descending timestamp, so a sorted list starts with the most recent
 * test; equal timestamps compare as equal.
 */
package com.bm.android.thermometer.demodata.comparator;

import cn.belvatix.be.model.bodystatus.StripTestResult;

import java.util.Comparator;

public class TestPaperComparator implements Comparator<StripTestResult> {
    @Override
    public int compare(StripTestResult left, StripTestResult right) {
        if (left.getTimestamp() > right.getTimestamp()) return -1;
        if (left.getTimestamp() == right.getTimestamp()) return 0;
        return 1;
    }
}
