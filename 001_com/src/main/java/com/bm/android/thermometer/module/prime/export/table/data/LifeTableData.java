/*
 * Builds the daily lifestyle export table for one member. getAllRows walks every day from
 * startTimeInMills for getDays() days and always adds one row per day, even when nothing was
 * recorded. Columns 2–6 are filled from the diet, sleep, emotion, exercise and weight records of
 * that day. Multi-entry diet and sleep records are joined into one cell. getHeaderRow defines the
 * seven column indices and widths that these cells use.
 */
package com.bm.android.thermometer.module.prime.export.table.data;

import android.content.Context;

import cn.belvatix.be.model.bodystatus.BodyStatus;
import cn.belvatix.be.model.bodystatus.Emotions;
import cn.belvatix.be.model.bodystatus.ExerciseInfo;
import cn.belvatix.be.model.bodystatus.PregnantFoodInfo;
import cn.belvatix.be.model.bodystatus.SleepInfo;
import cn.belvatix.be.model.bodystatus.WeightInfo;

import com.basic.util.CommonUtil;
import com.bm.android.thermometer.R;
import com.bm.android.thermometer.bodystatus.controller.BodyStatusManager;
import com.bm.android.thermometer.module.calendar.record.helper.EmotionsRecordHelper;
import com.bm.android.thermometer.module.calendar.record.helper.RecordHelper;
import com.bm.android.thermometer.module.calendar.record.helper.SleepRecordHelper;
import com.bm.android.thermometer.module.calendar.record.helper.WeightRecordHelper;
import com.bm.android.thermometer.module.prime.export.table.Cell;
import com.bm.android.thermometer.module.prime.export.table.Row;
import com.bm.android.thermometer.storage.body.BodyStatusModel;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Get life table data.
 */
public class LifeTableData extends BasicTableData {

    /**
     * Member whose records are read. It is passed in directly instead of coming from a UserStorage
     * as in the strip-test tables.
     */
    private int selfMemberId;

    public LifeTableData(Context context, long startTimeInMills, long endTimeInMills, int selfMemberId) {
        super(context, startTimeInMills, endTimeInMills);
        this.selfMemberId = selfMemberId;
    }

    @Override
    List<Row> getAllRows() {
        List<Row> data = new ArrayList<>();
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(startTimeInMills);
        int days = getDays();
        for (int i = 0; i < days; i++) {
            // The same instant is used for getEmptyRow and every lookup of the day. diet uses new
            // Date(timestamp) and sleep uses calendar.getTime(), which are equal.
            long timestamp = calendar.getTimeInMillis();
            Row emptyRow = getEmptyRow(startTimeInMills, timestamp);
            //Get diet data
            BodyStatus.StatusType type = BodyStatus.StatusType.PREGNANT_FOOD_INFO;
            BodyStatusModel model = BodyStatusManager.getInstance().getBodyStatus(selfMemberId,
                    new Date(timestamp), BodyStatus.StatusType.PREGNANT_FOOD_INFO);
            // Diet needs a non-null detail before getRecords, and hasRecord then decides whether
            // column 2 is filled.
            if (model != null && model.getDetail() != null) {
                List<PregnantFoodInfo> records = RecordHelper.getInstance().getRecords(model.getDetail(), type);
                if (RecordHelper.getInstance().hasRecord(records, type)) {
                    StringBuilder result = new StringBuilder();
                    // Entries are joined with "\n" and no trailing separator. For example, three
                    // meals give "a\nb\nc", and one meal gives just "a".
                    for (int j = 0; j < records.size(); j++) {
                        PregnantFoodInfo info = records.get(j);
                        String value = RecordHelper.getInstance().getResult(info);
                        result.append(value);
                        if (j != records.size() - 1) {
                            result.append("\n");
                        }
                    }
                    emptyRow.addCell(new Cell(2, result.toString()));
                }
            }
            //Get sleep data
            type = BodyStatus.StatusType.SLEEP;
            model = BodyStatusManager.getInstance().getBodyStatus(selfMemberId, calendar.getTime(), type);
            // Unlike diet, sleep checks hasRecord on the raw detail before extracting records.
            // Each entry is formatted by SleepRecordHelper with false as the third argument.
            if (model != null && RecordHelper.getInstance().hasRecord(model.getDetail(), type)) {
                List<SleepInfo> records = RecordHelper.getInstance().getRecords(model.getDetail(), type);
                StringBuilder result = new StringBuilder();
                for (int j = 0; j < records.size(); j++) {
                    SleepInfo info = records.get(j);
                    String value = SleepRecordHelper.getSleepResult(context, info, false);
                    result.append(value);
                    if (j != records.size() - 1) {
                        result.append("\n");
                    }
                }
                emptyRow.addCell(new Cell(3, result.toString()));
            }
            //Get emotion data
            type = BodyStatus.StatusType.EMOTIONS;
            // Emotions and exercise are fetched as a single record by member and timestamp and
            // cast to their model types. hasRecord decides whether a cell is added.
            Emotions emotions = (Emotions) RecordHelper.getInstance().getRecord(selfMemberId, timestamp, type);
            if (RecordHelper.getInstance().hasRecord(emotions, type)) {
                String result = EmotionsRecordHelper.getExportRecord(context, emotions);
                emptyRow.addCell(new Cell(4, result));
            }
            //Get exercise data
            type = BodyStatus.StatusType.EXERCISE;
            ExerciseInfo exerciseInfo = (ExerciseInfo) RecordHelper.getInstance().getRecord(selfMemberId, timestamp, type);
            if (RecordHelper.getInstance().hasRecord(exerciseInfo, type)) {
                String result = RecordHelper.getInstance().getResult(exerciseInfo);
                emptyRow.addCell(new Cell(5, result));
            }
            //Get weight data
            type = BodyStatus.StatusType.WEIGHT;
            // Weight comes from WeightRecordHelper.getManualRecord rather than from
            // BodyStatusManager, and fills column 6 only when hasRecord accepts it.
            WeightInfo weightInfo = WeightRecordHelper.getManualRecord(context, selfMemberId, timestamp);
            if (RecordHelper.getInstance().hasRecord(weightInfo, type)) {
                String result = RecordHelper.getInstance().getResult(weightInfo);
                emptyRow.addCell(new Cell(6, result));
            }
            // The row is added even with only the cells from getEmptyRow, so the table has exactly
            // one row per day of the range.
            data.add(emptyRow);

            // The calendar advances only here, which is safe because the loop has no early
            // continue.
            calendar.add(Calendar.DATE, 1);
        }
        return data;
    }

    @Override
    public Row getHeaderRow() {
        // Indices 0–6 must match the columns filled in getAllRows. Widths are in dp converted to
        // pixels, and sleep gets the widest column at 202.5dp.
        Row header = new Row(0);
        header.addCell(new Cell(0, getString(R.string.curve_text_date), CommonUtil.dpToPx(48)));
        header.addCell(new Cell(1, getString(R.string.curve_text_cd), CommonUtil.dpToPx(48)));
        header.addCell(new Cell(2, getString(R.string.diets_item_name), CommonUtil.dpToPx(150)));
        header.addCell(new Cell(3, getString(R.string.sleep_text_sleep), CommonUtil.dpToPx(202.5f)));
        header.addCell(new Cell(4, getString(R.string.calendar_text_mood), CommonUtil.dpToPx(150)));
        header.addCell(new Cell(5, getString(R.string.calendar_text_exercise), CommonUtil.dpToPx(150)));
        header.addCell(new Cell(6, getString(R.string.calendar_text_weight), CommonUtil.dpToPx(52.5f)));
        return header;
    }

}
