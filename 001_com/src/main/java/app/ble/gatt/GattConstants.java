package app.ble.gatt;

/**
 * GATT ids of the smart-bean offline mode and offline vibration music (VTDeviceSmartBean). The
 * vendor ids are not in the sources (the vendor SDK is not part of the tree), so these values are
 * placeholders, distinct from app.scale.ble.GattConstants', to be replaced by the device's real
 * ones.
 */
public class GattConstants {

    public static final String OFFLINE_SERVICE = "0000ff70-0000-1000-8000-00805f9b34fb";
    public static final String OFFLINE_CHARACTERISTIC = "0000ff71-0000-1000-8000-00805f9b34fb";

    public static final String VIBRATOR_MUSIC_SERVICE = "0000ff80-0000-1000-8000-00805f9b34fb";
    public static final String VIBRATOR_MUSIC_CHARACTERISTIC = "0000ff81-0000-1000-8000-00805f9b34fb";
}
