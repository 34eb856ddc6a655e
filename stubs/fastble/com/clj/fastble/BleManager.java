// Stand-in for FastBle 2.x (com.clj.fastble, not served by the registry): the manager, with no
// radio behind it. A scan finds only the devices added with addStandInDevice (none unless a test
// adds some); connecting succeeds only to such a device. Writes to a connected device succeed,
// reads fail (no peripheral answers), notifications subscribe but never fire. Callbacks arrive on
// the main thread, as FastBle delivers them.
package com.clj.fastble;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothGatt;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import com.clj.fastble.callback.BleGattCallback;
import com.clj.fastble.callback.BleNotifyCallback;
import com.clj.fastble.callback.BleReadCallback;
import com.clj.fastble.callback.BleScanCallback;
import com.clj.fastble.callback.BleWriteCallback;
import com.clj.fastble.data.BleDevice;
import com.clj.fastble.data.BleScanState;
import com.clj.fastble.exception.BleException;
import com.clj.fastble.scan.BleScanRuleConfig;
import com.clj.fastble.scan.BleScanner;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class BleManager {

    private static final BleManager INSTANCE = new BleManager();

    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private final List<BleDevice> mStandInDevices = new CopyOnWriteArrayList<>();
    private final Map<String, BleDevice> mConnected = new ConcurrentHashMap<>();
    private final Map<String, BleGattCallback> mGattCallbacks = new ConcurrentHashMap<>();
    private final Map<String, BleReadCallback> mReadCallbacks = new ConcurrentHashMap<>();
    private final Map<String, BleWriteCallback> mWriteCallbacks = new ConcurrentHashMap<>();
    private final Map<String, BleNotifyCallback> mNotifyCallbacks = new ConcurrentHashMap<>();

    private Application mContext;
    private BleScanRuleConfig mScanRuleConfig = new BleScanRuleConfig.Builder().build();
    private boolean mEnableLog;
    private int mReConnectCount;
    private long mReConnectInterval;
    private long mConnectOverTime = 10000;
    private int mOperateTimeout = 5000;

    public static BleManager getInstance() {
        return INSTANCE;
    }

    public void init(Application application) {
        mContext = application;
    }

    public BleManager enableLog(boolean enable) {
        mEnableLog = enable;
        return this;
    }

    public BleManager setReConnectCount(int count, long interval) {
        mReConnectCount = count;
        mReConnectInterval = interval;
        return this;
    }

    public BleManager setConnectOverTime(long time) {
        mConnectOverTime = time;
        return this;
    }

    public BleManager setOperateTimeout(int timeout) {
        mOperateTimeout = timeout;
        return this;
    }

    public void initScanRule(BleScanRuleConfig config) {
        mScanRuleConfig = config;
    }

    /** Stand-in only: makes a scan report this device and lets a connect to it succeed. */
    public void addStandInDevice(BleDevice device) {
        mStandInDevices.add(device);
    }

    public boolean isSupportBle() {
        return mContext != null
                && mContext.getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE);
    }

    public boolean isBlueEnable() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        return adapter != null && adapter.isEnabled();
    }

    public void scan(final BleScanCallback callback) {
        if (BleScanner.getInstance().getScanState() == BleScanState.STATE_SCANNING) {
            mMainHandler.post(() -> callback.onScanStarted(false));
            return;
        }
        BleScanner.getInstance().setScanState(BleScanState.STATE_SCANNING);
        final List<BleDevice> found = new ArrayList<>(mStandInDevices);
        mMainHandler.post(() -> {
            callback.onScanStarted(true);
            for (BleDevice device : found) {
                callback.onScanning(device);
            }
        });
        mMainHandler.postDelayed(() -> {
            BleScanner.getInstance().setScanState(BleScanState.STATE_IDLE);
            callback.onScanFinished(found);
        }, mScanRuleConfig.getScanTimeOut());
    }

    public BluetoothGatt connect(final BleDevice bleDevice, final BleGattCallback callback) {
        mMainHandler.post(() -> {
            callback.onStartConnect();
            if (isStandInDevice(bleDevice)) {
                mConnected.put(bleDevice.getMac(), bleDevice);
                mGattCallbacks.put(bleDevice.getMac(), callback);
                callback.onConnectSuccess(bleDevice, null, BluetoothGatt.GATT_SUCCESS);
            } else {
                callback.onConnectFail(bleDevice,
                        new BleException(BleException.ERROR_CODE_TIMEOUT, "Timeout Exception Occurred!"));
            }
        });
        return null;
    }

    public void disconnect(BleDevice bleDevice) {
        if (bleDevice == null || bleDevice.getMac() == null) {
            return;
        }
        final BleDevice removed = mConnected.remove(bleDevice.getMac());
        final BleGattCallback callback = mGattCallbacks.remove(bleDevice.getMac());
        if (removed != null && callback != null) {
            mMainHandler.post(() -> callback.onDisConnected(true, removed, null, BluetoothGatt.GATT_SUCCESS));
        }
    }

    public List<BleDevice> getAllConnectedDevice() {
        return new ArrayList<>(mConnected.values());
    }

    public void notify(BleDevice bleDevice, String uuidService, String uuidNotify, final BleNotifyCallback callback) {
        if (!isConnected(bleDevice)) {
            mMainHandler.post(() -> callback.onNotifyFailure(notConnected()));
            return;
        }
        mNotifyCallbacks.put(key(bleDevice, uuidNotify), callback);
        mMainHandler.post(callback::onNotifySuccess);
    }

    public boolean stopNotify(BleDevice bleDevice, String uuidService, String uuidNotify) {
        return bleDevice != null && mNotifyCallbacks.remove(key(bleDevice, uuidNotify)) != null;
    }

    public void read(BleDevice bleDevice, String uuidService, String uuidRead, final BleReadCallback callback) {
        if (!isConnected(bleDevice)) {
            mMainHandler.post(() -> callback.onReadFailure(notConnected()));
            return;
        }
        final String key = key(bleDevice, uuidRead);
        mReadCallbacks.put(key, callback);
        // No peripheral answers, so the read times out.
        mMainHandler.postDelayed(() -> {
            if (mReadCallbacks.remove(key) == callback) {
                callback.onReadFailure(
                        new BleException(BleException.ERROR_CODE_TIMEOUT, "Timeout Exception Occurred!"));
            }
        }, mOperateTimeout);
    }

    public void write(BleDevice bleDevice, String uuidService, String uuidWrite, final byte[] data,
                      final BleWriteCallback callback) {
        if (!isConnected(bleDevice)) {
            mMainHandler.post(() -> callback.onWriteFailure(notConnected()));
            return;
        }
        if (data == null || data.length == 0) {
            mMainHandler.post(() -> callback.onWriteFailure(
                    new BleException(BleException.ERROR_CODE_OTHER, "the data to be written is empty")));
            return;
        }
        mWriteCallbacks.put(key(bleDevice, uuidWrite), callback);
        mMainHandler.post(() -> callback.onWriteSuccess(1, 1, data));
    }

    public void removeReadCallback(BleDevice bleDevice, String uuidRead) {
        if (bleDevice != null) {
            mReadCallbacks.remove(key(bleDevice, uuidRead));
        }
    }

    public void removeWriteCallback(BleDevice bleDevice, String uuidWrite) {
        if (bleDevice != null) {
            mWriteCallbacks.remove(key(bleDevice, uuidWrite));
        }
    }

    private boolean isStandInDevice(BleDevice bleDevice) {
        if (bleDevice == null || bleDevice.getMac() == null) {
            return false;
        }
        for (BleDevice device : mStandInDevices) {
            if (bleDevice.getMac().equals(device.getMac())) {
                return true;
            }
        }
        return false;
    }

    private boolean isConnected(BleDevice bleDevice) {
        return bleDevice != null && bleDevice.getMac() != null && mConnected.containsKey(bleDevice.getMac());
    }

    private static String key(BleDevice bleDevice, String uuid) {
        return bleDevice.getMac() + "|" + uuid;
    }

    private static BleException notConnected() {
        return new BleException(BleException.ERROR_CODE_OTHER, "This device not connect!");
    }
}
