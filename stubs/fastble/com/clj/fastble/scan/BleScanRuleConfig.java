// Stand-in for FastBle 2.x (com.clj.fastble, not served by the registry): the scan rule (service filter,
// auto-connect, scan time-out).
package com.clj.fastble.scan;

import java.util.UUID;

/**
 * Keeps only the service filter, auto-connect and time-out; FastBle's builder also filters by
 * device name, fuzzy or exact, and by MAC.
 */
public class BleScanRuleConfig {

    private UUID[] mServiceUuids;
    private boolean mAutoConnect;
    private long mScanTimeOut = 10000;

    public UUID[] getServiceUuids() {
        return mServiceUuids;
    }

    public boolean isAutoConnect() {
        return mAutoConnect;
    }

    public long getScanTimeOut() {
        return mScanTimeOut;
    }

    public static class Builder {

        private UUID[] mServiceUuids;
        private boolean mAutoConnect;
        private long mScanTimeOut = 10000;

        public Builder setServiceUuids(UUID[] uuids) {
            mServiceUuids = uuids;
            return this;
        }

        public Builder setAutoConnect(boolean autoConnect) {
            mAutoConnect = autoConnect;
            return this;
        }

        public Builder setScanTimeOut(long timeOut) {
            mScanTimeOut = timeOut;
            return this;
        }

        public BleScanRuleConfig build() {
            BleScanRuleConfig config = new BleScanRuleConfig();
            config.mServiceUuids = mServiceUuids;
            config.mAutoConnect = mAutoConnect;
            config.mScanTimeOut = mScanTimeOut;
            return config;
        }
    }
}
