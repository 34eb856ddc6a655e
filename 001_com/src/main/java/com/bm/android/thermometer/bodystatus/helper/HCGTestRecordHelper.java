/*
 * Parses stored pregnancy (HCG) strip results from a JSON array and decides which entries count as
 * recorded. getRecords drops each entry that fails the per-record hasRecord test, and the String
 * and List forms of hasRecord reuse that same test, so all three apply one rule. The rule depends
 * on the entry's source flag. No display text is produced here, since getRecordResult returns
 * null.
 */
package com.bm.android.thermometer.bodystatus.helper;

import cn.belvatix.be.model.bodystatus.BodyStatus;
import cn.belvatix.be.model.bodystatus.PregnancyTestResult;
import cn.belvatix.be.model.bodystatus.StripTestResult;

import com.basic.util.GsonUtil;
import com.bm.android.thermometer.ble.utils.Ivy301ServiceUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Pregnancy (HCG) strip results stored as a JSON array. Only entries that pass hasRecord are kept.
 */
public class HCGTestRecordHelper extends BaseRecordHelper<PregnancyTestResult> {
    @Override
    public List<PregnancyTestResult> getRecords(String json) {
        // Any parse failure is logged and replaced by an empty list, so this method returns a list
        // rather than null or a thrown exception.
        try {
            List<PregnancyTestResult> results = GsonUtil.fromJsonArray(json, getRecordClass());
            if (results == null) {
                results = new ArrayList<>();
            } else {
                // Removing through the iterator filters the list in place without a
                // ConcurrentModificationException.
                Iterator<PregnancyTestResult> iterator = results.iterator();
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
        // True only when at least one parsed entry passes the per-record check; malformed JSON
        // gives an empty list and so false.
        return hasRecord(getRecords(json));
    }

    @Override
    public boolean hasRecord(PregnancyTestResult record) {
        // Results from the Ivy 301 path use level numbers, so they count when below the HCG max
        // level. Other sources count whenever the type is not UNKNOWN.
        if (record.getFlag() == StripTestResult.Flag.FROM_IVY_301.getValue()) {
            // Example: if the HCG max level were 3, result types up to 2 count and 3 or more do
            // not.
            return record.getResultType() <= Ivy301ServiceUtil.MaxLevel.HCG.getLevel() - 1;
        } else {
            return record.getResultType() != StripTestResult.ResultType.UNKNOWN.getValue();
        }
    }

    @Override
    public boolean hasRecord(List<PregnancyTestResult> records) {
        // Null or empty input counts as no record.
        if (records == null || records.isEmpty()) {
            return false;
        }
        // Filters the caller's own list in place, so entries that fail the check are removed from
        // the list that was passed in, not from a copy.
        Iterator<PregnancyTestResult> iterator = records.iterator();
        while (iterator.hasNext()) {
            if (!hasRecord(iterator.next())) {
                iterator.remove();
            }
        }
        return !records.isEmpty();
    }

    @Override
    public BodyStatus.StatusType getStatusType() {
        return BodyStatus.StatusType.PREGNANCY_TEST;
    }

    @Override
    public String getRecordResult(PregnancyTestResult record) {
        return null;
    }
}
