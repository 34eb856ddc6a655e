// Stand-in for a Bluetooth LE device the app pairs with (a device is a host: no radio here). It is the device's GATT
// server: it advertises a name, takes the app's link from the host's Bluetooth (the host glue hands it each
// BluetoothGatt opened to its address and forwards the app's discover, read, write and descriptor calls), answers
// reads, acknowledges writes and sends notifications to the characteristics the app subscribed to. Answers arrive on
// the main looper, as the platform posts them; what the device sends on its own waits until the link has been quiet
// for a moment (the app's request queue has drained), as a device that measures after the app has set it up.
package com.bm.android.thermometer.stub.devices;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.TimeZone;
import java.util.UUID;

public abstract class Peripheral {

    public static final UUID CCCD = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");
    // the standard services and characteristics the devices share
    static final UUID DEVICE_INFORMATION = uuid16(0x180A);
    static final UUID SERIAL = uuid16(0x2A25);
    static final UUID FIRMWARE = uuid16(0x2A26);
    static final UUID HARDWARE = uuid16(0x2A27);
    static final UUID BATTERY = uuid16(0x180F);
    static final UUID BATTERY_LEVEL = uuid16(0x2A19);
    static final UUID CURRENT_TIME_SERVICE = uuid16(0x1805);
    static final UUID CURRENT_TIME = uuid16(0x2A2B);
    static final TimeZone UTC = TimeZone.getTimeZone("GMT+0");
    static final int READ = BluetoothGattCharacteristic.PROPERTY_READ;
    static final int WRITE = BluetoothGattCharacteristic.PROPERTY_WRITE;
    static final int NOTIFY = BluetoothGattCharacteristic.PROPERTY_NOTIFY | BluetoothGattCharacteristic.PROPERTY_INDICATE;
    private static final long QUIET_MS = 500;

    public final String name;
    public final String address;
    protected final Handler handler = new Handler(Looper.getMainLooper());
    private final List<BluetoothGattService> services = new ArrayList<>();
    private final Set<UUID> subscribed = new HashSet<>();
    /** Frames waiting for a quiet link: {uuid, bytes, kept}; kept ones (readings) outlive a dropped link. */
    private final List<Object[]> outbox = new ArrayList<>();
    private final Runnable flush = this::flush;
    private int appOps;
    private BluetoothGatt gatt;
    private BluetoothGattCallback callback;
    private boolean connected;
    /** The device clock, as an offset from the phone's clock in seconds; the app sets it on connecting. */
    long clockOffset;

    protected Peripheral(String name, String address) {
        this.name = name;
        this.address = address;
    }

    protected final BluetoothGattService service(UUID uuid) {
        BluetoothGattService service = new BluetoothGattService(uuid, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        services.add(service);
        return service;
    }

    protected final void characteristic(BluetoothGattService service, UUID uuid, int properties) {
        BluetoothGattCharacteristic c = new BluetoothGattCharacteristic(uuid, properties,
                BluetoothGattCharacteristic.PERMISSION_READ | BluetoothGattCharacteristic.PERMISSION_WRITE);
        if ((properties & NOTIFY) != 0) {
            c.addDescriptor(new BluetoothGattDescriptor(CCCD,
                    BluetoothGattDescriptor.PERMISSION_READ | BluetoothGattDescriptor.PERMISSION_WRITE));
        }
        service.addCharacteristic(c);
    }

    /** The advertising data: flags and the complete local name, then the device's manufacturer data if any. */
    public byte[] advertisement() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(2);
        out.write(0x01);
        out.write(0x06);
        byte[] n = name.getBytes();
        out.write(n.length + 1);
        out.write(0x09);
        out.write(n, 0, n.length);
        byte[] m = manufacturerData();
        if (m != null) {
            out.write(m.length + 3);
            out.write(0xFF);
            out.write(0x34); // company id (low byte first); a scanner takes the first entry whose id is not 0
            out.write(0x12);
            out.write(m, 0, m.length);
        }
        return out.toByteArray();
    }

    protected byte[] manufacturerData() {
        return null;
    }

    // ---- the host's Bluetooth side: the app's GATT client calls, forwarded by the host glue ----

