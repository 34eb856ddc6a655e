/*
 * Turns the stored detail text of a weight body-status entry into WeightInfo records and answers
 * questions about them for the calendar record screens. The instance methods implement the
 * BaseRecordHelper contract. They parse the detail as one JSON object or as an array, drop entries
 * without a positive weight and a known unit, and sort what is left; getRecordResult formats one
 * entry for display. The static helpers load details through BodyStatusManager and parse them
 * through RecordHelper.getInstance() with STATUS_TYPE, then pick out manually entered entries or
 * the first valid weight in a time range. When no stored entry is found, the static lookups return
 * an empty list, a new WeightInfo or false rather than null.
 */
package com.bm.android.thermometer.module.calendar.record.helper;

import android.content.Context;

import cn.belvatix.be.model.bodystatus.BodyStatus;
import cn.belvatix.be.model.bodystatus.WeightInfo;

import com.basic.util.CommonUtil;
import com.basic.util.GsonUtil;
import com.basic.util.TimeUtil;
import com.bm.android.thermometer.R;
import com.bm.android.thermometer.bodystatus.controller.BodyStatusManager;
import com.bm.android.thermometer.storage.body.BodyStatusModel;
import com.bm.android.thermometer.utils.comparator.WeightInfoComparator;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 体重数据帮助类
 */
public class WeightRecordHelper extends BaseRecordHelper<WeightInfo> {
    /**
     * Passed to every RecordHelper and BodyStatusManager call in the static helpers so lookups and
     * parsing target weight entries; getStatusType reports it too.
     */
    public static final BodyStatus.StatusType STATUS_TYPE = BodyStatus.StatusType.WEIGHT;

    public WeightRecordHelper(Context context) {
        super(context);
    }

    @Override
    public BodyStatus.StatusType getStatusType() {
        return STATUS_TYPE;
    }

    /**
     * Tries the detail as a single WeightInfo first. Gson throws JsonSyntaxException when the text
     * is an array, which sends it to parseWeightInfoList. Either way only entries passing
     * hasRecord(WeightInfo) are kept, and the result is sorted with WeightInfoComparator. A null
     * single-object parse, or a null list from the array parser, yields an empty list. For
     * example, an array of two entries where one has weight 0 gives a one-entry list.
     */
    @Override
    List<WeightInfo> getRecords(String detail) {
        List<WeightInfo> weightInfoList = new ArrayList<>();
        try {
            WeightInfo weightInfo = GsonUtil.getGson().fromJson(detail, getRecordClass());
            if (weightInfo != null && hasRecord(weightInfo)) {
                weightInfoList.add(weightInfo);
            }
        } catch (JsonSyntaxException e) { // 不是单个对象时按数组解析
            List<WeightInfo> infoList = parseWeightInfoList(detail);
            if (infoList == null) {
                return new ArrayList<>();
            } else {
                for (int i = 0; i < infoList.size(); i++) {
                    WeightInfo weightInfo = infoList.get(i);
                    if (hasRecord(weightInfo)) {
                        weightInfoList.add(weightInfo);
                    }
                }
            }
        }
        if (!weightInfoList.isEmpty()) {
            Collections.sort(weightInfoList, new WeightInfoComparator());
        }
        return weightInfoList;
    }

    /**
     * Parses the detail and reports whether any valid weight entry remains; the list overload then
     * prunes the freshly parsed list.
     */
    @Override
    boolean hasRecord(String detail) {
        List<WeightInfo> weightInfoList = getRecords(detail);
        return hasRecord(weightInfoList);
    }

    /**
     * A record counts only with a weight above zero and a unit value above UNKNOWN's value, so an
     * entry with weight 0, or with unit UNKNOWN, is treated as absent.
     */
    @Override
    boolean hasRecord(WeightInfo record) {
        return record.getWeight() > 0.0 && record.getUnit() > WeightInfo.Unit.UNKNOWN.getValue();
    }

    /**
     * Removes invalid entries from the passed list in place through the iterator, then reports
     * whether any are left, so callers see their own list shortened. A null or empty list gives
     * false and is left unchanged.
     */
    @Override
    boolean hasRecord(List<WeightInfo> records) {
        boolean result = false;
        if (records != null && !records.isEmpty()) {
            Iterator<WeightInfo> iterator = records.iterator();
            while (iterator.hasNext()) {
                WeightInfo key = iterator.next();
                if (!hasRecord(key)) {
                    iterator.remove();
                }
            }
            result = !records.isEmpty();
        }
        return result;
    }

    /**
     * Builds the text from CommonUtil.convertRate of the weight and appends the kg or lb label;
     * any other unit value gets the number with no label.
     */
    @Override
    String getRecordResult(WeightInfo record) {
        StringBuilder result = new StringBuilder();
        result.append(CommonUtil.convertRate((float) record.getWeight()));
        if (record.getUnit() == WeightInfo.Unit.KILOGRAM.getValue()) {
            result.append(context.getString(R.string.weight_unit_kg));
        } else if (record.getUnit() == WeightInfo.Unit.POUND.getValue()) {
            result.append(context.getString(R.string.weight_unit_lb));
        }
        return result.toString();
    }

