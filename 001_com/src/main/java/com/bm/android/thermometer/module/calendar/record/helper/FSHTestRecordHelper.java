/*
 * Validates FSH strip test results stored as a JSON array. getRecords parses the array and keeps
 * only entries that pass the single-result hasRecord check, and the string and list overloads
 * report whether any valid entry remains. Results flagged FROM_IVY_301 are judged against the FSH
 * MaxLevel, all others against the UNKNOWN result type.
 */
package com.bm.android.thermometer.module.calendar.record.helper;

import android.content.Context;

import cn.belvatix.be.model.bodystatus.BodyStatus;
import cn.belvatix.be.model.bodystatus.FSHTestResult;
import cn.belvatix.be.model.bodystatus.StripTestResult;

import com.basic.util.GsonUtil;
import com.bm.android.thermometer.ble.utils.Ivy301ServiceUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class FSHTestRecordHelper extends BaseRecordHelper<FSHTestResult> {

    public FSHTestRecordHelper(Context context) {
        super(context);
    }

    @Override
    List<FSHTestResult> getRecords(String dataDetail) {
        List<FSHTestResult> records;
        // Any parse failure yields an empty list, and a null parse result is replaced by one, so
        // callers never receive null.
        try {
            records = GsonUtil.fromJsonArray(dataDetail, getRecordClass());
            if(records == null){
                records = new ArrayList<>();
            }else{
                Iterator<FSHTestResult> it = records.iterator();
                while(it.hasNext()){
                    FSHTestResult next = it.next();
                    if(!hasRecord(next)){
                        it.remove();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            return new ArrayList<>();
        }
        return records;
    }

    @Override
    boolean hasRecord(String dataDetail) {
        return hasRecord(getRecords(dataDetail));
    }

    @Override
    boolean hasRecord(FSHTestResult result) {
        // Valid up to one below the FSH MaxLevel level; with a level of 5, result types of at most
        // 4 pass.
        if(result.getFlag() == StripTestResult.Flag.FROM_IVY_301.getValue()){
            return result.getResultType() <=
                    (Ivy301ServiceUtil.MaxLevel.FSH.getLevel() - 1);
        }else{
            return result.getResultType() != StripTestResult.ResultType.UNKNOWN.getValue();
        }
    }

    @Override
    boolean hasRecord(List<FSHTestResult> results){
        // The given list is edited in place: invalid entries are removed from the caller's list
        // before emptiness decides the answer.
        if (results == null || results.isEmpty()) {
            return false;
        }
        Iterator<FSHTestResult> it = results.iterator();
        while(it.hasNext()){
            FSHTestResult next = it.next();
            if(!hasRecord(next)){
                it.remove();
            }
        }
        return !results.isEmpty();
    }

    @Override
    public BodyStatus.StatusType getStatusType() {
        return BodyStatus.StatusType.FSH_TEST_RESULT;
    }

    @Override
    String getRecordResult(FSHTestResult hCGTestResult) {
        return null;
    }
}
