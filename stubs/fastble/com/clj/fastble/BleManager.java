// Stand-in for FastBle 2.x (com.clj.fastble, not served by the registry): the manager, on the phone's Bluetooth as
// FastBle is: a scan runs the platform's LE scanner for the configured time, a connect opens a GATT link and
// discovers its services, notify switches a characteristic's notifications on (its client configuration
// descriptor), reads and writes go to the link's characteristics and time out when no answer comes. Callbacks arrive
// on the main thread, as FastBle delivers them. Whatever answers is the device on the other end (on the host, the
// device stand-ins of stubs/devices).
package com.clj.fastble;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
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
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Keeps one link per device address. A connect registers the link, and the platform's GATT
 * callbacks, each posted to the main thread, either complete service discovery or drop the link.
 * Read, write and notify work only on a connected link. Each parks its callback under the
 * lowercase characteristic UUID until the matching answer or a timeout removes it.
 */
public class BleManager {

    private static final BleManager INSTANCE = new BleManager();
    private static final UUID CLIENT_CONFIG = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");

    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private final Map<String, Link> mLinks = new ConcurrentHashMap<>();

    private Application mContext;
    /**
     * Only this config's scan timeout is used. FastBle also filters scan results by the names,
     * addresses and service UUIDs set in the rule.
     */
    private BleScanRuleConfig mScanRuleConfig = new BleScanRuleConfig.Builder().build();
    private boolean mEnableLog;
    /**
     * The reconnect count and interval are stored but never read. FastBle retries a failed connect
     * that many times; this stub reports the first failure.
     */
    private int mReConnectCount;
    private long mReConnectInterval;
    private long mConnectOverTime = 10000;
    private int mOperateTimeout = 5000;

    /** One GATT link and its pending operations, keyed by characteristic. */
    private final class Link extends BluetoothGattCallback {
        final BleDevice device;
        final BleGattCallback gattCallback;
        BluetoothGatt gatt;
        boolean connected;
        final Map<String, BleReadCallback> reads = new ConcurrentHashMap<>();
        final Map<String, BleWriteCallback> writes = new ConcurrentHashMap<>();
        final Map<String, BleNotifyCallback> notifies = new ConcurrentHashMap<>();
        final Runnable timeout = () -> fail(new BleException(BleException.ERROR_CODE_TIMEOUT, "Timeout Exception Occurred!"));

        Link(BleDevice device, BleGattCallback gattCallback) {
            this.device = device;
            this.gattCallback = gattCallback;
        }

        void fail(BleException e) {
            if (!connected && mLinks.remove(device.getMac()) == this) {
                if (gatt != null) {
                    gatt.close();
                }
                gattCallback.onConnectFail(device, e);
            }
        }

        @Override
        public void onConnectionStateChange(BluetoothGatt g, int status, int newState) {
            mMainHandler.post(() -> {
                if (newState == BluetoothProfile.STATE_CONNECTED && status == BluetoothGatt.GATT_SUCCESS) {
                    g.discoverServices();
                } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                    if (connected && mLinks.remove(device.getMac()) == this) {
                        connected = false;
                        g.close();
                        gattCallback.onDisConnected(false, device, g, status);
                    } else {
                        mMainHandler.removeCallbacks(timeout);
                        fail(new BleException(BleException.ERROR_CODE_OTHER, "Gatt Exception Occurred! status " + status));
                    }
                }
            });
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt g, int status) {
            mMainHandler.post(() -> {
                mMainHandler.removeCallbacks(timeout);
                if (status == BluetoothGatt.GATT_SUCCESS && mLinks.get(device.getMac()) == this) {
                    connected = true;
                    gattCallback.onConnectSuccess(device, g, status);
                } else {
                    fail(new BleException(BleException.ERROR_CODE_OTHER, "discover services failed"));
                }
            });
        }

        @Override
        public void onCharacteristicRead(BluetoothGatt g, BluetoothGattCharacteristic c, int status) {
            byte[] value = c.getValue();
            mMainHandler.post(() -> {
                BleReadCallback cb = reads.remove(c.getUuid().toString().toLowerCase());
                if (cb != null) {
                    if (status == BluetoothGatt.GATT_SUCCESS) {
                        cb.onReadSuccess(value);
                    } else {
                        cb.onReadFailure(new BleException(BleException.ERROR_CODE_OTHER, "read failed, status " + status));
                    }
                }
            });
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt g, BluetoothGattCharacteristic c, int status) {
            byte[] value = c.getValue();
            mMainHandler.post(() -> {
                BleWriteCallback cb = writes.remove(c.getUuid().toString().toLowerCase());
                if (cb != null) {
                    if (status == BluetoothGatt.GATT_SUCCESS) {
                        cb.onWriteSuccess(1, 1, value);
                    } else {
                        cb.onWriteFailure(new BleException(BleException.ERROR_CODE_OTHER, "write failed, status " + status));
                    }
                }
            });
        }

