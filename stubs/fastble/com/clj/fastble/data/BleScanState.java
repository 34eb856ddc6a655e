// Stand-in for FastBle 2.x (com.clj.fastble, not served by the registry): whether a scan is running.
package com.clj.fastble.data;

public enum BleScanState {
    STATE_IDLE,
    STATE_SCANNING
}
