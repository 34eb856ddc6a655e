/*
 * Keeps one shared manager for body status records, mostly growth readings from a device, built on
 * the DAO, REST server and storage helper that BodyStatusManager owns. Device readings are merged
 * into the local table by measure timestamp. Records written after an upload are saved as manual
 * input with their flags cleared. Records going to the server are first calibrated or converted
 * using the register time zone saved in shared preferences. The remaining methods pass queries and
 * deletes to the DAO, adding only time cut-offs and a choice of sort order.
 */
package com.bm.android.thermometer.bodystatus.controller;

import android.content.Context;

import cn.belvatix.be.model.AppFlag;
import cn.belvatix.be.model.bodystatus.BodyStatus;
import cn.belvatix.be.model.bodystatus.Growth;

import com.basic.util.GsonUtil;
import com.basic.util.TimeUtil;
import com.bm.android.thermometer.basic.network.ICallback;
import com.bm.android.thermometer.ble.model.Growp;
import com.bm.android.thermometer.bodystatus.network.IBodystatusRestServer;
import com.bm.android.thermometer.storage.body.BodyStatusModel;
import com.bm.android.thermometer.storage.body.BodyStatusModelDao;
import com.bm.android.thermometer.bodystatus.storage.BodyStatusStorage;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class BonBabyStatusManager
{
    private BonBabyStatusManager()
    {
    }

    /**
     * Returns the instance built when the class loads; the private constructor allows no other.
     */
    public static BonBabyStatusManager getInstance()
    {
        return ourInstance;
    }

    private static final BonBabyStatusManager ourInstance = new BonBabyStatusManager();

    /**
     * Each accessor asks BodyStatusManager on every call instead of caching, so this class holds
     * no state of its own.
     */
    private BodyStatusModelDao getBodyStatusModelDao()
    {
        return BodyStatusManager.getInstance().getBodyStatusModelDao();
    }

    IBodystatusRestServer getBodystatusRestServer()
    {
        return BodyStatusManager.getInstance().getBodystatusRestServer();
    }

    BodyStatusStorage getStorage()
    {
        return BodyStatusManager.getInstance().getStorage();
    }

    public BodyStatusModel getLastBodystatus(int familyId, int bodyStatusType)
    {
        int todayTimeStamp;
        // The bound handed to the DAO comes from one day after now. It goes through TimeUtil's
        // day-begin conversion and is then turned into a timestamp.
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, 1);
        todayTimeStamp = TimeUtil.getTimestamp(TimeUtil.getDateBeginTimeInMillis(calendar.getTimeInMillis()));
        // A family id of 0 or below selects the DAO query that takes only the time bound, so the
        // family and the requested type are ignored.
        if (familyId > 0)
        {
            return getBodyStatusModelDao().getLastBodyStatus(familyId, bodyStatusType, todayTimeStamp);
        } else
        {
            return getBodyStatusModelDao().getLastBodyStatus(todayTimeStamp);
        }
    }

    public BodyStatusModel analyzeGrowpFromDevice(int userId, int familyId, AppFlag appFlag, Growp growp)
    {
        // 已存在相同测量时间的记录时更新该记录
        int createTime;
        // The count checks only the measure timestamp. If a row exists at that time but not as
        // growth for this family, the lookup below returns null and a new row is inserted instead.
        if (getBodyStatusModelDao().count(growp.getMeasureTimestamp()) > 0)
        {
            Logger.i("ble " + growp.getMeasureTimestamp() + " already exist");
            BodyStatusModel bodyStatus = getBodyStatusModelDao().get(familyId, cn.belvatix.be.model.bodystatus.BodyStatus.StatusType.GROWTH.getValue(), growp.getMeasureTimestamp());
            if (bodyStatus != null)
            {
                bodyStatus.setDetail(growp.getDetail());
                bodyStatus.setAppFlag(appFlag.getValue());
                bodyStatus.setUpload(false);
                getBodyStatusModelDao().update(bodyStatus);
                return bodyStatus;
            }
        }
        BodyStatusModel bodyStatusModel = new BodyStatusModel();
        bodyStatusModel.setUserId(userId);
        bodyStatusModel.setFamilyMemberId(familyId);
        bodyStatusModel.setTimestamp(growp.getMeasureTimestamp());
        bodyStatusModel.setTimeZone(TimeUtil.getDefaultTimeZoneValue());
        bodyStatusModel.setDetail(growp.getDetail());
        bodyStatusModel.setType(cn.belvatix.be.model.bodystatus.BodyStatus.StatusType.GROWTH.getValue());
        bodyStatusModel.setManualInput(false);
        // 测量时间不晚于设备创建时间时使用设备创建时间，否则使用手机当前时间
        if ((bodyStatusModel.getTimestamp()) <= growp.getCreateTime())
        {
            // For example, a measure timestamp of 1000 with a device create time of 1200 keeps
            // 1200. A measure timestamp of 1300 with a create time of 1200 falls back to the
            // phone's current time in seconds.
            createTime = growp.getCreateTime();
            bodyStatusModel.setCreateTime(createTime);
        } else
        {
            createTime = TimeUtil.getTimestamp(System.currentTimeMillis());
            bodyStatusModel.setCreateTime(createTime);
        }
        bodyStatusModel.setAppFlag(appFlag.getValue());
        getBodyStatusModelDao().insert(bodyStatusModel);
        return bodyStatusModel;
    }

    /**
     * Looks up by create time, type and family, and on a miss builds a new model from those keys.
     * In both cases the manual-input, upload, detail and user fields are overwritten.
     */
    public void updateBodyStatusAfterUpload(int familyId, int timestamp, int createTime, int userId, cn.belvatix.be.model.bodystatus.BodyStatus.StatusType statusType, String detail, boolean uploaded)
    {
        BodyStatusModel bodyStatus = getBodyStatusModelDao().get(createTime, statusType.getValue(), familyId);
        if (bodyStatus == null)
        {

            bodyStatus = new BodyStatusModel();
            bodyStatus.setType(statusType.getValue());
            bodyStatus.setTimestamp(timestamp);
            bodyStatus.setFamilyMemberId(familyId);
            bodyStatus.setCreateTime(createTime);
            bodyStatus.setTimeZone(TimeUtil.getDefaultTimeZoneValue());
        }
        //必须清除AppFlag
        bodyStatus.clearFlag();
        bodyStatus.setManualInput(true);
        bodyStatus.setUpload(uploaded);
        bodyStatus.setDetail(detail);
        bodyStatus.setUserId(userId);
        // A positive model id marks a row that is already stored, so it is updated; otherwise the
        // model is inserted.
        if (bodyStatus.getModelId() > 0)
        {
            getBodyStatusModelDao().update(bodyStatus);
        } else
        {
            getBodyStatusModelDao().insert(bodyStatus);
        }
    }

    public void updateBodyStatusList(List<BodyStatusModel> bodyStatusModels)
    {
        // Converts the list to an array for the DAO's bulk update, and an empty list yields an
        // empty array.
        getBodyStatusModelDao().update(bodyStatusModels.toArray(new BodyStatusModel[bodyStatusModels.size()]));
    }

    public void uploadBodyStatusDirect(Context context, int familyId, BodyStatus bodyStatus, ICallback<Void> callback)
    {
        // The register time zone defaults to the empty string when none was saved, and that value
        // is passed on unchanged.
        String timeZone = context.getSharedPreferences("BodyStatusManager_REGISTER_TIME_ZONE", Context.MODE_PRIVATE).getString("BodyStatusManager_REGISTER_TIME_ZONE", "");
        // Calibration runs before the upload, so the server receives the status as changed by
        // calibrateToRegister.
        getStorage().calibrateToRegister(bodyStatus, timeZone);
        getBodystatusRestServer().uploadBodyStatus(context, familyId, true, bodyStatus, callback);
    }

    public void uploadBodyStatusList(Context context, int familyId, boolean forceModify, List<BodyStatus> bodyStatuses, ICallback<Void> callback)
    {
        getBodystatusRestServer().uploadBodyStatusList(context, familyId, forceModify, bodyStatuses, callback);
    }

    public void changeFamilyId(Context context, int fromFamilyId, List<BodyStatusModel> allByUserId, ICallback<Void> callback)
    {
        List<BodyStatus> bodyStatusList = new ArrayList<>();
        String timeZone = context.getSharedPreferences("BodyStatusManager_REGISTER_TIME_ZONE", Context.MODE_PRIVATE).getString("BodyStatusManager_REGISTER_TIME_ZONE", "");
        for (BodyStatusModel bodyStatusModel : allByUserId)
        {
            // Each local model is converted with the same register time zone, and the whole list
            // goes out in one request; an empty input sends an empty list.
            BodyStatus bodyStatus = getStorage().createServerBodyStatus(bodyStatusModel, timeZone);
            bodyStatusList.add(bodyStatus);
        }
        getBodystatusRestServer().changeFamilyId(context, fromFamilyId, bodyStatusList, true, callback);
    }

    public List<BodyStatusModel> getAllByUserId(int userId)
    {
        return getBodyStatusModelDao().getAllByUserId(userId);

    }

    public List<BodyStatusModel> getAllByFamilyId(int familyId)
    {
        return getBodyStatusModelDao().getAllByFamilyId(familyId);
    }

    public List<BodyStatusModel> getAllByType(int userId, int familyId, int type, boolean isDesc)
    {
        if (isDesc)
            return getBodyStatusModelDao().getAllByType(userId, familyId, type);
        else
            return getBodyStatusModelDao().getAllByTypeAsc(userId, familyId, type);
    }

    public BodyStatusModel getByType(int familyId)
    {
        return getBodyStatusModelDao().getByType(familyId);
    }

    //根据基本体征类型获取最新存表记录
    public BodyStatusModel getLastBodyStatusByType(int familyId, int statusType)
    {
        return getBodyStatusModelDao().getLastBodyStatus(familyId, statusType);
    }

    //获取最近几天内的生长记录：设备测量的记录，或身高体重不为0的手动输入记录
    public BodyStatusModel getLastGrowpInDays(int familyId, int days)
    {
        // Timestamps are in seconds, so with days = 7 the cut-off is now minus 604800.
        int timestamp = TimeUtil.getTimestamp(System.currentTimeMillis()) - days * 86400;
        List<BodyStatusModel> growpModel = getBodyStatusModelDao().getLastHeightWeightList(familyId, timestamp);
        if (growpModel != null && growpModel.size() != 0)
        {
            for (BodyStatusModel bodyStatusModel : growpModel)
            {
                // The first qualifying row in DAO order wins. Device rows qualify at once, while
                // manual rows qualify only if their Growth detail has a positive height or weight.
                if (!bodyStatusModel.isManualInput())
                {
                    return bodyStatusModel;
                } else
                {
                    Growth growth = GsonUtil.getGson().fromJson(bodyStatusModel.getDetail(), Growth.class);
                    if (growth.getHeight() > 0 || growth.getWeight() > 0)
                    {
                        return bodyStatusModel;
                    }
                }
            }
        }
        // Also reached when the DAO returns null, an empty list, or only manual rows whose height
        // and weight are both zero or less.
        return null;
    }

    //获取排卵日测试最小日期
    public int getMinOvulationTestTimestamp(int familyId)
    {
        return getBodyStatusModelDao().getMinOvulationTestTimestamp(familyId, cn.belvatix.be.model.bodystatus.BodyStatus.StatusType.OVULATION_TEST.getValue());
    }

    public void deleteByFamilyId(int familyId)
    {
        getBodyStatusModelDao().deleteByFamilyId(familyId);
    }
}
