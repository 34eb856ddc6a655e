/*
 * Plain holder for a timestamp, a position within a period, a StripTestResult, an isExtra flag and
 * a result string.
 */
package com.bm.android.thermometer.module.curve.parent;

import cn.belvatix.be.model.bodystatus.StripTestResult;

public class LhModelWrapper {
    public int timestamp;
    public int orderInPeriod;
    public StripTestResult stripTestResult;
    public boolean isExtra;
    public String lhResult;

}
