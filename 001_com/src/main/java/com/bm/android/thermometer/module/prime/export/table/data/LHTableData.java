/*
 * Builds the ovulation (LH) test export table. getAllRows first collects each day in the range
 * whose OVULATION_TEST status holds strip results, keyed in a SparseArray by the day-begin
 * timestamp. If only one such day exists, just its rows are emitted. Otherwise every day from the
 * first to the last tested day is emitted, and untested days in between get an empty row. getRows
 * sorts one day's results and builds a row per result with photo, time, result and an LH reference
 * value whose format depends on the result's flag.
 */
package com.bm.android.thermometer.module.prime.export.table.data;

import android.content.Context;
import android.text.TextUtils;
import android.util.SparseArray;

import cn.belvatix.be.model.UploadInfo;
import cn.belvatix.be.model.bodystatus.BodyStatus;
import cn.belvatix.be.model.bodystatus.OvulationTestResult;
import cn.belvatix.be.model.bodystatus.StripTestResult;

import com.basic.util.CommonUtil;
import com.basic.util.SharePrefsWithCacheUtil;
import com.basic.util.TimeUtil;
import com.basic.util.UriUtil;
import com.bm.android.thermometer.R;
import com.bm.android.thermometer.basic.user.UserStorage;
import com.bm.android.thermometer.ble.utils.Ivy301ServiceUtil;
import com.bm.android.thermometer.bodystatus.controller.BodyStatusManager;
import com.bm.android.thermometer.module.calendar.record.helper.RecordHelper;
import com.bm.android.thermometer.module.calendar.record.helper.TestPaperRecordHelper;
import com.bm.android.thermometer.module.prime.export.ExportDataActivity;
import com.bm.android.thermometer.module.prime.export.table.Cell;
import com.bm.android.thermometer.module.prime.export.table.Row;
import com.bm.android.thermometer.storage.body.BodyStatusModel;
import com.bm.android.thermometer.sys.widgets.BelvatixImageUtils;
import com.bm.android.thermometer.utils.comparator.TestPaperComparator;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

public class LHTableData extends BasicTableData {

    /**
     * The same status type is used for the per-day lookup and for extracting records in both
     * methods.
     */
    private BodyStatus.StatusType statusType = BodyStatus.StatusType.OVULATION_TEST;
    private UserStorage userStorage;

    public LHTableData(Context context, long startTimeInMills, long endTimeInMills, UserStorage userStorage) {
        super(context, startTimeInMills, endTimeInMills);
        this.userStorage = userStorage;
    }

    @Override
    public Row getHeaderRow() {
        Row row = new Row(0);
        row.addCell(new Cell(0, context.getString(R.string.curve_text_date), CommonUtil.dpToPx(48)));
        row.addCell(new Cell(1, context.getString(R.string.curve_text_cd), CommonUtil.dpToPx(48)));
        row.addCell(new Cell(2, context.getString(R.string.exprot_test_photo), ExportDataActivity.PAPER_WIDTH));
        row.addCell(new Cell(3, context.getString(R.string.curve_text_time), CommonUtil.dpToPx(85)));
        row.addCell(new Cell(4, context.getString(R.string.report_lh_result), CommonUtil.dpToPx(85)));
        row.addCell(new Cell(5, context.getString(R.string.report_lh_reference), CommonUtil.dpToPx(85)));
        return row;
    }

    @Override
    List<Row> getAllRows() {
        List<Row> rows = new ArrayList<>();
        // The day count is read once here, unlike the other table classes, which call getDays() on
        // every loop test.
        int days = getDays();
        //get all need LH records
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(startTimeInMills);

        // days with LH records, keyed by the day's begin timestamp
        SparseArray<BodyStatusModel> ovulationDatas = new SparseArray<>();
        for (int i = 0; i < days; i++) {
            BodyStatusModel model = BodyStatusManager.getInstance()
                    .getBodyStatus(userStorage.getSelfMemberId(), calendar.getTime(), statusType);
            // Like the other branches, the calendar must advance before continue, or the scan
            // would get stuck re-reading one day.
            if (model == null) {
                calendar.add(Calendar.DATE, 1);
                continue;
            }
            List<StripTestResult> records = RecordHelper.getInstance().getRecords(model.getDetail(), statusType);
            if (records == null || records.isEmpty()) {
                calendar.add(Calendar.DATE, 1);
                continue;
            }
            // SparseArray keeps its keys in ascending order, so valueAt(0) is the earliest tested
            // day and valueAt(size-1) the latest. Two models that map to the same day-begin key
            // would overwrite each other.
            ovulationDatas.put(TimeUtil.getDateBeginTimestamp(model.getTimestamp()), model);
            calendar.add(Calendar.DATE, 1);
        }
        // No tested days means an empty table; in particular, no run of empty rows is produced.
        if (ovulationDatas.size() == 0) {
            return rows;
        }
        // With a single tested day there is no span to fill, so no empty rows are added.
        if (ovulationDatas.size() == 1) {
            BodyStatusModel statusModel = ovulationDatas.valueAt(0);
            rows.addAll(getRows(statusModel));
        } else {
            // fill every day from the first to the last LH record, with empty rows for days without one
            int begin = ovulationDatas.valueAt(0).getTimestamp();
            BodyStatusModel lastKey = ovulationDatas.valueAt(ovulationDatas.size() - 1);
            int end = lastKey.getTimestamp();

            long beginMills = TimeUtil.getTimeInMillis(begin);
            calendar.setTimeInMillis(beginMills);
            // For example, tests on the 3rd and the 6th give daysBetween 3, so days2 is 4 and rows
            // cover the 3rd, 4th (empty), 5th (empty) and 6th.
            int days2 = TimeUtil.daysBetween(begin, end) + 1;
            Logger.i("LH data total in " + days2 + " days.");

            for (int i = 0; i < days2; i++) {
                // move to the i-th day after the first record
                calendar.add(Calendar.DATE, i);
                // The calendar time is converted back to a day-begin key so it matches the keys
                // stored in the first loop.
                BodyStatusModel model = ovulationDatas.get(TimeUtil.getDateBeginTimestamp(TimeUtil.getTimestamp(calendar.getTimeInMillis())));
                if (model == null) {
                    // Filler days get only what getEmptyRow provides, with no photo, time, result
                    // or reference cells.
                    rows.add(getEmptyRow(startTimeInMills, calendar.getTimeInMillis()));
                } else {
                    rows.addAll(getRows(model));
                }

                //reset to old time
                calendar.setTimeInMillis(beginMills);
            }
        }
        return rows;
    }

