/*
 * Finds one BLE device by MAC address and reports through a BleCallback whether it was found
 * before a timeout. doScan stores the callback and address, arms the timeout on the caller's
 * thread and starts a platform scan on a background thread. Both the legacy and the Lollipop+ scan
 * callbacks feed handlerResult. A match reports success and re-arms the timeout, and a timeout
 * while still scanning reports failure with the count of results seen. stopScan clears the shared
 * static scanning flag, cancels the timeout and posts the platform stop call.
 */
package com.bm.android.thermometer.ble.base;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanFilter;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;

import com.basic.thread.BelvatixHandler;
import com.basic.thread.BelvatixThreadPool;
import com.basic.util.ClsUtil;
import com.bm.android.thermometer.ble.BleCallback;
import com.bm.android.thermometer.ble.utils.ScanInfoUtils;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.List;

@Deprecated
class BleScanConnect {

	private final static String BLE_SCAN_CONNECT_TIMEOUT = "BLE_SCAN_CONNECT_TIMEOUT";
	/**
	 * Static, so one scan in progress blocks doScan on every instance, not just this one.
	 */
	private static boolean isScanning;
	private static final int SCAN_TIMEOUT = 10000;
	/**
	 * The no-argument Handler binds to the Looper of the constructing thread, so timeout runnables
	 * run there rather than on the scan thread.
	 */
	private final Handler scanHandler = new Handler();
	private BleCallback scanCallback;
	private BluetoothAdapter bluetoothAdapter;
	private String address;
	private Context context;
	private long currentTime;
	/**
	 * Counts every scan result received during the current scan, matching or not, and is reset to
	 * 0 at the start of each scan.
	 */
	private int deviceCount;
	private final BelvatixHandler threadHandler;
	private ScanCallback bleScanCallback;
	/**
	 * Raw advertisement bytes of the last matching result, or null if the platform gave none;
	 * exposed through getScanRecord.
	 */
	private byte[] scanRecord;

	/**
	 * Timeout action: it reports SCAN_ADDRESS_FAIL only if the flag is still set, and leaves the
	 * flag set, so ending the scan is left to stopScan.
	 */
	private final Runnable scanRunnable = new Runnable() {
		@Override
		public void run() {
			if (isScanning) {
				Logger.i("ble scan connect scan fail timeout after " + getTimeout(context) + ", deviceCount = " + deviceCount);
				scanHandler.removeCallbacks(scanRunnable);
				scanCallback.callback(BleCallback.BleStatus.SCAN_ADDRESS_FAIL, deviceCount);
			}
		}
	};

