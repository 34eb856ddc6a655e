// Stand-in for the Ivy LH strip readers IVY ("BM-IVY"), IVY1_5 ("BM-IVY-101T") and IVY2 ("BM-IVY-102"), a device:
// the thermometers' services (information, battery, clock, vendor commands on ffe2 answered on ffe1) with its own
// vendor answers (debug counters, the calibration table after 0x11, user or factory mode after 15) and the strip
// result characteristic ffe3. A strip handed to it is measured against its calibration table (the absorbance it reads
// at each LH level) and notified on ffe3 with the device's clock; results wait in the reader until the app listens.
package com.bm.android.thermometer.stub.devices;

import cn.belvatix.be.model.DeviceType;
import cn.belvatix.be.model.bodystatus.StripTestResult;

import android.bluetooth.BluetoothGattService;

import java.util.UUID;

public class IvyReader extends Thermometer {

    static final UUID RESULT = uuid16(0xFFE3);
    /** The LH levels (mIU/ml) of the calibration points the app reads: IVY's seven, the 101T's and 102's five. */
    private static final int[] LEVELS = {0, 5, 10, 20, 35, 45, 65};
    private static final int[] LEVELS_1_5 = {0, 10, 20, 35, 65};

    /** The reader's calibration: its raw absorbance at each of its LH levels (factory values). */
    public int[] calibration;
    boolean factoryMode;

    IvyReader(DeviceType type, String address) {
        super(type, type == DeviceType.IVY ? "BM-IVY" : type == DeviceType.IVY1_5 ? "BM-IVY-101T" : "BM-IVY-102", address,
                "1.0.0");
        // IVY's raw value has 12 bits, the others' 9
        calibration = type == DeviceType.IVY ? new int[] {0, 300, 600, 1200, 2100, 2700, 3900}
                : new int[] {0, 70, 140, 245, 455};
    }

    @Override
    void addVendorCharacteristics(BluetoothGattService vendor) {
        characteristic(vendor, RESULT, NOTIFY);
    }

    @Override
    byte[] vendorRead(int command) {
        switch (command) {
            case 2: // debug counters: restarts, measurements, failures, wake-ups, sleeps, first insert, refer failures
                return bytes(0, measurements, 0, measurements, measurements, 0, 0, 0, 0);
            case 0x11: { // calibration passed (0x5a), then eight points (low byte first) as the app indexes them
                byte[] b = new byte[17];
                b[0] = 0x5a;
                for (int i = 0; i < calibration.length; i++) {
                    b[1 + i * 2] = (byte) calibration[i];
                    b[2 + i * 2] = (byte) (calibration[i] >> 8);
                }
                return b;
            }
            case 15:
                return bytes(factoryMode ? 1 : 0);
            default:
                return super.vendorRead(command);
        }
    }

    @Override
    void command(int command) {
        if (command == 13 || command == 14) {
            factoryMode = command == 13;
        } else {
            super.command(command);
        }
    }

    /**
     * A strip read by the reader: its result and LH level in mIU/ml, "LOW 4", "HIGH 25", "PEAK 45" (an IVY2 also takes
     * the strip kind, "HIGH 25 HCG"), or "UNREADABLE" for a strip it cannot read.
     */
    @Override
    public void measure(String reading) {
        String[] parts = reading.trim().split("\\s+");
        int result;
        switch (parts[0].toUpperCase()) {
            case "LOW":
                result = 0;
                break;
            case "HIGH":
                result = 1;
                break;
            case "PEAK":
                result = 2;
                break;
            default:
                result = 3; // not a result the app knows: the strip could not be read
        }
        int raw = parts.length > 1 ? absorbance(Float.parseFloat(parts[1])) : 0;
        int word = result << 12 | raw;
        if (type != DeviceType.IVY) {
            String strip = parts.length > 2 ? parts[2].toUpperCase() : "LH";
            word |= StripTestResult.StripType.valueOf(strip).getValue() << 9;
        }
        measurements++;
        store(RESULT, concat(bytes(word, word >> 8), clock(now(), false)));
    }

    /** The absorbance that the reader's calibration gives this LH level (between its points, on the line joining them). */
    int absorbance(float lh) {
        int[] levels = type == DeviceType.IVY ? LEVELS : LEVELS_1_5;
        for (int i = 1; i < levels.length; i++) {
            if (lh < levels[i]) {
                int from = i == 1 ? 0 : calibration[i - 1];
                return Math.round(from + (calibration[i] - from) * (lh - levels[i - 1]) / (levels[i] - levels[i - 1]));
            }
        }
        return calibration[levels.length - 1];
    }
}