    /**
     * Returns the parsed list with a trailing MANUAL_INPUT entry moved to the front. For [A, B, M]
     * where only M is manual the result is [M, A, B], while [M, A, B] stays as it is because its
     * last entry is B. A null or empty parse yields a new empty list.
     */
    public static List<WeightInfo> getSortedShowWeightList(Context context, String detail) {
        List<WeightInfo> weightInfoList = RecordHelper.getInstance().getRecords(detail, STATUS_TYPE);
        if (weightInfoList != null && !weightInfoList.isEmpty()) {
            WeightInfo lastInfo = weightInfoList.get(weightInfoList.size() - 1);
            if (lastInfo.getFlag() == WeightInfo.Flag.MANUAL_INPUT.getValue()) {
                weightInfoList.remove(lastInfo);
                weightInfoList.add(0, lastInfo);
            }
        } else {
            weightInfoList = new ArrayList<>();
        }
        return weightInfoList;
    }

    /**
     * Loads the member's weight body status for the date of timestamp, taken as milliseconds by
     * new Date, and parses its detail; with no stored status it returns an empty list.
     */
    public static List<WeightInfo> getWeightList(Context context, int memberId, long timestamp) {
        BodyStatusModel bodyStatusModel = BodyStatusManager.getInstance().getBodyStatus(memberId, new Date(timestamp), STATUS_TYPE);
        List<WeightInfo> weightInfoList;
        if (bodyStatusModel == null) {
            weightInfoList = new ArrayList<>();
        } else {
            weightInfoList = RecordHelper.getInstance().getRecords(bodyStatusModel.getDetail(), STATUS_TYPE);
        }
        return weightInfoList;
    }

    /**
     * Returns the first entry whose flag is anything other than FROM_DEVICE, so flags besides
     * MANUAL_INPUT match too. A new WeightInfo is returned instead of null when the list is null,
     * empty or entirely from device, so callers must inspect its content rather than test for
     * null.
     */
    public static WeightInfo getManualRecord(List<WeightInfo> weightInfoList) {
        if (weightInfoList == null || weightInfoList.isEmpty()) {
            return new WeightInfo();
        }
        for (WeightInfo weightInfo : weightInfoList) {
            if (weightInfo.getFlag() != WeightInfo.Flag.FROM_DEVICE.getValue() ) {
                return weightInfo;
            }
        }
        return new WeightInfo();
    }

    /**
     * Same status lookup as getWeightList, then parsing and selection through the String overload;
     * a missing status gives a new WeightInfo.
     */
    public static WeightInfo getManualRecord(Context context, int memberId, long timestamp) {
        BodyStatusManager mgr = BodyStatusManager.getInstance();
        BodyStatusModel bodyStatusModel = mgr.getBodyStatus(memberId, new Date(timestamp), STATUS_TYPE);
        if (bodyStatusModel == null) {
            return new WeightInfo();
        }
        return getManualRecord(bodyStatusModel.getDetail());
    }

    public static WeightInfo getManualRecord(String bodyStatusDetail) {
        List<WeightInfo> weightInfoList = RecordHelper.getInstance().getRecords(bodyStatusDetail, STATUS_TYPE);
        return getManualRecord(weightInfoList);
    }

    /**
     * 判断是否只有手动输入的数据
     */
    public static boolean onlyManualRecord(List<WeightInfo> weightInfoList) {
        // True only when the list holds exactly one entry and it is flagged MANUAL_INPUT; two
        // entries, even both manual, give false.
        if (weightInfoList != null && !weightInfoList.isEmpty() && weightInfoList.size() <= 1) {
            WeightInfo weightInfo = weightInfoList.get(0);
            if (weightInfo.getFlag() == WeightInfo.Flag.MANUAL_INPUT.getValue()) {
                return true;
            }
        }
        return false;
    }

    /**
     * 是否有手动录入的体重数据
     */
    public static boolean hasManualRecord(String bodyStatusDetail) {
        List<WeightInfo> weightInfoList = RecordHelper.getInstance().getRecords(bodyStatusDetail, STATUS_TYPE);
        return hasManualRecord(weightInfoList);
    }

    /**
     * Stricter than getManualRecord(List): the flag must be exactly MANUAL_INPUT and the entry
     * must be valid per RecordHelper.hasRecord. The loop stops at the first match, and a null or
     * empty list gives false.
     */
    public static boolean hasManualRecord(List<WeightInfo> weightInfoList) {
        boolean hasManualRecord = false;
        if (weightInfoList != null && !weightInfoList.isEmpty()) {
            for (WeightInfo weightInfo : weightInfoList) {
                if (RecordHelper.getInstance().hasRecord(weightInfo, STATUS_TYPE) &&
                        weightInfo.getFlag() == WeightInfo.Flag.MANUAL_INPUT.getValue()) {
                    hasManualRecord = true;
                    break;
                }
            }
        }
        return hasManualRecord;
    }

