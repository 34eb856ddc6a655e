/*
 * Holds one thermometer reading as a storable, serializable record, with temperatures kept as
 * integers scaled by 100. The shown value comes from realResult when it is positive, otherwise
 * from accurateResult. getTemperature divides that value back to degrees, and
 * getTemperatureCelsius converts it when the unit is Fahrenheit. The flag field is a bit set of
 * Temperature.Flag values. Each flag setter reloads it through getFlag, changes one bit and then
 * calls checkAndResetFlag, which turns an all-zero flag into the device-input bit. Most boxed
 * getters map null to 0 or false, so callers can unbox their results without null checks.
 */
package com.bm.android.thermometer.storage.temperature;

import cn.belvatix.be.model.Temperature;
import cn.belvatix.be.unit.TemperatureUnit;

import com.basic.storage.Model;

import java.io.Serializable;
import java.util.Arrays;

/**
 * Extends the storage Model base class. Java serialization skips the transient datetime field, so
 * that field comes back as 0 after deserialization.
 */
public class TemperatureModel extends Model implements Serializable {

    /**
     * 后台生成的ID
     */
    private Integer temperatureId = 0;
    /**
     * 用户ID
     */
    private Integer userId = 0;
    /**
     * 对应的家庭成员ID
     */
    private Integer familyMemberId = 0;
    /**
     * 时间（以秒为单位）
     */
    private Integer timestamp = 0;
    /**
     * 特殊日的状态
     */
    @Deprecated
    private Integer specialDayStatus = 0;
    /**
     * 预测的体温
     */
    private Integer estimatedResult = 0;
    /**
     * 测温时，预判的准确体温
     */
    private Integer accurateResult = 0;
    /**
     * 测温结束时，实时结果
     */
    private Integer realResult = 0;
    /**
     * 预估体温
     */
    private Integer rapidEstimatedResult = 0;
    /**
     * 是否已经上传
     */
    private Boolean isUpload = false;
    /**
     * 原始记录
     */
    private byte[] originalResult;
    /**
     * 采样间隔
     */
    private Integer sampleIntervalMs = 0;
    /**
     * 标志位
     */
    private Integer flag = 0;

    /**
     * Day of the reading as TimeUtil.getDateTime gives it, set by the code that groups readings
     * by day; 0 until then.
     */
    public transient int datetime = 0;
    /**
     * 与UTC的时差
     */
    private Integer timeZone = 0;
    /**
     * 测量的初始时间
     */
    private Integer createTime = 0;
    /**
     * app的标志位
     */
    private Integer appFlag = 0;
    /**
     * 中文提示语
     */
    private String tipsZh;
    /**
     * 英文提示语
     */
    private String tipsEn;

    /**
     * 土耳其语提示语
     */
    private String tipsTr;
    /**
     * 单位 见TemperatureUnit类
     */
    private Integer unit = 0;
    /**
     * 显示的时间
     */
    private Integer displayTime = 0;
    /**
     * 是否是从设备同步过来的
     */
    private Integer fromDevice = 0;
    /**
     * 扩展信息
     */
    private byte[] extendInfo;

    /**
     * 固定偏移值
     */
    private int fixedValue;

    /**
     * 是否展示测量曲线体温
     */
    private boolean showCurveTemp;


    public TemperatureModel() {

    }

    /**
     * Picks realResult when it is above 0 and otherwise accurateResult, so a zero or negative real
     * result falls back. For example, realResult 0 and accurateResult 3672 give 36.72.
     */
    public float getTemperature() {
        int showResult;
        int accurateResult = getAccurateResult();
        int realResult = getRealResult();
        float result;
        if (realResult > 0) {
            showResult = realResult;
        } else {
            showResult = accurateResult;
        }
        // The product is computed in double and then narrowed to float, so the result can carry
        // float rounding, such as 36.72 becoming the nearest float.
        result = Double.valueOf(showResult * 0.01).floatValue();

        return result;
    }

    /**
     * Uses the same choice as getTemperature but returns the scaled integer without dividing. For
     * example, realResult 3710 returns 3710 even if accurateResult is set.
     */
    public int getTempertureMulti() {
        int showResult;
        int accurateResult = getAccurateResult();
        int realResult = getRealResult();
        if (realResult > 0) {
            showResult = realResult;
        } else {
            showResult = accurateResult;
        }
        return showResult;
    }

