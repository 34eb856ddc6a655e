/*
 * Manages one GATT connection to a BLE device by address, keeps the
 * isConnecting/isConnected/autoConnect flags, and reports each change through IChangeConnectState.
 * connect() resets any old GATT and calls doConnect(), which reports CONNECTING and posts
 * connectRunnable with a one-second delay; that runnable opens the GATT and, for a direct connect,
 * arms a 90-second timeout. gattCallback starts service discovery on link-up and reports CONNECTED
 * only after discovery succeeds. A link loss or timeout while a flag is set goes through
 * reconnect(), which retries with autoConnect set. Read, notify and write results are wrapped in
 * BleResponse and passed to IResponse with an action string.
 */
package com.bm.android.thermometer.ble.base;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.os.Build;
import android.os.Handler;

import com.bm.android.thermometer.ble.BleCallback;
import com.bm.android.thermometer.ble.action.response.BleResponse;
import com.orhanobut.logger.Logger;

import java.lang.reflect.Method;

/**
 * android 连接设备分为两步：
 * 1. 获取蓝牙 Gatt
 * 2. 发现服务
 */

public class BleConnection {

    /**
     * Coarse state passed to the listener; DIS_CONNECT is also sent while a background
     * auto-connect is still pending.
     */
    enum ConnectState {
        CONNECTED,
        DIS_CONNECT,
        CONNECTING
    }

    interface IChangeConnectState {
        void change(ConnectState connectState);
    }

    /**
     * Ninety seconds, in milliseconds, allowed for a direct connect to reach service discovery
     * before connectTimeout switches to reconnect().
     */
    public static final int CONNECT_TIMEOUT = 1000 * 90;
    private Context context;
    private BluetoothDevice device;
    private BluetoothAdapter bluetoothAdapter;
    private BluetoothGatt bluetoothGatt;
    private boolean isConnecting;
    private boolean isConnected;
    /**
     * True while the pending attempt is a background reconnect; connect() then skips its early
     * returns, and callbackConnect() clears it.
     */
    private boolean autoConnect;
    private IChangeConnectState changeConnectState;
    /**
     * Built without a looper argument, so it is bound to the looper of the thread that constructs
     * this object; every delayed runnable and the services-discovered result run there.
     */
    private final Handler mainThreadHandler = new Handler();
    public interface IResponse {
        void refreshView(BleCallback.BleStatus bleStatus);
        void receiveDataFromDevice(String action, BleResponse bleResponse);
    }

    /**
     * Must run before connect(), because connect() and the callbacks use the adapter, the state
     * listener and the response sink stored here.
     */
    public void init(Context mContext, BluetoothAdapter bluetoothAdapter,
                     IChangeConnectState changeConnectState,IResponse iResponse) {
        this.context = mContext;
        this.bluetoothAdapter = bluetoothAdapter;
        this.changeConnectState = changeConnectState;
        this.response = iResponse;
    }

    public void connect(String bleAddress) {
        Logger.i("ble connect");
        // With the adapter off or the address malformed, nothing changes and the listener hears
        // nothing.
        if (!bluetoothAdapter.isEnabled())
        {
            Logger.i("ble bluetoothAdapter is not enable");
            return;
        }
        if (!BluetoothAdapter.checkBluetoothAddress(bleAddress))
        {
            Logger.e("ble connect with wrong address：" + bleAddress);
            return;
        }

        // A repeated call during a direct attempt or while connected only re-reports the current
        // state. During an auto-connect retry the call falls through and replaces the retry with a
        // fresh direct connect.
        if (!autoConnect)
        {
            if (isConnecting)
            {
                Logger.i("ble connect isConnecting");
                callbackConnecting();
                return;
            }else if(isConnected)
            {
                callbackConnect();
                Logger.i("ble connect isConnected");
                return;
            }
        }
        clearGatt();
        autoConnect = false;
        doConnect(bleAddress);
    }

    private void reconnect() {
        Logger.i("ble reconnect");
        clearGatt();
        autoConnect = true;
        doConnect(device.getAddress());
    }

