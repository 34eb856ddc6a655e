// Stand-in for FastBle 2.x (com.clj.fastble, not served by the registry): holds the scan state that
// BleManager.scan sets.
package com.clj.fastble.scan;

import com.clj.fastble.data.BleScanState;

public class BleScanner {

    private static final BleScanner INSTANCE = new BleScanner();

    private volatile BleScanState mScanState = BleScanState.STATE_IDLE;

    public static BleScanner getInstance() {
        return INSTANCE;
    }

    public BleScanState getScanState() {
        return mScanState;
    }

    public void setScanState(BleScanState scanState) {
        mScanState = scanState;
    }
}
