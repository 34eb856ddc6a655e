/*
 * Reconnects to a device using its saved address and reports the outcome. doWorking looks up the
 * address for the user and device type, starts the connection and records startTime. A BLE-off
 * error or a permission error shows a dialog, and the permission dialog's callback runs doWorking
 * again. The lazily created BleCallback maps adapter and connection states to retries or to end.
 * end records the attempt through BindDeviceManager, opens ConnectFailedActivity on failure, and
 * then finishes.
 */
package com.bm.android.thermometer.module.bind;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import cn.belvatix.be.model.DeviceType;

import com.basic.util.TimeUtil;
import com.bm.android.thermometer.ble.BleCallback;
import com.bm.android.thermometer.ble.exceptions.NoPermissionException;
import com.bm.android.thermometer.ble.exceptions.NotEnableBleException;
import com.bm.android.thermometer.module.bind.utils.BindUtils;

public class ConnectDeviceActivity extends BindDeviceSearchActivity {
    private BleCallback bleCallback;
    /**
     * Timestamp from TimeUtil.getTimestamp, set only when connect does not throw. Before that it
     * is 0, which end passes to recordConnect.
     */
    private int startTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.toolbar.setTitle(R.string.connect_title_android);
        binding.toolbar.showLeftIcon(true);
    }

    @Override
    protected void doWorking() {
        String address = BindDeviceManager.INSTANCE.getAddress(this, userStorage.getUserId(), deviceType);
        // With no bleDevice or no saved address nothing is started, and the screen waits without
        // calling end.
        if (bleDevice != null && !TextUtils.isEmpty(address)) {
            try {
                bleDevice.connect(address);
                startTime = TimeUtil.getTimestamp(System.currentTimeMillis());
            } catch (NotEnableBleException ex) {
                BindUtils.showRequestBleEnableDialog(this);
            } catch (NoPermissionException e) {
                BindUtils.showNoPermissionDialog(this, (b, data) -> doWorking());
            }
        }
    }

    @Override
    protected BleCallback getBleCallback(DeviceType deviceType) {
        // Created once and cached, so every call returns the same callback instance.
        if (bleCallback == null) {
            bleCallback = new BleCallback() {
                @Override
                public void callback(BleStatus bleStatus, Object data) {
                    switch (bleStatus) {
                        case ADAPTER_STATE_OFF:
                            BindUtils.showRequestBleEnableDialog(ConnectDeviceActivity.this);
                            break;
                        case ADAPTER_STATE_ON:
                            // When the adapter turns on, the connection attempt is repeated.
                            doWorking();
                            break;
                        case CONNECTED:
                            end(true);
                            Toast.makeText(ConnectDeviceActivity.this, R.string.toast_connect_successfully, Toast.LENGTH_SHORT).show();
                            break;
                        // A LILAC scan timeout counts as a failed connection, the same as a
                        // disconnect. Any other status is ignored.
                        case LILAC_SCAN_TIMEOUT:
                        case DISCONNECTED:
                            end(false);
                            break;
                    }
                }
            };
        }
        return bleCallback;
    }

    @Override
    protected void end(boolean isConnect) {
        if (!isConnect) {
            Intent intent = new Intent(this, ConnectFailedActivity.class);
            startActivity(intent);
        }
        BindDeviceManager.INSTANCE.recordConnect(this, userStorage.getUserId(), deviceType, startTime, isConnect);
        finish();
    }


    /**
     * Back closes the screen without calling end, so no attempt is recorded and no failure screen
     * opens.
     */
    @Override
    public void onBackPressed() {
        finish();
    }
}
