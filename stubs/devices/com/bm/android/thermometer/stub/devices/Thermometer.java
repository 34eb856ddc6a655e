// Stand-in for the basal thermometers (BASAL_THERMOMETER "BONGMI", VINCA2 "BM-VINCA2", SMARTTHERMO "BONGMI-ET"), a
// device: the standard device information, battery, current time and health thermometer services, and the vendor
// service where a command written to ffe2 picks what a read of ffe1 answers (product flag, alarm, debug counters,
// voltage, indoor temperature, unit, volume, measuring mode) and (but VINCA2's) the firmware update service, which
// takes the image the app writes. A temperature handed to it is indicated on 2a1c, stamped
// with the device's clock, and its sampled curve (when given and the app listens to ffe4) follows in packets.
package com.bm.android.thermometer.stub.devices;

import cn.belvatix.be.model.Device;
import cn.belvatix.be.model.DeviceType;
import cn.belvatix.be.model.MeasurementMode;

import android.bluetooth.BluetoothGattService;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;
import java.util.UUID;

public class Thermometer extends Peripheral implements Devices.Measuring {

    static final UUID SOFTWARE = uuid16(0x2A28);
    static final UUID TIME_UPDATE_SERVICE = uuid16(0x1806);
    static final UUID TIME_UPDATE_CONTROL = uuid16(0x2A16);
    static final UUID HEALTH_THERMOMETER = uuid16(0x1809);
    static final UUID TEMPERATURE = uuid16(0x2A1C);
    static final UUID INTERVAL = uuid16(0x2A21);
    static final UUID VENDOR = uuid16(0xFFE0);
    static final UUID VENDOR_READ = uuid16(0xFFE1);
    static final UUID VENDOR_COMMAND = uuid16(0xFFE2);
    static final UUID SAMPLES = uuid16(0xFFE4);
    // the firmware update service: memory device (start, end, reboot), GPIO map, memory info, patch length and data,
    // and the status the app reads after each step
    static final UUID SUOTA = uuid16(0xFEF5);
    static final UUID SUOTA_MEM_DEV = UUID.fromString("8082caa8-41a6-4021-91c6-56f9b954cc34");
    static final UUID SUOTA_GPIO_MAP = UUID.fromString("724249f0-5ec3-4b5f-8804-42345af08651");
    static final UUID SUOTA_MEM_INFO = UUID.fromString("6c53db25-47a1-45fe-a022-7c92fb334fd4");
    static final UUID SUOTA_PATCH_LEN = UUID.fromString("9d84b9a3-000c-49d8-9183-855b673fda31");
    static final UUID SUOTA_PATCH_DATA = UUID.fromString("457871e8-d516-4ca1-9116-57d0b17b9cb2");
    static final UUID SUOTA_STATUS = UUID.fromString("5f78df94-798c-46f5-990a-b3eb6a065c88");

    public final DeviceType type;
    /** The firmware revision the device reports (its software revision string). */
    public String revision;
    public String hardware;
    public int battery = 90;
    int selected;
    byte[] alarm = {0, 0, 0};
    int unit;
    int volume = Device.Volume.HIGH.getValue();
    MeasurementMode mode = MeasurementMode.Normal;
    int interval;
    int measurements;
    /** The firmware image the app last wrote through the update service (installed on the reboot it asks for). */
    public final java.io.ByteArrayOutputStream image = new java.io.ByteArrayOutputStream();
    int updateStatus;

    Thermometer(DeviceType type, String address) {
        this(type, type == DeviceType.VINCA2 ? "BM-VINCA2" : type == DeviceType.SMARTTHERMO ? "BONGMI-ET" : "BONGMI",
                address, type == DeviceType.VINCA2 ? "1.1.0" : type == DeviceType.SMARTTHERMO ? "1.3.5" : "4.3.2");
    }

