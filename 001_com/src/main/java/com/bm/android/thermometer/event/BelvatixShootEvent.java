/*
 * Immutable event carrying a strip test result and the body status type it relates to; both are
 * set once in the constructor and only read afterward.
 */
package com.bm.android.thermometer.event;

import cn.belvatix.be.model.bodystatus.BodyStatus;
import cn.belvatix.be.model.bodystatus.StripTestResult;

public class BelvatixShootEvent {

    private StripTestResult testResult;
    private BodyStatus.StatusType statusType;

    public BelvatixShootEvent(StripTestResult testResult, BodyStatus.StatusType statusType){
        this.testResult = testResult;
        this.statusType = statusType;
    }

    public StripTestResult getTestResult(){
        return this.testResult;
    }

    public BodyStatus.StatusType getStatusType(){
        return this.statusType;
    }
}
