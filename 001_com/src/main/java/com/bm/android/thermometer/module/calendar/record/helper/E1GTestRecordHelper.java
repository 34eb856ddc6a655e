/*
 * Reads E1G strip test results from a JSON array and keeps only those that count as readings.
 * getRecords parses the detail string with GsonUtil and drops entries that fail hasRecord.
 * hasRecord(String) reuses getRecords, and hasRecord(List) filters the passed list in place before
 * testing whether anything is left.
 */
package com.bm.android.thermometer.module.calendar.record.helper;

import android.content.Context;

import cn.belvatix.be.model.bodystatus.BodyStatus;
import cn.belvatix.be.model.bodystatus.E1GTestResult;
import cn.belvatix.be.model.bodystatus.StripTestResult;

import com.basic.util.GsonUtil;
import com.bm.android.thermometer.ble.utils.Ivy301ServiceUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class E1GTestRecordHelper extends BaseRecordHelper<E1GTestResult> {

    public E1GTestRecordHelper(Context context) {
        super(context);
    }

    /**
     * A null parse result becomes an empty list, and any exception is printed and also yields an
     * empty list, so this method never returns null.
     */
    @Override
    List<E1GTestResult> getRecords(String detail) {
        try {
            List<E1GTestResult> tests = GsonUtil.fromJsonArray(detail, getRecordClass());
            if (tests == null) {
                tests = new ArrayList<>();
            } else {
                for (Iterator<E1GTestResult> iterator = tests.iterator(); iterator.hasNext(); ) {
                    if (!hasRecord(iterator.next())) {
                        iterator.remove();
                    }
                }
            }
            return tests;
        } catch (Exception e) {
            e.printStackTrace();
            return new ArrayList<>();
        }
    }

    @Override
    boolean hasRecord(String detail) {
        return hasRecord(getRecords(detail));
    }

    /**
     * Results flagged FROM_IVY_301 count when their result type is at most one below the MaxLevel
     * E1G level; all other results only need a result type other than UNKNOWN.
     */
    @Override
    boolean hasRecord(E1GTestResult r){
        if(r.getFlag() == StripTestResult.Flag.FROM_IVY_301.getValue()){
            return r.getResultType() <= Ivy301ServiceUtil.MaxLevel.E1G.getLevel() - 1;
        }else{
            return r.getResultType() != StripTestResult.ResultType.UNKNOWN.getValue();
        }
    }

    /**
     * Removes non-counting entries from the caller's list as a side effect, so the list passed in
     * is changed; null or empty input returns false.
     */
    @Override
    boolean hasRecord(List<E1GTestResult> rs) {
        if (rs == null || rs.isEmpty()) {
            return false;
        } else {
            for (Iterator<E1GTestResult> iterator = rs.iterator(); iterator.hasNext(); ) {
                if (!hasRecord(iterator.next())) {
                    iterator.remove();
                }
            }
            return !rs.isEmpty();
        }
    }


    @Override
    public BodyStatus.StatusType getStatusType() {
        return BodyStatus.StatusType.E1G_TEST_RESULT;
    }

    @Override
    String getRecordResult(E1GTestResult r) {
        return null;
    }

}
