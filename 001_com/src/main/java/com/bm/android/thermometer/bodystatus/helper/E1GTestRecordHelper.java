/*
 * Parses E1G test results from JSON and filters them, for the E1G_TEST_RESULT body-status type. A
 * result is valid by one of two rules, chosen by its source flag: results from the Ivy 301 source
 * must fall within the E1G level, and all others must only differ from UNKNOWN. getRecords and
 * both hasRecord overloads all apply that per-result rule, and the list overload removes invalid
 * entries from the list it is given. No display text is built for this type.
 */
package com.bm.android.thermometer.bodystatus.helper;

import cn.belvatix.be.model.bodystatus.BodyStatus;
import cn.belvatix.be.model.bodystatus.E1GTestResult;
import cn.belvatix.be.model.bodystatus.StripTestResult;

import com.basic.util.GsonUtil;
import com.bm.android.thermometer.ble.utils.Ivy301ServiceUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class E1GTestRecordHelper extends BaseRecordHelper<E1GTestResult>{
    @Override
    public List<E1GTestResult> getRecords(String json) {
        try {
            // Parsing uses the record class from the base helper; a null parse gives an empty
            // list, and any exception is printed and also gives an empty list.
            List<E1GTestResult> results = GsonUtil.fromJsonArray(json, getRecordClass());
            if (results == null) {
                results = new ArrayList<>();
            } else {
                Iterator<E1GTestResult> iterator = results.iterator();
                while (iterator.hasNext()) {
                    if (!hasRecord(iterator.next())) {
                        iterator.remove();
                    }
                }
            }
            return results;
        } catch (Exception e) {
            e.printStackTrace();
            return new ArrayList<>();
        }
    }

    @Override
    public boolean hasRecord(String json) {
        // getRecords has already dropped invalid entries, so the list check here only decides
        // whether anything is left.
        return hasRecord(getRecords(json));
    }

    @Override
    public boolean hasRecord(E1GTestResult record) {

        boolean hasRecord = false;
        if (record.getFlag() == StripTestResult.Flag.FROM_IVY_301.getValue()) {
            // Ivy 301 results are valid only when their result type is below the E1G level. Only
            // the upper bound is checked.
            if(record.getResultType() <= Ivy301ServiceUtil.MaxLevel.E1G.getLevel() - 1){
                hasRecord = true;
            }
        } else {
            // Results from any other source are valid whenever their result type is not UNKNOWN.
            hasRecord = record.getResultType() != StripTestResult.ResultType.UNKNOWN.getValue();
        }
        return hasRecord;
    }

    @Override
    public boolean hasRecord(List<E1GTestResult> records) {
        // Null or empty input means no record.
        if (records == null || records.isEmpty()) {
            return false;
        }
        // Invalid entries are removed from the caller's own list. A list that does not support
        // removal throws here, and the exception is not caught.
        Iterator<E1GTestResult> iterator = records.iterator();
        while (iterator.hasNext()) {
            if (!hasRecord(iterator.next())) {
                iterator.remove();
            }
        }
        return !records.isEmpty();
    }

    @Override
    public BodyStatus.StatusType getStatusType() {
        return BodyStatus.StatusType.E1G_TEST_RESULT;
    }

    @Override
    public String getRecordResult(E1GTestResult record) {
        // Returns null instead of text, so callers must not expect a display string for this type.
        return null;
    }
}
