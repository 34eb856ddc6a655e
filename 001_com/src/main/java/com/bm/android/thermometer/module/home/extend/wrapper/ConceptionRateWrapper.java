/*
 * Pairs a conception rate with an int timestamp, an optional period record and a display flag, in
 * a mutable holder with no logic of its own.
 */
package com.bm.android.thermometer.module.home.extend.wrapper;

import cn.belvatix.be.model.ConceptionRate;
import cn.belvatix.be.model.PeriodInfo;

/**
 * 受孕率包装类
 */
public class ConceptionRateWrapper {
    /**
     * Stored as an int exactly as given; nothing here converts or checks its unit or range.
     */
    private int timestamp;
    /**
     * 受孕率
     */
    private ConceptionRate conceptionRate;
    /**
     * 周期信息
     */
    private PeriodInfo periodInfo;
    /**
     * Starts false and is changed only through its setter.
     */
    private boolean onlyShowUnit;

    public ConceptionRateWrapper() {
    }

    /**
     * Sets only the timestamp and rate, so periodInfo stays null and onlyShowUnit false until
     * their setters are called.
     */
    public ConceptionRateWrapper(int timestamp, ConceptionRate conceptionRate) {
        this.timestamp = timestamp;
        this.conceptionRate = conceptionRate;
    }

    public int getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(int timestamp) {
        this.timestamp = timestamp;
    }

    public ConceptionRate getConceptionRate() {
        return conceptionRate;
    }

    public void setConceptionRate(ConceptionRate conceptionRate) {
        this.conceptionRate = conceptionRate;
    }

    public PeriodInfo getPeriodInfo() {
        return periodInfo;
    }

    public void setPeriodInfo(PeriodInfo periodInfo) {
        this.periodInfo = periodInfo;
    }

    public boolean isOnlyShowUnit() {
        return onlyShowUnit;
    }

    public void setOnlyShowUnit(boolean onlyShowUnit) {
        this.onlyShowUnit = onlyShowUnit;
    }
}
