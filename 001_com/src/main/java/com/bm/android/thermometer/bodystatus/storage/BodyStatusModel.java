/*
 * Holds one body-status entry for a family member as a persistable, serializable record: numeric
 * fields that start at 0, text detail, three localized tip strings and a bit-field flag. The
 * Integer getters turn a null field into 0, so callers never unbox null from them, while the
 * String getters and getUpload return the field as stored. Whether an entry was typed in by hand
 * or uploaded by a device is not its own field; it is one bit of flag, which isManualInput reads
 * and setManualInput writes without touching the other bits.
 */
package com.bm.android.thermometer.bodystatus.storage;

import cn.belvatix.be.model.bodystatus.BodyStatus;

import com.basic.storage.Model;

import java.io.Serializable;

public class BodyStatusModel extends Model implements Serializable {
    private Integer familyMemberId = 0;
    private Integer userId = 0;
    private Integer timestamp = 0;
    private Integer type = 0;

    @Deprecated
    private Integer value = 0;

    @Deprecated
    private String description;

    private String detail;

    private Integer createTime = 0;
    private Integer timeZone = 0;
    private Boolean isUpload = false;
    private Integer appFlag = 0;

    private String tipsZh;
    private String tipsEn;
    private String tipsTr;

    /**
     * 根据 flag 字段, 做BITWISE 判断
     */
    private Integer flag = 0;

    public BodyStatusModel() {
        super();
    }

    /**
     * Clears every bit, including the device-uploaded one, so the entry reads as manual input
     * afterwards.
     */
    public void clearFlag() {
        this.flag = 0;
    }

    /**
     * Manual when the device-uploaded bit is clear; a flag of 0 (the default, and the value after
     * clearFlag) reports manual input, and any flag with that bit set reports device input
     * whatever its other bits hold.
     */
    public boolean isManualInput() {
        return (getFlag() & BodyStatus.Flag.BODY_STATUS_FLAG_DEVICE_UPLOADED.getValue()) == 0;
    }

    /**
     * Starts from getFlag, so a null flag counts as 0; true masks the device-uploaded bit out by
     * ANDing with its complement, false ORs it in, and all other bits keep their values either
     * way.
     */
    public void setManualInput(boolean manualInput) {
        Integer currentFlag = getFlag();
        if (manualInput) {
            this.flag = currentFlag & (~BodyStatus.Flag.BODY_STATUS_FLAG_DEVICE_UPLOADED.getValue());
        } else {
            this.flag = currentFlag | BodyStatus.Flag.BODY_STATUS_FLAG_DEVICE_UPLOADED.getValue();
        }
    }

    /**
     * A setter may store null, and this getter then returns 0 instead, as the other Integer
     * getters do.
     */
    public Integer getFamilyMemberId() {
        return familyMemberId == null ? 0 : familyMemberId;
    }

    public void setFamilyMemberId(Integer familyMemberId) {
        this.familyMemberId = familyMemberId;
    }

    public Integer getUserId() {
        return userId == null ? 0 : userId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public Integer getTimestamp() {
        return timestamp == null ? 0 : timestamp;
    }

    public void setTimestamp(Integer timestamp) {
        this.timestamp = timestamp;
    }

    public Integer getType() {
        return type == null ? 0 : type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public Integer getValue() {
        return value == null ? 0 : value;
    }

    public void setValue(Integer value) {
        this.value = value;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public Integer getCreateTime() {
        return createTime == null ? 0 : createTime;
    }

    public void setCreateTime(Integer createTime) {
        this.createTime = createTime;
    }

    public Integer getTimeZone() {
        return timeZone == null ? 0 : timeZone;
    }

    public void setTimeZone(Integer timeZone) {
        this.timeZone = timeZone;
    }

    /**
     * Unlike the Integer getters, this returns the field as stored, so it is null after
     * setUpload(null).
     */
    public Boolean getUpload() {
        return isUpload;
    }

    public void setUpload(Boolean upload) {
        isUpload = upload;
    }

    public Integer getAppFlag() {
        return appFlag == null ? 0 : appFlag;
    }

    public void setAppFlag(Integer appFlag) {
        this.appFlag = appFlag;
    }

    public String getTipsZh() {
        return tipsZh;
    }

    public void setTipsZh(String tipsZh) {
        this.tipsZh = tipsZh;
    }

    public String getTipsEn() {
        return tipsEn;
    }

    public void setTipsEn(String tipsEn) {
        this.tipsEn = tipsEn;
    }

    public String getTipsTr() {
        return tipsTr;
    }

    public void setTipsTr(String tipsTr) {
        this.tipsTr = tipsTr;
    }

    /**
     * A null flag reads as 0 here, which the bit tests in isManualInput and setManualInput rely
     * on.
     */
    public Integer getFlag() {
        return flag == null ? 0 : flag;
    }

    public void setFlag(Integer flag) {
        this.flag = flag;
    }

    /**
     * Prints the raw fields, so a null numeric field shows as null here even though its getter
     * reports 0.
     */
    @Override
    public String toString() {
        return "BodyStatusModel{" +
                "familyMemberId=" + familyMemberId +
                ", userId=" + userId +
                ", timestamp=" + timestamp +
                ", type=" + type +
                ", value=" + value +
                ", description='" + description + '\'' +
                ", detail='" + detail + '\'' +
                ", createTime=" + createTime +
                ", timeZone=" + timeZone +
                ", isUpload=" + isUpload +
                ", appFlag=" + appFlag +
                ", tipsZh='" + tipsZh + '\'' +
                ", tipsEn='" + tipsEn + '\'' +
                ", tipsTr='" + tipsTr + '\'' +
                ", flag=" + flag +
                '}';
    }
}