    /**
     * Because the old pending connectRunnable is removed before the new one is posted, calls that
     * come close together open only one GATT, about one second after the last call.
     */
    private void doConnect(String bleAddress) {
        callbackConnecting();
        device = bluetoothAdapter.getRemoteDevice(bleAddress);
        Logger.i("ble do connect : " + bleAddress);
        mainThreadHandler.removeCallbacks(connectRunnable);
        mainThreadHandler.postDelayed(connectRunnable, 1000);
    }

    private final Runnable connectRunnable = new Runnable() {
        @Override
        public void run() {
            String deviceAddress = bluetoothGatt == null ? "null" : bluetoothGatt.toString();
            Logger.i("ble begin connect gatt auto connect : " + autoConnect + ", bluetoothGatt ： " + deviceAddress);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            {
                bluetoothGatt = device.connectGatt(context, autoConnect, gattCallback, BluetoothDevice.TRANSPORT_LE);
            }else
            {
                bluetoothGatt = device.connectGatt(context, autoConnect, gattCallback);
            }

            // An auto-connect may wait for the device indefinitely, so it is reported as
            // disconnected and gets no timeout. A direct attempt is bounded by connectTimeout.
            if (autoConnect)
                changeConnectState.change(ConnectState.DIS_CONNECT);
            else
                mainThreadHandler.postDelayed(connectTimeout, CONNECT_TIMEOUT);
        }
    };

    private final Runnable connectTimeout = new Runnable() {
        @Override
        public void run() {
            Logger.i("ble connect timeout after " + CONNECT_TIMEOUT);
            // Fires only if no connected or disconnected callback removed it. Because isConnected
            // is still set after success, this check lets the timeout run whenever a flag is set.
            if (isConnected || isConnecting)
                reconnect();
        }
    };

