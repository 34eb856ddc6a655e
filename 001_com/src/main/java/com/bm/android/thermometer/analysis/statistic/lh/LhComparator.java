/*
 * Orders ovulation test results strongest first. Each result type gets a rank: PEAK 3, HIGH 2, LOW
 * 1, and any other type 0.
 */
package com.bm.android.thermometer.analysis.statistic.lh;

import cn.belvatix.be.model.bodystatus.OvulationTestResult;
import cn.belvatix.be.model.bodystatus.StripTestResult;

import java.util.Comparator;

public class LhComparator implements Comparator<OvulationTestResult> {

    @Override
    public int compare(OvulationTestResult value1, OvulationTestResult value2) {
        // The rank of value1 is subtracted from the rank of value2, which gives descending order.
        // For value1 LOW (1) and value2 PEAK (3) it returns 2, so the PEAK result sorts first;
        // equal ranks return 0.
        return convertResult(value2.getResultType()) - convertResult(value1.getResultType());
    }

    private int convertResult(int result) {
        switch (StripTestResult.ResultType.fromValue(result)) {
            case LOW:
                return 1;
            case HIGH:
                return 2;
            case PEAK:
                return 3;
            default:
                return 0;
        }
    }
}