    /**
     * Converts only when the stored unit equals the Fahrenheit unit value; any other unit code,
     * including the default 0, is returned as it is.
     */
    public float getTemperatureCelsius() {
        float temperature = getTemperature();
        if (TemperatureUnit.FAHRENHEIT.getValue() == getUnit()) {
            temperature = Double.valueOf(Utils.convertFahrToCelsius(temperature)).floatValue();
        }
        return temperature;
    }

    public boolean isAbnormal() {
        // The assignment inside the expression also replaces a null flag with 0 as a side effect
        // of this read.
        return ((this.flag = getFlag()) & Temperature.Flag.TEMPERATURE_FLAG_ABNORMAL.getValue()) > 0;
    }

    /**
     * Toggles the abnormal bit with XOR instead of setting it. If that clears the only set bit,
     * the flag becomes 0 and checkAndResetFlag sets the device-input bit.
     */
    public void revertAbnormal() {
        this.flag = getFlag();
        this.flag = this.flag ^ Temperature.Flag.TEMPERATURE_FLAG_ABNORMAL.getValue();
        checkAndResetFlag();
    }

    /**
     * OR sets the bit and AND with the complement clears it, so every other bit is kept.
     */
    public void setAbnormal(boolean flag) {
        this.flag = getFlag();
        if (flag) {
            this.flag = this.flag | Temperature.Flag.TEMPERATURE_FLAG_ABNORMAL.getValue();
        } else {
            this.flag = this.flag & ~Temperature.Flag.TEMPERATURE_FLAG_ABNORMAL.getValue();
        }
        checkAndResetFlag();
    }

    public boolean isUserSelected() {
        return ((this.flag = getFlag()) & Temperature.Flag.TEMPERATURE_FLAG_MANUAL_SELECTED.getValue()) > 0;
    }

    /**
     * Same XOR toggle as revertAbnormal, applied to the manual-selection bit.
     */
    public void revertUserSelected() {
        this.flag = getFlag();
        this.flag = this.flag ^ Temperature.Flag.TEMPERATURE_FLAG_MANUAL_SELECTED.getValue();
        checkAndResetFlag();
    }

    /**
     * Sets or clears only the manual-selection bit and then applies the nonzero-flag rule.
     */
    public void setUserSelected(boolean flag) {
        this.flag = getFlag();
        if (flag) {
            this.flag = this.flag | Temperature.Flag.TEMPERATURE_FLAG_MANUAL_SELECTED.getValue();
        } else {
            this.flag = this.flag & ~Temperature.Flag.TEMPERATURE_FLAG_MANUAL_SELECTED.getValue();
        }
        checkAndResetFlag();
    }

    public boolean isDeleted() {
        return ((this.flag = getFlag()) & Temperature.Flag.TEMPERATURE_FLAG_DELETED.getValue()) > 0;
    }

    /**
     * Clearing the deleted bit when no other bit is set leaves 0, which the check below replaces
     * with the device-input bit.
     */
    public void setDeleted(boolean flag) {
        this.flag = getFlag();
        if (flag) {
            this.flag = this.flag | Temperature.Flag.TEMPERATURE_FLAG_DELETED.getValue();
        } else {
            this.flag = this.flag & ~Temperature.Flag.TEMPERATURE_FLAG_DELETED.getValue();
        }
        if (this.flag == 0) {
            this.flag = Temperature.Flag.TEMPERATURE_FLAG_DEVICE_INPUT.getValue();
        }
        checkAndResetFlag();
    }

    /**
     * Sets or clears only the offline bit; the other bits are left as they were.
     */
    public void setOffline(boolean flag) {
        this.flag = getFlag();
        if (flag) {
            this.flag = this.flag | Temperature.Flag.TEMPERATURE_FLAG_OFFLINE.getValue();
        } else {
            this.flag = this.flag & ~Temperature.Flag.TEMPERATURE_FLAG_OFFLINE.getValue();
        }
        checkAndResetFlag();
    }

    public boolean isOffline() {
        return ((this.flag = getFlag()) & Temperature.Flag.TEMPERATURE_FLAG_OFFLINE.getValue()) > 0;
    }


    /**
     * Unlike the setters, this leaves flag at 0 without calling checkAndResetFlag. Every is-check
     * then returns false until a setter runs again.
     */
    public void clearFlag() {
        flag = 0;
    }

