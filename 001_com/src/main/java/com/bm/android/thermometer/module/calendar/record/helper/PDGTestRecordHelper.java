/*
 * Parses stored PDG strip test results and keeps only entries that count as a real reading.
 * getRecords drops entries that fail the per-entry hasRecord check. The string form of hasRecord
 * parses and then filters again through the list form. Whether an entry is valid depends on its
 * source flag. No text summary is produced for these results.
 */
package com.bm.android.thermometer.module.calendar.record.helper;

import android.content.Context;

import cn.belvatix.be.model.bodystatus.BodyStatus;
import cn.belvatix.be.model.bodystatus.PDGTestResult;
import cn.belvatix.be.model.bodystatus.StripTestResult;

import com.basic.util.GsonUtil;
import com.bm.android.thermometer.ble.utils.Ivy301ServiceUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class PDGTestRecordHelper extends BaseRecordHelper<PDGTestResult> {

    public PDGTestRecordHelper(Context context) {
        super(context);
    }

    @Override
    public BodyStatus.StatusType getStatusType() {
        return BodyStatus.StatusType.PDG_TEST_RESULT;
    }

    @Override
    List<PDGTestResult> getRecords(String detail) {
        try {
            // Any exception while parsing or filtering is printed and an empty list is returned,
            // so this method never returns null.
            List<PDGTestResult> list = GsonUtil.fromJsonArray(detail, getRecordClass());
            if (list == null) {
                list = new ArrayList<>();
            } else {
                final Iterator<PDGTestResult> it = list.iterator();
                while (it.hasNext()) {
                    if (!hasRecord(it.next())) {
                        it.remove();
                    }
                }
            }
            return list;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return new ArrayList<>();
    }

    @Override
    String getRecordResult(PDGTestResult r) {
        return null;
    }

    @Override
    boolean hasRecord(String detail) {
        return hasRecord(getRecords(detail));
    }

    @Override
    boolean hasRecord(PDGTestResult r) {
        // Entries flagged FROM_IVY_301 must have a result type strictly below the PDG max level: a
        // level of 4 would admit types up to 3. Every other entry passes unless its type equals
        // UNKNOWN.
        if (r.getFlag() == (StripTestResult.Flag.FROM_IVY_301.getValue())) {
            return r.getResultType() <= (Ivy301ServiceUtil.MaxLevel.PDG.getLevel() - 1);
        } else {
            return r.getResultType() != (StripTestResult.ResultType.UNKNOWN.getValue());
        }
    }

    @Override
    boolean hasRecord(List<PDGTestResult> list) {
        // Invalid entries are removed from the caller's own list, not a copy. The result is true
        // only if at least one entry survives.
        if (list == null || list.isEmpty()) {
            return false;
        }

        final Iterator<PDGTestResult> it = list.iterator();
        while (it.hasNext()) {
            if (!hasRecord(it.next())) {
                it.remove();
            }
        }

        return !list.isEmpty();
    }

}
