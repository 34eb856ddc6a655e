/*
 * Runs a timed BLE scan that looks for a device whose name matches deviceName, without regard to
 * case. Scanning starts and stops on a worker thread, and results feed handlerResult(). In
 * immediate mode, the first match stronger than -55 dBm ends the scan at once. Otherwise, the
 * strongest match is kept until the 10-second scanRunnable fires and reports success or failure.
 * For the scale device, the start of the advertised manufacturer data is stored through
 * ButterFlyServiceUtil.
 */
package com.bm.android.thermometer.ble.base;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanFilter;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.util.SparseArray;

import com.basic.thread.BelvatixHandler;
import com.basic.thread.BelvatixThreadPool;
import com.basic.util.ClsUtil;
import com.bm.android.thermometer.ble.BleCallback;
import com.bm.android.thermometer.ble.BelvatixBleDevice;
import com.bm.android.thermometer.ble.utils.ButterFlyServiceUtil;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.List;

public class BleScan {
    private final static int SCAN_TIMEOUT = 1000 * 10;
    private final Handler scanHandler = new Handler();
    private BluetoothAdapter bluetoothAdapter;
    private boolean isScanning;
    private BleCallback scanCallback;
    private String deviceName;
    /**
     * When true, a sufficiently strong match ends the scan early, and nearestDevice is never
     * filled. A scan that times out in this mode therefore reports SCAN_FAIL.
     */
    private boolean callbackImmediately = false;

    // 用于记录扫描的数量
    private int deviceCount;
    // 用于记录当前扫描到的最近设备
    private int lowestRSSI;
    private BluetoothDevice nearestDevice;
    private String manufacturerData;
    /**
     * Worker thread named "BLE_SCAN"; all scanner start and stop calls are posted here, while
     * timeouts run on scanHandler.
     */
    private final BelvatixHandler threadHandler = BelvatixThreadPool.getInstance().get("BLE_SCAN");
    private final Runnable scanRunnable = new Runnable() {
        @Override
        public void run() {
            Logger.i("ble scan timeout after " + SCAN_TIMEOUT);

            // stopScan() clears isScanning at once, so any result that arrives after the timeout
            // is ignored by handlerResult().
            stopScan();
            scanHandler.removeCallbacks(this);
            if (null != nearestDevice) {
                Logger.i("ble find device address : " + nearestDevice.getAddress());
                saveManufacturerData(nearestDevice, manufacturerData);
                scanCallback.callback(BleCallback.BleStatus.SCAN_SUC, nearestDevice);
            } else {
                Logger.i("ble scan failed, deviceCount = " + deviceCount);
                // On failure, the callback gets the number of results seen, which also counts
                // repeats and non-matching devices.
                scanCallback.callback(BleCallback.BleStatus.SCAN_FAIL, deviceCount);
            }
        }
    };

