// Stand-in for the smart ring FM_IRS_101 ("IRS_101"), a device: device information (serial, firmware and hardware
// revisions), current time (UTC) and a UART-like service: the app writes command frames to one characteristic and
// the ring answers on the other with response frames (0xFE, property 09, command low byte first, length low byte
// first counting the ack, ack 00, data, the sum of the bytes after 0xFE, 0x00). It answers mode (0300, 0400), battery
// (1200), wear (1300), clearing (1600), its log (ED00: none) and its records: the count (0E00), then the oldest record
// (0D00) as a start segment (type 01, mode 0001, start and end UTC minute, interval in minutes, ambient temperature,
// count) and data segments (type 55, the last FF) of temperatures in hundredths of a degree, dropped once the app
// acknowledges it (command-ack 0D00, data 00). Records come only from `measure`.
package com.bm.android.thermometer.stub.devices;

import android.bluetooth.BluetoothGattService;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class Ring extends Peripheral implements Devices.Measuring {

    static final UUID UART = UUID.fromString("0f0e0d0c-0b0a-0908-0706-050403020100");
    static final UUID UART_WRITE = UUID.fromString("2f2e2d2c-2b2a-2928-2726-252423222120");
    static final UUID UART_NOTIFY = UUID.fromString("3f3e3d3c-3b3a-3938-3736-353433323130");
    /** Temperatures per data segment. */
    private static final int PER_SEGMENT = 20;

    public String revision = "V1.0.0";
    public int battery = 80;
    public boolean charging;
    public boolean worn = true;
    int mode = 1;
    /** Records not yet taken by the app: {start (UTC seconds), interval (minutes), ambient temperature, temperatures...}. */
    final List<int[]> records = new ArrayList<>();

    Ring(String address) {
        super("IRS_101", address);
        BluetoothGattService info = service(DEVICE_INFORMATION);
        characteristic(info, SERIAL, READ);
        characteristic(info, FIRMWARE, READ);
        characteristic(info, HARDWARE, READ);
        characteristic(service(CURRENT_TIME_SERVICE), CURRENT_TIME, READ | WRITE);
        BluetoothGattService uart = service(UART);
        characteristic(uart, UART_WRITE, WRITE);
        characteristic(uart, UART_NOTIFY, NOTIFY);
    }

    @Override
    protected byte[] onRead(UUID c) {
        if (SERIAL.equals(c)) {
            return ("R" + address.replace(":", "")).getBytes();
        } else if (FIRMWARE.equals(c)) {
            return revision.getBytes();
        } else if (HARDWARE.equals(c)) {
            return "V1.0".getBytes();
        } else if (CURRENT_TIME.equals(c)) {
            return date(now(), 8);
        }
        return null;
    }

    private void respond(int command, int... data) {
        respond(command, bytes(data));
    }

    private void respond(int command, byte[] data) {
        // what the sum covers: property, command, length, ack and data
        byte[] body = concat(bytes(0x09, command, command >> 8, data.length + 1, (data.length + 1) >> 8, 0x00), data);
        send(UART_NOTIFY, concat(bytes(0xFE), body, bytes(sum(body), 0x00)));
    }

    @Override
    protected void onWrite(UUID c, byte[] v) {
        if (CURRENT_TIME.equals(c) && v.length >= 6) {
            setClock(v, UTC);
            return;
        }
        if (!UART_WRITE.equals(c) || v.length < 8 || (v[0] & 0xFF) != 0xFE) {
            return;
        }
        int property = v[1];
        int command = (v[2] & 0xFF) | (v[3] & 0xFF) << 8;
        int data = v.length > 8 ? v[6] & 0xFF : -1;
        if (property == 0x02) { // the app's acknowledgement of a record: 00 taken, else send it again
            if (command == 0x0D && data == 0 && !records.isEmpty()) {
                records.remove(0);
            }
            return;
        }
        switch (command) {
            case 0x03: // set mode
                mode = data;
                respond(0x03);
                break;
            case 0x04:
                respond(0x04, mode);
                break;
            case 0x0E: // records stored
                respond(0x0E, records.size(), records.size() >> 8);
                break;
            case 0x0D:
                sendOldestRecord();
                break;
            case 0x16:
                records.clear();
                respond(0x16);
                break;
            case 0x12:
                respond(0x12, charging ? 1 : 0, battery);
                break;
            case 0x13:
                respond(0x13, worn ? 1 : 0);
                break;
            case 0xED: // no log records kept
                respond(0xED, 0, 0);
                break;
            default: // emulations and other commands are acknowledged
                respond(command);
        }
    }

    private void sendOldestRecord() {
        if (records.isEmpty()) {
            return;
        }
        int[] r = records.get(0);
        int count = r.length - 3;
        long start = r[0] & 0xFFFFFFFFL;
        long end = start + (long) (count - 1) * r[1] * 60;
        respond(0x0D, concat(bytes(0x01, 0x01, 0x00), date(start, 6), date(end, 6),
                bytes(r[1], r[2], r[2] >> 8, count, count >> 8)));
        for (int from = 0; from < count; from += PER_SEGMENT) {
            int n = Math.min(PER_SEGMENT, count - from);
            ByteArrayOutputStream segment = new ByteArrayOutputStream();
            segment.write(from + n == count ? 0xFF : 0x55);
            segment.write(0x01);
            segment.write(0x00);
            for (int i = 0; i < n; i++) {
                int t = r[3 + from + i];
                segment.write(t);
                segment.write(t >> 8);
            }
            respond(0x0D, segment.toByteArray());
        }
    }

    /**
     * A night's record: the temperatures the ring took, in degrees Celsius, one every `interval` minutes up to now,
     * comma separated, optionally followed by the interval, e.g. "35.71,35.80,35.92 5" (five minutes by default).
     */
    @Override
    public void measure(String reading) {
        String[] parts = reading.trim().split("\\s+");
        String[] temps = parts[0].split(",");
        int interval = parts.length > 1 ? Integer.parseInt(parts[1]) : 5;
        int[] r = new int[temps.length + 3];
        r[0] = (int) (now() - (long) (temps.length - 1) * interval * 60);
        r[1] = interval;
        r[2] = 0; // no ambient reading
        for (int i = 0; i < temps.length; i++) {
            r[3 + i] = Math.round(Float.parseFloat(temps[i]) * 100);
        }
        records.add(r);
    }
}
