/*
 * Parses laboratory reports from a JSON array and counts the day as recorded whenever at least one
 * report parses. Reports are not filtered per entry, and no summary text is produced.
 */
package com.bm.android.thermometer.bodystatus.helper;

import cn.belvatix.be.model.bodystatus.BodyStatus;
import cn.belvatix.be.model.bodystatus.LaboratoryReport;

import com.basic.util.GsonUtil;

import java.util.ArrayList;
import java.util.List;

public class ReportSheetRecordHelper extends BaseRecordHelper<LaboratoryReport> {

    @Override
    public BodyStatus.StatusType getStatusType() {
        return BodyStatus.StatusType.LABORATORY_REPORT;
    }

    @Override
    public List<LaboratoryReport> getRecords(String json) {
        // This method has no try block, unlike the strip helpers; a null result from the parser
        // becomes an empty list.
        List<LaboratoryReport> list = GsonUtil.fromJsonArray(json, LaboratoryReport.class);
        if (list == null) {
            list = new ArrayList<>();
        }

        return list;
    }

    @Override
    public String getRecordResult(LaboratoryReport detail) {
        return null;
    }

    @Override
    public boolean hasRecord(String json) {
        return hasRecord(getRecords(json));
    }

    @Override
    public boolean hasRecord(LaboratoryReport detail) {
        return false;
    }

    @Override
    public boolean hasRecord(List<LaboratoryReport> list) {
        // Only the list size matters here; the per-report hasRecord is not consulted.
        return (list != null && !list.isEmpty());
    }
}
