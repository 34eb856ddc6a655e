/*
 * Serializable holder that pairs a WeightInfo reading with a Status saying which phase the reading
 * is in. Both fields have plain getters and setters, and either may be null after the no-argument
 * constructor.
 */
package com.bm.android.thermometer.ble.model;

import cn.belvatix.be.model.bodystatus.WeightInfo;

import java.io.Serializable;

public class WeightInfoWrapper implements Serializable {

    /**
     * MEASURING, MEASURE_FINISH and HISTORY are the only phases a wrapped reading can carry.
     */
    public enum Status {
        MEASURING, MEASURE_FINISH, HISTORY
    }

    private Status status;

    private WeightInfo weightInfo;

    public WeightInfoWrapper() {
    }

    public WeightInfoWrapper(Status status, WeightInfo weightInfo) {
        this.status = status;
        this.weightInfo = weightInfo;
    }

    public Status getStatus() {
        return status;
    }

    public void setStatus(Status status) {
        this.status = status;
    }

    public WeightInfo getWeightInfo() {
        return weightInfo;
    }

    public void setWeightInfo(WeightInfo weightInfo) {
        this.weightInfo = weightInfo;
    }

    @Override
    public String toString() {
        return "WeightInfoWrapper{" +
                "status=" + status +
                ", weightInfo=" + weightInfo +
                '}';
    }
}
