/*
 * Mutable holder that carries one TemperatureModel as an event payload. It can be built empty and
 * filled later through the setter, so the model may be null.
 */
package com.bm.android.thermometer.temperature;

import com.bm.android.thermometer.storage.temperature.TemperatureModel;

public class OperateTemperatureEvent {
    private TemperatureModel temperatureModel;

    public OperateTemperatureEvent() {
        super();
    }

    public OperateTemperatureEvent(TemperatureModel temperatureModel) {
        this.temperatureModel = temperatureModel;
    }

    public void setTemperatureModel(TemperatureModel temperatureModel) {
        this.temperatureModel = temperatureModel;
    }

    public TemperatureModel getTemperatureModel() {

        return temperatureModel;
    }
}
