/*
 * Sorts strip test results newest first by timestamp; equal timestamps return 0, so their relative
 * order is left to the sort algorithm.
 */
package com.bm.android.thermometer.utils.comparator;

import cn.belvatix.be.model.bodystatus.StripTestResult;

import java.util.Comparator;

public class TestPaperComparator implements Comparator<StripTestResult> {
    @Override
    public int compare(StripTestResult o1, StripTestResult o2) {

        if (o1.getTimestamp() > o2.getTimestamp()) {
            return -1;
        } else if (o1.getTimestamp() == o2.getTimestamp()) {
            return 0;
        } else {
            return 1;
        }
    }

}
