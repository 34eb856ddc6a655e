// Stand-in for the Lilac pelvic floor trainer (LILAC, "LILAC"), a device: it advertises its model (protocol 1,
// type 6, subtype 0x0D, vendor 0x54, as the app's scan asks for) in its manufacturer data and offers the services the
// app's toy SDK uses (app.scale.ble.GattConstants): device information (firmware revision), the output control the
// vibration frames are written to, and the sensor service whose data characteristic notifies the pressure sensor
// (two bytes, low byte first). A squeeze handed to it is notified as the sensor's reading.
package com.bm.android.thermometer.stub.devices;

import android.bluetooth.BluetoothGattService;

import app.scale.ble.GattConstants;

import java.util.UUID;

public class LilacTrainer extends Peripheral implements Devices.Measuring {

    static final UUID INFO = UUID.fromString(GattConstants.SERVICE_DEVICE_INFO);
    static final UUID FIRMWARE = UUID.fromString(GattConstants.CHAR_FIRMWARE_VERSION);
    static final UUID OUTPUT = UUID.fromString(GattConstants.SERVICE_OUTPUT);
    static final UUID OUTPUT_CONTROL = UUID.fromString(GattConstants.CHAR_OUTPUT_CONTROL);
    static final UUID SENSOR = UUID.fromString(GattConstants.SERVICE_SENSOR);
    static final UUID SENSOR_DATA = UUID.fromString(GattConstants.CHAR_SENSOR_DATA);
    static final UUID SENSOR_COMMAND = UUID.fromString(GattConstants.CHAR_SENSOR_COMMAND);

    public String revision = "1.0.0";
    /** The last output frame the app wrote (its vibration). */
    public byte[] output;

    LilacTrainer(String address) {
        super("LILAC", address);
        characteristic(service(INFO), FIRMWARE, READ);
        characteristic(service(OUTPUT), OUTPUT_CONTROL, WRITE);
        BluetoothGattService sensor = service(SENSOR);
        characteristic(sensor, SENSOR_DATA, NOTIFY);
        characteristic(sensor, SENSOR_COMMAND, WRITE);
    }

    @Override
    protected byte[] manufacturerData() {
        return bytes(0x01, 0x06, 0x0D, 0x54);
    }

    @Override
    protected byte[] onRead(UUID c) {
        return FIRMWARE.equals(c) ? revision.getBytes() : null;
    }

    @Override
    protected void onWrite(UUID c, byte[] value) {
        if (OUTPUT_CONTROL.equals(c)) {
            output = value;
        }
    }

    /** Squeezes: the pressure sensor's readings (0..511), comma separated, e.g. "300" or "120,300,450,200". */
    @Override
    public void measure(String reading) {
        for (String r : reading.trim().split(",")) {
            int v = Integer.parseInt(r.trim());
            stream(SENSOR_DATA, bytes(v, v >> 8));
        }
    }
}