        @Override
        public void onDescriptorWrite(BluetoothGatt g, BluetoothGattDescriptor d, int status) {
            mMainHandler.post(() -> {
                BleNotifyCallback cb = notifies.get(d.getCharacteristic().getUuid().toString().toLowerCase());
                if (cb != null && d.getValue() != null && d.getValue().length > 0 && d.getValue()[0] != 0) {
                    if (status == BluetoothGatt.GATT_SUCCESS) {
                        cb.onNotifySuccess();
                    } else {
                        cb.onNotifyFailure(new BleException(BleException.ERROR_CODE_OTHER, "notify failed, status " + status));
                    }
                }
            });
        }

        @Override
        public void onCharacteristicChanged(BluetoothGatt g, BluetoothGattCharacteristic c) {
            byte[] value = c.getValue().clone();
            mMainHandler.post(() -> {
                BleNotifyCallback cb = notifies.get(c.getUuid().toString().toLowerCase());
                if (cb != null) {
                    cb.onCharacteristicChanged(value);
                }
            });
        }

        BluetoothGattCharacteristic characteristic(String service, String characteristic) {
            BluetoothGattService s = gatt == null ? null : gatt.getService(UUID.fromString(service));
            return s == null ? null : s.getCharacteristic(UUID.fromString(characteristic));
        }
    }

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
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        final BluetoothLeScanner scanner = adapter == null || !adapter.isEnabled() ? null : adapter.getBluetoothLeScanner();
        if (scanner == null) {
            mMainHandler.post(() -> callback.onScanStarted(false));
            return;
        }
        BleScanner.getInstance().setScanState(BleScanState.STATE_SCANNING);
        final List<BleDevice> found = new ArrayList<>();
        final ScanCallback platform = new ScanCallback() {
            @Override
            public void onScanResult(int callbackType, ScanResult result) {
                for (BleDevice device : found) {
                    if (device.getMac().equals(result.getDevice().getAddress())) {
                        return;
                    }
                }
                BleDevice device = new BleDevice(result.getDevice());
                found.add(device);
                mMainHandler.post(() -> callback.onScanning(device));
            }
        };
        mMainHandler.post(() -> callback.onScanStarted(true));
        scanner.startScan(Collections.emptyList(), new ScanSettings.Builder()
                .setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY).build(), platform);
        mMainHandler.postDelayed(() -> {
            scanner.stopScan(platform);
            BleScanner.getInstance().setScanState(BleScanState.STATE_IDLE);
            callback.onScanFinished(new ArrayList<>(found));
        }, mScanRuleConfig.getScanTimeOut());
    }

    public BluetoothGatt connect(final BleDevice bleDevice, final BleGattCallback callback) {
        final Link link = new Link(bleDevice, callback);
        mLinks.put(bleDevice.getMac(), link);
        mMainHandler.post(() -> {
            callback.onStartConnect();
            BluetoothDevice device = bleDevice.getDevice();
            link.gatt = device.connectGatt(mContext, false, link, BluetoothDevice.TRANSPORT_LE);
            mMainHandler.postDelayed(link.timeout, mConnectOverTime);
        });
        // Always returns null, where FastBle returns the BluetoothGatt of the new connection.
        // Unlike FastBle, it also does not first check that Bluetooth is enabled.
        return null;
    }

    public void disconnect(BleDevice bleDevice) {
        if (bleDevice == null || bleDevice.getMac() == null) {
            return;
        }
        final Link link = mLinks.remove(bleDevice.getMac());
        if (link == null || link.gatt == null) {
            return;
        }
        boolean wasConnected = link.connected;
        link.connected = false;
        link.gatt.disconnect();
        link.gatt.close();
        if (wasConnected) {
            mMainHandler.post(() -> link.gattCallback.onDisConnected(true, link.device, link.gatt, BluetoothGatt.GATT_SUCCESS));
        }
    }

    public List<BleDevice> getAllConnectedDevice() {
        List<BleDevice> devices = new ArrayList<>();
        for (Link link : mLinks.values()) {
            if (link.connected) {
                devices.add(link.device);
            }
        }
        return devices;
    }

    private Link linkOf(BleDevice bleDevice) {
        Link link = bleDevice == null || bleDevice.getMac() == null ? null : mLinks.get(bleDevice.getMac());
        return link != null && link.connected ? link : null;
    }

    public void notify(BleDevice bleDevice, String uuidService, String uuidNotify, final BleNotifyCallback callback) {
        Link link = linkOf(bleDevice);
        BluetoothGattCharacteristic c = link == null ? null : link.characteristic(uuidService, uuidNotify);
        BluetoothGattDescriptor d = c == null ? null : c.getDescriptor(CLIENT_CONFIG);
        if (d == null || !link.gatt.setCharacteristicNotification(c, true)) {
            mMainHandler.post(() -> callback.onNotifyFailure(link == null ? notConnected()
                    : new BleException(BleException.ERROR_CODE_OTHER, "this characteristic not support notify!")));
            return;
        }
        link.notifies.put(uuidNotify.toLowerCase(), callback);
        d.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
        link.gatt.writeDescriptor(d);
    }

    public boolean stopNotify(BleDevice bleDevice, String uuidService, String uuidNotify) {
        Link link = linkOf(bleDevice);
        BluetoothGattCharacteristic c = link == null ? null : link.characteristic(uuidService, uuidNotify);
        if (c == null || link.notifies.remove(uuidNotify.toLowerCase()) == null) {
            return false;
        }
        link.gatt.setCharacteristicNotification(c, false);
        BluetoothGattDescriptor d = c.getDescriptor(CLIENT_CONFIG);
        d.setValue(BluetoothGattDescriptor.DISABLE_NOTIFICATION_VALUE);
        return link.gatt.writeDescriptor(d);
    }

    public void read(BleDevice bleDevice, String uuidService, String uuidRead, final BleReadCallback callback) {
        Link link = linkOf(bleDevice);
        BluetoothGattCharacteristic c = link == null ? null : link.characteristic(uuidService, uuidRead);
        if (c == null) {
            mMainHandler.post(() -> callback.onReadFailure(link == null ? notConnected()
                    : new BleException(BleException.ERROR_CODE_OTHER, "this characteristic not support read!")));
            return;
        }
        final String key = uuidRead.toLowerCase();
        link.reads.put(key, callback);
        if (!link.gatt.readCharacteristic(c)) {
            link.reads.remove(key);
            mMainHandler.post(() -> callback.onReadFailure(new BleException(BleException.ERROR_CODE_OTHER, "gatt readCharacteristic fail")));
            return;
        }
        mMainHandler.postDelayed(() -> {
            if (link.reads.remove(key, callback)) {
                callback.onReadFailure(new BleException(BleException.ERROR_CODE_TIMEOUT, "Timeout Exception Occurred!"));
            }
        }, mOperateTimeout);
    }

    public void write(BleDevice bleDevice, String uuidService, String uuidWrite, final byte[] data,
                      final BleWriteCallback callback) {
        if (data == null || data.length == 0) {
            mMainHandler.post(() -> callback.onWriteFailure(
                    new BleException(BleException.ERROR_CODE_OTHER, "the data to be written is empty")));
            return;
        }
        Link link = linkOf(bleDevice);
        BluetoothGattCharacteristic c = link == null ? null : link.characteristic(uuidService, uuidWrite);
        if (c == null) {
            mMainHandler.post(() -> callback.onWriteFailure(link == null ? notConnected()
                    : new BleException(BleException.ERROR_CODE_OTHER, "this characteristic not support write!")));
            return;
        }
        final String key = uuidWrite.toLowerCase();
        link.writes.put(key, callback);
        // The whole array goes out in one write, and success reports packet 1 of 1. FastBle by
        // default splits data longer than 20 bytes into packets and reports each one.
        c.setValue(data);
        if (!link.gatt.writeCharacteristic(c)) {
            link.writes.remove(key);
            mMainHandler.post(() -> callback.onWriteFailure(new BleException(BleException.ERROR_CODE_OTHER, "gatt writeCharacteristic fail")));
            return;
        }
        mMainHandler.postDelayed(() -> {
            if (link.writes.remove(key, callback)) {
                callback.onWriteFailure(new BleException(BleException.ERROR_CODE_TIMEOUT, "Timeout Exception Occurred!"));
            }
        }, mOperateTimeout);
    }

    public void removeReadCallback(BleDevice bleDevice, String uuidRead) {
        Link link = linkOf(bleDevice);
        if (link != null) {
            link.reads.remove(uuidRead.toLowerCase());
        }
    }

    public void removeWriteCallback(BleDevice bleDevice, String uuidWrite) {
        Link link = linkOf(bleDevice);
        if (link != null) {
            link.writes.remove(uuidWrite.toLowerCase());
        }
    }

    private static BleException notConnected() {
        return new BleException(BleException.ERROR_CODE_OTHER, "This device not connect!");
    }
}
