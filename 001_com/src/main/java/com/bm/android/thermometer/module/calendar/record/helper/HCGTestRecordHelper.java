/*
 * Validates pregnancy (HCG) strip test results held as a JSON array: getRecords parses and filters
 * the array, and the hasRecord overloads for a string, one result or a list decide whether a valid
 * entry exists. Validity depends on the result's flag: FROM_IVY_301 results are capped by the HCG
 * MaxLevel, others must not be UNKNOWN.
 */
package com.bm.android.thermometer.module.calendar.record.helper;

import android.content.Context;

import cn.belvatix.be.model.bodystatus.BodyStatus;
import cn.belvatix.be.model.bodystatus.PregnancyTestResult;
import cn.belvatix.be.model.bodystatus.StripTestResult;

import com.basic.util.GsonUtil;
import com.bm.android.thermometer.ble.utils.Ivy301ServiceUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class HCGTestRecordHelper extends BaseRecordHelper<PregnancyTestResult> {

    public HCGTestRecordHelper(Context context) {
        super(context);
    }

    @Override
    List<PregnancyTestResult> getRecords(String dataDetail) {
        List<PregnancyTestResult> records;
        // Parse errors are printed and turned into an empty list; a null parse result also becomes
        // an empty list.
        try {
            records = GsonUtil.fromJsonArray(dataDetail, getRecordClass());
            if(records == null){
                records = new ArrayList<>();
            }else{
                Iterator<PregnancyTestResult> it = records.iterator();
                while(it.hasNext()){
                    PregnancyTestResult next = it.next();
                    // Entries failing the single-result check are dropped here, so callers see
                    // only valid results.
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
    boolean hasRecord(PregnancyTestResult result) {
        if(result.getFlag() == StripTestResult.Flag.FROM_IVY_301.getValue()){
            // Valid when the result type is at most the HCG MaxLevel level minus one; a level of 3
            // admits types up to 2.
            return result.getResultType() <=
                    (Ivy301ServiceUtil.MaxLevel.HCG.getLevel() - 1);
        }else{
            return result.getResultType() != StripTestResult.ResultType.UNKNOWN.getValue();
        }
    }

    @Override
    boolean hasRecord(List<PregnancyTestResult> results){
        // Null and empty lists count as no record; otherwise invalid entries are removed from the
        // passed list itself, and whatever remains decides.
        if (results == null || results.isEmpty()) {
            return false;
        }
        Iterator<PregnancyTestResult> it = results.iterator();
        while(it.hasNext()){
            PregnancyTestResult next = it.next();
            if(!hasRecord(next)){
                it.remove();
            }
        }
        return !results.isEmpty();
    }

    @Override
    public BodyStatus.StatusType getStatusType() {
        return BodyStatus.StatusType.PREGNANCY_TEST;
    }

    @Override
    String getRecordResult(PregnancyTestResult hCGTestResult) {
        return null;
    }
}