    public boolean isManualInput() {
        return ((this.flag = getFlag()) & Temperature.Flag.TEMPERATURE_FLAG_MANUAL_INPUT.getValue()) > 0;
    }

    /**
     * Sets or clears the manual-input bit. Clearing it when it is the only bit turns the flag into
     * the device-input bit.
     */
    public void setManualInput(boolean flag) {
        this.flag = getFlag();
        if (flag) {
            this.flag = this.flag | Temperature.Flag.TEMPERATURE_FLAG_MANUAL_INPUT.getValue();
        } else {
            this.flag = this.flag & ~Temperature.Flag.TEMPERATURE_FLAG_MANUAL_INPUT.getValue();
        }
        checkAndResetFlag();
    }

    /**
     * Keeps the rule that a flag touched by these methods is never 0 or null: both become the
     * device-input bit, and any nonzero value is left unchanged.
     */
    public void checkAndResetFlag() {
        this.flag = getFlag();
        if (this.flag == 0) {
            this.flag = Temperature.Flag.TEMPERATURE_FLAG_DEVICE_INPUT.getValue();
        }
    }

    /**
     * Returns the boxed form, with null mapped to 0, the same value getTemperatureIdValue returns
     * unboxed.
     */
    public Integer getTemperatureId() {
        return temperatureId == null ? 0 : temperatureId;
    }

    public int getTemperatureIdValue() {
        return temperatureId == null ? 0 : temperatureId;
    }

    public void setTemperatureId(Integer temperatureId) {
        this.temperatureId = temperatureId;
    }

