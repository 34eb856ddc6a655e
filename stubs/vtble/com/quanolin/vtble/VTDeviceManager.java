// Stand-in for the vendor VTBLE SDK's device manager (com.quanolin.vtble.VTDeviceManager; vendor
// code, no public artifact), on the phone's Bluetooth: startBle reports onInited; a scan runs the
// LE scanner for its time and takes the devices whose advertised model (the first four bytes of the
// manufacturer data: protocol, type, subtype, vendor) is one of those asked for, and the address of
// the scan configuration if it names one; unless the configuration only scans, it stops scanning
// and connects the first one found: connected, services discovered, every notifying
// characteristic switched on and the firmware revision read, then onDeviceServiceDiscovered and the
// device is active. A scan that finds none ends with onScanTimeOut and onScanStop. Listener calls
// arrive on the main thread.
package com.quanolin.vtble;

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
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.SparseArray;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class VTDeviceManager {

    public interface VTDeviceManagerListener {

        void onInited();

        void onDeviceAdvDiscovered(VTDevice device);

        void onDeviceDiscovered(VTDevice device, int rssi);

        void onDeviceConnected(VTDevice device);

        void onDeviceServiceDiscovered(VTDevice device);

        void onDeviceDisconnected(VTDevice device);

        void onScanStop();

        void onScanTimeOut();
    }

    private static final VTDeviceManager INSTANCE = new VTDeviceManager();
    private static final String DEVICE_INFO = "0000180a-0000-1000-8000-00805f9b34fb";
    private static final String FIRMWARE = "00002a26-0000-1000-8000-00805f9b34fb";

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<VTDevice> activeDevices = new ArrayList<>();
    private VTDeviceManagerListener listener;
    private final Runnable scanTimeout = () -> {
        stopScanInternal();
        if (listener != null) {
            listener.onScanTimeOut();
        }
    };
    private ScanConfig scanConfig;
    private Context context;
    private boolean scanning;
    private BluetoothLeScanner scanner;
    private List<VTModelIdentifier> wanted = new ArrayList<>();
    private final ScanCallback scanCallback = new ScanCallback() {
        @Override
        public void onScanResult(int callbackType, ScanResult result) {
            handler.post(() -> found(result));
        }
    };

    public static VTDeviceManager getInstance() {
        return INSTANCE;
    }

    public void setDeviceManagerListener(VTDeviceManagerListener listener) {
        this.listener = listener;
    }

    public void startBle(Context context) {
        this.context = context;
        handler.post(() -> {
            if (listener != null) {
                listener.onInited();
            }
        });
    }

    public void releaseBleManager() {
        handler.removeCallbacks(scanTimeout);
        stopScanInternal();
        for (VTDevice device : new ArrayList<>(activeDevices)) {
            disconnect(device);
        }
    }

    public boolean isBlueToothEnabled() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        return adapter != null && adapter.isEnabled();
    }

    public void setScanConfig(ScanConfig scanConfig) {
        this.scanConfig = scanConfig;
    }

    /** Scans for the given models for timeSeconds. */
    public void startScan(int timeSeconds, List<VTModelIdentifier> modelIdentifiers) {
        handler.removeCallbacks(scanTimeout);
        wanted = new ArrayList<>(modelIdentifiers);
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        scanner = adapter == null || !adapter.isEnabled() ? null : adapter.getBluetoothLeScanner();
        scanning = true;
        if (scanner != null) {
            scanner.startScan(Collections.emptyList(), new ScanSettings.Builder()
                    .setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY).build(), scanCallback);
        }
        handler.postDelayed(scanTimeout, timeSeconds * 1000L);
    }

    private void found(ScanResult result) {
        if (!scanning || result.getScanRecord() == null) {
            return;
        }
        SparseArray<byte[]> data = result.getScanRecord().getManufacturerSpecificData();
        byte[] model = data == null || data.size() == 0 ? null : data.valueAt(0);
        VTModelIdentifier identifier = new VTModelIdentifier(new app.scale.ble.ScanRecord(model));
        boolean match = false;
        for (VTModelIdentifier w : wanted) {
            match |= w.isEquals(identifier);
        }
        String mac = scanConfig == null ? null : scanConfig.getMac();
        if (!match || (mac != null && !mac.isEmpty() && !mac.equalsIgnoreCase(result.getDevice().getAddress()))) {
            return;
        }
        VTDeviceSmartBean device = new VTDeviceSmartBean(result.getDevice(), context);
        device.setModelIdentifer(identifier);
        device.setScanRecord(result.getScanRecord().getBytes());
        device.setStatus(VTDevice.VTDeviceStatus.STATUS_DISCOVERED);
        if (listener != null) {
            listener.onDeviceDiscovered(device, result.getRssi());
        }
        if (scanConfig == null || !scanConfig.isScanOnly()) {
            handler.removeCallbacks(scanTimeout);
            stopScanInternal();
            connect(device);
        }
    }

    private void connect(final VTDevice device) {
        device.setStatus(VTDevice.VTDeviceStatus.STATUS_CONNECTING);
        BluetoothDevice bt = device.getBtDevice();
        device.gatt = bt.connectGatt(context, false, new BluetoothGattCallback() {
            @Override
            public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
                handler.post(() -> {
                    if (newState == BluetoothProfile.STATE_CONNECTED && status == BluetoothGatt.GATT_SUCCESS) {
                        device.setStatus(VTDevice.VTDeviceStatus.STATUS_CONNECTED);
                        if (listener != null) {
                            listener.onDeviceConnected(device);
                        }
                        gatt.discoverServices();
                    } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                        gatt.close();
                        lost(device);
                    }
                });
            }

            @Override
            public void onServicesDiscovered(BluetoothGatt gatt, int status) {
                handler.post(() -> {
                    for (BluetoothGattService service : gatt.getServices()) {
                        for (BluetoothGattCharacteristic c : service.getCharacteristics()) {
                            if ((c.getProperties() & BluetoothGattCharacteristic.PROPERTY_NOTIFY) != 0) {
                                device.enableNotification(service.getUuid().toString(), c.getUuid().toString(), true);
                            }
                        }
                    }
                    device.readCharacteristic(DEVICE_INFO, FIRMWARE);
                    device.enqueue(() -> {
                        device.setStatus(VTDevice.VTDeviceStatus.STATUS_SERVICE_DISCOVERED);
                        activeDevices.add(device);
                        device.next();
                        if (listener != null) {
                            listener.onDeviceServiceDiscovered(device);
                        }
                    });
                });
            }

            @Override
            public void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic c, int status) {
                byte[] value = c.getValue();
                handler.post(() -> {
                    if (status == BluetoothGatt.GATT_SUCCESS) {
                        if (FIRMWARE.equalsIgnoreCase(c.getUuid().toString())) {
                            device.setFirmWareVersion(new String(value).trim());
                        }
                        device.dataReadNotify(c.getService().getUuid().toString(), c.getUuid().toString(), value);
                    }
                    device.next();
                });
            }

            @Override
            public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic c, int status) {
                handler.post(device::next);
            }

            @Override
            public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor d, int status) {
                handler.post(device::next);
            }

            @Override
            public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic c) {
                byte[] value = c.getValue().clone();
                handler.post(() -> device.dataChangedNotify(c.getService().getUuid().toString(), c.getUuid().toString(), value));
            }
        }, BluetoothDevice.TRANSPORT_LE);
    }

    private void lost(VTDevice device) {
        boolean wasActive = activeDevices.remove(device);
        device.clearLink();
        device.setStatus(VTDevice.VTDeviceStatus.STATUS_DISCONNECTED);
        if (wasActive && listener != null) {
            listener.onDeviceDisconnected(device);
        }
    }

    public void stopScan() {
        if (scanning) {
            handler.removeCallbacks(scanTimeout);
            handler.post(this::stopScanInternal);
        }
    }

    private void stopScanInternal() {
        if (!scanning) {
            return;
        }
        scanning = false;
        if (scanner != null) {
            scanner.stopScan(scanCallback);
        }
        if (listener != null) {
            listener.onScanStop();
        }
    }

    public void disconnect(final VTDevice device) {
        if (device == null || !activeDevices.remove(device)) {
            return;
        }
        BluetoothGatt gatt = device.gatt;
        device.clearLink();
        device.setStatus(VTDevice.VTDeviceStatus.STATUS_DISCONNECTED);
        if (gatt != null) {
            gatt.disconnect();
            gatt.close();
        }
        handler.post(() -> {
            if (listener != null) {
                listener.onDeviceDisconnected(device);
            }
        });
    }

    public List<VTDevice> getActiveDeviceList() {
        return activeDevices;
    }

    public VTDevice getActiveDevice(int index) {
        return activeDevices.get(index);
    }
}
