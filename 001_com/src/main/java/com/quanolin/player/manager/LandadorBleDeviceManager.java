/*
 * Wraps the vtble device manager as one shared instance: it starts Bluetooth when built, scans for
 * devices matching a config, and passes manager events on to every registered onBleListener. Once
 * a device's services are discovered, it becomes the connected device and its sensor readings flow
 * through toyDataListener. Each reading is capped, logged into the SensorRecorder's player while
 * that player is playing, and sent to listeners scaled to 0-100. A disconnect clears the device,
 * notifies listeners and stops the LandadorPlayer. Vibration commands go to every active device,
 * using the static strength and on/off flag.
 */
package com.quanolin.player.manager;

import app.landador.core.record.SensorRecorder;
import app.landador.sound.LandadorLog;

import android.content.Context;

import com.quanolin.player.LandadorScanConfig;
import com.quanolin.player.listener.onBleListener;
import com.quanolin.player.model.ModelIdentifier;
import com.quanolin.vtble.ScanConfig;
import com.quanolin.vtble.VTDevice;
import com.quanolin.vtble.VTDeviceManager;
import com.quanolin.vtble.VTDeviceSmartBean;
import com.quanolin.vtble.VTDeviceToy;
import com.quanolin.vtble.VTModelIdentifier;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/*
    管理蓝牙连接，扫描，测试震动等
    单例模式
 */
public class LandadorBleDeviceManager {
    public VTDeviceManager bleManager;
    /**
     * Rebuilt from the config on each startScan call and passed to the manager's scan.
     */
    public ArrayList<VTModelIdentifier> modelIdentifiers = new ArrayList<>();
    /**
     * Set in onDeviceServiceDiscovered and cleared in onDeviceDisconnected.
     */
    public VTDeviceSmartBean connectedDevice;
    public SensorRecorder dataRecorder;

    /**
     * Taken from the first getInstance call; later calls ignore their context.
     */
    public static Context appContext;
    public static LandadorBleDeviceManager instance = null;

    /**
     * Stays null until the first setBleListener call, so every dispatch loop checks for null
     * first.
     */
    public ArrayList<onBleListener> bleListeners;
    /**
     * Set true by startScan and set false only by the onScanStop callback. stopScan does not
     * change it.
     */
    public boolean scanning = false;
    /**
     * Static, so all instances share it. applyVibration reads it to pick the middle byte it
     * writes.
     */
    public static boolean vibrating;

    // 震动强度，默认80
    public static int vibrationStrength = 80;

