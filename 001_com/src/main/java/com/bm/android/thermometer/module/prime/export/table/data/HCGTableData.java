/*
 * Builds the pregnancy-test (HCG) export table for the self member. getAllRows walks the range one
 * calendar day at a time from startTimeInMills, asks BodyStatusManager for that day's
 * PREGNANCY_TEST status, and hands each day that has strip results to getRows. getRows turns every
 * strip result into one row with a photo cell, a time cell and a result cell. Days without results
 * add no rows. getHeaderRow fixes the five column indices and widths that these data cells use.
 */
package com.bm.android.thermometer.module.prime.export.table.data;

import android.content.Context;
import android.text.TextUtils;

import cn.belvatix.be.model.UploadInfo;
import cn.belvatix.be.model.bodystatus.BodyStatus;
import cn.belvatix.be.model.bodystatus.StripTestResult;

import com.basic.util.CommonUtil;
import com.basic.util.SharePrefsWithCacheUtil;
import com.basic.util.TimeUtil;
import com.basic.util.UriUtil;
import com.bm.android.thermometer.R;
import com.bm.android.thermometer.basic.user.UserStorage;
import com.bm.android.thermometer.bodystatus.controller.BodyStatusManager;
import com.bm.android.thermometer.module.calendar.record.helper.RecordHelper;
import com.bm.android.thermometer.module.calendar.record.helper.TestPaperRecordHelper;
import com.bm.android.thermometer.module.prime.export.ExportDataActivity;
import com.bm.android.thermometer.module.prime.export.table.Cell;
import com.bm.android.thermometer.module.prime.export.table.Row;
import com.bm.android.thermometer.storage.body.BodyStatusModel;
import com.bm.android.thermometer.sys.widgets.BelvatixImageUtils;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class HCGTableData extends BasicTableData {

    /**
     * The same status type drives both the per-day lookup and RecordHelper.getRecords, so the rows
     * only ever hold pregnancy-test strips.
     */
    private BodyStatus.StatusType statusType = BodyStatus.StatusType.PREGNANCY_TEST;
    private UserStorage userStorage;

    public HCGTableData(Context context, long startTimeInMills, long endTimeInMills, UserStorage userStorage) {
        super(context, startTimeInMills, endTimeInMills);
        this.userStorage = userStorage;
    }

    @Override
    List<Row> getAllRows() {
        List<Row> rows = new ArrayList<>();
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(startTimeInMills);
        for (int i = 0; i < getDays(); i++) {
            // Every path through the loop moves the calendar forward by one day before the next
            // pass. Without that, the same day would be queried again and the later days in the
            // range would be skipped.
            BodyStatusModel model = BodyStatusManager.getInstance().getBodyStatus(userStorage.getSelfMemberId(),
                    calendar.getTime(), statusType);
            // A missing status or an empty result list leaves that day out of the table. For
            // example, a 7-day range with tests on days 2 and 5 yields rows for those two days
            // only.
            if (model == null) {
                calendar.add(Calendar.DATE, 1);
                continue;
            }
            List<StripTestResult> records = RecordHelper.getInstance().getRecords(model.getDetail(), statusType);
            if (records == null || records.isEmpty()) {
                calendar.add(Calendar.DATE, 1);
                continue;
            }
            // getRows fetches the records from the model again instead of reusing the list checked
            // above.
            List<Row> hcgRows = getRows(model);
            rows.addAll(hcgRows);

            calendar.add(Calendar.DATE, 1);
        }
        return rows;
    }

    /**
     * Get hcg rows from hcg record. The rows count maybe more than 1
     *
     * @param model BodyStatusModel
     * @return rows
     */
    private List<Row> getRows(BodyStatusModel model) {
        List<Row> rows = new ArrayList<>();
        List<StripTestResult> records = RecordHelper.getInstance().getRecords(model.getDetail(), statusType);
        for (StripTestResult result : records) {
            // Each result gets its own row from getEmptyRow, so a day with two strips produces two
            // rows with the same day timestamp. Columns 2–4 are then added here.
            Row emptyRow = getEmptyRow(startTimeInMills, TimeUtil.getTimeInMillis(model.getTimestamp()));
            Cell photoCell = new Cell();
            photoCell.setColumn(2);
            // The photo content is read from SharePrefsWithCacheUtil under a key made from the
            // thumbnail URL at PAPER_WIDTH. With no image URL, or nothing stored under that key,
            // the cell has no content.
            if (!TextUtils.isEmpty(result.getImgUrl())) {
                String url = UriUtil.getFullUrl(UploadInfo.Type.PREGNANCY_TEST_PAPER, result.getImgUrl());
                String newUrl = BelvatixImageUtils.getThumbUrl(url, null, ExportDataActivity.PAPER_WIDTH);
                String content = SharePrefsWithCacheUtil.getInstance().getString(ExportDataActivity.getNewKey(newUrl), null);
                photoCell.setContent(content);
                Logger.d("HCG url " + newUrl + "; content: " + content);
            }
            // The tag holds the whole result even when there is no image, so later code can still
            // reach the strip.
            photoCell.setTag(result);
            emptyRow.addCell(photoCell);
            emptyRow.addCell(new Cell(3, TimeUtil.showHourMinuteFormat(context, result.getTimestamp())));
            Cell cell = new Cell(4, TestPaperRecordHelper.getTestPaperResult(context, result));
            // The result type is kept as the tag alongside the displayed text.
            cell.setTag(result.getResultType());
            emptyRow.addCell(cell);
            rows.add(emptyRow);
        }
        return rows;
    }

    @Override
    public Row getHeaderRow() {
        // These indices 0–4 must match the columns that getRows fills. The photo column is exactly
        // PAPER_WIDTH wide, the same width the thumbnail URL is built for.
        Row row = new Row(0);
        row.addCell(new Cell(0, getString(R.string.curve_text_date), CommonUtil.dpToPx(48)));
        row.addCell(new Cell(1, getString(R.string.curve_text_cd), CommonUtil.dpToPx(48)));
        row.addCell(new Cell(2, getString(R.string.exprot_test_photo_hcg), ExportDataActivity.PAPER_WIDTH));
        row.addCell(new Cell(3, getString(R.string.curve_text_time), CommonUtil.dpToPx(105)));
        row.addCell(new Cell(4, getString(R.string.report_lh_result), CommonUtil.dpToPx(105)));
        return row;
    }

}