    /** The app opened a GATT link to this address: the device accepts it. */
    public void connect(BluetoothGatt gatt, BluetoothGattCallback callback) {
        this.gatt = gatt;
        this.callback = callback;
        connected = true;
        subscribed.clear();
        handler.post(() -> {
            if (this.gatt == gatt && connected) {
                callback.onConnectionStateChange(gatt, BluetoothGatt.GATT_SUCCESS, BluetoothProfile.STATE_CONNECTED);
            }
        });
    }

    public boolean isConnected(BluetoothGatt gatt) {
        return connected && this.gatt == gatt;
    }

    /** The app dropped the link; the platform reports it unless the app closed the link first. */
    public void disconnect(BluetoothGatt gatt) {
        if (!isConnected(gatt)) {
            return;
        }
        drop();
        BluetoothGattCallback cb = callback;
        handler.post(() -> {
            if (this.gatt == gatt) {
                cb.onConnectionStateChange(gatt, BluetoothGatt.GATT_SUCCESS, BluetoothProfile.STATE_DISCONNECTED);
            }
        });
    }

    public void close(BluetoothGatt gatt) {
        if (this.gatt == gatt) {
            drop();
            this.gatt = null;
            callback = null;
        }
    }

    /** The device goes away (switched off or out of range): the app's link drops. */
    public void powerOff() {
        BluetoothGatt g = gatt;
        BluetoothGattCallback cb = callback;
        if (g != null && connected) {
            drop();
            handler.post(() -> cb.onConnectionStateChange(g, 8, BluetoothProfile.STATE_DISCONNECTED));
        }
    }

    private void drop() {
        connected = false;
        subscribed.clear();
        handler.removeCallbacks(flush);
        outbox.removeIf(f -> !(Boolean) f[2]);
    }

    public List<BluetoothGattService> services() {
        return services;
    }

    public boolean discover(BluetoothGatt gatt) {
        if (!isConnected(gatt)) {
            return false;
        }
        BluetoothGattCallback cb = callback;
        handler.post(() -> cb.onServicesDiscovered(gatt, BluetoothGatt.GATT_SUCCESS));
        busy();
        return true;
    }

    public boolean read(BluetoothGatt gatt, BluetoothGattCharacteristic c) {
        if (!isConnected(gatt)) {
            return false;
        }
        byte[] value = onRead(c.getUuid());
        BluetoothGattCallback cb = callback;
        handler.post(() -> {
            if (value != null) {
                c.setValue(value);
                cb.onCharacteristicRead(gatt, c, value, BluetoothGatt.GATT_SUCCESS);
            } else {
                cb.onCharacteristicRead(gatt, c, new byte[0], BluetoothGatt.GATT_READ_NOT_PERMITTED);
            }
        });
        busy();
        return true;
    }

    public boolean write(BluetoothGatt gatt, BluetoothGattCharacteristic c, byte[] value) {
        if (!isConnected(gatt) || value == null) {
            return false;
        }
        byte[] written = value.clone();
        BluetoothGattCallback cb = callback;
        handler.post(() -> cb.onCharacteristicWrite(gatt, c, BluetoothGatt.GATT_SUCCESS));
        onWrite(c.getUuid(), written);
        busy();
        return true;
    }

    public boolean writeDescriptor(BluetoothGatt gatt, BluetoothGattDescriptor d, byte[] value) {
        if (!isConnected(gatt) || value == null) {
            return false;
        }
        UUID c = d.getCharacteristic().getUuid();
        boolean on = value.length > 0 && value[0] != 0;
        if (CCCD.equals(d.getUuid())) {
            if (on) {
                subscribed.add(c);
            } else {
                subscribed.remove(c);
            }
        }
        BluetoothGattCallback cb = callback;
        handler.post(() -> cb.onDescriptorWrite(gatt, d, BluetoothGatt.GATT_SUCCESS));
        if (CCCD.equals(d.getUuid())) {
            onSubscribe(c, on);
        }
        busy();
        return true;
    }

    // ---- the device's side ----

    /** The value of a read, or null when the device refuses it. */
    protected abstract byte[] onRead(UUID characteristic);

    protected void onWrite(UUID characteristic, byte[] value) {
    }

    protected void onSubscribe(UUID characteristic, boolean on) {
    }

    protected final boolean isLinked() {
        return connected;
    }

