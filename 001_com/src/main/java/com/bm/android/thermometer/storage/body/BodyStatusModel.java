/*
 * Holds one body-status record for a user and family member, with a Unix timestamp, a type, detail
 * text, tips in three languages, sync markers and a bit flag. The numeric getters turn a null
 * field into 0, so callers get a number even after a setter stored null. The string getters and
 * getUpload return the field unchanged. The manual-input methods read and write a single bit of
 * flag and leave the other bits alone.
 */
package com.bm.android.thermometer.storage.body;

import cn.belvatix.be.model.bodystatus.BodyStatus;

import com.basic.storage.Model;
import com.basic.util.TimeUtil;

import java.io.Serializable;

public class BodyStatusModel extends Model implements Serializable {
    private Integer familyMemberId = 0;

    //user.id
    private Integer userId = 0;

    //unix 时间戳
    private Integer timestamp = 0;

    /**
     * No source comment; getType and getTypeValue both report 0 when this is null.
     */
    private Integer type = 0;

    //当前异常值
    @Deprecated
    private Integer value = 0;

    //对异常值的描述
    @Deprecated
    private String description;

    //对状态的详情描述
    private String detail;

    //创建时间
    private Integer createTime = 0;

    //时区偏移
    private Integer timeZone = 0;

    //和服务端同步标签
    private Boolean isUpload = false;

    //和服务端同步标识(APP端标识)
    private Integer appFlag = 0;

    //中文描述
    private String tipsZh;

    //英文描述
    private String tipsEn;

    //土耳其语描述
    private String tipsTr;

    //设备标记 {@BodyStatus#Flag}
    private Integer flag = 0;

    public BodyStatusModel() {
    }

    /**
     * Resets every bit of flag, not just the device bit, so afterwards isManualInput returns true.
     */
    public void clearFlag() {
        this.flag = 0;
    }

    /**
     * True when the DEVICE_UPLOADED bit of flag is clear, so a null or 0 flag counts as manual
     * input.
     */
    public boolean isManualInput() {
        return 0 == (getFlag() & BodyStatus.Flag.BODY_STATUS_FLAG_DEVICE_UPLOADED.getValue());
    }

    public void setManualInput(boolean checked) {
        // Reading through getFlag replaces a null field with 0 before the bit operations; using
        // flag directly would throw NullPointerException on unboxing when it is null.
        flag = getFlag();
        if (checked) {
            // Checked means manual, so the device-uploaded bit is cleared and the other bits of
            // flag keep their values.
            flag &= ~BodyStatus.Flag.BODY_STATUS_FLAG_DEVICE_UPLOADED.getValue();
        } else {
            // Unchecked marks the record as device-uploaded by setting that bit, which makes
            // isManualInput return false.
            flag |= BodyStatus.Flag.BODY_STATUS_FLAG_DEVICE_UPLOADED.getValue();
        }
    }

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

    /**
     * Same result as getTimestamp but as a primitive int, which getDatetime passes on; a null
     * timestamp gives 0.
     */
    public int getTimestampValue() {
        return timestamp == null ? 0 : timestamp;
    }

    /**
     * The day of the timestamp as yyyyMMdd.
     */
    public int getDatetime() {
        // A null timestamp reaches TimeUtil as 0.
        return TimeUtil.getDateTime(getTimestampValue());
    }

    public Integer getType() {
        return type == null ? 0 : type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    /**
     * Primitive counterpart of getType, also 0 for null.
     */
    public int getTypeValue() {
        return type == null ? 0 : type;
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
     * Unlike the numeric getters, returns the stored Boolean with no default, so this is null
     * after setUpload(null).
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

    public Integer getFlag() {
        return flag == null ? 0 : flag;
    }

    public void setFlag(Integer flag) {
        this.flag = flag;
    }

    @Override
    public String toString() {
        // Prints the raw fields, so a null number shows as "null" here while its getter would
        // return 0.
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
