/*
 * Converts body-status records between the local storage model (BodyStatusModel) and the server
 * model (BodyStatus), and shifts their timestamps from one time zone to another.
 * createServerBodyStatus copies the local fields and then calls calibrateToRegister, which
 * re-expresses the timestamp in the zone the caller names. fromServer goes the other way and marks
 * the result as already uploaded. calibrateToLocale moves a local record into the device's default
 * zone. Each calibration rewrites the timestamp and the zone code together, so the stored zone
 * always names the zone the timestamp is expressed in.
 */
package com.bm.android.thermometer.bodystatus.storage;

import cn.belvatix.be.model.TimeZone;
import cn.belvatix.be.model.bodystatus.BodyStatus;

import com.basic.util.TimeUtil;
import com.bm.android.thermometer.storage.body.BodyStatusModel;
import com.orhanobut.logger.Logger;

public class BodyStatusStorage {

    /**
     * Builds a new model and copies the listed fields into it one by one. Any field not set here
     * keeps whatever a fresh BodyStatusModel starts with.
     */
    public BodyStatusModel generateModelCopy(BodyStatusModel model) {
        BodyStatusModel copyModel = new BodyStatusModel();
        copyModel.setUpload(model.getUpload());
        copyModel.setFamilyMemberId(model.getFamilyMemberId());
        copyModel.setUserId(model.getUserId());
        copyModel.setTimestamp(model.getTimestamp());
        copyModel.setType(model.getType());
        copyModel.setValue(model.getValue());
        copyModel.setDescription(model.getDescription());
        copyModel.setDetail(model.getDetail());
        copyModel.setCreateTime(model.getCreateTime());
        copyModel.setTipsZh(model.getTipsZh());
        copyModel.setTipsTr(model.getTipsTr());
        copyModel.setTipsEn(model.getTipsEn());
        copyModel.setTimeZone(model.getTimeZone());
        copyModel.setFlag(model.getFlag());
        return copyModel;
    }

    /**
     * The timezone argument is the target zone id string that TimeZone.fromString parses. It is
     * not the record's own zone, which comes from localModel.
     */
    public BodyStatus createServerBodyStatus(BodyStatusModel localModel, String timezone) {
        BodyStatus bodyStatusServer = new BodyStatus();
        bodyStatusServer.setUserId(localModel.getUserId());
        bodyStatusServer.setDetail(localModel.getDetail());
        bodyStatusServer.setDescription(localModel.getDescription());
        bodyStatusServer.setCreateTime(localModel.getCreateTime());
        bodyStatusServer.setValue(localModel.getValue());
        bodyStatusServer.setTimestamp(localModel.getTimestamp());
        // The local model stores the type as an int, and fromValue maps it back to the server
        // enum.
        bodyStatusServer.setType(BodyStatus.StatusType.fromValue(localModel.getType()));
        bodyStatusServer.setTimeZone(localModel.getTimeZone());
        bodyStatusServer.setFamilyMemberId(localModel.getFamilyMemberId());
        bodyStatusServer.setAppFlag(localModel.getAppFlag());
        bodyStatusServer.setFlag(localModel.getFlag());

        // This must run after the timestamp and zone are copied, because calibration reads them as
        // the source zone and time.
        calibrateToRegister(bodyStatusServer, timezone);

        return bodyStatusServer;
    }

    public BodyStatusModel fromServer(BodyStatus status) {
        BodyStatusModel bodyStatusModelData = new BodyStatusModel();
        // A null server record yields an empty model rather than null, so callers can use the
        // result without a null check.
        if (status == null) {
            return bodyStatusModelData;
        }
        bodyStatusModelData.setDetail(status.getDetail());
        bodyStatusModelData.setCreateTime(status.getCreateTime());
        if (status.getType() != null) {
            bodyStatusModelData.setType(status.getType().getValue());
        } else {
            // A missing server type is stored as 0.
            bodyStatusModelData.setType(0);
        }
        bodyStatusModelData.setTimestamp(status.getTimestamp());
        bodyStatusModelData.setDescription(status.getDescription());
        bodyStatusModelData.setValue(status.getValue());
        // The record came from the server, so it is flagged as uploaded.
        bodyStatusModelData.setUpload(true);
        bodyStatusModelData.setUserId(status.getUserId());
        bodyStatusModelData.setFamilyMemberId(status.getFamilyMemberId());
        bodyStatusModelData.setTimeZone(status.getTimeZone());
        bodyStatusModelData.setFlag(status.getFlag());
        return bodyStatusModelData;
    }

    /**
     * 将  status serverTimeZone  的时间转换成 timeZone
     */
    public void calibrateToLocale(BodyStatusModel status) {
        if (status != null) {
            // The source zone is derived from the record's stored int zone code, and the target is
            // the device default zone.
            String priZone = TimeUtil.getTimeZoneIdFromInt(status.getTimeZone());
            String postZone = TimeUtil.getDefaultTimeZoneId();
            int timeStamp = TimeUtil.getTimeByTimeZone(priZone, postZone,
                    status.getTimestamp());
            status.setTimestamp(timeStamp);
            // The zone code is updated to match the shifted timestamp, so the pair stays
            // consistent for later conversions.
            status.setTimeZone(cn.belvatix.be.model.TimeZone.fromString(postZone).getValue());
        }
    }

    /**
     * 将  status timeZone  的时间转换成服务器需要的 serverTimeZone
     */
    public void calibrateToRegister(BodyStatus status, String timezone) {
        if (status != null) {
            String priZone = TimeUtil.getTimeZoneIdFromInt(status.getTimeZone());
            String postZone = timezone;
            int timestamp = TimeUtil.getTimeByTimeZone(priZone, postZone,
                    status.getTimestamp());

            // Logs only when calibration actually changes the timestamp or the zone code.
            if (timestamp != status.getTimestamp() || TimeZone.fromString(postZone).getValue() != status.getTimeZone()) {
                Logger.i("calibrateToRegister : " + status.toString());
            }

            status.setTimestamp(timestamp);
            status.setTimeZone(TimeZone.fromString(postZone).getValue());
        }
    }
}
