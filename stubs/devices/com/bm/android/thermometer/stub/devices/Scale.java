// Stand-in for the smart scale BUTTERFLY ("QN-Scale1"), a device: one service (fff0) with a notify (fff1) and a write
// (fff2) characteristic carrying frames of command, length, scale type, data and a checksum (the byte sum). Once the
// app listens it reports its status (0x12: version, unit and weighings stored); it confirms the user's settings (0x13
// -> 0x14) and the clock (0x20 -> 0x21), sends its stored weighings on request (0x22 -> 0x23 each), and a weighing
// handed to it while connected as a final weighing frame (0x10), which the app acknowledges (0x1F).
package com.bm.android.thermometer.stub.devices;

import android.bluetooth.BluetoothGattService;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class Scale extends Peripheral implements Devices.Measuring {

    static final UUID SERVICE = UUID.fromString("0000fff0-0000-1000-8000-00805f9b34fb");
    static final UUID NOTIFY_CHAR = UUID.fromString("0000fff1-0000-1000-8000-00805f9b34fb");
    static final UUID WRITE_CHAR = UUID.fromString("0000fff2-0000-1000-8000-00805f9b34fb");
    /** The scale's clock counts seconds from this moment (2000-01-01 00:00 UTC+8), as the app's time command does. */
    private static final long EPOCH = 946656000L;
    private static final int TYPE = 0x01;

    /** Weighings taken while no app listened: {seconds on the scale's clock, tenths of kg, body and hand impedance}. */
    final List<int[]> stored = new ArrayList<>();
    int height;
    int age;

    Scale(String address) {
        super("QN-Scale1", address);
        BluetoothGattService service = service(SERVICE);
        characteristic(service, NOTIFY_CHAR, NOTIFY);
        characteristic(service, WRITE_CHAR, WRITE);
    }

    @Override
    protected byte[] manufacturerData() {
        byte[] mac = new byte[9];
        String[] parts = address.split(":");
        for (int i = 0; i < parts.length; i++) {
            mac[i] = (byte) Integer.parseInt(parts[i], 16);
        }
        return mac;
    }

    @Override
    protected byte[] onRead(UUID characteristic) {
        return null;
    }

    /** A frame: command, its length, the scale type, the data, then the sum of those bytes. */
    private static byte[] frame(int command, int... data) {
        byte[] b = concat(bytes(command, data.length + 4, TYPE), bytes(data));
        return concat(b, bytes(sum(b)));
    }

    @Override
    protected void onSubscribe(UUID characteristic, boolean on) {
        if (on && NOTIFY_CHAR.equals(characteristic)) {
            // status: bytes 3..8 reserved, scale version 2, units kg and lb with weights in tenths, BLE version 1,
            // a reserved byte, then the weighings stored
            send(NOTIFY_CHAR, frame(0x12, 0, 0, 0, 0, 0, 0, 2, 0b110, 1, 0, stored.size()));
        }
    }

    @Override
    protected void onWrite(UUID characteristic, byte[] v) {
        if (!WRITE_CHAR.equals(characteristic) || v.length < 4) {
            return;
        }
        switch (v[0]) {
            case 0x13: // the user: unit, height, age, sex
                height = v[5] & 0xFF;
                age = v[6] & 0xFF;
                send(NOTIFY_CHAR, frame(0x14, 1));
                break;
            case 0x20: // the clock, seconds from its epoch, low byte first
                long seconds = (v[3] & 0xFFL) | (v[4] & 0xFFL) << 8 | (v[5] & 0xFFL) << 16 | (v[6] & 0xFFL) << 24;
                clockOffset = seconds + EPOCH - System.currentTimeMillis() / 1000;
                send(NOTIFY_CHAR, frame(0x21, 1));
                break;
            case 0x22: // the stored weighings, one frame each: total, number, time (low byte first), weight, impedances
                for (int i = 0; i < stored.size(); i++) {
                    int[] w = stored.get(i);
                    send(NOTIFY_CHAR, frame(0x23, stored.size(), i + 1, w[0], w[0] >> 8, w[0] >> 16, w[0] >> 24,
                            w[1] >> 8, w[1], w[2] >> 8, w[2], w[3] >> 8, w[3]));
                }
                stored.clear();
                break;
            default:
                break;
        }
    }

    /** A weighing: kilograms, optionally with the body and hand impedance the scale measured, "65.5" or "65.5 520 480". */
    @Override
    public void measure(String reading) {
        String[] parts = reading.trim().split("\\s+");
        int tenths = Math.round(Float.parseFloat(parts[0]) * 10);
        int body = parts.length > 1 ? Integer.parseInt(parts[1]) : 0;
        int hand = parts.length > 2 ? Integer.parseInt(parts[2]) : 0;
        if (listens(NOTIFY_CHAR)) {
            send(NOTIFY_CHAR, frame(0x10, tenths >> 8, tenths, 1, body >> 8, body, hand >> 8, hand));
        } else {
            stored.add(new int[] {(int) (now() - EPOCH), tenths, body, hand});
        }
    }
}