    Thermometer(DeviceType type, String name, String address, String revision) {
        super(name, address);
        this.type = type;
        this.revision = revision;
        hardware = "A";
        BluetoothGattService info = service(DEVICE_INFORMATION);
        characteristic(info, SERIAL, READ);
        characteristic(info, HARDWARE, READ);
        characteristic(info, SOFTWARE, READ);
        characteristic(service(BATTERY), BATTERY_LEVEL, READ);
        characteristic(service(CURRENT_TIME_SERVICE), CURRENT_TIME, READ | WRITE);
        characteristic(service(TIME_UPDATE_SERVICE), TIME_UPDATE_CONTROL, WRITE);
        BluetoothGattService health = service(HEALTH_THERMOMETER);
        characteristic(health, TEMPERATURE, NOTIFY);
        characteristic(health, INTERVAL, READ | WRITE);
        BluetoothGattService vendor = service(VENDOR);
        characteristic(vendor, VENDOR_READ, READ);
        characteristic(vendor, VENDOR_COMMAND, WRITE);
        characteristic(vendor, SAMPLES, NOTIFY);
        addVendorCharacteristics(vendor);
        if (type != DeviceType.VINCA2) { // VINCA2 updates through Nordic DFU
            BluetoothGattService update = service(SUOTA);
            for (UUID c : new UUID[] {SUOTA_MEM_DEV, SUOTA_GPIO_MAP, SUOTA_MEM_INFO, SUOTA_PATCH_LEN, SUOTA_PATCH_DATA}) {
                characteristic(update, c, WRITE);
            }
            characteristic(update, SUOTA_STATUS, READ);
        }
    }

    void addVendorCharacteristics(BluetoothGattService vendor) {
    }

    @Override
    protected byte[] onRead(UUID c) {
        if (SOFTWARE.equals(c)) {
            return revision.getBytes();
        } else if (HARDWARE.equals(c)) {
            return hardware.getBytes();
        } else if (SERIAL.equals(c)) {
            return ("SN" + address.replace(":", "")).getBytes();
        } else if (BATTERY_LEVEL.equals(c)) {
            return bytes(battery);
        } else if (CURRENT_TIME.equals(c)) {
            return clock(now(), true);
        } else if (INTERVAL.equals(c)) {
            return bytes(interval, interval >> 8);
        } else if (VENDOR_READ.equals(c)) {
            return vendorRead(selected);
        } else if (SUOTA_STATUS.equals(c)) {
            return bytes(updateStatus);
        }
        return null;
    }

    /** What ffe1 answers after the command last written to ffe2. */
    byte[] vendorRead(int command) {
        switch (command) {
            case 33: // product information: the factory test passed
            case 44:
                return bytes(1);
            case 1:
                return alarm.clone();
            case 2: { // debug counters: restarts, seconds running, measurements, then six counters, failures
                byte[] b = new byte[20];
                int running = (int) (System.currentTimeMillis() / 1000 - BOOT);
                b[1] = (byte) running;
                b[2] = (byte) (running >> 8);
                b[3] = (byte) (running >> 16);
                b[4] = (byte) (running >> 24);
                b[5] = (byte) measurements;
                b[6] = (byte) (measurements >> 8);
                return b;
            }
            case 3: // battery voltage in millivolts, from the level (3.0 V empty .. 4.2 V full)
                int mv = 3000 + battery * 12;
                return bytes(mv, mv >> 8);
            case 5: // no indoor reading
                return bytes(0, 0);
            case 12:
                return bytes(unit);
            case 24:
                return bytes(volume);
            case 0x1E: // the mode as the app reads it back: its code is the mode's value less one
                return bytes(mode.getValue() - 1);
            default:
                return new byte[0];
        }
    }

    private static final long BOOT = System.currentTimeMillis() / 1000;

