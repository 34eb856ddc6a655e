/*
 * Orders ovulation test results strongest first. Each result type is mapped to a rank, and the
 * ranks are compared in reverse.
 */
package com.bm.android.thermometer.module.charge.sta.render.lh;

import cn.belvatix.be.model.bodystatus.OvulationTestResult;
import cn.belvatix.be.model.bodystatus.StripTestResult;

import java.util.Comparator;

public class LhComparator implements Comparator<OvulationTestResult> {

    @Override
    public int compare(OvulationTestResult o1, OvulationTestResult o2) {
        // Subtracting o1's rank from o2's puts higher ranks first. For example, o1 PEAK (3) and o2
        // LOW (1) give 1 - 3 = -2, so PEAK sorts ahead.
        return convertResult(o2.getResultType()) - convertResult(o1.getResultType());
    }

    private int convertResult(int type) {
        StripTestResult.ResultType resultType = StripTestResult.ResultType.fromValue(type);
        switch (resultType) {
            case LOW:
                return 1;
            case HIGH:
                return 2;
            case PEAK:
                return 3;
        }
        // Any type other than LOW, HIGH or PEAK ranks 0 and sorts after all ranked results.
        return 0;
    }
}
