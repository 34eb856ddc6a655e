/*
 * Parses laboratory report entries from detail text and treats a day as recorded whenever at least
 * one report was parsed. Individual entries are not validated, and no text summary is produced.
 */
package com.bm.android.thermometer.module.calendar.record.helper;

import android.content.Context;

import cn.belvatix.be.model.bodystatus.BodyStatus;
import cn.belvatix.be.model.bodystatus.LaboratoryReport;

import com.basic.util.GsonUtil;

import java.util.ArrayList;
import java.util.List;

public class ReportSheetRecordHelper extends BaseRecordHelper<LaboratoryReport> {
    public ReportSheetRecordHelper(Context context) {
        super(context);
    }

    @Override
    public BodyStatus.StatusType getStatusType() {
        return BodyStatus.StatusType.LABORATORY_REPORT;
    }

    @Override
    List<LaboratoryReport> getRecords(String detail) {
        // A null parse result becomes an empty list.
        List<LaboratoryReport> list = GsonUtil.fromJsonArray(detail, LaboratoryReport.class);
        if (list == null) {
            list = new ArrayList<>();
        }

        return list;
    }

    @Override
    String getRecordResult(LaboratoryReport r) {
        return null;
    }

    @Override
    boolean hasRecord(String detail) {
        return hasRecord(getRecords(detail));
    }

    @Override
    boolean hasRecord(LaboratoryReport r) {
        return false;
    }

    @Override
    boolean hasRecord(List<LaboratoryReport> list) {
        // Only non-emptiness is checked. The per-entry check, which always returns false, is never
        // consulted here.
        return (list != null && !list.isEmpty());
    }
}
