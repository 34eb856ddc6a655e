/*
 * Builds the rows of an exported menstruation table and its fixed eight-column header. It steps
 * day by day from startTimeInMills for getDays() days and emits a row only for days that
 * PeriodInfoManager marks as menstruation days. Each emitted row starts from getEmptyRow and gets
 * a day-number cell in column 2. It gets colour, volume, cramps, clot and hygiene-product cells in
 * columns 3 to 7 only when RecordHelper finds a period record for selfMemberId on that day.
 * Columns 4 and 6 also carry the raw record values as tags for renderers.
 */
package com.bm.android.thermometer.module.prime.export.table.data;

import android.content.Context;

import cn.belvatix.be.model.bodystatus.BodyStatus;
import cn.belvatix.be.model.bodystatus.MenstruationInfo;

import com.basic.util.CommonUtil;
import com.bm.android.thermometer.R;
import com.bm.android.thermometer.module.calendar.record.helper.PeriodRecordHelper;
import com.bm.android.thermometer.module.calendar.record.helper.RecordHelper;
import com.bm.android.thermometer.module.prime.export.table.Cell;
import com.bm.android.thermometer.module.prime.export.table.Row;
import com.bm.android.thermometer.period.PeriodInfoManager;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class PeriodTableData extends BasicTableData {

    /**
     * Member whose period records are looked up; it is fixed at construction rather than read from
     * storage on each day.
     */
    private int selfMemberId;

    public PeriodTableData(Context context, long startTimeInMills, long endTimeInMills, int
            selfMemberId) {
        super(context, startTimeInMills, endTimeInMills);
        this.selfMemberId = selfMemberId;

    }


    @Override
    List<Row> getAllRows() {
        List<Row> rows = new ArrayList<>();
        // Calendar.getInstance() uses the default time zone, so each step below moves one local
        // calendar day and keeps the time of day across daylight-saving changes.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(startTimeInMills);
        for (int i = 0; i < getDays(); i++) {
            // Days that are not menstruation days produce no row at all, so the table has gaps
            // rather than blank rows; the calendar is still advanced at the end of the loop.
            boolean isMenst = PeriodInfoManager.Companion.getInstance().isMenstruationDay(context, calendar
                    .getTime());
            if (isMenst) {
                Row row = getEmptyRow(startTimeInMills, calendar.getTimeInMillis());

                //日期
                Cell cellDate = new Cell(2, String.format(getString(R.string
                        .analysis_date), (i + 1)));
                // The value is i + 1, the offset from the range start, not a count of menstruation
                // days: if only the third and fourth days of the range are menstrual, their cells
                // are formatted with 3 and 4.
                row.addCell(cellDate);
                // A null result survives the cast, and the record's fields are read only after
                // hasRecord returns true.
                MenstruationInfo record = (MenstruationInfo) RecordHelper.getInstance()
                        .getRecord(selfMemberId, calendar.getTimeInMillis(), BodyStatus.StatusType
                                .PERIOD);

                boolean hasRecord = RecordHelper.getInstance().hasRecord(record, BodyStatus
                        .StatusType.PERIOD);
                // Without a record the row keeps only the cells from getEmptyRow and the day cell,
                // so columns 3 to 7 are absent rather than empty.
                if (hasRecord) {
                    //经血颜色
                    Cell cellPeriodColor = new Cell(3,
                            PeriodRecordHelper.getColor(context, record));
                    row.addCell(cellPeriodColor);
                    //经血量
                    Cell cellPeriodVolume = new Cell(4,
                            PeriodRecordHelper
                                    .getVolume(context, record));
                    // The raw volume is kept as the tag so a renderer can shade column 4 by
                    // amount; DailyRender reads this tag back as an int.
                    cellPeriodVolume.setTag(record.getVolume());
                    row.addCell(cellPeriodVolume);
                    //痛经
                    Cell cellPeriodCramp = new Cell(5,
                            PeriodRecordHelper.getCramps
                                    (context, record));
                    row.addCell(cellPeriodCramp);
                    //血块
                    Cell cellPeriodBloodClot = new Cell(6,
                            PeriodRecordHelper.getBloodClot(context, record));
                    // The raw clot value is kept beside its display text in the same way.
                    cellPeriodBloodClot.setTag(record.getBloodClot());
                    row.addCell(cellPeriodBloodClot);
                    //生理用品
                    Cell cellPeriodHygieneProduct = new Cell(7,
                            PeriodRecordHelper.getHygieneProductList(context, record));
                    row.addCell(cellPeriodHygieneProduct);
                }

                rows.add(row);
            }
            // Advanced on every pass, menstrual or not, so pass i always stands for
            // startTimeInMills plus i calendar days.
            calendar.add(Calendar.DATE, 1);

        }
        return rows;
    }

    @Override
    public Row getHeaderRow() {
        // Row(0) is built as the header; BasicTableRender chooses header padding and paint when
        // getRow() is 0. Column indices 0 to 7 match the cells added in getAllRows, and the dp
        // widths fix each column's width in the image.
        Row row = new Row(0);
        Cell cell0 = new Cell(0, getString(R.string.curve_text_date), CommonUtil
                .dpToPx(48));
        row.addCell(cell0);
        Cell cell1 = new Cell(1, getString(R.string.curve_text_cd), CommonUtil
                .dpToPx(48));
        row.addCell(cell1);
        Cell cell2 = new Cell(2, getString(R.string
                .home_title_text_conceive_time_period), CommonUtil.dpToPx(62));
        row.addCell(cell2);
        Cell cell3 = new Cell(3, getString(R.string
                .export_period_color), CommonUtil.dpToPx(128));
        row.addCell(cell3);
        Cell cell4 = new Cell(4, getString(R.string
                .export_period_volume), CommonUtil.dpToPx(128));
        row.addCell(cell4);
        Cell cell5 = new Cell(5, getString(R.string
                .calendar_text_periodcramp), CommonUtil.dpToPx(128));
        row.addCell(cell5);
        Cell cell6 = new Cell(6, getString(R.string
                .calendar_text_periodclots), CommonUtil.dpToPx(128));
        row.addCell(cell6);
        Cell cell7 = new Cell(7, getString(R.string
                .calendar_text_periodproduct), CommonUtil.dpToPx(128));
        row.addCell(cell7);
        return row;
    }


}
