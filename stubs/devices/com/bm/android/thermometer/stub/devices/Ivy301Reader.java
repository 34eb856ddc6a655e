// Stand-in for the Ivy-301 strip reader ("BM-IVY-301"), a device: a notify and a write characteristic (in the vendor
// service, where the app's device code looks them up). A strip handed to it is framed as the app reads it: 0x55, the
// length (low byte first), the report command 82 A4, the reading's date in BCD (year's last two digits, its century,
// month, day, hour, minute, second), the result block (serial, mode, result level, symbol, potency as whole part and
// hundredths, strip kind, raw value) and a checksum and 0xAA; results wait in the reader until the app listens.
package com.bm.android.thermometer.stub.devices;

import cn.belvatix.be.model.DeviceType;
import cn.belvatix.be.model.bodystatus.StripTestResult;

import android.bluetooth.BluetoothGattService;

import java.util.Calendar;
import java.util.UUID;

public class Ivy301Reader extends Thermometer {

    static final UUID NOTIFY_301 = UUID.fromString("0f0e2d2c-0b0a-0908-0706-050403020100");
    static final UUID WRITE_301 = UUID.fromString("0f0e1d1c-0b0a-0908-0706-050403020100");

    Ivy301Reader(String address) {
        super(DeviceType.IVY301, "BM-IVY-301", address, "1.0.0");
    }

    @Override
    void addVendorCharacteristics(BluetoothGattService vendor) {
        characteristic(vendor, NOTIFY_301, NOTIFY);
        characteristic(vendor, WRITE_301, WRITE);
    }

    private static int bcd(int value) {
        return (value / 10) << 4 | value % 10;
    }

    /**
     * A strip: its kind, level and potency, "LH 1 25.5" (LH levels 0 low, 1 high, 2 peak; other strips 0 negative,
     * 1 positive; TSH 0..2), optionally with "<" or ">" before the potency; "UNREADABLE" for a strip it cannot read.
     */
    @Override
    public void measure(String reading) {
        String[] parts = reading.trim().split("\\s+");
        boolean unreadable = parts[0].equalsIgnoreCase("UNREADABLE");
        int kind = unreadable ? 0 : StripTestResult.Ivy301StripType.valueOf(parts[0].toUpperCase()).getValue();
        int level = unreadable ? 8 : Integer.parseInt(parts[1]);
        String p = unreadable ? "0" : parts[2];
        int symbol = p.startsWith(">") ? 1 : p.startsWith("<") ? 2 : 0;
        int potency = Math.round(Float.parseFloat(p.replaceAll("[<>]", "")) * 100);
        measurements++;
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(now() * 1000);
        int year = cal.get(Calendar.YEAR);
        byte[] body = concat(bytes(0x82, 0xA4, bcd(year % 100), bcd(year / 100), bcd(cal.get(Calendar.MONTH) + 1),
                bcd(cal.get(Calendar.DAY_OF_MONTH)), bcd(cal.get(Calendar.HOUR_OF_DAY)), bcd(cal.get(Calendar.MINUTE)),
                bcd(cal.get(Calendar.SECOND))),
                bytes(measurements >> 8, measurements, 0, level, symbol, potency / 100 >> 8, potency / 100, potency % 100,
                        kind, 0, 0, potency >> 8, potency, 0));
        int sum = sum(body);
        store(NOTIFY_301, concat(bytes(0x55, body.length, body.length >> 8), body, bytes(sum, sum >> 8, 0xAA)));
    }
}
