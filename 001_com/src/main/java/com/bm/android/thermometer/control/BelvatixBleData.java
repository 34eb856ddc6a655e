package com.bm.android.thermometer.control;

/**
 * A reading received from a BLE device, posted on BelvatixEventBus once the queue is emptied:
 * its kind and the reading itself (a TemperatureModel or a strip test result).
 */
public class BelvatixBleData {

    public enum Type {
        TEMP,
        LH,
        HCG,
        FSH,
        E1G,
        PDG,
        TSH
    }

    private final Type type;
    private final Object data;

    public BelvatixBleData(Type type, Object data) {
        this.type = type;
        this.data = data;
    }

    public Type getType() {
        return type;
    }

    public Object getData() {
        return data;
    }
}
