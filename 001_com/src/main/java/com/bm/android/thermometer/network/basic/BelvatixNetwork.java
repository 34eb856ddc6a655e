/*
 * Singleton for network-layer settings: the app flag, a log toggle, and a debug flag saved under
 * NETWORK_TYPE. initialize stores the AppFlag and then runs RestServerAPI.init, which reads
 * isDebugType to pick a host. The environment checks match substrings of RestServerAPI.HOST.
 */
package com.bm.android.thermometer.network.basic;

import android.content.Context;

import cn.belvatix.be.model.AppFlag;

import com.basic.util.SharePrefsWithCacheUtil;
import com.bm.android.thermometer.network.RestServerAPI;

public class BelvatixNetwork {

    private static final String NETWORK_TYPE = "NETWORK_TYPE";
    private boolean showLogs;
    private AppFlag appFlag;

    private static BelvatixNetwork ourInstance = new BelvatixNetwork();

    public static BelvatixNetwork getInstance() {
        return ourInstance;
    }

    private BelvatixNetwork() {
    }

    public void initialize(Context context, AppFlag appFlag) {
        this.appFlag = appFlag;
        RestServerAPI.getInstance().init(context);
    }

    public boolean isShowLogs() {
        return showLogs;
    }

    public void setShowLogs(boolean showLogs) {
        this.showLogs = showLogs;
    }

    /**
     * The context is not used. HOST is not recomputed here; the flag is applied at the next
     * RestServerAPI.setHost.
     */
    public void setDebugType(Context context, boolean debugType) {
        SharePrefsWithCacheUtil.getInstance().setBoolean(NETWORK_TYPE, debugType);
    }

    public boolean isDebugType(Context context) {
        return SharePrefsWithCacheUtil.getInstance().getBoolean(NETWORK_TYPE, false);
    }

    public AppFlag getAppFlag() {
        return appFlag;
    }

    /**
     * Matches "pre" anywhere in the full URL, which covers the PREVIEW_* hosts.
     */
    public Boolean isPreEnv() {
        return RestServerAPI.HOST.contains("pre");
    }

    /**
     * "staging" matches DEBUG_TEST1, and "test" matches DEBUG_TEST2 and DEBUG.
     */
    public Boolean isTestEnv() {
        return RestServerAPI.HOST.contains("test") || RestServerAPI.HOST.contains("staging");
    }

    /**
     * True when the current host is not the default (RELEASE) one. The context is not used.
     */
    public boolean hasHostChanged(Context context) {
        return !RestServerAPI.HOST.equals(RestServerAPI.getInstance().getDefaultHost());
    }

}