    @Override
    protected void onWrite(UUID c, byte[] value) {
        if (CURRENT_TIME.equals(c) && value.length >= 7) { // in the phone's zone, with the second
            setClock(value, TimeZone.getDefault());
        } else if (INTERVAL.equals(c) && value.length >= 2) {
            interval = (value[0] & 0xFF) | (value[1] & 0xFF) << 8;
        } else if (SUOTA_MEM_DEV.equals(c) && value.length == 4) {
            if (value[3] == 0x13) { // image to external flash: the transfer starts
                image.reset();
                updateStatus = 0x10;
            } else if (value[3] == (byte) 0xFE) { // end of the transfer
                updateStatus = 0x02;
            } else if (value[3] == (byte) 0xFD) { // reboot into the new image: the link drops
                handler.postDelayed(this::powerOff, 200);
            }
        } else if (SUOTA_PATCH_LEN.equals(c) || SUOTA_GPIO_MAP.equals(c) || SUOTA_MEM_INFO.equals(c)) {
            updateStatus = 0x02;
        } else if (SUOTA_PATCH_DATA.equals(c)) {
            image.write(value, 0, value.length);
            updateStatus = 0x02;
        } else if (VENDOR_COMMAND.equals(c)) {
            if (value.length == 3) {
                alarm = value;
            } else if (value.length == 1) {
                command(value[0] & 0xFF);
            }
        }
    }

    void command(int command) {
        switch (command) {
            case 10:
                unit = 0;
                break;
            case 11:
                unit = 1;
                break;
            case 9:
                volume = Device.Volume.LOW.getValue();
                break;
            case 20:
                volume = Device.Volume.MEDIUM.getValue();
                break;
            case 22:
                volume = Device.Volume.HIGH.getValue();
                break;
            case 0x1A:
                mode = MeasurementMode.Fast;
                break;
            case 0x1C:
                mode = MeasurementMode.Normal;
                break;
            case 0x1D:
                mode = MeasurementMode.Mercury;
                break;
            default:
                selected = command;
        }
    }

    /** A date as the device writes it: year (low byte first), month, day, hour, minute, second[, weekday]. */
    static byte[] clock(long seconds, boolean weekday) {
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(seconds * 1000);
        byte[] b = bytes(cal.get(Calendar.YEAR), cal.get(Calendar.YEAR) >> 8, cal.get(Calendar.MONTH) + 1,
                cal.get(Calendar.DAY_OF_MONTH), cal.get(Calendar.HOUR_OF_DAY), cal.get(Calendar.MINUTE),
                cal.get(Calendar.SECOND), cal.get(Calendar.DAY_OF_WEEK));
        return weekday ? b : java.util.Arrays.copyOf(b, 7);
    }

    /**
     * A measurement: the temperature in degrees Celsius, optionally followed by the curve it sampled once a second
     * (comma separated degrees), e.g. "36.62" or "36.62 35.90,36.20,36.50".
     */
    @Override
    public void measure(String reading) {
        String[] parts = reading.trim().split("\\s+");
        int hundredths = Math.round(Float.parseFloat(parts[0]) * 100);
        measurements++;
        // flags: time stamp present, degrees Celsius; no indoor reading (0x00, 0xFE); no prediction flag
        store(TEMPERATURE, concat(bytes(0x02, hundredths, hundredths >> 8, 0x00, 0xFE), clock(now(), false), bytes(0)));
        if (parts.length > 1) {
            List<Integer> samples = new ArrayList<>();
            for (String s : parts[1].split(",")) {
                samples.add(Math.round(Float.parseFloat(s) * 100));
            }
            // a header (packet count with itself, one sample a second), then nine samples (low byte first) a packet
            int packets = (samples.size() + 8) / 9;
            send(SAMPLES, bytes(0, packets + 1, 1));
            for (int p = 0; p < packets; p++) {
                int n = Math.min(9, samples.size() - p * 9);
                byte[] b = new byte[2 + n * 2];
                b[0] = (byte) (p + 1);
                b[1] = (byte) (n * 2);
                for (int i = 0; i < n; i++) {
                    int v = samples.get(p * 9 + i);
                    b[2 + i * 2] = (byte) v;
                    b[3 + i * 2] = (byte) (v >> 8);
                }
                send(SAMPLES, b);
            }
        }
    }
}
