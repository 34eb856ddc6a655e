// Stand-in for the SensorsData A/B Testing SDK (com.sensorsdata.abtest, not served by the
// registry): receives an experiment's value untyped, for callers that cast it themselves.
package com.sensorsdata.abtest;

public interface SensorsABTestCallBack extends OnABTestReceivedData<Object> {
}
