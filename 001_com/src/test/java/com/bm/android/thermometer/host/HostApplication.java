package com.bm.android.thermometer.host;

import android.content.ContentProvider;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;

import com.bm.android.thermometer.FemometerApplication;
import com.google.mlkit.common.sdkinternal.MlKitContext;

/**
 * Host glue for Robolectric: a device creates the manifest's content providers (androidx.startup's
 * InitializationProvider among them) before Application.onCreate; Robolectric does not, so this does it first.
 * ARouter is initialised once per JVM and keeps the first Application; Robolectric makes one per test (a device has
 * one), so each test's Application is handed to it. The host is a phone with Bluetooth LE (Robolectric's has no such
 * feature), and the device stand-ins the `devices` setting names are around it. Its display paces frames as a device's
 * does (ShadowDeviceVsync).
 */
public class HostApplication extends FemometerApplication {

    @Override
    public void onCreate() {
        // frames come once a device's frame interval as the looper's clock goes on: an endless animation runs beside
        // the user, as on a device, where Robolectric's unpaced frames would keep the looper from ever going idle
        org.robolectric.shadows.ShadowChoreographer.setPaused(true);
        org.robolectric.shadows.ShadowChoreographer.setFrameDelay(java.time.Duration.ofMillis(16));
        try {
            // ML Kit and CameraX keep one context a process (ML Kit's provider refuses a second, CameraX keeps the
            // cameras it found): a device starts the process once, Robolectric runs every test's Application in one
            // JVM, so the earlier test's ones go first.
            androidx.camera.lifecycle.ProcessCameraProvider.shutdown();
            for (java.lang.reflect.Field f : MlKitContext.class.getDeclaredFields()) {
                if (f.getType() == MlKitContext.class) {
                    f.setAccessible(true);
                    f.set(null, null);
                }
            }
            // The app lets one period request run at a time (PeriodRemoteSource's guard); a request an earlier test
            // left unanswered (its answer dropped with that test's looper) would hold it, and this app's period
            // refreshes, and the sign-in sync that waits for them, would never end.
            java.lang.reflect.Field periodPending = com.bm.android.thermometer.period.network.PeriodRemoteSource.class
                    .getDeclaredField("isGettingPeriodDetailInfo");
            periodPending.setAccessible(true);
            periodPending.set(null, false);
            // So are the app's event bus's listeners: the screens an earlier test left open (its home screen, reading
            // that test's periods) would get this app's events.
            java.lang.reflect.Field listeners = com.basic.event.BelvatixEventBus.class.getDeclaredField("LISTENERS");
            listeners.setAccessible(true);
            ((java.util.List<?>) listeners.get(null)).clear();
            // So is the loading dialog the app shows and hides for each request: one an earlier test left showing (its
            // window waiting for a frame of that test's looper) would be taken for this app's and hidden instead.
            java.lang.reflect.Field loading = com.bm.android.thermometer.sys.widgets.dialog.DialogHelper.class
                    .getDeclaredField("progressDialogRef");
            loading.setAccessible(true);
            loading.set(null, new java.lang.ref.WeakReference<>(null));
            // So are the app's Bluetooth devices (BelvatixBLE's, built at start-up for the adapter and context of the
            // process's first Application) and the FastBle manager's context.
            java.lang.reflect.Constructor<com.bm.android.thermometer.ble.BelvatixBLE> ble =
                    com.bm.android.thermometer.ble.BelvatixBLE.class.getDeclaredConstructor();
            ble.setAccessible(true);
            java.lang.reflect.Field bleInstance = com.bm.android.thermometer.ble.BelvatixBLE.class.getDeclaredField("instance");
            bleInstance.setAccessible(true);
            bleInstance.set(null, ble.newInstance());
            com.clj.fastble.BleManager.getInstance().init(this);
            // a phone's back camera (its pictures: ShadowDeviceCamera)
            android.hardware.Camera.CameraInfo back = new android.hardware.Camera.CameraInfo();
            back.facing = android.hardware.Camera.CameraInfo.CAMERA_FACING_BACK;
            org.robolectric.shadows.ShadowCamera.addCameraInfo(0, back);
            // a phone with Bluetooth LE, switched on; the devices around it are those the `devices` setting names
            // (stubs/devices): its user allowed the app Bluetooth when it asked
            org.robolectric.Shadows.shadowOf(getPackageManager()).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true);
            org.robolectric.Shadows.shadowOf(((android.bluetooth.BluetoothManager) getSystemService(BLUETOOTH_SERVICE))
                    .getAdapter()).setEnabled(true);
            com.bm.android.thermometer.stub.devices.Devices.fromSetting(System.getProperty("devices"));
            if (!com.bm.android.thermometer.stub.devices.Devices.all().isEmpty()) {
                org.robolectric.Shadows.shadowOf(this).grantPermissions(android.Manifest.permission.BLUETOOTH_SCAN,
                        android.Manifest.permission.BLUETOOTH_CONNECT, android.Manifest.permission.BLUETOOTH_ADVERTISE,
                        android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION);
            }
            PackageInfo info = getPackageManager().getPackageInfo(getPackageName(),
                    PackageManager.GET_PROVIDERS | PackageManager.GET_META_DATA);
            for (ProviderInfo provider : info.providers == null ? new ProviderInfo[0] : info.providers) {
                ((ContentProvider) Class.forName(provider.name).getDeclaredConstructor().newInstance())
                        .attachInfo(this, provider);
            }
        } catch (ReflectiveOperationException | PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
        super.onCreate();
        try {
            java.lang.reflect.Field router = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
            router.setAccessible(true);
            router.set(null, this);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
