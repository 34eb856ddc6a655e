/*
 * Optional request builders for Ivy devices, which BleActionManager uses only after
 * setIvyResultAction supplies one.
 */
package com.bm.android.thermometer.ble.action;

import com.bm.android.thermometer.ble.action.request.BleRequest;
import com.bm.android.thermometer.ble.action.request.ivy.Mode;

import java.util.List;

public interface IIvyResultAction {
    List<BleRequest> getIvyResult();

    List<BleRequest> setIvyDeviceMode(Mode mode);
}