    /**
     * Get LH rows from LH record. The rows count maybe more than 1
     *
     * @param model BodyStatusModel
     * @return rows
     */
    private List<Row> getRows(BodyStatusModel model) {
        List<Row> rows = new ArrayList<>();
        List<StripTestResult> records = RecordHelper.getInstance().getRecords(model.getDetail(), statusType);
        // sort records, then reverse the order
        Collections.sort(records, new TestPaperComparator());
        Collections.reverse(records);
        for (StripTestResult result : records) {
            Cell photoCell = new Cell();
            photoCell.setColumn(2);
            if (!TextUtils.isEmpty(result.getImgUrl())) {
                String url = UriUtil.getFullUrl(UploadInfo.Type.OVULATION_TEST_PAPER, result.getImgUrl());
                String newUrl = BelvatixImageUtils.getThumbUrl(url, null, ExportDataActivity.PAPER_WIDTH);
                String content = SharePrefsWithCacheUtil.getInstance().getString(ExportDataActivity.getNewKey(newUrl), null);
                photoCell.setContent(content);
                Logger.d("LH url " + newUrl + "; content: " + content);
            }
            photoCell.setTag(result);
            // Each result gets its own row, all sharing the model's day timestamp.
            Row emptyRow = getEmptyRow(startTimeInMills, TimeUtil.getTimeInMillis(model.getTimestamp()));
            emptyRow.addCell(photoCell);
            emptyRow.addCell(new Cell(3, TimeUtil.showHourMinuteFormat(context, result.getTimestamp())));
            Cell cell = new Cell(4, TestPaperRecordHelper.getTestPaperResult(context, result));
            cell.setTag(result.getResultType());
            emptyRow.addCell(cell);
            // This relies on OVULATION_TEST records being OvulationTestResult instances; any other
            // type would throw ClassCastException here.
            OvulationTestResult ovulationTestResult = (OvulationTestResult) result;
            if (ovulationTestResult.getFlag() == StripTestResult.Flag.FROM_IVY_301.getValue()) {
                // For FROM_IVY_301 results, the reference cell shows potency and unit from
                // Ivy301ServiceUtil, joined by the space string.
                String potency = Ivy301ServiceUtil.INSTANCE.getShowPotency(context, result);
                String unit = Ivy301ServiceUtil.INSTANCE.getShowUnit(context, result);
                String value = potency + context.getString(R.string.space) + unit;
                emptyRow.addCell(new Cell(5, value));
            } else {
                if (ovulationTestResult.getFlag() == StripTestResult.Flag.FROM_IVY_2.getValue() || ovulationTestResult.getLh() == -1) {
                    // no reference value for Ivy 2 results or when LH is -1
                } else {
                    // A manual entry shows the LH value as a percentage; for example, an LH of 25
                    // becomes "25%". Other flags show the value followed by the space string and
                    // the lh_unit string.
                    if (result.getFlag() == StripTestResult.Flag.MANUAL.getValue()) {
                        emptyRow.addCell(new Cell(5, ovulationTestResult.getLh() + "%"));
                    } else {
                        String value = ovulationTestResult.getLh() + context.getString(R.string.space) + context.getString(R.string.lh_unit);
                        emptyRow.addCell(new Cell(5, value));
                    }
                }
            }
            // When neither reference branch adds a cell, the row has no column 5 cell at all.
            rows.add(emptyRow);
        }
        return rows;
    }

}
