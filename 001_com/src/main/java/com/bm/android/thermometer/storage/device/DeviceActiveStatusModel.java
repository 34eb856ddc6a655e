package com.bm.android.thermometer.storage.device;

import com.basic.storage.Model;

/**
 * One row of the DeviceActiveStatusModel table: the day (start of day, in seconds) on which a
 * user's device was active, and whether that day's device info was uploaded. The row id is the Id
 * of Model.
 */
public class DeviceActiveStatusModel extends Model {

    private Integer userId;

    private Integer activeTime;

    private Boolean upload;

    public Integer getUserId() {
        return userId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public Integer getActiveTime() {
        return activeTime;
    }

    public void setActiveTime(Integer activeTime) {
        this.activeTime = activeTime;
    }

    public Boolean getUpload() {
        return upload;
    }

    public void setUpload(Boolean upload) {
        this.upload = upload;
    }
}
