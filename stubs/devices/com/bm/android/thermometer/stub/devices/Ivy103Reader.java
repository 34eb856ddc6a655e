// Stand-in for the Ivy103 LH and Ivy104 FSH strip readers (IVY103 "FM-IVY-103", IVY104 "FM-IVY-104"), a device:
// device information (serial, firmware and hardware revisions), battery level, current time (UTC) and the reader's
// UART, where the app writes frames (AA AA, command, data length, data, 55 55) to 0004 and the reader answers on
// 0005 in the same framing; a one-byte command written to the command characteristic (0003) is answered there too.
// It answers the record count (07, low byte first; a count starts a new read), the next record (08: its number, UTC
// year (low byte first), month, day, hour and minute, the result in the low two bits, the concentration, then the T,
// C1 and C2 line values, low byte first), beep (09), clearing its records (0A), factory mode (00 enter, 01 exit, 03
// query) and the process state (0D) as an event report (FF: the process in the top three bits, 111 or an error code
// in the low three). A strip handed to it is reported as analysing, then complete, and kept as a record until the app
// clears it; a strip it cannot read is reported as a detection error and leaves no record.
package com.bm.android.thermometer.stub.devices;

import cn.belvatix.be.model.DeviceType;
import com.bm.android.thermometer.ble.ivy_103.Ivy103MeasureData;

import android.bluetooth.BluetoothGattService;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class Ivy103Reader extends Peripheral implements Devices.Measuring {

    static final UUID UART = uuid16(0x0001);
    static final UUID COMMANDS = uuid16(0x0002);
    static final UUID COMMAND_WRITE = uuid16(0x0003);
    static final UUID UART_WRITE = uuid16(0x0004);
    static final UUID UART_NOTIFY = uuid16(0x0005);
    /** Process states as the event byte holds them: the process in bits 7..5, 111 (no error) in bits 2..0. */
    static final int WAITING_SAMPLE = 0x07;
    static final int ANALYSING = 0x27;
    static final int COMPLETE = 0x87;
    /** A detection error: error code 001 in bits 2..0. */
    static final int DETECTION_ERROR = 0x01;

    public final DeviceType type;
    public String revision = "V1.0.0";
    public int battery = 80;
    boolean factoryMode;
    int state = WAITING_SAMPLE;
    int measurements;
    /** Records not yet cleared by the app, as the 08 answer carries them; `next` is the one the next read gets. */
    final List<byte[]> records = new ArrayList<>();
    int next;

    Ivy103Reader(DeviceType type, String address) {
        super(type == DeviceType.IVY104 ? "FM-IVY-104" : "FM-IVY-103", address);
        this.type = type;
        BluetoothGattService info = service(DEVICE_INFORMATION);
        characteristic(info, SERIAL, READ);
        characteristic(info, FIRMWARE, READ);
        characteristic(info, HARDWARE, READ);
        characteristic(service(BATTERY), BATTERY_LEVEL, READ);
        characteristic(service(CURRENT_TIME_SERVICE), CURRENT_TIME, READ | WRITE);
        BluetoothGattService uart = service(UART);
        characteristic(uart, UART_WRITE, WRITE);
        characteristic(uart, UART_NOTIFY, NOTIFY);
        characteristic(service(COMMANDS), COMMAND_WRITE, WRITE);
    }

    @Override
    protected byte[] onRead(UUID c) {
        if (SERIAL.equals(c)) {
            return ("SN" + address.replace(":", "")).getBytes();
        } else if (FIRMWARE.equals(c)) {
            return revision.getBytes();
        } else if (HARDWARE.equals(c)) {
            return "V1.0".getBytes();
        } else if (BATTERY_LEVEL.equals(c)) {
            return bytes(battery);
        } else if (CURRENT_TIME.equals(c)) {
            return date(now(), 8);
        }
        return null;
    }

    private void reply(int command, byte... data) {
        send(UART_NOTIFY, concat(bytes(0xAA, 0xAA, command, data.length), data, bytes(0x55, 0x55)));
    }

    @Override
    protected void onWrite(UUID c, byte[] v) {
        int command;
        if (CURRENT_TIME.equals(c) && v.length >= 6) {
            setClock(v, UTC);
            return;
        } else if (COMMAND_WRITE.equals(c) && v.length == 1) {
            command = v[0] & 0xFF;
        } else if (UART_WRITE.equals(c) && v.length >= 6 && (v[0] & 0xFF) == 0xAA && (v[1] & 0xFF) == 0xAA) {
            command = v[2] & 0xFF;
        } else {
            return;
        }
        switch (command) {
            case 0x00:
            case 0x01:
                factoryMode = command == 0x00;
                reply(command, (byte) 0);
                break;
            case 0x03:
                reply(command, (byte) (factoryMode ? 1 : 0));
                break;
            case 0x07:
                next = 0;
                reply(command, (byte) records.size(), (byte) (records.size() >> 8));
                break;
            case 0x08:
                if (next < records.size()) {
                    reply(command, records.get(next++));
                }
                break;
            case 0x09:
                reply(command, (byte) 0);
                break;
            case 0x0A:
                records.clear();
                next = 0;
                reply(command, (byte) 0);
                break;
            case 0x0D:
                reply(0xFF, (byte) state);
                break;
            default: // not a command this reader answers
        }
    }

    /** A process event, shown by the app while it is linked (the reader keeps no events). */
    private void report(int event) {
        state = event;
        if (isLinked()) {
            reply(0xFF, (byte) event);
        }
    }

    /**
     * A strip read by the reader: its result (the app's Ivy103MeasureData.MeasureResult, NEGATIVE, POSITIVE or
     * STRONGPOSITIVE) and concentration (LH or FSH, 0..255), optionally followed by the T, C1 and C2 line values
     * (0..65535), e.g. "POSITIVE 25" or "POSITIVE 25 1250 2300 2280"; "UNREADABLE" for a strip it cannot read.
     */
    @Override
    public void measure(String reading) {
        String[] parts = reading.trim().split("\\s+");
        if (parts[0].equalsIgnoreCase("UNREADABLE")) {
            report(DETECTION_ERROR);
            return;
        }
        int result = -1;
        for (Ivy103MeasureData.MeasureResult r : Ivy103MeasureData.MeasureResult.values()) {
            if (r.name().equalsIgnoreCase(parts[0])) {
                result = r.getValue();
            }
        }
        if (result <= 0) {
            throw new IllegalArgumentException("not a strip result: " + parts[0]);
        }
        int concentration = Integer.parseInt(parts[1]);
        int[] lines = new int[3];
        for (int i = 0; i < 3 && parts.length > 2 + i; i++) {
            lines[i] = Integer.parseInt(parts[2 + i]);
        }
        measurements++;
        records.add(concat(bytes(measurements, measurements >> 8), date(now(), 6), bytes(result, concentration),
                bytes(lines[0], lines[0] >> 8, lines[1], lines[1] >> 8, lines[2], lines[2] >> 8)));
        report(ANALYSING);
        report(COMPLETE);
    }
}