	/**
	 * Posted by stopScan to the scan thread; on Lollipop+ it needs a non-null scanner and
	 * callback, since getBluetoothLeScanner returns null while Bluetooth is off.
	 */
	private final Runnable runnable = new Runnable() {
		@Override
		public void run() {
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
				if (bluetoothAdapter == null || bluetoothAdapter.getBluetoothLeScanner() == null || bleScanCallback == null) {
					return;
				}
				try {
					bluetoothAdapter.getBluetoothLeScanner().stopScan(bleScanCallback);
				} catch (Exception e) {
					e.printStackTrace();
				}
			} else {
				// Stopping a legacy scan needs the same callback object that started it, which is
				// why leScanCallback is a single final field.
				bluetoothAdapter.stopLeScan(leScanCallback);
			}
		}
	};

	private final BluetoothAdapter.LeScanCallback leScanCallback = new BluetoothAdapter.LeScanCallback() {
		@Override
		public void onLeScan(BluetoothDevice device, int rssi, byte[] scanRecord) {
			handlerResult(device, scanRecord);
		}
	};

	BleScanConnect(Context context, BluetoothAdapter bluetoothAdapter) {
		this.context = context;
		this.bluetoothAdapter = bluetoothAdapter;
		threadHandler = BelvatixThreadPool.getInstance().get("BLE_SCAN");
	}

	void setTimeout() {
		scanHandler.postDelayed(scanRunnable, getTimeout(context));
	}

	void doScan(BleCallback scanCallback, String mac) {
		this.scanCallback = scanCallback;
		this.address = mac;
		// The timeout is armed before the guards, so a repeat call or a disabled adapter still
		// posts it; when isScanning is false the posted runnable does nothing.
		setTimeout();
		if (isScanning) {
			Logger.w("ble scan connect is scanning, directly return");
			return;
		}
		// Returning here leaves isScanning false, so no failure is ever reported for a missing or
		// disabled adapter.
		if (bluetoothAdapter == null ||
				!bluetoothAdapter.isEnabled()) {
			return;
		}
		Logger.i("ble scan connect begin scan " + address);
		isScanning = true;
		deviceCount = 0;
		currentTime = System.currentTimeMillis();
		// Platform scan calls run on the thread named BLE_SCAN, while results and the timeout are
		// handled by the callbacks and scanHandler.
		threadHandler.post(new Runnable() {
			@Override
			public void run() {
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
					ScanFilter scanFilter = new ScanFilter.Builder().setDeviceAddress(address).build();
					List<ScanFilter> filters = new ArrayList<>();
					bleScanCallback = new ScanCallback() {
						@Override
						public void onScanResult(int callbackType, ScanResult result) {
							BluetoothDevice device = result.getDevice();
							byte[] scanRecord = result.getScanRecord() != null ? result.getScanRecord().getBytes() : null;
							handlerResult(device, scanRecord);
						}

						@Override
						public void onBatchScanResults(List<ScanResult> results) {
							for (ScanResult scanResult : results) {
								Logger.d("ble scan connect Result - Results : " + scanResult.toString());
							}
						}

						@Override
						public void onScanFailed(int errorCode) {
							Logger.i("Scan Failed Error Code: " + errorCode);
						}
					};
					// Low-latency mode scans continuously, trading battery for the quickest
					// discovery of the target.
					ScanSettings scanSettings = new ScanSettings.Builder()
							.setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY)
							.build();
					bluetoothAdapter.getBluetoothLeScanner().startScan(filters, scanSettings, bleScanCallback);
				} else {
					boolean currentConnected = bluetoothAdapter.startLeScan(leScanCallback);// 旧方法开启搜索
					Logger.i("ble scan connect  connect ： " + currentConnected);
				}
			}
		});
	}

	/**
	 * Does nothing unless a scan is marked active, so repeated calls post the stop runnable only
	 * once.
	 */
	void stopScan() {
		if (!isScanning) {
			return;
		}
		Logger.i("ble scan connect stopScan");
		scanHandler.removeCallbacks(scanRunnable);
		isScanning = false;
		threadHandler.post(runnable);
	}

	/**
	 * Results that arrive after stopScan are dropped. A match also keeps the scan running, so the
	 * same device can be reported again.
	 */
	private void handlerResult(BluetoothDevice device, byte[] scanRecord) {
		if (!isScanning) {
			return;
		}
		deviceCount++;
		if (!TextUtils.isEmpty(address) && address.equals(device.getAddress())) {
			this.scanRecord = scanRecord;
			ScanInfoUtils.setVersionFlag(context, scanRecord);
			Logger.d("ble scan connect find devices : " + (scanRecord == null ? "" : ClsUtil.bytes2HexString(scanRecord)));
			// Learns a longer timeout: with the stored 10000 ms, a match found 12000 ms after the
			// start stores 12000, while 25000 exceeds the 20000 cap and is not stored.
			if (currentTime > 0) {
				int timeout = (int) (System.currentTimeMillis() - currentTime);
				if (timeout > getTimeout(context) && timeout <= 20000) {
					setTimeout(context, timeout);
				}
			}
			scanCallback.callback(BleCallback.BleStatus.SCAN_ADDRESS_SUC, device);
			// Cancelling and re-arming gives a fresh full timeout window after each match instead
			// of letting the first one expire.
			scanHandler.removeCallbacks(scanRunnable);
			setTimeout();
		}
	}

	byte[] getScanRecord() {
		return scanRecord;
	}

	boolean isScanning() {
		return isScanning;
	}

	/**
	 * Saved in a private preferences file whose name matches its key, and read back by getTimeout.
	 */
	private void setTimeout(Context context, int timeout) {
		SharedPreferences pref = context.getSharedPreferences(BLE_SCAN_CONNECT_TIMEOUT, Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = pref.edit();
		editor.putInt(BLE_SCAN_CONNECT_TIMEOUT, timeout);
		editor.apply();
	}

	/**
	 * Returns SCAN_TIMEOUT, 10000 ms, until handlerResult has stored a learned value.
	 */
	private int getTimeout(Context context) {
		SharedPreferences pref = context.getSharedPreferences(BLE_SCAN_CONNECT_TIMEOUT, Context.MODE_PRIVATE);
		return pref.getInt(BLE_SCAN_CONNECT_TIMEOUT, SCAN_TIMEOUT);
	}
}
