// Stand-in for the vendor VTBLE SDK's device manager (com.quanolin.vtble.VTDeviceManager; vendor
// code, no public artifact), with no radio behind it: startBle reports onInited, a scan finds no
// device and ends after its time with onScanTimeOut and onScanStop; there are no active devices.
// Listener calls arrive on the main thread.
package com.quanolin.vtble;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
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
        scanning = false;
        activeDevices.clear();
    }

    public boolean isBlueToothEnabled() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        return adapter != null && adapter.isEnabled();
    }

    public void setScanConfig(ScanConfig scanConfig) {
        this.scanConfig = scanConfig;
    }

    /** Scans for the given models for timeSeconds; nothing is found. */
    public void startScan(int timeSeconds, List<VTModelIdentifier> modelIdentifiers) {
        handler.removeCallbacks(scanTimeout);
        scanning = true;
        handler.postDelayed(scanTimeout, timeSeconds * 1000L);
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
        if (listener != null) {
            listener.onScanStop();
        }
    }

    public void disconnect(final VTDevice device) {
        if (device == null || !activeDevices.remove(device)) {
            return;
        }
        device.setStatus(VTDevice.VTDeviceStatus.STATUS_DISCONNECTED);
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
