// Stand-in for the SensorsData A/B Testing SDK (com.sensorsdata.abtest, not served by the
// registry): receives an experiment's value.
package com.sensorsdata.abtest;

public interface OnABTestReceivedData<T> {

    void onResult(T result);
}