    public Integer getUserId() {
        return userId == null ? 0 : userId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public Integer getFamilyMemberId() {
        return familyMemberId == null ? 0 : familyMemberId;
    }

    public void setFamilyMemberId(Integer familyMemberId) {
        this.familyMemberId = familyMemberId;
    }

    public Integer getTimestamp() {
        return timestamp == null ? 0 : timestamp;
    }

    /**
     * A nonzero displayTime wins over timestamp. For example, displayTime 0 and timestamp 1000
     * give 1000, while displayTime 1200 gives 1200.
     */
    public int getShowTimeStamp() {
        if (this.getDisplayTime() == 0) {
            return this.getTimestamp();
        } else {
            return this.getDisplayTime();
        }
    }

    public void setTimestamp(Integer timestamp) {
        this.timestamp = timestamp;
    }

    public int getTimestampValue() {
        return timestamp == null ? 0 : timestamp;
    }

    public Integer getSpecialDayStatus() {
        return specialDayStatus == null ? 0 : specialDayStatus;
    }

    public void setSpecialDayStatus(Integer specialDayStatus) {
        this.specialDayStatus = specialDayStatus;
    }

    public Integer getEstimatedResult() {
        return estimatedResult == null ? 0 : estimatedResult;
    }

    public void setEstimatedResult(Integer estimatedResult) {
        this.estimatedResult = estimatedResult;
    }

    public Integer getAccurateResult() {
        return accurateResult == null ? 0 : accurateResult;
    }

    public void setAccurateResult(Integer accurateResult) {
        this.accurateResult = accurateResult;
    }

    public Integer getRealResult() {
        return realResult == null ? 0 : realResult;
    }

    public void setRealResult(Integer realResult) {
        this.realResult = realResult;
    }

    public Integer getRapidEstimatedResult() {
        return rapidEstimatedResult == null ? 0 : rapidEstimatedResult;
    }

    public void setRapidEstimatedResult(Integer rapidEstimatedResult) {
        this.rapidEstimatedResult = rapidEstimatedResult;
    }

    /**
     * A null upload state reads as false, so an unset record counts as not uploaded.
     */
    public Boolean getUpload() {
        return isUpload == null ? false : isUpload;
    }

    public void setUpload(Boolean upload) {
        this.isUpload = upload;
    }

    /**
     * Returns the stored array itself, so changes made by the caller alter this record.
     */
    public byte[] getOriginalResult() {
        return originalResult;
    }

    public void setOriginalResult(byte[] originalResult) {
        this.originalResult = originalResult;
    }

    public Integer getSampleIntervalMs() {
        return sampleIntervalMs == null ? 0 : sampleIntervalMs;
    }

    public void setSampleIntervalMs(Integer sampleIntervalMs) {
        this.sampleIntervalMs = sampleIntervalMs;
    }

    /**
     * Every flag method reads through this getter, so a null flag is treated as 0 before any bit
     * operation.
     */
    public Integer getFlag() {
        return flag == null ? 0 : flag;
    }

    public int getFlagValue() {
        return flag == null ? 0 : flag;
    }

    /**
     * Stores the value as given, including 0 or null, without the device-input reset; the next
     * flag method call normalizes it.
     */
    public void setFlag(Integer flag) {
        this.flag = flag;
    }

    public Integer getTimeZone() {
        return timeZone == null ? 0 : timeZone;
    }

    public void setTimeZone(Integer timeZone) {
        this.timeZone = timeZone;
    }

    public int getTimeZoneValue() {
        return timeZone == null ? 0 : timeZone;
    }

    public Integer getCreateTime() {
        return createTime == null ? 0 : createTime;
    }

    public void setCreateTime(Integer createTime) {
        this.createTime = createTime;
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
     * Holds the code compared against the TemperatureUnit values; null reads as 0.
     */
    public Integer getUnit() {
        return unit == null ? 0 : unit;
    }

    public int getUnitValue() {
        return unit == null ? 0 : unit;
    }

    public void setUnit(Integer unit) {
        this.unit = unit;
    }

    /**
     * Returns the stored array reference, like getOriginalResult, with no copy.
     */
    public byte[] getExtendInfo() {
        return extendInfo;
    }

    public void setExtendInfo(byte[] extendInfo) {
        this.extendInfo = extendInfo;
    }


    /**
     * Returned as stored; the methods here never add it to the temperature values.
     */
    public int getFixedValue() {
        return fixedValue;
    }

    public void setFixedValue(int fixedValue) {
        this.fixedValue = fixedValue;
    }

    public boolean isShowCurveTemp() {
        return showCurveTemp;
    }

    public void setShowCurveTemp(boolean showCurveTemp) {
        this.showCurveTemp = showCurveTemp;
    }

    /**
     * A zero here makes getShowTimeStamp and getSortTime use timestamp instead.
     */
    public Integer getDisplayTime() {
        return displayTime == null ? 0 : displayTime;
    }

    public void setDisplayTime(Integer displayTime) {
        this.displayTime = displayTime;
    }

    public int getDisplayTimeValue() {
        return displayTime == null ? 0 : displayTime;
    }

    /**
     * Returns the raw stored code with null mapped to 0; the meaning of its values is not checked
     * here.
     */
    public Integer getFromDevice() {
        return fromDevice == null ? 0 : fromDevice;
    }

    public int getFromDeviceValue() {
        return fromDevice == null ? 0 : fromDevice;
    }

    public void setFromDevice(Integer fromDevice) {
        this.fromDevice = fromDevice;
    }

    /**
     * Same value as getShowTimeStamp, boxed.
     */
    public Integer getSortTime(){
        return getShowTimeStamp();
    }

    @Override
    public String toString() {
        return "TemperatureModel{" +
                "temperatureId=" + temperatureId +
                ", userId=" + userId +
                ", familyMemberId=" + familyMemberId +
                ", timestamp=" + timestamp +
                ", specialDayStatus=" + specialDayStatus +
                ", estimatedResult=" + estimatedResult +
                ", accurateResult=" + accurateResult +
                ", realResult=" + realResult +
                ", rapidEstimatedResult=" + rapidEstimatedResult +
                ", isUpload=" + isUpload +
                ", originalResult=" + Arrays.toString(originalResult) +
                ", sampleIntervalMs=" + sampleIntervalMs +
                ", flag=" + flag +
                ", timeZone=" + timeZone +
                ", createTime=" + createTime +
                ", appFlag=" + appFlag +
                ", tipsZh='" + tipsZh + '\'' +
                ", tipsEn='" + tipsEn + '\'' +
                ", tipsTr='" + tipsTr + '\'' +
                ", unit=" + unit +
                ", displayTime=" + displayTime +
                ", fromDevice=" + fromDevice +
                ", extendInfo=" + Arrays.toString(extendInfo) +
                ", fixedValue=" + fixedValue +
                ", showCurveTemp=" + showCurveTemp +
                '}';
    }
}
