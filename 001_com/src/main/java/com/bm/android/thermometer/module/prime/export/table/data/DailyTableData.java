/*
 * Builds one row per day of the report range for the daily-observation table. Column 2 holds the
 * basal temperature, and columns 3 to 11 hold the recorded cervical mucus, cervical position,
 * spotting, sex and ovulation entries, matching the header widths set in getHeaderRow.
 * Temperatures are read once for the whole range and indexed by day, while every other record type
 * is looked up per member and day through RecordHelper or BodyStatusManager. Columns for which a
 * day has no record are left out here and filled with empty cells when BasicTableData paginates.
 */
package com.bm.android.thermometer.module.prime.export.table.data;

import android.content.Context;
import android.text.TextUtils;

import cn.belvatix.be.model.bodystatus.BodyStatus;
import cn.belvatix.be.model.bodystatus.CervicalMucus;
import cn.belvatix.be.model.bodystatus.CervicalPosition;
import cn.belvatix.be.model.bodystatus.OvulationInfo;
import cn.belvatix.be.model.bodystatus.SexInfo;
import cn.belvatix.be.model.bodystatus.SpottingInfo;

import com.basic.util.CommonUtil;
import com.basic.util.TimeUtil;
import com.bm.android.thermometer.R;
import com.bm.android.thermometer.basic.user.UserStorage;
import com.bm.android.thermometer.bodystatus.controller.BodyStatusManager;
import com.bm.android.thermometer.module.calendar.record.helper.CMRecordHelper;
import com.bm.android.thermometer.module.calendar.record.helper.CervicalPositionRecordHelper;
import com.bm.android.thermometer.module.calendar.record.helper.OvulationRecordHelper;
import com.bm.android.thermometer.module.calendar.record.helper.RecordHelper;
import com.bm.android.thermometer.module.calendar.record.helper.SexRecordHelper;
import com.bm.android.thermometer.module.calendar.record.helper.SpottingRecordHelper;
import com.bm.android.thermometer.module.prime.export.table.Cell;
import com.bm.android.thermometer.module.prime.export.table.Row;
import com.bm.android.thermometer.storage.body.BodyStatusModel;
import com.bm.android.thermometer.storage.temperature.TemperatureModel;
import com.bm.android.thermometer.storage.temperature.Utils;
import com.bm.android.thermometer.temperature.controller.TemperatureManager;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DailyTableData extends BasicTableData {
    private UserStorage userStorage;

    public DailyTableData(Context context, long startTimeInMills, long endTimeInMills, UserStorage userStorage) {
        super(context, startTimeInMills, endTimeInMills);
        this.userStorage = userStorage;
    }

    @Override
    List<Row> getAllRows() {
        List<Row> rows = new ArrayList<>();
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(startTimeInMills);

        // The query ends one day after endTimeInMills so that readings taken during the last day
        // fall inside the range.
        List<TemperatureModel> models = TemperatureManager.getInstance().getChartShowData(context, TimeUtil.getTimestamp(startTimeInMills),
                TimeUtil.getTimestamp(TimeUtil.addDays(endTimeInMills, 1).getTimeInMillis()), userStorage.getSelfMemberId());
        // Keyed by the start of each reading's day; if one day has several readings, the one later
        // in the returned list replaces the earlier.
        Map<Integer, TemperatureModel> modelMap = new HashMap<>();
        for (TemperatureModel model : models) {
            modelMap.put(TimeUtil.getDateBeginTimestamp(model.getTimestamp()), model);
        }

        // The calendar moves forward one date per pass, keeping the time of day of
        // startTimeInMills. The same instant feeds both the row's date cells and every record
        // lookup.
        for (int i = 0; i < getDays(); i++) {
            long timeInMills = calendar.getTimeInMillis();
            Row row = getEmptyRow(startTimeInMills, timeInMills);

            // 基础体温
            TemperatureModel tempModel = modelMap.get(TimeUtil.getDateBeginTimestamp(TimeUtil.getTimestamp(timeInMills)));
            if (tempModel != null) {
                // The stored value is converted for display by Utils using the reading's own unit
                // and source, then suffixed with the user's unit text.
                float temperature = Utils.showTemperatureByUnit(context, tempModel.getTemperature(), tempModel.getUnit(), 2, tempModel.getFromDevice());
                row.addCell(new Cell(2, String.valueOf(temperature) + Utils.getTempUnit(context)));
            }
            // 宫颈粘液
            CervicalMucus cm = (CervicalMucus) RecordHelper.getInstance().getRecord(userStorage.getSelfMemberId(),
                    timeInMills, BodyStatus.StatusType.MUCUS);
            // Texture, volume and irregular type are written only together, when a mucus record
            // exists for the day.
            if (RecordHelper.getInstance().hasRecord(cm, BodyStatus.StatusType.MUCUS)) {
                row.addCell(new Cell(3, CMRecordHelper.getTexture(context, cm)));

                Cell cell_2;
                row.addCell(cell_2 = new Cell(4, CMRecordHelper.getVolume(context, cm)));
                // The cell keeps the raw volume value as its tag next to the display text.
                cell_2.setTag(cm.getVolume());

                row.addCell(new Cell(5, CMRecordHelper.getIrregularType(context, cm)));
            }
            // 宫颈位置
            CervicalPosition cp = (CervicalPosition) RecordHelper.getInstance().getRecord(userStorage.getSelfMemberId(),
                    timeInMills, BodyStatus.StatusType.CERVICAL_POSITION);
            // Columns 6 to 8 likewise come together or not at all.
            if (RecordHelper.getInstance().hasRecord(cp, BodyStatus.StatusType.CERVICAL_POSITION)) {
                row.addCell(new Cell(6, CervicalPositionRecordHelper.getPosition(context, cp)));
                row.addCell(new Cell(7, CervicalPositionRecordHelper.getFeel(context, cp)));
                row.addCell(new Cell(8, CervicalPositionRecordHelper.getOpenStatus(context, cp)));
            }
            // 点滴出血
            SpottingInfo si = (SpottingInfo) RecordHelper.getInstance().getRecord(userStorage.getSelfMemberId(),
                    timeInMills, BodyStatus.StatusType.SPOTTING);
            if (RecordHelper.getInstance().hasRecord(si, BodyStatus.StatusType.SPOTTING)) {
                row.addCell(new Cell(9, SpottingRecordHelper.getColor(context, si)));
            }
            // 性行为
            BodyStatusModel bodyStatusModel = BodyStatusManager.getInstance().getBodyStatus(userStorage.getSelfMemberId(),
                    calendar.getTime(), BodyStatus.StatusType.SEX);
            // Sex records come from BodyStatusManager, which takes a Date and whose result is
            // checked for null. One day can hold several SexInfo entries, read with getRecords.
            if (bodyStatusModel != null) {
                if (RecordHelper.getInstance().hasRecord(bodyStatusModel.getDetail(), BodyStatus.StatusType.SEX)) {
                    List<SexInfo> list = RecordHelper.getInstance().getRecords(bodyStatusModel.getDetail(), BodyStatus.StatusType.SEX);
                    List<String> sexRecords = new ArrayList<>();
                    for (SexInfo info : list) {
                        String result = SexRecordHelper.getSexTypeText(context, info);
                        if (!TextUtils.isEmpty(result)) {
                            sexRecords.add(result);
                        }
                    }
                    // Joins the non-empty texts with the separator and cuts the trailing separator
                    // off. Texts A and B give A, separator, B, and no texts give an empty string.
                    StringBuilder stringBuilder = new StringBuilder();
                    for (String s : sexRecords) {
                        stringBuilder.append(s).append(context.getString(R.string.calendar_separator));
                    }
                    if (stringBuilder.length() > 0) {
                        stringBuilder.delete(stringBuilder.length() - context.getString(R.string.calendar_separator).length(),
                                stringBuilder.length());
                    }
                    // Counts entries that have at least one measure other than NO_SEX, where a
                    // measure of 0 is also ignored when the entry is marked high sex drive;
                    // entries with a null measure list are skipped. Example: an entry with
                    // measures [0] counts when isHighSexDrive is false and does not when it is
                    // true.
                    int notContraceptiveMeasure = 0;
                    for (SexInfo info : list) {
                        List<Integer> measures = info.getContraceptiveMeasureList();
                        if (measures == null) {
                            continue;
                        }
                        boolean isContraceptive = false;
                        for (Integer measure : measures) {
                            // Because && binds tighter than ||, this reads as (high drive and (0
                            // or NO_SEX)) or NO_SEX, so NO_SEX is skipped for every entry.
                            if (info.isHighSexDrive() &&
                                    (measure == 0 || measure == SexInfo.ContraceptiveMeasure.NO_SEX.getValue())
                                    || measure == SexInfo.ContraceptiveMeasure.NO_SEX.getValue()) {
                                continue;
                            } else {
                                isContraceptive = true;
                            }
                        }
                        if (isContraceptive) {
                            notContraceptiveMeasure++;
                        }
                    }
                    // With a count of 2 the cell reads 2, the per-time unit string, a colon and
                    // the joined texts; with 0 it holds the joined texts only.
                    if (notContraceptiveMeasure == 0) {
                        row.addCell(new Cell(10, stringBuilder.toString()));
                    } else {
                        row.addCell(new Cell(10, notContraceptiveMeasure + getString(R.string.common_unit_everytime) + context.getString(R.string.colon) + stringBuilder.toString()));
                    }
                }
            }
            // 排卵
            OvulationInfo ovulationInfo = (OvulationInfo) RecordHelper.getInstance().getRecord(userStorage.getSelfMemberId(),
                    timeInMills, BodyStatus.StatusType.OVULATION);
            if (RecordHelper.getInstance().hasRecord(ovulationInfo, BodyStatus.StatusType.OVULATION)) {
                StringBuilder stringBuilder = new StringBuilder();
                // Positive gives the yes text and negative the no text; any other confirm result
                // adds nothing before the confirm type.
                if (ovulationInfo.getConfirmResult() == OvulationInfo.ConfirmResult.POSITIVE.getValue()) {
                    stringBuilder.append(context.getString(R.string.btn_yes));
                } else if (ovulationInfo.getConfirmResult() == OvulationInfo.ConfirmResult.NEGATIVE.getValue()) {
                    stringBuilder.append(context.getString(R.string.btn_no));
                }
                String result = OvulationRecordHelper.getConfirmType(context, ovulationInfo);
                // The colon is added only when a confirm type exists, so a positive result with no
                // type shows just the yes text.
                if (!TextUtils.isEmpty(result)) {
                    stringBuilder.append(getString(R.string.colon));
                    stringBuilder.append(result);
                }
                row.addCell(new Cell(11, stringBuilder.toString()));
            }
            rows.add(row);
            calendar.add(Calendar.DATE, 1);
        }
        return rows;
    }

    @Override
    public Row getHeaderRow() {
        // Header is row 0 with widths in dp that updateCellWidth copies onto every data row. They
        // sum to 801 dp, within the 842 dp page length minus the 20 dp left and right paddings
        // (802 dp).
        Row row = new Row(0);
        row.addCell(new Cell(0, getString(R.string.curve_text_date), CommonUtil.dpToPx(48f)));
        row.addCell(new Cell(1, getString(R.string.curve_text_cd), CommonUtil.dpToPx(48f)));
        row.addCell(new Cell(2, getString(R.string.curve_text_bbt), CommonUtil.dpToPx(50f)));
        row.addCell(new Cell(3, getString(R.string.export_cm_status), CommonUtil.dpToPx(50f)));
        row.addCell(new Cell(4, getString(R.string.export_cm_volume), CommonUtil.dpToPx(50f)));
        row.addCell(new Cell(5, getString(R.string.export_cm_abnormal), CommonUtil.dpToPx(124f)));
        row.addCell(new Cell(6, getString(R.string.calendar_record_cmposition_position), CommonUtil.dpToPx(50f)));
        row.addCell(new Cell(7, getString(R.string.calendar_record_cmposition_feel), CommonUtil.dpToPx(66f)));
        row.addCell(new Cell(8, getString(R.string.calendar_record_cmposition_open), CommonUtil.dpToPx(55f)));
        row.addCell(new Cell(9, getString(R.string.calendar_text_spotting), CommonUtil.dpToPx(60f)));
        row.addCell(new Cell(10, getString(R.string.calendar_text_sex), CommonUtil.dpToPx(100f)));
        row.addCell(new Cell(11, getString(R.string.calendar_text_ovulation), CommonUtil.dpToPx(100f)));
        return row;
    }
}
