/*
 * Sorts laboratory reports newest first: the report with the larger timestamp compares as smaller,
 * so a sorted list starts at the latest report.
 */
package com.bm.android.thermometer.utils.comparator;

import cn.belvatix.be.model.bodystatus.LaboratoryReport;

import java.util.Comparator;

public class ReportComparator implements Comparator<LaboratoryReport> {
    @Override
    public int compare(LaboratoryReport o1, LaboratoryReport o2) {

        if (o1.getTimestamp() > o2.getTimestamp()) {
            return -1;
        } else if (o1.getTimestamp() == o2.getTimestamp()) {
            return 0;
        } else {
            return 1;
        }
    }

}