    /**
     * Parameters are stored before the isScanning check, so a second call during a scan still
     * replaces the callback and the target name used by the running scan.
     */
    void doScan(BluetoothAdapter bluetoothAdapter, String deviceName, boolean callbackImmediately, BleCallback callback) {
        this.scanCallback = callback;
        this.bluetoothAdapter = bluetoothAdapter;
        this.deviceName = deviceName;
        this.callbackImmediately = callbackImmediately;
        Logger.i("ble begin scan ble ...");

        if (isScanning) {
            Logger.w("ble it is scanning, directly return");
            return;
        }
        isScanning = true;
        deviceCount = 0;
        // 初始化最强信号值
        lowestRSSI = -999;
        nearestDevice = null;
        scanHandler.postDelayed(scanRunnable, SCAN_TIMEOUT);

        threadHandler.post(new Runnable() {
            @Override
            public void run() {
                Logger.i("ble SDK_INT = " + Build.VERSION.SDK_INT);

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    // No filters are set, so every advertiser is reported and all matching is done
                    // in handlerResult().
                    ScanSettings scanSettings = new ScanSettings.Builder()
                            .setScanMode(android.bluetooth.le.ScanSettings.SCAN_MODE_LOW_LATENCY)
                            .build();
                    List<ScanFilter> scanFilters = new ArrayList<>();
                    if (BleScan.this.bluetoothAdapter.getBluetoothLeScanner() != null) {
                        Logger.i("ble getBluetoothLeScanner startScan");
                        BleScan.this.bluetoothAdapter.getBluetoothLeScanner().startScan(scanFilters, scanSettings, bleScanCallback);
                    }
                } else {
                    boolean isStartScan = BleScan.this.bluetoothAdapter.startLeScan(leScanCallback);
                    Logger.i("ble startLeScan scan ： " + isStartScan);
                }
            }
        });
    }

    /**
     * Returns at once when no scan is active, so the timeout path and the immediate path cannot
     * both post a stop.
     */
    private void stopScan() {
        if (isScanning) {
            isScanning = false;
        } else
            return;

        threadHandler.post(new Runnable() {
            @Override
            public void run() {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    if (null == bluetoothAdapter || null == bluetoothAdapter.getBluetoothLeScanner()) {
                        return;
                    }
                    try {
                        Logger.i("ble getBluetoothLeScanner stopScan");
                        bluetoothAdapter.getBluetoothLeScanner().stopScan(bleScanCallback);
                    } catch (IllegalStateException e) {
                        Logger.e("ble getBluetoothLeScanner stopScan error");
                    }
                } else {
                    bluetoothAdapter.stopLeScan(leScanCallback);
                }
            }
        });
    }

    /**
     * The result is delivered before the timeout is removed and the scan is stopped.
     */
    private void callbackImmediately(BluetoothDevice device) {
        scanCallback.callback(BleCallback.BleStatus.SCAN_SUC, device);
        scanHandler.removeCallbacks(scanRunnable);
        stopScan();
    }

    BleScan() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && null == bleScanCallback) {
            bleScanCallback = new ScanCallback() {
                @Override
                public void onScanResult(int callbackType, ScanResult result) {
                    byte[] data = null;
                    ScanRecord scanRecord = result.getScanRecord();
                    if (scanRecord != null) {
                        SparseArray<byte[]> array = scanRecord.getManufacturerSpecificData();
                        int index = 0;
                        // Takes the payload of the first manufacturer entry whose id is not 0. If
                        // there is none, data stays null.
                        while (array != null && index < array.size()) {
                            int key = array.keyAt(index);
                            if (key != 0) {
                                data = array.valueAt(index);
                                break;
                            }
                            index++;
                        }
                    }

                    handlerResult(result.getDevice(), result.getRssi(), data);
                }

                @Override
                public void onBatchScanResults(List<ScanResult> results) {
                    for (ScanResult sr : results) {
                        Logger.i("ble ScanResult - Results : " + sr.toString());
                    }
                }

                @Override
                public void onScanFailed(int errorCode) {
                    Logger.e("ble Scan Failed Error Code: " + errorCode);
                }
            };
        }
    }

    private void handlerResult(BluetoothDevice device, int rssi, byte[] scanData) {
        // Drops results that the platform delivers after stopScan() has cleared the flag.
        if (!isScanning) return;
        deviceCount++;

        String deviceName = device.getName();

        String scanDataStr = ClsUtil.bytes2HexString(scanData);
        Logger.i("ble find devices : " + deviceName + ", " + device.getAddress() + ", " + device.getType() + ", " + rssi + ", " + scanDataStr);
        // Every named advertiser is reported, whether or not it matches, and the same name may be
        // reported many times.
        if (!TextUtils.isEmpty(deviceName)) {
            scanCallback.callback(BleCallback.BleStatus.SEND_SCAN_DEVICE_NAME, deviceName);
        }


        if (BluetoothDevice.DEVICE_TYPE_LE == device.getType()) {
            if (!TextUtils.isEmpty(device.getName()) && device.getName().equalsIgnoreCase(this.deviceName)) {
                // In immediate mode, a match at -50 ends the scan, while one at -60 is ignored.
                if (callbackImmediately) {
                    // 信号足够强时立即回调并退出扫描
                    if (rssi > -55) {
                        saveManufacturerData(device, scanDataStr);
                        callbackImmediately(device);
                    }
                } else if (rssi > lowestRSSI) {
                    lowestRSSI = rssi;
                    nearestDevice = device;
                    manufacturerData = scanDataStr;
                }
            }
        }
    }

    private void saveManufacturerData(BluetoothDevice ble, String scanDataStr) {
        if (TextUtils.isEmpty(scanDataStr)) {
            return;
        }
        // Only the scale's name causes data to be saved; data from any other matched device is
        // discarded.
        if (!BelvatixBleDevice.Name.SCALE.getName().equalsIgnoreCase(ble.getName())) {
            return;
        }

        // 只保留前 18 个字符
        if (scanDataStr.length() > 18) {
            scanDataStr = scanDataStr.substring(0, 18);
        }

        ButterFlyServiceUtil.setManufacturerData(scanDataStr);
    }

    private BluetoothAdapter.LeScanCallback leScanCallback =
            new BluetoothAdapter.LeScanCallback() {
                @Override
                public void onLeScan(final BluetoothDevice device, int rssi, byte[] scanRecord) {
                    // The legacy API passes the whole raw advertisement record, not just the
                    // manufacturer data, so scanData has a different shape on this path.
                    handlerResult(device, rssi, scanRecord);
                }
            };
    private ScanCallback bleScanCallback;
}
