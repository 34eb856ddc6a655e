/*
 * Builds one row per day of the report range for the factors table. Columns 2 to 6 get
 * RecordHelper's result text for physical symptoms, pills, artificial pregnancy, alcohol and daily
 * notes. Each lookup is by member id and day, and columns without a record stay absent until
 * BasicTableData's pagination pads them with empty cells.
 */
package com.bm.android.thermometer.module.prime.export.table.data;

import android.content.Context;

import cn.belvatix.be.model.bodystatus.BodyStatus;
import cn.belvatix.be.model.bodystatus.BodyStatusDetail;

import com.basic.util.CommonUtil;
import com.bm.android.thermometer.R;
import com.bm.android.thermometer.module.calendar.record.helper.RecordHelper;
import com.bm.android.thermometer.module.prime.export.table.Cell;
import com.bm.android.thermometer.module.prime.export.table.Row;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class FactorsTableData extends BasicTableData {
    private int selfMemberId;

    public FactorsTableData(Context context, long startTimeInMills, long endTimeInMills, int selfMemberId) {
        super(context, startTimeInMills, endTimeInMills);
        this.selfMemberId = selfMemberId;
    }

    @Override
    List<Row> getAllRows() {
        List<Row> rows = new ArrayList<>();
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(startTimeInMills);

        // Walks getDays dates from the start, advancing the calendar one date per pass, with the
        // day number counted from startTimeInMills.
        for (int j = 0; j < getDays(); j++) {
            long timuInMills = calendar.getTimeInMillis();
            Row row = getEmptyRow(startTimeInMills, timuInMills);

            addCell(row, 2, timuInMills, BodyStatus.StatusType.PHYSICAL_SYMPTOMS);
            // 服药
            addCell(row, 3, timuInMills, BodyStatus.StatusType.PILL);
            // 人工受孕
            addCell(row, 4, timuInMills, BodyStatus.StatusType.ARTIFICIAL_PREGNANCY);
            // 饮酒
            addCell(row, 5, timuInMills, BodyStatus.StatusType.ALCOHOL);
            // 其它
            addCell(row, 6, timuInMills, BodyStatus.StatusType.DAILY_NOTES);

            rows.add(row);
            calendar.add(Calendar.DATE, 1);
        }

        return rows;
    }

    /**
     * Adds the cell only when hasRecord confirms an entry of this type for the day; otherwise the
     * column is left out of the row.
     */
    private void addCell(Row row, int column, long timuInMills, BodyStatus.StatusType type) {
        BodyStatusDetail detail = RecordHelper.getInstance().getRecord(selfMemberId, timuInMills, type);
        if (RecordHelper.getInstance().hasRecord(detail, type)) {
            row.addCell(new Cell(column, RecordHelper.getInstance().getResult(detail)));
        }
    }

    @Override
    public Row getHeaderRow() {
        // Header widths sum to 801 dp, with 200 dp for symptoms and 195 dp for other notes, and
        // are copied onto each data row during pagination.
        Row row = new Row(0);
        row.addCell(new Cell(0, getString(R.string.curve_text_date), CommonUtil.dpToPx(48f)));
        row.addCell(new Cell(1, getString(R.string.curve_text_cd), CommonUtil.dpToPx(48f)));
        row.addCell(new Cell(2, getString(R.string.home_easyrecord_button_symptoms), CommonUtil.dpToPx(200f)));
        row.addCell(new Cell(3, getString(R.string.calendar_text_medication), CommonUtil.dpToPx(150f)));
        row.addCell(new Cell(4, getString(R.string.calendar_factors_artificial_insemination), CommonUtil.dpToPx(80f)));
        row.addCell(new Cell(5, getString(R.string.calendar_text_alcohol), CommonUtil.dpToPx(80f)));
        row.addCell(new Cell(6, getString(R.string.confirmovulation_text_others), CommonUtil.dpToPx(195f)));
        return row;
    }
}
