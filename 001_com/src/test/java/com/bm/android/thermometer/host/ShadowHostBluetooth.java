package com.bm.android.thermometer.host;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanFilter;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.bm.android.thermometer.stub.devices.Devices;
import com.bm.android.thermometer.stub.devices.Peripheral;

import java.util.List;
import java.util.UUID;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowBluetoothGatt;
import org.robolectric.shadows.ShadowBluetoothLeScanner;

import static org.robolectric.Shadows.shadowOf;

/**
 * Host glue: the phone's Bluetooth reaches the devices around it. Robolectric's Bluetooth has no peripheral behind it
 * (a scan finds nothing, a GATT link never connects, reads and writes reach nobody); here a scan reports each device
 * stand-in that is switched on (stubs/devices, Devices) and a GATT link to one's address is served by it: it
 * connects, discovers its services, answers reads, acknowledges writes and notifies. Other addresses behave as in
 * Robolectric.
 */
public final class ShadowHostBluetooth {

    /**
     * Only a holder for the two nested shadows; it is not meant to be instantiated.
     */
    private ShadowHostBluetooth() {
    }

    @Implements(BluetoothLeScanner.class)
    public static class Scanner extends ShadowBluetoothLeScanner {

        /**
         * Delay before a matching device's result is delivered, so the app hears it after
         * startScan has returned, not during it.
         */
        private static final long ADVERTISING_INTERVAL_MS = 500;

        @Implementation
        protected void startScan(List<ScanFilter> filters, ScanSettings settings, ScanCallback callback) {
            // Registering first makes getScanCallbacks() report this callback, which the posted
            // result checks before it fires.
            super.startScan(filters, settings, callback);
            Handler main = new Handler(Looper.getMainLooper());
            for (Peripheral device : Devices.all()) {
                // Name and type are set on the device object placed in the ScanResult, so the app
                // reads them from the result.
                BluetoothDevice found = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(device.address);
                shadowOf(found).setName(device.name);
                shadowOf(found).setType(BluetoothDevice.DEVICE_TYPE_LE);
                ScanResult result = new ScanResult(found, ScanRecord.parseFromBytes(device.advertisement()), -50,
                        SystemClock.elapsedRealtimeNanos());
                // A null or empty filter list accepts every device; otherwise one matching filter
                // is enough. Example: filters [A, B] where only B matches give false | false |
                // true = true.
                boolean matches = filters == null || filters.isEmpty();
                for (ScanFilter filter : filters == null ? java.util.Collections.<ScanFilter>emptyList() : filters) {
                    matches |= filter.matches(result);
                }
                if (matches) { // heard at its next advertisement
                    main.postDelayed(() -> {
                        // A callback no longer registered, because the scan stopped within the
                        // delay, gets no late result.
                        if (getScanCallbacks().contains(callback)) {
                            callback.onScanResult(ScanSettings.CALLBACK_TYPE_ALL_MATCHES, result);
                        }
                    }, ADVERTISING_INTERVAL_MS);
                }
            }
        }
    }

    @Implements(BluetoothGatt.class)
    public static class Gatt extends ShadowBluetoothGatt {

        @RealObject
        private BluetoothGatt gatt;

        private Peripheral device() {
            // Null when the link has no device or Devices.at finds none for its address; every
            // method below then defers to Robolectric.
            return gatt.getDevice() == null ? null : Devices.at(gatt.getDevice().getAddress());
        }

        /** BluetoothDevice.connectGatt hands the new link its callback: a device in range accepts the link. */
        @Override
        public void setGattCallback(BluetoothGattCallback callback) {
            super.setGattCallback(callback);
            Peripheral device = device();
            if (device != null) {
                device.connect(gatt, callback);
            }
        }

        @Implementation
        protected boolean connect() {
            Peripheral device = device();
            if (device == null) {
                return super.connect();
            }
            device.connect(gatt, getGattCallback());
            return true;
        }

        @Implementation
        protected void disconnect() {
            Peripheral device = device();
            if (device == null) {
                super.disconnect();
            } else {
                device.disconnect(gatt);
            }
        }

        @Implementation
        protected void close() {
            Peripheral device = device();
            if (device != null) {
                device.close(gatt);
            }
            super.close();
        }

        @Implementation
        protected boolean discoverServices() {
            Peripheral device = device();
            return device == null ? super.discoverServices() : device.discover(gatt);
        }

        @Implementation
        protected List<BluetoothGattService> getServices() {
            Peripheral device = device();
            return device == null ? super.getServices() : device.services();
        }

        @Implementation
        protected BluetoothGattService getService(UUID uuid) {
            Peripheral device = device();
            if (device == null) {
                return super.getService(uuid);
            }
            for (BluetoothGattService service : device.services()) {
                if (service.getUuid().equals(uuid)) {
                    return service;
                }
            }
            return null;
        }

        @Implementation
        protected boolean setCharacteristicNotification(BluetoothGattCharacteristic characteristic, boolean enable) {
            Peripheral device = device();
            return device == null ? super.setCharacteristicNotification(characteristic, enable)
                    : device.isConnected(gatt) && characteristic.getService() != null;
        }

        @Implementation
        protected boolean readCharacteristic(BluetoothGattCharacteristic characteristic) {
            Peripheral device = device();
            return device == null ? super.readCharacteristic(characteristic) : device.read(gatt, characteristic);
        }

        @Implementation
        protected boolean writeCharacteristic(BluetoothGattCharacteristic characteristic) {
            Peripheral device = device();
            return device == null ? super.writeCharacteristic(characteristic)
                    : device.write(gatt, characteristic, characteristic.getValue());
        }

        @Implementation
        protected int writeCharacteristic(BluetoothGattCharacteristic characteristic, byte[] value, int writeType) {
            Peripheral device = device();
            if (device == null) {
                return super.writeCharacteristic(characteristic, value, writeType);
            }
            // The bytes that the newer API passes separately are stored on the characteristic
            // first, so a later getValue sees them.
            characteristic.setValue(value);
            return device.write(gatt, characteristic, value) ? 0 : 257; // BluetoothStatusCodes.SUCCESS, ERROR_UNKNOWN
        }

        @Implementation
        protected boolean writeDescriptor(BluetoothGattDescriptor descriptor) {
            Peripheral device = device();
            return device == null ? super.writeDescriptor(descriptor)
                    : device.writeDescriptor(gatt, descriptor, descriptor.getValue());
        }

        @Implementation
        protected int writeDescriptor(BluetoothGattDescriptor descriptor, byte[] value) {
            Peripheral device = device();
            if (device == null) {
                return super.writeDescriptor(descriptor, value);
            }
            descriptor.setValue(value);
            return device.writeDescriptor(gatt, descriptor, value) ? 0 : 257;
        }
    }
}