    private final BluetoothGattCallback gattCallback = new BluetoothGattCallback() {
        @Override
        public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {

            // 中间状态只记录日志
            if (newState == BluetoothProfile.STATE_CONNECTING
                    || newState == BluetoothProfile.STATE_DISCONNECTING) {
                Logger.i("ble connection state change, new state : " + newState);
                return;
            }

            // A failure status, or a drop to STATE_DISCONNECTED, is handled in the else branch.
            if (newState == BluetoothProfile.STATE_CONNECTED && status == BluetoothGatt.GATT_SUCCESS) {
                Logger.i("ble begin discoverServices, new state : " + newState);
                // The link counts as usable only after onServicesDiscovered, so CONNECTING is
                // reported again here instead of CONNECTED.
                bluetoothGatt.discoverServices();
                callbackConnecting();
            } else
            {
                Logger.e("ble connection state change, new state : " + newState + ", status : " + status + ", autoConnect : " + autoConnect + ", isConnecting : " + isConnecting + ", isConnected : " + isConnected);
                // If neither flag is set, no attempt was under way, so only a disconnect is
                // reported. Otherwise the pending timeout is cancelled and the link is retried in
                // auto-connect mode.
                if (!isConnecting && !isConnected) {
                    callbackDisconnect();
                } else {
                    mainThreadHandler.removeCallbacks(connectTimeout);
                    reconnect();
                }
            }
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt gatt, final int status) {
            // Moved onto the handler's thread so that the flag changes and listener calls happen
            // there, not on the Bluetooth callback thread.
            mainThreadHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (status == BluetoothGatt.GATT_SUCCESS) {
                        Logger.i("ble services discovered success");
                        callbackConnect();
                    } else {
                        Logger.e("ble services discovered error status : " + status);
                        callbackDisconnect();
                    }
                }
            });
        }

        @Override
        public void onCharacteristicRead(BluetoothGatt gatt,
                                         BluetoothGattCharacteristic characteristic, int status) {
            BleResponse bleResponse = new BleResponse(characteristic, status);
            response.receiveDataFromDevice("com.bm.android.thermometer.ble.ACTION_DATA_AVAILABLE", bleResponse);
        }

        @Override
        public void onCharacteristicChanged(BluetoothGatt gatt,
                                            BluetoothGattCharacteristic characteristic) {
            // Notifications carry no status, so they are reported as GATT_SUCCESS under the same
            // action as reads.
            BleResponse bleResponse = new BleResponse(characteristic, BluetoothGatt.GATT_SUCCESS);
            response.receiveDataFromDevice("com.bm.android.thermometer.ble.ACTION_DATA_AVAILABLE", bleResponse);
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt gatt,
                                          BluetoothGattCharacteristic characteristic, int status) {
            BleResponse bleResponse = new BleResponse(characteristic, status);
            response.receiveDataFromDevice("com.bm.android.thermometer.ble.ACTION_GATT_WRITE", bleResponse);
        }

        @Override
        public void onDescriptorWrite(BluetoothGatt gatt,
                                      BluetoothGattDescriptor descriptor, int status) {
            // Descriptor writes, such as enabling notifications, share the write action with
            // characteristic writes.
            BleResponse bleResponse = new BleResponse(descriptor, status);
            response.receiveDataFromDevice("com.bm.android.thermometer.ble.ACTION_GATT_WRITE", bleResponse);
        }
    };

    /**
     * Stops a connect that has not started yet and releases the GATT. Because clearGatt() runs
     * only when a flag is set, calling it when idle does nothing.
     */
    void forceDisconnect() {
        Logger.i("ble forceDisconnect");
        mainThreadHandler.removeCallbacks(connectRunnable);
        clearGatt();
    }

    /**
     * Synchronized because it is reached both from handler runnables and from the GATT callback
     * thread. The flags are cleared first, so the early return also makes a second call a no-op.
     */
    private synchronized void clearGatt() {
        if (!isConnected && !isConnecting) {
            return;
        }

        Logger.i("ble do clear gatt");
        isConnected = false;
        isConnecting = false;

        try {
            if (bluetoothGatt != null) {
                bluetoothGatt.disconnect();
                // The service cache is refreshed between disconnect and close, so that the next
                // connection discovers services again.
                refreshDeviceCache(bluetoothGatt);
            }
            if (bluetoothGatt != null) {
                bluetoothGatt.close();
                bluetoothGatt = null;
            }
        } catch (Exception e) {
            Logger.i("clearGatt exception : " + e.getMessage());
        }
    }

    /**
     * Clears the internal cache and forces a refresh of the services from the
     * remote device.
     */
    private void refreshDeviceCache(BluetoothGatt gatt) {
        try {
            BluetoothGatt localBluetoothGatt = gatt;
            // The refresh method is looked up by reflection. Any failure, including its absence,
            // is caught and logged, so teardown continues.
            Method localMethod = localBluetoothGatt.getClass().getMethod(
                    "refresh");
            if (localMethod != null) {
                localMethod.invoke(localBluetoothGatt);
            }
        } catch (Exception localException) {
            Logger.e("ble An exception occurs while refreshing device");
        }
    }

    private void callbackConnect() {
        Logger.i("ble change state connected");
        mainThreadHandler.removeCallbacks(connectTimeout);
        isConnecting = false;
        isConnected = true;
        // Clearing autoConnect here makes a later connect() take its early-return path again.
        autoConnect = false;
        changeConnectState.change(ConnectState.CONNECTED);
    }

    private void callbackDisconnect() {
        Logger.i("ble change state disconnect");
        mainThreadHandler.removeCallbacks(connectTimeout);
        // clearGatt() runs before the listener hears DIS_CONNECT, so the listener never sees a
        // GATT that is still open.
        clearGatt();
        changeConnectState.change(ConnectState.DIS_CONNECT);
    }

    private void callbackConnecting() {
        Logger.i("ble change state connecting");
        isConnecting = true;
        changeConnectState.change(ConnectState.CONNECTING);
    }

    BluetoothGatt getBluetoothGatt() {
        return bluetoothGatt;
    }

    public BluetoothDevice getDevice() {
        return device;
    }

    public boolean isConnecting() {
        return isConnecting;
    }

    public boolean isConnected() {
        return isConnected;
    }

    boolean isAutoConnect() {
        return autoConnect;
    }

    private IResponse response;
}
