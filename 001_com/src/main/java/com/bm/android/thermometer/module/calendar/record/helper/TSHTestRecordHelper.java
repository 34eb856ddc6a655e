/*
 * Parses a JSON array of TSH strip results into a list, keeps only the entries that count as real
 * readings, and reports the TSH status type to the base helper. Whether a reading counts depends
 * on its source flag. Ivy 301 results pass when their result type is at most one below the TSH max
 * level. Results from any other source pass when their type is not UNKNOWN. getRecords and the
 * list form of hasRecord both prune the list in place with the single-record check.
 */
package com.bm.android.thermometer.module.calendar.record.helper;

import android.content.Context;

import cn.belvatix.be.model.bodystatus.BodyStatus;
import cn.belvatix.be.model.bodystatus.StripTestResult;
import cn.belvatix.be.model.bodystatus.TSHTestResult;

import com.basic.util.GsonUtil;
import com.bm.android.thermometer.ble.utils.Ivy301ServiceUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class TSHTestRecordHelper extends BaseRecordHelper<TSHTestResult> {

    public TSHTestRecordHelper(Context context) {
        super(context);
    }

    @Override
    List<TSHTestResult> getRecords(String json) {
        try {
            List<TSHTestResult> arr = GsonUtil.fromJsonArray(json, getRecordClass());
            if (arr == null) {
                return new ArrayList<>();
            } else {
                for (Iterator<TSHTestResult> iterator = arr.iterator(); iterator.hasNext(); ) {
                    TSHTestResult record = iterator.next();
                    if (!hasRecord(record)) {
                        // Removing through the iterator lets the parsed list be filtered in place
                        // without a ConcurrentModificationException.
                        iterator.remove();
                    }
                }
                return arr;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new ArrayList<>();
    }

    @Override
    String getRecordResult(TSHTestResult record) {
        return null;
    }

    @Override
    boolean hasRecord(String json) {
        return hasRecord(getRecords(json));
    }

    @Override
    boolean hasRecord(TSHTestResult record) {
        if (record.getFlag() == StripTestResult.Flag.FROM_IVY_301.getValue()) {
            // Example: if the TSH max level were 3, result types up to 2 pass and 3 or higher are
            // dropped.
            return record.getResultType() <= Ivy301ServiceUtil.MaxLevel.TSH.getLevel() - 1;
        } else {
            return record.getResultType() != StripTestResult.ResultType.UNKNOWN.getValue();
        }
    }

    @Override
    boolean hasRecord(List<TSHTestResult> records) {
        if (records != null && !records.isEmpty()) {
            for (Iterator<TSHTestResult> iterator = records.iterator(); iterator.hasNext(); ) {
                TSHTestResult record = iterator.next();
                if (!hasRecord(record)) {
                    iterator.remove();
                }
            }
            return !records.isEmpty();
        } else {
            return false;
        }
    }

    @Override
    public BodyStatus.StatusType getStatusType() {
        return BodyStatus.StatusType.TSH_TEST_RESULT;
    }
}