    /** Whether the app is linked and listens to the characteristic. */
    protected final boolean listens(UUID c) {
        return connected && subscribed.contains(c);
    }

    /** The device's clock in seconds. */
    long now() {
        return System.currentTimeMillis() / 1000 + clockOffset;
    }

    /** The app sets the clock: year (low byte first), month, day, hour, minute and (when written) second, in `zone`. */
    final void setClock(byte[] v, TimeZone zone) {
        Calendar cal = Calendar.getInstance(zone);
        cal.set((v[0] & 0xFF) | (v[1] & 0xFF) << 8, v[2] - 1, v[3], v[4], v[5], v.length > 6 ? v[6] : 0);
        cal.set(Calendar.MILLISECOND, 0);
        clockOffset = cal.getTimeInMillis() / 1000 - System.currentTimeMillis() / 1000;
    }

    /** Year (low byte first), month, day, hour, minute, second and weekday (Sunday 0) in UTC; `length` bytes of them. */
    static byte[] date(long seconds, int length) {
        Calendar cal = Calendar.getInstance(UTC);
        cal.setTimeInMillis(seconds * 1000);
        byte[] b = bytes(cal.get(Calendar.YEAR), cal.get(Calendar.YEAR) >> 8, cal.get(Calendar.MONTH) + 1,
                cal.get(Calendar.DAY_OF_MONTH), cal.get(Calendar.HOUR_OF_DAY), cal.get(Calendar.MINUTE),
                cal.get(Calendar.SECOND), cal.get(Calendar.DAY_OF_WEEK) - 1);
        return Arrays.copyOf(b, length);
    }

    /** Sends a reply once the link is quiet; it is dropped with the link. */
    protected final void send(UUID characteristic, byte[] value) {
        outbox.add(new Object[] {characteristic, value, false});
        busy();
    }

    /** Hands over a reading once the app listens to the characteristic; the device keeps it until then. */
    protected final void store(UUID characteristic, byte[] value) {
        outbox.add(new Object[] {characteristic, value, true});
        busy();
    }

    /** Notifies at once (a stream such as a sensor's), when the app listens to the characteristic. */
    protected final void stream(UUID characteristic, byte[] value) {
        handler.post(() -> {
            BluetoothGattCharacteristic c = find(characteristic);
            if (connected && c != null && subscribed.contains(characteristic)) {
                c.setValue(value);
                callback.onCharacteristicChanged(gatt, c, value);
            }
        });
    }

    private void busy() {
        appOps++;
        handler.removeCallbacks(flush);
        handler.postDelayed(flush, QUIET_MS);
    }

    private void flush() {
        int ops = appOps;
        for (Object[] frame : new ArrayList<>(outbox)) {
            UUID uuid = (UUID) frame[0];
            BluetoothGattCharacteristic c = find(uuid);
            // the rest waits while the app is busy with what it was just sent
            if (!connected || ops != appOps) {
                return;
            }
            if (c == null || !subscribed.contains(uuid)) {
                continue;
            }
            outbox.remove(frame);
            byte[] value = (byte[]) frame[1];
            c.setValue(value);
            callback.onCharacteristicChanged(gatt, c, value);
        }
    }

    private BluetoothGattCharacteristic find(UUID uuid) {
        for (BluetoothGattService s : services) {
            BluetoothGattCharacteristic c = s.getCharacteristic(uuid);
            if (c != null) {
                return c;
            }
        }
        return null;
    }

    static UUID uuid16(int id) {
        return UUID.fromString(String.format("0000%04x-0000-1000-8000-00805f9b34fb", id));
    }

    static byte[] bytes(int... values) {
        byte[] b = new byte[values.length];
        for (int i = 0; i < values.length; i++) {
            b[i] = (byte) values[i];
        }
        return b;
    }

    static byte[] concat(byte[]... parts) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (byte[] p : parts) {
            out.write(p, 0, p.length);
        }
        return out.toByteArray();
    }

    /** The sum of the bytes (each unsigned), as the devices' checksums take it. */
    static int sum(byte[] values) {
        int sum = 0;
        for (byte b : values) {
            sum += b & 0xFF;
        }
        return sum;
    }

    static boolean is(byte[] value, int... command) {
        return Arrays.equals(value, bytes(command));
    }
}
