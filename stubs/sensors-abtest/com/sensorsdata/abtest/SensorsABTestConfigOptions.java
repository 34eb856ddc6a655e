// Stand-in for the SensorsData A/B Testing SDK (com.sensorsdata.abtest, not served by the
// registry): the start-up options (the experiment server URL).
package com.sensorsdata.abtest;

public class SensorsABTestConfigOptions {

    private final String mUrl;

    public SensorsABTestConfigOptions(String url) {
        mUrl = url;
    }

    public String getUrl() {
        return mUrl;
    }
}
