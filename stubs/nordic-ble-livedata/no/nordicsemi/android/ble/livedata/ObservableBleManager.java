// Stand-in for Nordic Android-BLE-Library ble-livedata 2.x (not served by the registry): the
// BleManager base the app's managers extend. The app reads none of the LiveData states of the
// real class, so this adds nothing to the served no.nordicsemi.android.ble.BleManager.
package no.nordicsemi.android.ble.livedata;

import android.content.Context;

import androidx.annotation.NonNull;

import no.nordicsemi.android.ble.BleManager;

public abstract class ObservableBleManager extends BleManager {

    public ObservableBleManager(@NonNull Context context) {
        super(context);
    }
}
