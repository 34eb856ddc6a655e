/*
 * Builds an exported table of fundal height and abdominal girth: a four-column header and one row
 * for every day from startTimeInMills over getDays() days, whether or not anything was recorded.
 * For each day RecordHelper is asked separately for an UTERUS_HEIGHT and an
 * ABDOMINAL_CIRCUMFERENCE record of the self member taken from userStorage. Each record found is
 * turned into display text by its own record helper and placed in column 2 or 3.
 */
package com.bm.android.thermometer.module.prime.export.table.data;

import android.content.Context;

import cn.belvatix.be.model.bodystatus.AbdominalCircumference;
import cn.belvatix.be.model.bodystatus.BodyStatus;
import cn.belvatix.be.model.bodystatus.UterusHeight;

import com.basic.util.CommonUtil;
import com.bm.android.thermometer.R;
import com.bm.android.thermometer.basic.user.UserStorage;
import com.bm.android.thermometer.module.calendar.record.helper.AbdominalGirthRecordHelper;
import com.bm.android.thermometer.module.calendar.record.helper.FundalHeightRecordHelper;
import com.bm.android.thermometer.module.calendar.record.helper.RecordHelper;
import com.bm.android.thermometer.module.prime.export.table.Cell;
import com.bm.android.thermometer.module.prime.export.table.Row;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 宫高/腹围表数据
 */

public class UterusBellyTableData extends BasicTableData {

    /**
     * Both helpers are built once in the constructor from the same context and storage, and here
     * they only format found records into cell text.
     */
    private FundalHeightRecordHelper fundalHeightRecordHelper;
    private AbdominalGirthRecordHelper abdominalGirthRecordHelper;

    /**
     * Read on every day of the loop for the member id, so the id follows the storage instead of
     * being fixed at construction.
     */
    private UserStorage userStorage;

    public UterusBellyTableData(Context context, UserStorage userStorage, long startTimeInMills,
                                long endTimeInMills) {
        super(context, startTimeInMills, endTimeInMills);
        fundalHeightRecordHelper = new FundalHeightRecordHelper(context, userStorage);
        abdominalGirthRecordHelper = new AbdominalGirthRecordHelper(context, userStorage);

        this.userStorage = userStorage;
    }


    @Override
    List<Row> getAllRows() {
        List<Row> rows = new ArrayList<>();
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(startTimeInMills);
        // getDays() is evaluated on each pass; every day in the range yields a row, unlike the
        // period table, which skips days.
        for (int i = 0; i < getDays(); i++) {
            long date = calendar.getTimeInMillis();
            Row row = getEmptyRow(startTimeInMills, date);

            // A day with no fundal height record leaves column 2 absent; the girth lookup below is
            // independent, so a row may hold either value, both or neither.
            UterusHeight record = (UterusHeight) RecordHelper.getInstance().getRecord(userStorage
                    .getSelfMemberId(), date, BodyStatus.StatusType.UTERUS_HEIGHT);
            boolean hasRecord = RecordHelper.getInstance().hasRecord(record, BodyStatus
                    .StatusType.UTERUS_HEIGHT);
            if (hasRecord) {
                Cell cellUH = new Cell(2,
                        fundalHeightRecordHelper.getRecordResult
                                (record));
                row.addCell(cellUH);
            }

            AbdominalCircumference abcRecord = (AbdominalCircumference) RecordHelper.getInstance()
                    .getRecord
                            (userStorage.getSelfMemberId(), date, BodyStatus.StatusType
                                    .ABDOMINAL_CIRCUMFERENCE);
            boolean hasABCRecord = RecordHelper.getInstance().hasRecord(abcRecord, BodyStatus
                    .StatusType.ABDOMINAL_CIRCUMFERENCE);
            if (hasABCRecord) {
                Cell cellAC = new Cell(3, abdominalGirthRecordHelper
                        .getRecordResult(abcRecord));
                row.addCell(cellAC);
            }
            rows.add(row);
            // Calendar.add moves one local day, keeping the time of day steady across
            // daylight-saving shifts.
            calendar.add(Calendar.DATE, 1);
        }
        return rows;
    }

    @Override
    public Row getHeaderRow() {
        // The two measurement columns get 350 dp each, which gives their layouts more width per
        // line and so fewer lines when BasicTableRender measures row heights; indices 2 and 3
        // match the cells added in getAllRows.
        Row row = new Row(0);
        Cell cell0 = new Cell(0, getString(R.string.curve_text_date), CommonUtil
                .dpToPx(48));
        row.addCell(cell0);
        Cell cell1 = new Cell(1, getString(R.string.curve_text_cd), CommonUtil
                .dpToPx(48));
        row.addCell(cell1);
        Cell cell2 = new Cell(2, getString(R.string.uterus_height),
                CommonUtil.dpToPx(350));
        row.addCell(cell2);
        Cell cell3 = new Cell(3, getString(R.string.belly_length),
                CommonUtil.dpToPx(350));
        row.addCell(cell3);
        return row;
    }
}