    /**
     * Receives raw readings from the connected device once onDeviceServiceDiscovered attaches it.
     */
    public VTDeviceToy.VTDeviceToyListener toyDataListener = new VTDeviceToy.VTDeviceToyListener() {
        @Override
        public void onSensorDataReceived(float data) {
            super.onSensorDataReceived(data);

            // Caps the reading at 511, so the scaled value sent to listeners is at most 100.
            if (data > 511) {
                data = 511;
            }

            // Readings are recorded only while the recorder's player is playing. A failure while
            // recording is printed, and the listeners below are still notified.
            if (dataRecorder != null && dataRecorder.getPlayer().isPlaying()) { // 传感数据，记录对象
                try {
                    JSONObject record = new JSONObject();
                    record.put("date", System.currentTimeMillis());
                    // 传感数据为0时记为1
                    record.put("sensor", data == 0 ? 1.0 : data);
                    dataRecorder.getPlayer().itemList.put(record);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            if (bleListeners != null) {
                int size = bleListeners.size();
                for (int i = 0; i < size; i++) {
                    onBleListener listener = bleListeners.get(i);
                    // Scales 0..511 to a rounded percentage. For example, 300 / 511 * 100 = 58.7,
                    // which rounds to 59, and 511 gives 100.
                    listener.onSensorDataReceived(Math.round(data * 1.0f/511 * 100));
                }
            }
        }
    };

    /**
     * If VTDeviceManager.getInstance() returns null, bleManager stays null and the null-guarded
     * methods below do nothing.
     */
    public final void initBleManager() {
        // 启动蓝牙
        bleManager = VTDeviceManager.getInstance();
        if(bleManager == null) {
            LandadorLog.logInfo("LandadorBleDeviceManager", "mBleManager is null, return.");
            return;
        }
        bleManager.setDeviceManagerListener(new BleEventHandler());
        bleManager.startBle(appContext);
    }

    /**
     * Not synchronized. The context is stored before construction because the constructor calls
     * startBle with appContext.
     */
    public static LandadorBleDeviceManager getInstance(Context context) {
        if (instance == null) {
            appContext = context;
            instance = new LandadorBleDeviceManager();
        }
        return instance;
    }

    /**
     * Receives manager callbacks and forwards the relevant ones to bleListeners.
     */
    public class BleEventHandler implements VTDeviceManager.VTDeviceManagerListener {
        @Override
        public void onInited() {
            if (bleListeners != null) {
                int size = bleListeners.size();
                for (int i = 0; i < size; i++) {
                    onBleListener bLis = bleListeners.get(i);
                    bLis.onInit();
                }
            }
        }

        @Override
        public void onDeviceAdvDiscovered(VTDevice vtDevice) {
            LandadorLog.logInfo("LandadorBleDeviceManager", "onDeviceAdvDiscovered: ");
        }

        @Override
        public void onDeviceDiscovered(VTDevice vtDevice, int i) {
            LandadorLog.logInfo("LandadorBleDeviceManager", "onDeviceDiscovered: ");
        }

        @Override
        public void onDeviceConnected(VTDevice vtDevice) {
            LandadorLog.logInfo("LandadorBleDeviceManager", "onDeviceConnected: ");
        }

        /**
         * Data exchange works only from this point, so the device is treated as connected here
         * rather than in onDeviceConnected.
         */
        @Override
        public void onDeviceServiceDiscovered(VTDevice device) { // 这一步数据交互已经OK
            LandadorLog.logInfo("LandadorBleDeviceManager", "onDeviceServiceDiscovered: ");
            connectedDevice = (VTDeviceSmartBean)device;
            // 接收设备传感数据
            connectedDevice.setToyDataListener(toyDataListener);

            // 组装设备信息
            JSONObject deviceData = new JSONObject();
            // If one put throws, the exception is printed and listeners still receive whatever
            // fields were added before it.
            try {
                deviceData.put("vendor", connectedDevice.getModelIdentifer().getVendor());
                deviceData.put("subType", connectedDevice.getModelIdentifer().getDeviceSubType());
                deviceData.put("name", connectedDevice.getName());
                deviceData.put("deviceMac", connectedDevice.getBtDevice().getAddress());
                deviceData.put("sensorSupport", connectedDevice.isSensorSupport());
                deviceData.put("firWareVersion", connectedDevice.getFirmWareVersion());

            }catch (JSONException e) {
                e.printStackTrace();
            }

            // 蓝牙连接回调监听者
            if (bleListeners != null) {
                int size = bleListeners.size();
                for (int i = 0; i < size; i++) {
                    onBleListener listener = bleListeners.get(i);
                    listener.onDeviceConnected(deviceData.toString());
                }
            }
        }

        /**
         * Clears the device first, so isConnected is false while listeners run. The player is
         * stopped only after all of them are notified.
         */
        @Override
        public void onDeviceDisconnected(VTDevice device) {
            LandadorLog.logInfo("LandadorBleDeviceManager", "onDeviceDisconnected: ");
            connectedDevice = null;

            if (bleListeners != null) {
                int size = bleListeners.size();
                for (int i = 0; i < size; i++) {
                    onBleListener listener = bleListeners.get(i);
                    listener.onDeviceDisconnected();
                }
            }

            // 蓝牙断开，停止播放
            LandadorPlayer.getInstance(appContext).stop();
        }

        /**
         * This is where scanning is reset, which lets the next startScan begin a new scan.
         */
        @Override
        public void onScanStop() {
            LandadorLog.logInfo("LandadorBleDeviceManager", "onScanStop: ");
            scanning = false;
        }

        @Override
        public void onScanTimeOut() {
            if (bleListeners != null) {
                int size = bleListeners.size();
                for (int i = 0; i < size; i++) {
                    onBleListener listener = bleListeners.get(i);
                    listener.onScanTimeOut();
                }
            }
        }
    }

    public LandadorBleDeviceManager() {
        initBleManager();
    }

    public void setDataRecorder(SensorRecorder recorder) {
        dataRecorder = recorder;
    }

    /**
     * 是否开启了蓝牙功能
     */
    public boolean isBlueToothEnabled() {
        return (bleManager != null && bleManager.isBlueToothEnabled());
    }

    /**
     * 检查蓝牙是否连接
     */
    public boolean isConnected() {
        if (connectedDevice != null) {
            LandadorLog.logInfo("LandadorBleDeviceManager", "isConnected: " + connectedDevice.getStatus());
        }
        // A non-null device is not enough: its status must be STATUS_SERVICE_DISCOVERED.
        return connectedDevice != null
                && connectedDevice.getStatus() == VTDevice.VTDeviceStatus.STATUS_SERVICE_DISCOVERED;
    }

    public boolean isScanning() {
        return scanning;
    }

    /**
     * The manager is released and the singleton cleared only if bleManager is set, so the next
     * getInstance builds a new instance. Listeners are cleared in either case.
     */
    public void release() {
        LandadorLog.logInfo("LandadorBleDeviceManager", "release.");
        if (bleManager != null) {
            bleManager.releaseBleManager();
            bleManager = null;
            instance = null;
        }
        if (bleListeners != null) {
            bleListeners.clear();
        }
    }

    /**
     * 扫描符合{@link LandadorScanConfig}中的设备列表，当配置的超时时间到时，回调{@link onBleListener#onScanTimeOut()}
     * @param config {@link LandadorScanConfig}
     */
    public void startScan(LandadorScanConfig config) {
        // Cleared before the guards, so an early return leaves the identifier list empty.
        modelIdentifiers.clear();

        if (bleManager == null) {
            return;
        }

        if (!bleManager.isBlueToothEnabled()) {
            LandadorLog.logInfo("LandadorBleDeviceManager", "isBlueToothEnabled: false");
            return;
        }

        String mac = config.getCurrentMacAddress();
        int scanTime = config.getScanTime();
        ArrayList<ModelIdentifier> list = config.getModelIdentifierList();

        // An empty or missing model list throws, but only after the Bluetooth checks pass.
        if (list == null || list.size() <= 0) {
            LandadorLog.logError("LandadorBleDeviceManager", "modelIdentifierList size is 0");
            throw new IllegalArgumentException("设备列表配置错误");
        }

        for (ModelIdentifier id : list) {
            modelIdentifiers.add(new VTModelIdentifier(id.getProtocolVersion(), id.getDeviceType(), id.getDeviceSubType(), id.getVendor()));
        }
        // While a scan is running, the identifier list is refilled but no new scan is started and
        // the new mac is not applied.
        if (!scanning) {
            ScanConfig sc = new ScanConfig();
            sc.setMac(mac);
            sc.setSid(new String[]{});
            sc.setScanOnly(false);

            LandadorLog.logInfo("LandadorBleDeviceManager", "startScan: set mac: " + mac);
            bleManager.setScanConfig(sc);
            bleManager.startScan(scanTime, modelIdentifiers);
            scanning = true;
            LandadorLog.logInfo("LandadorBleDeviceManager", "ble is scanning...");
        }
    }

    /**
     * Does not reset scanning; that waits for onScanStop.
     */
    public void stopScan() {
        if (bleManager != null) {
            bleManager.stopScan();
        }
    }

    /**
     * Only requests the disconnect. connectedDevice is cleared when onDeviceDisconnected arrives.
     */
    public void disconnect() {
        if (bleManager == null || connectedDevice == null) {
            LandadorLog.logError("LandadorBleDeviceManager", "disconnect err");
            return;
        }
        bleManager.disconnect(connectedDevice);
    }



    /**
     * Adds the listener without checking for duplicates, so adding it twice means it is called
     * twice per event.
     */
    public void setBleListener(onBleListener listener) {
        if (bleListeners == null) {
            bleListeners = new ArrayList<>();
        }

        bleListeners.add(listener);
    }

    /**
     * Removes only the first matching entry.
     */
    public void removeBleListener(onBleListener listener) {
        if (bleListeners != null) {
            int index = bleListeners.indexOf(listener);
            if (index >= 0) {
                bleListeners.remove(index);
            }
        }
    }

    /**
     * Writes to every active device, using the manager returned by getInstance rather than the
     * field. The cast to byte keeps the low 8 bits, so 200 becomes -56. Any exception is logged
     * and stops writes to the remaining devices.
     */
    public final void applyVibration(int value) {
        VTDeviceManager bleManager = VTDeviceManager.getInstance();
        try {
            for (int i = 0; i < bleManager.getActiveDeviceList().size(); i++) {
                ((VTDeviceSmartBean)bleManager.getActiveDevice(i)).
                        writeGroup((byte)value, vibrating?(byte) vibrationStrength :50, (byte)value);
            }
        }catch (Exception e) {
            LandadorLog.logError("LandadorBleDeviceManager", "applyVibration err: " + e);
        }
    }

    /**
     * Only stores the value; devices receive it on the next startVibration.
     */
    public void setVibrationStrength(int strength) {
        vibrationStrength = strength;
    }

    /**
     * With the default strength, this writes (80, 80, 80) to each device.
     */
    public void startVibration() {
        vibrating = true;
        applyVibration(vibrationStrength);
    }

    /**
     * Writes (0, 50, 0), since vibrating is false before the write.
     */
    public void stopVibration() {
        vibrating = false;
        applyVibration(0);
    }
}
