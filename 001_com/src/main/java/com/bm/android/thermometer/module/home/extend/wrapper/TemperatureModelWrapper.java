/*
 * Wraps one basal temperature record with two flags: whether the day was added virtually to fill a
 * gap, and whether it lies in the current period. It is a mutable holder with no logic of its own.
 */
package com.bm.android.thermometer.module.home.extend.wrapper;

import com.bm.android.thermometer.storage.temperature.TemperatureModel;

public class TemperatureModelWrapper {
    /**
     * 包装的基础体温对象
     */
    private TemperatureModel temperatureModel;
    /**
     * 是否是虚拟增加的(中间未记录的一天)
     */
    private boolean isVirtualAppend;
    /**
     * 是否是当前时间所处于的周期
     */
    private boolean isCurrentPeriod;

    /**
     * Only the model is set here, so both flags start false until their setters are called.
     */
    public TemperatureModelWrapper(TemperatureModel temperatureModel) {
        this.temperatureModel = temperatureModel;
    }

    public TemperatureModel getTemperatureModel() {
        return temperatureModel;
    }

    public void setTemperatureModel(TemperatureModel temperatureModel) {
        this.temperatureModel = temperatureModel;
    }

    public boolean isVirtualAppend() {
        return isVirtualAppend;
    }

    /**
     * The setter drops the "is" prefix that the field keeps.
     */
    public void setVirtualAppend(boolean virtualAppend) {
        isVirtualAppend = virtualAppend;
    }

    public boolean isCurrentPeriod() {
        return isCurrentPeriod;
    }

    public void setCurrentPeriod(boolean currentPeriod) {
        isCurrentPeriod = currentPeriod;
    }
}
