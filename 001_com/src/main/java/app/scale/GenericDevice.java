/*
 * A VTDevice subclass that adds no behavior; its two constructors forward either a Bluetooth
 * device with a context, or a context alone.
 */
package app.scale;

import android.bluetooth.BluetoothDevice;
import android.content.Context;

import com.quanolin.vtble.VTDevice;

/**
 * @Desc 通用蓝牙设备
 */
public class GenericDevice extends VTDevice {
    public GenericDevice(BluetoothDevice bluetoothDevice, Context context) {
        super(bluetoothDevice, context);
    }

    public GenericDevice(Context context) {
        super(context);
    }
}