    /**
     * 获取时间区间内最后一个体重有效的记录，跳过时间戳等于 end 的数据
     */
    public static WeightInfo getLastWeightValidBetween(Context context, int memberId, int start, int end) {
        // Walks the body statuses that getAll returns for the range, in that order, and skips any
        // whose timestamp equals end. It returns the first valid weight from the first status that
        // holds one, after passing it through correctWeightInfo, so which entry comes back follows
        // getAll's ordering. With nothing found it returns a new WeightInfo.
        List<BodyStatusModel> bodyStatusModelList = BodyStatusManager.getInstance().getAll(
                STATUS_TYPE.getValue(), start, end, memberId);
        if (bodyStatusModelList == null || bodyStatusModelList.isEmpty()) {
            return new WeightInfo();
        } else {
            for (BodyStatusModel bodyStatusModel : bodyStatusModelList) {
                if (bodyStatusModel.getTimestamp().intValue() == end) {
                    continue;
                }
                List<WeightInfo> weightInfoList = RecordHelper.getInstance().getRecords(bodyStatusModel.getDetail(), STATUS_TYPE);
                if (weightInfoList != null && !weightInfoList.isEmpty()) {
                    for (WeightInfo weightInfo : weightInfoList) {
                        if (RecordHelper.getInstance().hasRecord(weightInfo, STATUS_TYPE)) {
                            return correctWeightInfo(bodyStatusModel, weightInfo);
                        }
                    }
                }
            }
            return new WeightInfo();
        }
    }

    /**
     * Rewrites the record's timestamp in place to the day-begin value of the status's timestamp in
     * two cases: when the record is manual with timestamp 0, or when
     * TimeUtil.getDateBeginTimestamp puts the two timestamps on different days. A record already
     * on the status's day keeps its time of day, and the same object is returned.
     */
    public static WeightInfo correctWeightInfo(BodyStatusModel bodyStatusModel, WeightInfo weightInfo) {
        if (weightInfo.getFlag() == WeightInfo.Flag.MANUAL_INPUT.getValue()&& weightInfo.getTimestamp() == 0) {
            weightInfo.setTimestamp(TimeUtil.getDateBeginTimestamp(bodyStatusModel.getTimestamp().intValue()));
        }
        if (TimeUtil.getDateBeginTimestamp(bodyStatusModel.getTimestamp().intValue()) !=
                TimeUtil.getDateBeginTimestamp(weightInfo.getTimestamp())) {
            weightInfo.setTimestamp(TimeUtil.getDateBeginTimestamp(bodyStatusModel.getTimestamp().intValue()));
        }
        return weightInfo;
    }

    /**
     * Parses the detail as a WeightInfo array with Gson. On JsonSyntaxException it falls back to
     * org.json, reading each named field explicitly and truncating timestamp from double to int.
     * getDouble and getInt throw on a missing key, and any failure in the fallback is printed and
     * swallowed. The result is then null if no element was read, or the entries read before the
     * failing element.
     */
    private List<WeightInfo> parseWeightInfoList(String detail) {
        List<WeightInfo> weightInfoList = null;
        try {
            Gson gson = GsonUtil.getGson();
            weightInfoList = gson.fromJson(detail, new TypeToken<List<WeightInfo>>() {
            }.getType());
        } catch (JsonSyntaxException ex) {
            try {
                JSONArray weightArray = new JSONArray(detail);
                for (int i = 0; i < weightArray.length(); i++) {
                    JSONObject weightObj = weightArray.getJSONObject(i);
                    WeightInfo weightInfo = new WeightInfo();
                    weightInfo.setWeight(weightObj.getDouble("weight"));
                    weightInfo.setBodyFatRate(weightObj.getDouble("bodyFatRate"));
                    weightInfo.setMuscleRate(weightObj.getDouble("muscleRate"));
                    weightInfo.setWaterRate(weightObj.getDouble("waterRate"));
                    weightInfo.setVisceralFat(weightObj.getDouble("visceralFat"));
                    weightInfo.setMetabolism(weightObj.getDouble("metabolism"));
                    weightInfo.setFlag(weightObj.getInt("flag"));
                    weightInfo.setUnit(weightObj.getInt("unit"));
                    weightInfo.setTimestamp(Double.valueOf(weightObj.getDouble("timestamp")).intValue());
                    if (weightInfoList == null) {
                        weightInfoList = new ArrayList<>();
                    }
                    weightInfoList.add(weightInfo);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return weightInfoList;
    }

}
