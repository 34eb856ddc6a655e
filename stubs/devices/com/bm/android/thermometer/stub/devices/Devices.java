// Stand-in for the Bluetooth LE devices around the phone (a device is a host: no radio here): the devices that are
// switched on, one of each type at a fixed address, found by the host's Bluetooth (the host glue's scanner and GATT
// shadows ask `at(address)` and `all()`). The setting `-Ddevices=all` (or a comma list of DeviceType names) switches
// them on when the app starts; a device sends a reading only when `hand(type, reading)` gives it one.
package com.bm.android.thermometer.stub.devices;

import cn.belvatix.be.model.DeviceType;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

public final class Devices {

    /** The device types the stand-in plays, in the order `all` switches them on. */
    public static final DeviceType[] TYPES = {DeviceType.BASAL_THERMOMETER, DeviceType.VINCA2, DeviceType.SMARTTHERMO,
            DeviceType.IVY, DeviceType.IVY1_5, DeviceType.IVY2, DeviceType.IVY301, DeviceType.IVY103, DeviceType.IVY104,
            DeviceType.BUTTERFLY,
            DeviceType.FM_IRS_101, DeviceType.LILAC};

    private static final Map<DeviceType, Peripheral> ON = new LinkedHashMap<>();

    private Devices() {
    }

    /** Switches on the devices a setting names ("all", or DeviceType names separated by commas); null names none. */
    public static void fromSetting(String setting) {
        ON.clear();
        if (setting == null || setting.trim().isEmpty()) {
            return;
        }
        for (String name : setting.split(",")) {
            if (name.trim().equalsIgnoreCase("all")) {
                for (DeviceType type : TYPES) {
                    on(type);
                }
            } else {
                on(DeviceType.valueOf(name.trim()));
            }
        }
    }

    /** Switches a device of this type on (it advertises and takes links) and returns it. */
    public static Peripheral on(DeviceType type) {
        Peripheral device = ON.get(type);
        if (device == null) {
            device = create(type, String.format("C0:FF:EE:00:%02X:%02X", type.getValue() >> 8 & 0xFF, type.getValue() & 0xFF));
            ON.put(type, device);
        }
        return device;
    }

    private static Peripheral create(DeviceType type, String address) {
        switch (type) {
            case BASAL_THERMOMETER:
            case VINCA2:
            case SMARTTHERMO:
                return new Thermometer(type, address);
            case IVY:
            case IVY1_5:
            case IVY2:
                return new IvyReader(type, address);
            case IVY301:
                return new Ivy301Reader(address);
            case IVY103:
            case IVY104:
                return new Ivy103Reader(type, address);
            case BUTTERFLY:
                return new Scale(address);
            case FM_IRS_101:
                return new Ring(address);
            case LILAC:
                return new LilacTrainer(address);
            default:
                throw new IllegalArgumentException("no stand-in device for " + type);
        }
    }

    public static Peripheral get(DeviceType type) {
        return ON.get(type);
    }

    public static Peripheral at(String address) {
        for (Peripheral device : ON.values()) {
            if (device.address.equalsIgnoreCase(address)) {
                return device;
            }
        }
        return null;
    }

    public static Collection<Peripheral> all() {
        return new ArrayList<>(ON.values());
    }

    /**
     * Hands the device of this type (a DeviceType name) a reading, as a user measures with it: a thermometer takes a
     * temperature in degrees Celsius ("36.62", optionally followed by its sampled curve "36.62 35.9,36.1,36.3"); an Ivy reader a strip's result
     * and LH level ("PEAK 45", "UNREADABLE"; IvyReader.measure), the Ivy-301 a strip's kind, level and potency ("LH 1
     * 25.5"; Ivy301Reader.measure), the Ivy103 and Ivy104 a strip's result and concentration ("POSITIVE 25",
     * "UNREADABLE"; Ivy103Reader.measure), the scale kilograms ("65.5", optionally with the impedances it measured), the ring a night's temperatures
     * ("35.71,35.80,35.92 5": degrees, then minutes between them; Ring.measure), the Lilac trainer squeezes (its pressure sensor's
     * readings, 0..511: "300" or "120,300,450").
     */
    public static void hand(String type, String reading) {
        Peripheral device = ON.get(DeviceType.valueOf(type));
        if (device == null) {
            throw new IllegalStateException("no " + type + " is switched on (setting -Ddevices)");
        }
        ((Measuring) device).measure(reading);
    }

    /** A device that takes a reading from its user. */
    interface Measuring {
        void measure(String reading);
    }
}
