/*
 * Reads weight records out of a stored body-status detail string and answers questions about them
 * for the weight status type. `getRecords` parses the detail as one `WeightInfo` object and falls
 * back to a list when that fails. It keeps only entries with a positive weight and a known unit,
 * then sorts them by timestamp, newest first. The static helpers fetch a day's `BodyStatusModel`
 * through `BodyStatusManager` or parse a detail through `RecordHelper`. They then pick out manual
 * entries, reorder entries for display, or pin an entry's timestamp to its record's day.
 */
package com.bm.android.thermometer.bodystatus.helper;

import android.content.Context;

import cn.belvatix.be.model.bodystatus.BodyStatus;
import cn.belvatix.be.model.bodystatus.WeightInfo;

import com.base.strings.femometer.R;
import com.basic.application.BaseApplication;
import com.basic.util.CommonUtil;
import com.basic.util.GsonUtil;
import com.basic.util.TimeUtil;
import com.bm.android.thermometer.bodystatus.RecordHelper;
import com.bm.android.thermometer.bodystatus.controller.BodyStatusManager;
import com.bm.android.thermometer.storage.body.BodyStatusModel;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class WeightRecordHelper extends BaseRecordHelper<WeightInfo>{

    /**
     * Status type passed to `RecordHelper` and `BodyStatusManager` by every static lookup here,
     * and returned by `getStatusType`.
     */
    public static final BodyStatus.StatusType STATUS_TYPE = BodyStatus.StatusType.WEIGHT;


    /**
     * Always returns a list, never null. When the final entry was typed in by hand, it is moved to
     * index 0 so it shows first; the other entries keep their order.
     */
    public static List<WeightInfo> getSortedShowWeightList(Context context, String detail) {
        List<WeightInfo> weightInfoList = RecordHelper.getInstance().getRecords(detail, STATUS_TYPE);
        if (weightInfoList == null || weightInfoList.isEmpty()) {
            return new ArrayList<WeightInfo>();
        }

        //先显示手动输入的weightInfo
        WeightInfo lastWeightInfo = weightInfoList.get(weightInfoList.size() - 1);
        if (lastWeightInfo.getFlag() == WeightInfo.Flag.MANUAL_INPUT.getValue()) {
            weightInfoList.remove(lastWeightInfo);
            weightInfoList.add(0, lastWeightInfo);
        }

        return weightInfoList;
    }


    /**
     * Looks up the user's body status for the day of `timeStamp`. When there is none, it returns
     * an empty list instead of null.
     */
    public static List<WeightInfo> getWeightList(Context context, int userId, long timeStamp) {
        BodyStatusModel bodyStatusModel = BodyStatusManager.INSTANCE.getBodyStatus(userId, new Date(timeStamp), STATUS_TYPE);
        if (bodyStatusModel == null) {
            return new ArrayList<WeightInfo>();
        }

        return RecordHelper.getInstance().getRecords(bodyStatusModel.getDetail(), STATUS_TYPE);
    }

    /**
     * Any entry whose flag is not `FROM_DEVICE` counts here, not only `MANUAL_INPUT`, and the
     * first such entry in list order wins. A null list, an empty list or an all-device list yields
     * a fresh empty `WeightInfo` rather than null, so callers must check its contents.
     */
    public static WeightInfo getManualRecord(List<WeightInfo> weightInfoList) {
        if (weightInfoList == null || weightInfoList.isEmpty()) {
            return new WeightInfo();
        }

        for (WeightInfo weightInfo : weightInfoList) {
            if (weightInfo.getFlag() != WeightInfo.Flag.FROM_DEVICE.getValue()) {
                return weightInfo;
            }
        }

        return new WeightInfo();
    }

    /**
     * Same lookup as `getWeightList`, but it returns the first non-device entry of that day, or an
     * empty `WeightInfo` when the day has no record.
     */
    public static WeightInfo getManualRecord(Context context, int userId, long timeStamp) {
        BodyStatusModel bodyStatusModel = BodyStatusManager.INSTANCE.getBodyStatus(userId, new Date(timeStamp), STATUS_TYPE);
        if (bodyStatusModel == null) {
            return new WeightInfo();
        }

        return getManualRecord(bodyStatusModel.getDetail());
    }

    public static WeightInfo getManualRecord(String detail) {
        List<WeightInfo> weightInfoList = RecordHelper.getInstance().getRecords(detail, STATUS_TYPE);
        return getManualRecord(weightInfoList);
    }

    /**
     * True only for a list of exactly one entry flagged `MANUAL_INPUT`. Two entries return false,
     * even if both are manual.
     */
    public static boolean onlyManualRecord(List<WeightInfo> weightInfoList) {
        if (weightInfoList == null || weightInfoList.isEmpty()) {
            return false;
        }

        if (weightInfoList.size() > 1) {
            return false;
        }

        return weightInfoList.get(0).getFlag() == WeightInfo.Flag.MANUAL_INPUT.getValue();
    }

    public static boolean hasManualRecord(String detail) {
        List<WeightInfo> weightInfoList = RecordHelper.getInstance().getRecords(detail, STATUS_TYPE);
        return hasManualRecord(weightInfoList);
    }

    /**
     * An entry counts only if it passes `RecordHelper`'s record check and is flagged exactly
     * `MANUAL_INPUT`. Other non-device flags do not count here, unlike in `getManualRecord`.
     */
    public static boolean hasManualRecord(List<WeightInfo> weightInfoList) {
        if (weightInfoList == null || weightInfoList.isEmpty()) {
            return false;
        }

        for (WeightInfo weightInfo : weightInfoList) {
            if (RecordHelper.getInstance().hasRecord(weightInfo, STATUS_TYPE) && weightInfo.getFlag() == WeightInfo.Flag.MANUAL_INPUT.getValue()) {
                return true;
            }
        }

        return false;
    }

    /**
     * Scans the records `getAll` returns for the range from `startTime` to `dateLong`, in that
     * order. Records stamped exactly `dateLong` are skipped. The first valid entry of the first
     * record that has one is returned with its timestamp corrected, and an empty `WeightInfo` is
     * returned when none is found.
     */
    public static WeightInfo getLastWeightValidBetween(Context context, int userID, int startTime, int dateLong) {
        List<BodyStatusModel> weightList = BodyStatusManager.INSTANCE.getAll(STATUS_TYPE.getValue(), TimeUtil.getDateTime(startTime), TimeUtil.getDateTime(dateLong), userID);
        if (weightList == null || weightList.isEmpty()) {
            return new WeightInfo();
        }

        for (BodyStatusModel weight : weightList) {
            // Excludes the end day itself, so only earlier records in the range can supply the
            // result.
            if(weight.getTimestampValue() == dateLong) {
                continue;
            }
            List<WeightInfo> weightInfoList = RecordHelper.getInstance().getRecords(weight.getDetail(), STATUS_TYPE);
            if (weightInfoList == null || weightInfoList.isEmpty()) {
                continue;
            }

            for (WeightInfo weightInfo : weightInfoList) {
                if (RecordHelper.getInstance().hasRecord(weightInfo, STATUS_TYPE)) {
                    return correctWeightInfo(weight, weightInfo);
                }
            }
        }

        return new WeightInfo();
    }

    /**
     * Changes `weightInfo` in place and returns it. Example: the record's day begins at T and the
     * entry is stamped in a different day, so its timestamp becomes T. An entry already in the
     * same day keeps its own time of day.
     */
    public static WeightInfo correctWeightInfo(BodyStatusModel record, WeightInfo weightInfo) {
        //校正weightInfo的timestamp
        if (weightInfo.getFlag() == WeightInfo.Flag.MANUAL_INPUT.getValue()
                && weightInfo.getTimestamp() == 0) {
            weightInfo.setTimestamp(TimeUtil.getDateBeginTimestamp(record.getTimestampValue()));
        }

        if(TimeUtil.getDateBeginTimestamp(record.getTimestampValue()) != TimeUtil.getDateBeginTimestamp(weightInfo.getTimestamp())){
            weightInfo.setTimestamp(TimeUtil.getDateBeginTimestamp(record.getTimestampValue()));
        }

        return weightInfo;
    }

    @Override
    public BodyStatus.StatusType getStatusType() {
        return STATUS_TYPE;
    }

    @Override
    public List<WeightInfo> getRecords(String detail) {
        List<WeightInfo> statusInfoList = new ArrayList<>();

        Gson gson = GsonUtil.getGson();
        WeightInfo info;
        try {
            info = gson.fromJson(detail, getRecordClass());
            if (info != null && hasRecord(info)){
                statusInfoList.add(info);
            }
        } catch (JsonSyntaxException e) {
            List<WeightInfo> weightInfoList = parseWeightInfoList(detail);
            // Null means neither the Gson list parse nor the org.json fallback produced an entry.
            if (weightInfoList == null) {
                return new ArrayList<WeightInfo>();
            }

            for (int i = 0; i < weightInfoList.size(); i++) {
                info = weightInfoList.get(i);
                if (hasRecord(info)){
                    statusInfoList.add(info);
                }
            }
        }

        // Subtracting `info1` from `info2` orders by timestamp descending. Example: stamps 100 and
        // 200 give 200 first.
        Collections.sort(statusInfoList, new Comparator<WeightInfo>() {
            @Override
            public int compare(WeightInfo info1, WeightInfo info2) {
                return info2.getTimestamp() - info1.getTimestamp();
            }
        });

        return statusInfoList;
    }

    @Override
    public boolean hasRecord(String detail) {
        return hasRecord(getRecords(detail));
    }

    @Override
    public boolean hasRecord(WeightInfo info) {
        // Written as a negated comparison, so a NaN weight is rejected as well as zero or negative
        // ones. The unit must be strictly above the `UNKNOWN` value.
        if (!(info.getWeight() > 0) || info.getUnit() <= WeightInfo.Unit.UNKNOWN.getValue()) {
            return false;
        }
        return true;
    }

    @Override
    public boolean hasRecord(List<WeightInfo> recordList) {
        if (recordList == null || recordList.isEmpty()) {
            return false;
        }

        Iterator<WeightInfo> iterator = recordList.iterator();

        while (iterator.hasNext()) {
            WeightInfo info = iterator.next();
            if (!hasRecord(info)){
                iterator.remove();
            }
        }

        if (recordList.isEmpty()) {
            return false;
        }

        return true;
    }

    @Override
    public String getRecordResult(WeightInfo record) {
        Context context = BaseApplication.instance;

        StringBuilder builder = new StringBuilder();
        builder.append(CommonUtil.convertRate((float) record.getWeight()));
        if (record.getUnit() == WeightInfo.Unit.KILOGRAM.getValue()) {
            builder.append(context.getString(R.string.weight_unit_kg));
        } else if (record.getUnit() == WeightInfo.Unit.POUND.getValue()) {
            builder.append(context.getString(R.string.weight_unit_lb));
        }

        return builder.toString();
    }

    /**
     * Tries Gson's list parse first. If that throws, it reads each array element field by field
     * with org.json and truncates the timestamp from double to int. Every listed key must be
     * present: a missing or bad field throws, and the exception is caught after the loop. Example:
     * with three elements where the second lacks `"muscleRate"`, only the first is returned. The
     * method returns null if no element was parsed.
     */
    private List<WeightInfo> parseWeightInfoList(String detail) {
        List<WeightInfo> weightInfoList = null;
        try {
            weightInfoList = GsonUtil.getGson().fromJson(detail, new TypeToken<List<WeightInfo>>() {}.getType());
        } catch (JsonSyntaxException e) {
            try {
                JSONArray array = new JSONArray(detail);
                WeightInfo info;
                JSONObject o;
                for (int i = 0; i < array.length(); i++) {
                    o = array.getJSONObject(i);
                    info = new WeightInfo();
                    info.setWeight(o.getDouble("weight"));
                    info.setBodyFatRate(o.getDouble("bodyFatRate"));
                    info.setMuscleRate(o.getDouble("muscleRate"));
                    info.setWaterRate(o.getDouble("waterRate"));
                    info.setVisceralFat(o.getDouble("visceralFat"));
                    info.setMetabolism(o.getDouble("metabolism"));
                    info.setFlag(o.getInt("flag"));
                    info.setUnit(o.getInt("unit"));
                    info.setTimestamp(Double.valueOf(o.getDouble("timestamp")).intValue());
                    if (weightInfoList == null) {
                        weightInfoList = new ArrayList<>();
                    }
                    weightInfoList.add(info);
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }

        return weightInfoList;
    }
}
