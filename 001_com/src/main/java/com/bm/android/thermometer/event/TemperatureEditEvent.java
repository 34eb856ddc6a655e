/*
 * Mutable event pairing a temperature record with an integer model id; both can be replaced
 * through setters after construction, so a receiver sees whichever values were set last.
 */
package com.bm.android.thermometer.event;

import com.bm.android.thermometer.storage.temperature.TemperatureModel;

public class TemperatureEditEvent {
    private TemperatureModel temperatureModel;
    private int modelId;

    public TemperatureEditEvent(TemperatureModel temperatureModel, int modelId){
        this.temperatureModel = temperatureModel;
        this.modelId = modelId;
    }

    public TemperatureModel getTemperatureModel() {
        return temperatureModel;
    }

    public void setTemperatureModel(TemperatureModel temperatureModel) {
        this.temperatureModel = temperatureModel;
    }

    public int getModelId() {
        return modelId;
    }

    public void setModelId(int modelId) {
        this.modelId = modelId;
    }
}
