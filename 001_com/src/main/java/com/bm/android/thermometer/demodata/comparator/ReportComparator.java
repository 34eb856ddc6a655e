/*
 * Orders laboratory reports by descending timestamp; comparing with > and == rather than
 * subtracting keeps large timestamps from overflowing the result.
 */
package com.bm.android.thermometer.demodata.comparator;

import cn.belvatix.be.model.bodystatus.LaboratoryReport;

import java.util.Comparator;

public class ReportComparator implements Comparator<LaboratoryReport> {
    @Override
    public int compare(LaboratoryReport left, LaboratoryReport right) {
        if (left.getTimestamp() > right.getTimestamp()) return -1;
        if (left.getTimestamp() == right.getTimestamp()) return 0;
        return 1;
    }
}
