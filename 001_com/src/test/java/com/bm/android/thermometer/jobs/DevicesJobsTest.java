package com.bm.android.thermometer.jobs;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfiguration;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import cn.belvatix.be.model.Device;
import cn.belvatix.be.model.DeviceType;
import cn.belvatix.be.model.FirmwareInfo;
import cn.belvatix.be.model.User;
import cn.belvatix.be.model.bodystatus.BodyStatus;
import cn.belvatix.be.model.bodystatus.StripTestResult;
import com.airbnb.lottie.LottieAnimationView;
import com.alibaba.android.arouter.launcher.ARouter;
import com.basic.thread.BelvatixThreadPool;
import com.basic.util.GsonUtil;
import com.bm.android.detector.DetectResultActivity;
import com.bm.android.module.lilac.guide.GuideActivity;
import com.bm.android.module.lilac.sdk.LilacCourseManager;
import com.quanolin.player.manager.LandadorCourseManager;
import com.quanolin.player.PlayStatus;
import com.quanolin.player.listener.onPlayListener;
import com.bm.android.detector.DetectHelper;
import com.bm.android.thermometer.R;
import com.bm.android.thermometer.basic.user.UserInstance;
import com.bm.android.thermometer.module.home.banner.HomePageIvy2LhBanner;
import com.bm.android.thermometer.module.home.banner.HomePageLHBanner;
import com.bm.android.thermometer.module.home.banner.HomePageWeightBanner;
import com.bm.android.thermometer.module.home.extend.HomeInLHActivity;
import com.bm.android.thermometer.module.home.extend.HomeInTestPaperActivity;
import com.bm.android.thermometer.ble.BelvatixBLE;
import com.bm.android.thermometer.ble.fastble.ScanConnectState;
import com.bm.android.thermometer.ble.ivy_ring.RingDeviceManager;
import com.bm.android.thermometer.bodystatus.controller.BodyStatusManager;
import com.bm.android.thermometer.control.FeoDeviceManager;
import com.bm.android.thermometer.module.home.ovulationtest.TestPaperShootActivity;
import com.bm.android.thermometer.device.controller.DeviceManager;
import com.bm.android.thermometer.module.bind.BaseBindActivity;
import com.bm.android.thermometer.module.bind.BindDeviceSearchActivity;
import com.bm.android.thermometer.module.bind.desc.BindButterFlyDescActivity;
import com.bm.android.thermometer.module.bind.BindIndexActivity;
import com.bm.android.thermometer.module.bind.BindSuccessActivity;
import com.bm.android.thermometer.module.bind.desc.BindIvy301DescActivity;
import com.bm.android.thermometer.module.bind.PrimeCodeActivity;
import com.bm.android.thermometer.module.bind.utils.BindUtils;
import com.bm.android.thermometer.module.bind.ring.RingDataSyncFailedActivity;
import com.bm.android.thermometer.module.bind.ring.RingForceUpdateActivity;
import com.bm.android.thermometer.module.bind.ring.RingLowBatteryActivity;
import com.bm.android.thermometer.module.bind.ring.RingSettingActivity;
import com.bm.android.thermometer.module.bind.upgrade.DeviceDfuUpdateActivity;
import com.bm.android.thermometer.module.bodylog.lhtest.LhTestActivity;
import com.bm.android.thermometer.module.home.OtaActivity;
import com.bm.android.thermometer.module.home.measure.MeasureHabitActivity;
import com.bm.android.thermometer.module.me.activity.MyDeviceActivity;
import com.bm.android.thermometer.module.me.activity.MyDeviceDetailActivity;
import com.bm.android.thermometer.storage.DatabaseDaoProviderHelper;
import com.bm.android.thermometer.sys.widgets.view.CommonItemView;
import com.bm.android.thermometer.sys.widgets.viewpager2.ViewPager2;
import com.bm.android.thermometer.storage.body.BodyStatusModel;
import com.bm.android.thermometer.storage.temperature.RingTemperatureModel;
import com.bm.android.thermometer.storage.temperature.RingTemperatureModelDao;
import com.bm.android.thermometer.storage.temperature.TemperatureModel;
import com.bm.android.thermometer.stub.devices.Devices;
import com.bm.android.thermometer.stub.devices.Peripheral;
import com.bm.android.thermometer.stub.devices.Thermometer;
import com.bm.android.thermometer.stub.server.StubServer;
import com.bm.android.thermometer.temperature.controller.TemperatureManager;
import com.bm.android.thermometer.utils.Core;
import com.bm.android.thermometer.module.bind.ring.BindFemomterRingActivity;
import com.bm.android.thermometer.module.bind.ivy103.BindIvy103Activity;
import com.bm.android.thermometer.module.bind.ivy103.BindIvyResultActivity;
import com.bm.android.thermometer.module.home.banner.ivy103.Ivy103DataSyncHelper;
import com.bm.android.thermometer.module.bind.ring.FemometerRingBindResultActivity;
import com.bm.android.thermometer.module.MainActivity;
import com.bm.android.thermometer.user2.ring.RingAlertPageCacheUtil;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import java.net.URL;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import javax.net.ssl.HttpsURLConnection;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class DevicesJobsTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = new StubServer().start();
        server.pointApp(app);
    }

    @After
    public void tearDown() throws InterruptedException {
        // Compose's main-thread dispatcher and the server's late replies outlive the test: let them finish within it,
        // not in the next test's start
        for (int i = 0; i < 10; i++) {
            idle();
            Thread.sleep(20);
        }
        server.stop();
    }

    private static void idle() {
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            idle();
            Thread.sleep(20);
        }
    }

    /**
     * Opens her home and waits, as she would before acting on it, for its first answers: her periods handled (the banner pager swaps its
     * adapter 100 ms later) and the year calendar's cache, which MainActivity refreshes from them on its own thread, rebuilt.
     */
    private Activity openHome() throws InterruptedException {
        String periods = "GET period_info/" + UserInstance.INSTANCE.getUserStorage().getUserId() + "/"
                + UserInstance.INSTANCE.getUserStorage().getInformationFamilyId() + "/detail";
        long asked = server.requests().stream().filter(periods::equals).count();
        Activity home = Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class)).setup().get();
        ServerWaits.awaitRequest(server, periods, asked + 1);
        shadowOf(BelvatixThreadPool.getInstance().get("YearViewCache").getLooper()).idle();
        return home;
    }

    /** The phone has BLE (HostApplication); its user allows the app Bluetooth when pairing. */
    private void bleHost() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_ADVERTISE);
    }

    // Drawn as on a device: the search screen decodes its device icon as a bitmap
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void pairThermometerSavesAddressAndRecordsPair() throws Exception {
        bleHost();
        Peripheral thermometer = Devices.on(DeviceType.BASAL_THERMOMETER); // the device stand-in, switched on
        Activity index = Robolectric.buildActivity(BindIndexActivity.class).setup().get(); // the model picker: each card opens its guide
        index.findViewById(R.id.bind_ivy301).findViewById(R.id.btn_bind).performClick();
        assertEquals(BindIvy301DescActivity.class.getName(), shadowOf(index).getNextStartedActivity().getComponent().getClassName());
        index.findViewById(R.id.bind_butter_fly).findViewById(R.id.btn_bind).performClick(); // the scale's guide plays, then searches
        Activity guide = Robolectric.buildActivity(BindButterFlyDescActivity.class, shadowOf(index).getNextStartedActivity()).setup().get();
        await(() -> shadowOf(guide).peekNextStartedActivity() != null);
        assertEquals(BindDeviceSearchActivity.class.getName(), shadowOf(guide).getNextStartedActivity().getComponent().getClassName());
        Robolectric.buildActivity(BindDeviceSearchActivity.class, new Intent(app, BindDeviceSearchActivity.class)
                .putExtra(BaseBindActivity.DEVICE_TYPE, DeviceType.BASAL_THERMOMETER)).setup();
        shadowOf(BelvatixThreadPool.getInstance().get("BLE_SCAN").getLooper()).idle(); // scanner started on its thread
        ShadowLooper.idleMainLooper(11, TimeUnit.SECONDS); // the 10 s scan window closes on the nearest device
        int user = UserInstance.INSTANCE.getUserStorage().getUserId();
        assertEquals(thermometer.address, FeoDeviceManager.getInstance().getAddress(app, user, DeviceType.BASAL_THERMOMETER));
        await(() -> server.requests().contains("PUT device/" + thermometer.address + "/pair"));
        assertTrue(server.requests().toString(), server.requests().contains("PUT device/" + thermometer.address + "/pair"));
    }

    // The paired thermometer's success page leaves on system back (only a first Lilac bind holds back)
    @Test
    public void bindSuccessPageLeavesOnBack() {
        signIn(3535);
        Activity a = Robolectric.buildActivity(BindSuccessActivity.class, new Intent(app, BindSuccessActivity.class)
                .putExtra(BaseBindActivity.DEVICE_TYPE, DeviceType.BASAL_THERMOMETER)).setup().get();
        a.onBackPressed();
        assertTrue(a.isFinishing());
    }

    @Test
    public void thermometerReadingStoredAndUploaded() throws Exception {
        bleHost();
        signIn(3636);
        Peripheral thermometer = Devices.on(DeviceType.BASAL_THERMOMETER);
        BelvatixBLE.getInstance().getBleDevice(DeviceType.BASAL_THERMOMETER).connect(thermometer.address);
        BelvatixBLE.getInstance().getBleDevice(DeviceType.IVY301).connect(Devices.on(DeviceType.IVY301).address); // her Ivy 301 links at once
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS); // connectGatt runs 1 s later; the app sets the device up
        Devices.hand("BASAL_THERMOMETER", "36.62"); // the user measures
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        List<TemperatureModel> rows = TemperatureManager.getInstance().getAllData(3636);
        assertEquals(1, rows.size());
        assertEquals(Integer.valueOf(3662), rows.get(0).getRealResult());
        int ts = rows.get(0).getTimestamp();
        assertTrue(Math.abs(System.currentTimeMillis() / 1000 - ts) < 60); // stamped by the device's clock, which the app set
        await(() -> server.requests().contains("POST temperature/0/3636/" + ts));
        assertTrue(server.requests().toString(), server.requests().contains("POST temperature/0/3636/" + ts));
        Activity home = openHome();
        // her home's pages: the day, the thermometer's, and one for each of the Ivy 301's six strips
        assertEquals(8, ((ViewPager2) home.findViewById(R.id.vp_banner)).getAdapter().getItemCount());
    }

    @Test
    public void unbindFromDeviceDetailClearsAddressAndReportsUnpair() throws Exception {
        bleHost();
        User signedIn = new User();
        signedIn.setId(5150);
        signedIn.setSelfMemberId(5150);
        UserInstance.INSTANCE.getUserStorage().saveUser(signedIn);
        int user = UserInstance.INSTANCE.getUserStorage().getUserId();
        FeoDeviceManager.getInstance().saveAddress(app, user, "C0:FF:EE:00:00:03", DeviceType.VINCA2);
        Activity a = Robolectric.buildActivity(MyDeviceDetailActivity.class, new Intent(app, MyDeviceDetailActivity.class)
                .putExtra("device_type", DeviceType.VINCA2)).setup().get();
        a.findViewById(R.id.tv_unbind).performClick();
        idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(a.isFinishing());
        assertEquals("", FeoDeviceManager.getInstance().getAddress(app, user, DeviceType.VINCA2));
        await(() -> server.requests().contains("PUT device/C0:FF:EE:00:00:03/unpair"));
        assertTrue(server.requests().toString(), server.requests().contains("PUT device/C0:FF:EE:00:00:03/unpair"));
    }

    private static final long DAY = 1_700_000_000_000L;

    private static User signIn(int id) {
        User u = new User();
        u.setId(id);
        u.setSelfMemberId(id); // ids equal: BodyStatusModelDao_Impl filters member ids on its userId column
        UserInstance.INSTANCE.getUserStorage().saveUser(u);
        BodyStatusManager.getInstance().setUserRegisterTimezone(RuntimeEnvironment.getApplication(), "UTC"); // as login stores it
        Core.initAfterLogin(RuntimeEnvironment.getApplication(), id); // and opens her preferences
        return u;
    }

    private static String stored(int member, BodyStatus.StatusType type) {
        BodyStatusModel m = BodyStatusManager.getInstance().getBodyStatus(member, new Date(DAY), type);
        return m == null ? null : m.getDetail();
    }

    // Drawn as on a device: the photo sent to be read is the strip framed in its guide's window
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void detectedStripReadingSavedAsRecord() throws Exception {
        signIn(4545);
        // auto-detection opens on a phone with a back camera and runs to its own camera handling (CameraX is configured)
        android.hardware.camera2.CameraCharacteristics back = org.robolectric.shadows.ShadowCameraCharacteristics.newCameraCharacteristics();
        shadowOf(back).set(android.hardware.camera2.CameraCharacteristics.LENS_FACING, android.hardware.camera2.CameraCharacteristics.LENS_FACING_BACK);
        shadowOf((android.hardware.camera2.CameraManager) app.getSystemService(Context.CAMERA_SERVICE)).addCamera("0", back);
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        ARouter.getInstance().build("/detect/auto").withInt("STATUS_TYPE", BodyStatus.StatusType.OVULATION_TEST.getValue())
                .withString("AUTO_DETECT_MODE", DetectHelper.Mode.AUTO.name()).navigation(app);
        com.bm.android.detector.AutoDetectActivity auto = Robolectric.buildActivity(com.bm.android.detector.AutoDetectActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        idle();
        assertFalse(auto.isFinishing());
        // a photo from the gallery: the picked strip is clipped to the frame and handed to the result screen
        DetectHelper.INSTANCE.choose(app, DetectHelper.Mode.PICTURE, BodyStatus.StatusType.OVULATION_TEST, DAY);
        com.bm.android.detector.PictureDetectActivity picture = Robolectric.buildActivity(com.bm.android.detector.PictureDetectActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        java.io.File photo = new java.io.File(app.getCacheDir(), "strip.jpg");
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(photo)) {
            Bitmap strip = Bitmap.createBitmap(300, 600, Bitmap.Config.ARGB_8888); // black, with a white band across its middle
            android.graphics.Paint white = new android.graphics.Paint();
            white.setColor(android.graphics.Color.WHITE);
            new Canvas(strip).drawRect(0, 280, 300, 320, white);
            strip.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf(picture).receiveResult(shadowOf(picture).getNextStartedActivity(), Activity.RESULT_OK, new Intent().setData(android.net.Uri.fromFile(photo)));
        ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS); // a frame: the screen and the picked photo are laid out
        picture.findViewById(R.id.iv_confirm).performClick();
        Intent shown = shadowOf(app).getNextStartedActivity();
        assertEquals(DetectResultActivity.class.getName(), shown.getComponent().getClassName());
        assertEquals(com.bm.android.detector.DetectMethod.AlbumPhoto.getValue(), shown.getIntExtra("from", -1));
        Bitmap sent = android.graphics.BitmapFactory.decodeFile(DetectHelper.INSTANCE.getDetectPicture(picture));
        assertEquals(android.graphics.Color.WHITE, sent.getPixel(2, sent.getHeight() / 2)); // the band, as framed
        // the result screen uploads the strip and shows the reading the detection server returns for it
        server.preload("GET", "body_status/4545/ovulation", "{\"lh\":45,\"resultType\":2,\"detectType\":1,\"imgUrl\":\"strip.jpg\",\"refLineX\":30,\"testLineX\":60}");
        DetectResultActivity a = Robolectric.buildActivity(DetectResultActivity.class, shown).setup().get();
        await(a::isSelectLh);
        idle();
        a.findViewById(R.id.iv_confirm).performClick();
        idle();
        String detail = stored(4545, BodyStatus.StatusType.OVULATION_TEST);
        assertNotNull(detail);
        assertTrue(detail, detail.contains("\"lh\":45"));
        assertTrue(a.isFinishing());
    }

    // A picked file that is not a picture leaves the screen open and asks the gallery again
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void undecodablePickedFileReopensGallery() throws Exception {
        DetectHelper.INSTANCE.choose(app, DetectHelper.Mode.PICTURE, BodyStatus.StatusType.OVULATION_TEST, DAY);
        com.bm.android.detector.PictureDetectActivity picture = Robolectric.buildActivity(com.bm.android.detector.PictureDetectActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        Intent gallery = shadowOf(picture).getNextStartedActivity();
        java.io.File notes = new java.io.File(app.getCacheDir(), "notes.jpg");
        java.nio.file.Files.write(notes.toPath(), "shopping list: milk, eggs".getBytes());
        shadowOf(picture).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(android.net.Uri.fromFile(notes)));
        idle();
        assertFalse(picture.isFinishing());
        Intent again = shadowOf(picture).getNextStartedActivity();
        assertNotNull(again);
        assertEquals(gallery.getAction(), again.getAction()); // the picker, once more
    }

    @Test
    public void manualLhStripChosenResultSaved() throws Exception {
        signIn(4646);
        LhTestActivity a = Robolectric.buildActivity(LhTestActivity.class, new Intent(app, LhTestActivity.class)
                .putExtra("timeInMills", DAY)).setup().get();
        a.findViewById(R.id.ll_peak).performClick();
        a.binding.titlebar.getViewModel().done(a.binding.titlebar);
        idle();
        String detail = stored(4646, BodyStatus.StatusType.OVULATION_TEST);
        assertNotNull(detail);
        assertTrue(detail, detail.contains("\"resultType\":" + StripTestResult.ResultType.PEAK.getValue()));
        assertTrue(a.isFinishing());
        await(() -> server.requests().stream().anyMatch(r -> r.startsWith("PUT body_status/") && r.endsWith("/4646")));
        assertTrue(server.requests().toString(), server.requests().stream().anyMatch(r -> r.startsWith("PUT body_status/") && r.endsWith("/4646")));
    }

    // Strip detection's default (AUTO) mode opens the camera screen; its shot is saved and goes to the result screen
    @Test
    public void autoDetectShotHandedToResultScreen() throws Exception {
        DetectHelper.INSTANCE.choose(app, DetectHelper.Mode.AUTO, BodyStatus.StatusType.OVULATION_TEST, DAY);
        Intent shoot = shadowOf(app).getNextStartedActivity();
        assertEquals(TestPaperShootActivity.class.getName(), shoot.getComponent().getClassName());
        Activity a = Robolectric.buildActivity(TestPaperShootActivity.class, shoot).setup().get();
        shadowOf(app).clearNextStartedActivities(); // the first visit's tip
        a.findViewById(R.id.btn_switch_camera_mode).performClick(); // whole picture
        java.io.ByteArrayOutputStream jpeg = new java.io.ByteArrayOutputStream();
        android.graphics.Bitmap.createBitmap(40, 80, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, jpeg);
        // the camera stand-in takes no picture: the frame a camera delivers is handed to the screen's callback
        com.google.android.cameraview.CameraView camera = a.findViewById(R.id.camera);
        java.lang.reflect.Field callbacks = camera.getClass().getDeclaredField("mCallbacks");
        callbacks.setAccessible(true);
        for (Object c : (java.util.List<?>) callbacks.get(camera)) ((com.google.android.cameraview.CameraView.Callback) c).onPictureTaken(camera, jpeg.toByteArray());
        Intent result = shadowOf(app).getNextStartedActivity();
        assertEquals("com.bm.android.detector.DetectResultActivity", result.getComponent().getClassName());
        assertEquals(BodyStatus.StatusType.OVULATION_TEST.getValue(), result.getIntExtra("STATUS_TYPE", -1));
        assertTrue(new java.io.File(DetectHelper.INSTANCE.getDetectPicture(a)).length() > 0);
    }

    @Test
    public void deviceClaimCodeShownAndRedeemedOnPlay() {
        Activity a = Robolectric.buildActivity(PrimeCodeActivity.class, new Intent(app, PrimeCodeActivity.class)
                .putExtra("claim_code", "FEMO-1234-ABCD")).setup().get();
        assertEquals("FEMO-1234-ABCD", ((TextView) a.findViewById(R.id.tv_code)).getText().toString());
        ((PrimeCodeActivity) a).gotoClaim(a.findViewById(R.id.btn_claim_now)); // the "claim now" button's handler
        Intent play = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, play.getAction());
        assertEquals("https://play.google.com/redeem?code=FEMO-1234-ABCD", play.getDataString());
        assertTrue(a.isFinishing());
    }

    @Test
    public void scaleWeighingSavedAsWeightRecord() throws Exception {
        bleHost();
        signIn(3838);
        Peripheral scale = Devices.on(DeviceType.BUTTERFLY);
        BelvatixBLE.getInstance().getBleDevice(DeviceType.BUTTERFLY).connect(scale.address);
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS); // the scale's status, the user's settings, the clock
        Devices.hand("BUTTERFLY", "65.5"); // the user weighs
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS); // the scale's last frame is reported 1.5 s later
        BodyStatusModel m = BodyStatusManager.getInstance().getBodyStatus(3838, new Date(), BodyStatus.StatusType.WEIGHT);
        assertNotNull(m);
        assertTrue(m.getDetail(), m.getDetail().contains("\"weight\":65.5"));
        await(() -> server.requests().stream().anyMatch(r -> r.startsWith("PUT body_status/") && r.endsWith("/3838")));
        assertTrue(server.requests().toString(), server.requests().stream().anyMatch(r -> r.startsWith("PUT body_status/") && r.endsWith("/3838")));
        Device paired = new Device();
        paired.setDeviceId(scale.address);
        BindUtils.bindDevice(UserInstance.INSTANCE.getUserStorage(), DeviceType.BUTTERFLY, paired); // as its bind screen ends
        Activity home = openHome();
        ViewGroup pages = (ViewGroup) ((ViewGroup) home.findViewById(R.id.vp_banner)).getChildAt(0);
        View banner = null;
        for (int i = 0; i < pages.getChildCount(); i++) if (pages.getChildAt(i) instanceof HomePageWeightBanner) banner = pages.getChildAt(i);
        assertEquals("65.50", ((TextView) banner.findViewById(R.id.tv_data)).getText().toString()); // her home shows the weight
        ((ViewPager2) home.findViewById(R.id.vp_banner)).setCurrentItem(((RecyclerView) pages).getChildAdapterPosition(banner));
        idle(); // her pager stands on the weight page
        Device ivy = new Device();
        ivy.setDeviceId("C0:FF:EE:00:00:38");
        BindUtils.bindDevice(UserInstance.INSTANCE.getUserStorage(), DeviceType.IVY, ivy); // an LH reader paired from the home
        idle(); // back on the home, its pager takes the reader's banner
        List<Class<?>> shown = new java.util.ArrayList<>();
        for (int i = 0; i < pages.getChildCount(); i++) shown.add(pages.getChildAt(i).getClass());
        assertTrue(shown.toString(), shown.contains(HomePageLHBanner.class) && shown.contains(HomePageWeightBanner.class));
        assertEquals(HomePageLHBanner.class, shownPage(home)); // and stands on the reader's page
    }

    /** The kind of banner page the home's pager stands on (null while it lays its pages out). */
    private static Class<?> shownPage(Activity home) {
        ViewPager2 pager = home.findViewById(R.id.vp_banner);
        RecyclerView.ViewHolder page = ((RecyclerView) pager.getChildAt(0)).findViewHolderForAdapterPosition(pager.getCurrentItem());
        return page == null ? null : page.itemView.getClass();
    }

    // Two LH readers, an Ivy and an Ivy 2: the home shows the page of the reader that read the newest strip
    @Test
    public void ivy2StripKeepsHomeOnIvy2Page() throws Exception {
        bleHost();
        signIn(3738);
        for (DeviceType type : new DeviceType[] {DeviceType.IVY, DeviceType.IVY2}) {
            Peripheral reader = Devices.on(type);
            Device paired = new Device();
            paired.setDeviceId(reader.address);
            BindUtils.bindDevice(UserInstance.INSTANCE.getUserStorage(), type, paired);
            BelvatixBLE.getInstance().getBleDevice(type).connect(reader.address);
        }
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS); // both connected, their calibrations read
        Activity home = openHome();
        Devices.hand("IVY", "PEAK 45");
        await(() -> shownPage(home) == HomePageLHBanner.class); // the strip reaches the server, her home its page
        Devices.hand("IVY2", "HIGH 25"); // then a strip in her Ivy 2
        await(() -> shownPage(home) == HomePageIvy2LhBanner.class);
        idle();
        assertEquals(HomePageIvy2LhBanner.class, shownPage(home));
    }

    @Test
    public void ivyStripReadingSavedAsLhRecord() throws Exception {
        bleHost();
        signIn(3737);
        Peripheral reader = Devices.on(DeviceType.IVY);
        BelvatixBLE.getInstance().getBleDevice(DeviceType.IVY).connect(reader.address);
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS); // connected; the app reads the reader's calibration
        Devices.hand("IVY", "PEAK 45"); // the user reads a strip
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        BodyStatusModel m = BodyStatusManager.getInstance().getBodyStatus(3737, new Date(), BodyStatus.StatusType.OVULATION_TEST);
        assertNotNull(m);
        assertTrue(m.getDetail(), m.getDetail().contains("\"lh\":45,")); // the level, through the calibration read
        assertTrue(m.getDetail(), m.getDetail().contains("\"resultType\":" + StripTestResult.ResultType.PEAK.getValue()));
        assertTrue(m.getDetail(), m.getDetail().contains("\"flag\":" + StripTestResult.Flag.FROM_DEVICE.getValue()));
        await(() -> server.requests().stream().anyMatch(r -> r.startsWith("PUT body_status/") && r.endsWith("/3737")));
        assertTrue(server.requests().toString(), server.requests().stream().anyMatch(r -> r.startsWith("PUT body_status/") && r.endsWith("/3737")));
        Devices.hand("IVY", "UNREADABLE"); // a strip the reader could not read is not stored
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        String after = BodyStatusManager.getInstance().getBodyStatus(3737, new Date(), BodyStatus.StatusType.OVULATION_TEST).getDetail();
        assertEquals(after, 1, after.split("\"timestamp\"").length - 1); // still the day's one strip
        Device ivy = new Device();
        ivy.setDeviceId(reader.address);
        BindUtils.bindDevice(UserInstance.INSTANCE.getUserStorage(), DeviceType.IVY, ivy); // paired, as its bind screen ends
        HomeInLHActivity lh = Robolectric.buildActivity(HomeInLHActivity.class, new Intent(app, HomeInLHActivity.class)
                .putExtra("STATUS_TYPE", BodyStatus.StatusType.OVULATION_TEST.getValue())
                .putExtra(HomeInTestPaperActivity.STRIP_TEST_FLAG, StripTestResult.Flag.FROM_DEVICE.name())).setup().get();
        idle(); // the reader's tab is selected
        assertEquals(1, lh.getDataList().size()); // the day's strips are listed under it
    }

    // The Ivy103 reader: paired from its bind screen; the strips it read reach Room and the server through the
    // sync the home's Ivy103 banner starts, which is left out of the build
    @Test
    public void ivy103PairedAndItsStripsSynced() throws Exception {
        bleHost();
        signIn(3703);
        Devices.on(DeviceType.IVY103);
        Activity bind = Robolectric.buildActivity(BindIvy103Activity.class, new Intent(app, BindIvy103Activity.class)
                .putExtra("device_type", DeviceType.IVY103)).setup().get();
        assertTrue(clickText(bind, bind.getString(R.string.common_next)));
        await(() -> shadowOf(bind).peekNextStartedActivity() != null); // found, connected, its clock and revision read
        Intent result = shadowOf(bind).getNextStartedActivity();
        assertEquals(BindIvyResultActivity.class.getName(), result.getComponent().getClassName());
        assertTrue(result.getBooleanExtra("boolean", false));
        assertNotNull(DeviceManager.getInstance().getLocalBindInfo(3703, DeviceType.IVY103));
        Devices.hand("IVY103", "POSITIVE 25"); // the user reads a strip
        Devices.hand("IVY103", "UNREADABLE"); // and one the reader could not read
        Ivy103DataSyncHelper.INSTANCE.syncDataFromDevice(DeviceType.IVY103);
        await(() -> BodyStatusManager.getInstance().getBodyStatus(3703, new Date(), BodyStatus.StatusType.OVULATION_TEST) != null);
        String detail = BodyStatusManager.getInstance().getBodyStatus(3703, new Date(), BodyStatus.StatusType.OVULATION_TEST).getDetail();
        assertEquals(detail, 1, detail.split("\"timestamp\"").length - 1); // the one strip it read
        assertTrue(detail, detail.contains("\"lh\":25,") && detail.contains("\"flag\":" + StripTestResult.Flag.FROM_IVY_103.getValue()));
        await(() -> server.requests().stream().anyMatch(r -> r.startsWith("PUT body_status/") && r.endsWith("/3703")));
        assertTrue(server.requests().toString(), server.requests().stream().anyMatch(r -> r.startsWith("PUT body_status/") && r.endsWith("/3703")));
    }

    @Test
    public void habitTestDrawsCurveFromDeviceSamples() throws Exception {
        bleHost();
        signIn(4242);
        Peripheral thermometer = Devices.on(DeviceType.VINCA2);
        FeoDeviceManager.getInstance().saveAddress(app, 4242, thermometer.address, DeviceType.VINCA2);
        MeasureHabitActivity a = Robolectric.buildActivity(MeasureHabitActivity.class, new Intent(app, MeasureHabitActivity.class)).setup().get();
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS); // the screen connects the paired thermometer
        a.findViewById(R.id.btn_start_test).performClick();
        assertEquals(View.VISIBLE, a.findViewById(R.id.ll_testing).getVisibility());
        StringBuilder curve = new StringBuilder("36.62 "); // the reading, then the curve it sampled: 60 s of 36.00 degC
        for (int i = 0; i < 60; i++) curve.append(i == 0 ? "" : ",").append("36.00");
        Devices.hand("VINCA2", curve.toString());
        idle(); // the curve is drawn a point at a time
        assertEquals(View.VISIBLE, a.findViewById(R.id.ll_chart).getVisibility());
        assertTrue(((TextView) a.findViewById(R.id.tv_measure_temperature)).getText().toString().startsWith("36.62"));
        ILineDataSet mine = ((LineChart) a.findViewById(R.id.chart)).getLineData().getDataSetByIndex(1);
        assertEquals(60, mine.getEntryCount()); // the user's curve: the samples, drawn over the reference curve
        assertEquals(36.0f, mine.getEntryForIndex(59).getY(), 0.001f);
        TemperatureModel row = TemperatureManager.getInstance().getAllData(4242).get(0);
        assertEquals(0x0E10, (row.getOriginalResult()[0] & 0xFF) | (row.getOriginalResult()[1] & 0xFF) << 8); // the samples are kept with the reading
    }

    // Training reports need the unlock rules asset update2.json, not in the tree
    @Test
    public void lilacGuideFollowsTrainerSqueeze() throws Exception {
        bleHost();
        signIn(4444);
        Peripheral trainer = Devices.on(DeviceType.LILAC);
        LilacCourseManager.INSTANCE.init(app); // as start-up does once a trainer is paired
        Robolectric.buildActivity(BindDeviceSearchActivity.class, new Intent(app, BindDeviceSearchActivity.class)
                .putExtra(BaseBindActivity.DEVICE_TYPE, DeviceType.LILAC)).setup(); // found, connected and paired
        await(() -> !FeoDeviceManager.getInstance().getAddress(app, 4444, DeviceType.LILAC).isEmpty());
        assertEquals(trainer.address, FeoDeviceManager.getInstance().getAddress(app, 4444, DeviceType.LILAC));
        Activity a = Robolectric.buildActivity(GuideActivity.class, new Intent(app, GuideActivity.class)).setup().get();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS); // the squeeze hint shows after 1.5 s
        assertFalse(a.isFinishing());
        for (int id : new int[] {R.id.anim_view1_1, R.id.anim_view1_2, R.id.anim_view1_3}) { // lilac_guide1_1, 1_2, 4_1
            LottieAnimationView anim = a.findViewById(id);
            await(() -> anim.getComposition() != null);
            assertNotNull(anim.getComposition()); // the animation loaded
        }
        assertEquals(View.VISIBLE, a.findViewById(R.id.tv_hint).getVisibility());
        assertEquals(View.VISIBLE, a.findViewById(R.id.anim_view1_4).getVisibility());
        Devices.hand("LILAC", "300"); // the user squeezes: 59 % of the sensor's range
        idle();
        assertEquals(View.INVISIBLE, a.findViewById(R.id.anim_view1_4).getVisibility()); // the relaxed pose gives way to the squeeze
        assertEquals(View.VISIBLE, a.findViewById(R.id.anim_view1_5).getVisibility());
        assertFalse(a.findViewById(R.id.btn_next).isEnabled());
        // the course list comes from the course host (the stand-in's, through the SDK's course host setting)
        server.preload("GET", "course-host/course/version", "{\"version\":1}");
        server.preload("GET", "course-host/course/media", "{\"version\":1,\"res_url\":{},\"media\":{\"version\":1,"
                + "\"courses\":[{\"cid\":7,\"level_max\":3,\"course_name\":{\"en\":\"Warm-up\"},\"desc\":{\"en\":\"Gentle start\"}}]}}");
        LandadorCourseManager.getInstance().refreshCourse();
        await(() -> LilacCourseManager.INSTANCE.getAllCourses().size() == 1);
        assertEquals("Warm-up", LilacCourseManager.INSTANCE.getAllCourses().get(0).getName());
    }

    // A short course (begin, squeeze, relax, end: no set boards) played on her trainer ends with a training report
    @Test
    public void lilacShortCourseEndsWithReport() throws Exception {
        bleHost();
        signIn(4445);
        Peripheral trainer = Devices.on(DeviceType.LILAC);
        LilacCourseManager.INSTANCE.init(app);
        BelvatixBLE.getInstance().getBleDevice(DeviceType.LILAC).connect(trainer.address);
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS); // found and connected
        server.preload("GET", "course-host/course/version", "{\"version\":1}");
        server.preload("GET", "course-host/course/media", "{\"version\":1,\"res_url\":{},\"media\":{\"version\":1,\"courses\":[{\"cid\":1,"
                + "\"level_max\":1,\"course_name\":{\"en\":\"Warm-up\"},\"desc\":{\"en\":\"Gentle start\"},\"course\":[{\"level\":1,\"media_list\":["
                + "{\"mediaType\":1001,\"time\":2},{\"mediaType\":1003,\"time\":3},{\"mediaType\":1004,\"time\":3},{\"mediaType\":1007,\"time\":2}]}]}]}}");
        LandadorCourseManager.getInstance().refreshCourse();
        await(() -> LilacCourseManager.INSTANCE.getAllCourses().size() == 1);
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0)); // each voice cue lasts 1 s
        LilacCourseManager.INSTANCE.setCourseInfo(1, 1);
        String[] report = new String[1];
        LilacCourseManager.INSTANCE.setPlayListener(new onPlayListener() {
            @Override public void onCourseSetStart(int set) {}
            @Override public void onCourseSetEnd() {}
            @Override public void onCourseCompletion() {}
            @Override public void onStateChanged(PlayStatus state) {}
            @Override public void onSoundPlayStart() {}
            @Override public void onSoundPlayEnd() {}
            @Override public void onRelaxStart() {}
            @Override public void onHoldStart() {}
            @Override public void onCourseProgress(int step) {}
            @Override public void onTrainingReport(String r) { report[0] = r; }
            @Override public void onCountDown(int countDown) {}
        });
        LilacCourseManager.INSTANCE.play(app);
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS); // the begin cue, then she squeezes
        Devices.hand("LILAC", "300,320,310");
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS); // and relaxes
        Devices.hand("LILAC", "40,30,20");
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS); // the end cue: the course is over
        await(() -> report[0] != null);
        assertNotNull(report[0]);
        assertTrue(report[0], report[0].contains("\"totalScore\""));
    }

    // The reader's revision is read, the server's newer release offered, downloaded and written to the reader
    @Test
    public void otaDownloadsFirmwareForConnectedDevice() throws Exception {
        bleHost();
        signIn(4040);
        byte[] image = "FIRMWARE-IVY2-2.0".getBytes();
        HttpsURLConnection put = (HttpsURLConnection) new URL(server.s3Url("firmware", "ivy2-2.0.bin")).openConnection();
        put.setRequestMethod("PUT");
        put.setDoOutput(true);
        put.getOutputStream().write(image);
        assertEquals(200, put.getResponseCode());
        server.preload("GET", "user/4040/gray", "{\"firmwareInfo\":{\"version\":\"2.0.0\",\"downloadAddress\":\""
                + server.s3Url("firmware", "ivy2-2.0.bin") + "\"}}");
        Peripheral reader = Devices.on(DeviceType.IVY2); // its firmware revision is 1.0.0
        FeoDeviceManager.getInstance().saveAddress(app, 4040, reader.address, DeviceType.IVY2);
        BelvatixBLE.getInstance().getBleDevice(DeviceType.IVY2).connect(reader.address);
        await(() -> FeoDeviceManager.getInstance().needOTA(app, 4040, DeviceType.IVY2)); // the revision read, then the release asked
        Activity detail = Robolectric.buildActivity(MyDeviceDetailActivity.class, new Intent(app, MyDeviceDetailActivity.class)
                .putExtra("device_type", DeviceType.IVY2)).setup().get();
        CommonItemView firmware = detail.findViewById(R.id.cv_firmware);
        assertEquals("V1.0.0", firmware.getSubTitle());
        assertEquals(View.VISIBLE, firmware.getSubIcon().getVisibility()); // the update is offered
        Activity a = Robolectric.buildActivity(OtaActivity.class, new Intent(app, OtaActivity.class)
                .putExtra("device_type", DeviceType.IVY2).putExtra(OtaActivity.ADDRESS, reader.address)).setup().get();
        await(() -> java.util.Arrays.equals(image, ((Thermometer) reader).image.toByteArray()));
        assertArrayEquals(image, ((Thermometer) reader).image.toByteArray()); // downloaded, written through the update service
        assertEquals(a.getString(R.string.restart_firmware), ((TextView) a.findViewById(R.id.ota_txt)).getText().toString());
    }

    // The ring's forced-update alert hands the firmware to the DFU screen; the transfer itself needs the ring
    @Test
    public void ringForcedUpdateHandsFirmwareToDfuScreen() throws Exception {
        signIn(4040);
        FirmwareInfo firmware = new FirmwareInfo();
        firmware.setVersion("V2.0.0");
        firmware.setDownloadAddress(server.s3Url("firmware", "ring-2.0.zip"));
        // the alert's intent as RingAlertPageCacheUtil.startForceUpgradePageIfNeeded builds it
        ActivityController<RingForceUpdateActivity> popup = Robolectric.buildActivity(RingForceUpdateActivity.class,
                new Intent(app, RingForceUpdateActivity.class).putExtra("data", GsonUtil.customGson.toJson(firmware))).setup();
        Activity a = popup.get();
        String goUpdate = a.getString(R.string.updatepopup_btn_goupdate);
        await(() -> clickText(a, goUpdate) && shadowOf(a).peekNextStartedActivity() != null); // the firmware is read off the main thread
        Intent dfu = shadowOf(a).getNextStartedActivity();
        assertEquals(DeviceDfuUpdateActivity.class.getName(), dfu.getComponent().getClassName());
        assertEquals(DeviceType.FM_IRS_101, dfu.getSerializableExtra("device_type"));
        assertTrue(dfu.getBooleanExtra("boolean", false)); // the DFU screen starts the update by itself
        FirmwareInfo handed = GsonUtil.customGson.fromJson(dfu.getStringExtra("data"), FirmwareInfo.class);
        assertEquals(server.s3Url("firmware", "ring-2.0.zip"), handed.getDownloadAddress());
        assertTrue(a.isFinishing());
        popup.pause().stop().destroy(); // the finished popup leaves the activity stack, so later ring alerts open again
    }

    // Ring: paired from its bind screen; the ring user's home reads a night's records through the ring protocol
    // and uploads them, and fetches the night's temperature the server works out from them into Room
    @Test
    public void ringPairedAndItsRecordsSynced() throws Exception {
        bleHost();
        signIn(3939);
        Devices.on(DeviceType.FM_IRS_101);
        Activity bind = Robolectric.buildActivity(BindFemomterRingActivity.class, new Intent(app, BindFemomterRingActivity.class)).setup().get();
        assertTrue(clickText(bind, bind.getString(R.string.common_next)));
        await(() -> shadowOf(bind).peekNextStartedActivity() != null); // the ring is found, connected and set up
        Intent result = shadowOf(bind).getNextStartedActivity();
        assertEquals(FemometerRingBindResultActivity.class.getName(), result.getComponent().getClassName());
        assertTrue(result.getBooleanExtra("boolean", false));
        assertNotNull(DeviceManager.getInstance().getLocalBindInfo(3939, DeviceType.FM_IRS_101));
        Devices.hand("FM_IRS_101", "35.71,35.80,35.92 5"); // a night on the finger
        RingDeviceManager ring = RingDeviceManager.Companion.getInstance(app);
        ring.disconnect(); // the app is closed: the link drops
        idle();
        openHome(); // it starts again: her home links the bound ring
        await(() -> ring.getDeviceState().getValue() == ScanConnectState.Connected);
        assertEquals(ScanConnectState.Connected, ring.getDeviceState().getValue());
        await(() -> server.stored("ring/3939/ring_data") != null);
        String uploaded = server.stored("ring/3939/ring_data");
        assertTrue(uploaded, uploaded != null && uploaded.contains("{\"recordTime\":") && uploaded.contains("\"temperature\":3592}"));
        RingTemperatureModelDao dao = DatabaseDaoProviderHelper.INSTANCE.getRingTempDao();
        await(() -> dao.selectLastRecord(3939, 0) != null); // fetched 10 s after the upload
        RingTemperatureModel row = dao.selectLastRecord(3939, 0);
        assertTrue(server.stored("ring/3939/temperature").contains("\"id\":" + row.getTemperatureId() + ",")); // under the server's id
        assertEquals(3592, row.getTemperature()); // the night's highest reading
        Activity devices = Robolectric.buildActivity(MyDeviceActivity.class).setup().get(); // My devices lists the ring, linked
        idle();
        View card = ((RecyclerView) devices.findViewById(R.id.recyclerView)).getChildAt(0);
        assertEquals(app.getString(R.string.hardware_productname_ring), ((TextView) card.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(app.getString(R.string.setting_pair_device_linked), ((TextView) card.findViewById(R.id.tv_connect_status)).getText().toString());
        card.findViewById(R.id.device_bind).performClick(); // a tap opens the ring's settings
        assertEquals(RingSettingActivity.class.getName(), shadowOf(devices).getNextStartedActivity().getComponent().getClassName());
    }

    // Drawn as on a device: the bind result's outlined "user guide" button shows its words on the page's colour
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void ringBindResultGuideButtonReads() {
        Activity a = Robolectric.buildActivity(FemometerRingBindResultActivity.class,
                new Intent(app, FemometerRingBindResultActivity.class).putExtra("boolean", true)).setup().get();
        idle();
        View root = a.getWindow().getDecorView();
        androidx.compose.ui.geometry.Rect button = nodeWithText(composeRoot(root).getSemanticsOwner().getRootSemanticsNode(),
                a.getString(R.string.pairfemometer_button_userguide)).getBoundsInWindow();
        Bitmap shot = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(shot));
        int y = (int) (button.getTop() + button.getBottom()) / 2;
        // inside the button, beside its words, as beside the button
        assertEquals(shot.getPixel((int) button.getLeft() - 4, y), shot.getPixel((int) button.getLeft() + 12, y));
    }

    // Ring alerts: the ring monitor's low-battery page, then the sync-failed page it queued; the ring's own battery reading needs the device
    @Test
    public void ringAlertPagesShownOneAtATime() {
        Activity home = Robolectric.buildActivity(PrimeCodeActivity.class, new Intent(app, PrimeCodeActivity.class)).setup().get();
        assertTrue(RingAlertPageCacheUtil.INSTANCE.startOrCachePage(home,
                new RingAlertPageCacheUtil.RingAlertPage.LowBattery(ARouter.getInstance().build("/bind_device/ring/LowBattery"))));
        Intent lowBattery = shadowOf(home).getNextStartedActivity();
        assertEquals(RingLowBatteryActivity.class.getName(), lowBattery.getComponent().getClassName());
        ActivityController<RingLowBatteryActivity> page = Robolectric.buildActivity(RingLowBatteryActivity.class, lowBattery).setup();
        // a second alert while the first is open waits for it
        assertFalse(RingAlertPageCacheUtil.INSTANCE.startOrCachePage(home,
                new RingAlertPageCacheUtil.RingAlertPage.SyncFailed(ARouter.getInstance().build("/bind_device/ring/DataSyncFailed"))));
        assertNull(shadowOf(home).getNextStartedActivity());
        assertTrue(clickText(page.get(), page.get().getString(R.string.common_ok))); // the page's OK button
        page.pause().stop().destroy();
        Intent next = shadowOf(page.get()).getNextStartedActivity();
        assertEquals(RingDataSyncFailedActivity.class.getName(), next.getComponent().getClassName());
    }

    // Ring settings: opened by its route; Unbind, then Yes, forgets the ring bound on this phone and closes the page
    @Test
    public void ringUnboundFromSettings() throws Exception {
        signIn(3940);
        Device ring = new Device();
        ring.setDeviceId("C0:FF:EE:00:00:39");
        ring.setDeviceType(DeviceType.FM_IRS_101.getValue());
        DeviceManager.getInstance().saveLocalBindInfo(3940, ring, DeviceType.FM_IRS_101);
        Activity home = Robolectric.buildActivity(PrimeCodeActivity.class, new Intent(app, PrimeCodeActivity.class)).setup().get();
        ARouter.getInstance().build("/bind_device/ring/setting").navigation(home);
        Intent opened = shadowOf(home).getNextStartedActivity();
        assertEquals(RingSettingActivity.class.getName(), opened.getComponent().getClassName());
        Activity a = Robolectric.buildActivity(RingSettingActivity.class, opened).setup().get();
        assertTrue(clickText(a, a.getString(com.base.strings.femometer.R.string.unbind)));
        boolean confirmed = false; // the unbind dialog, among any other dialog the screen shows
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            confirmed |= clickText(d.getWindow().getDecorView(), a.getString(com.base.strings.femometer.R.string.btn_yes));
        }
        assertTrue(confirmed);
        await(a::isFinishing);
        assertTrue(a.isFinishing());
        assertNull(DeviceManager.getInstance().getLocalBindInfo(3940, DeviceType.FM_IRS_101));
    }

    // Her home's device button, a thermometer and a ring bound, the ring away: it stops spinning when the
    // ring's search ends empty, and shows the thermometer linked
    @Test
    public void homeDeviceButtonSettlesWhenRingAway() throws Exception {
        bleHost();
        signIn(1717);
        RingDeviceManager.Companion.getInstance(app).disconnect(); // a ring an earlier test linked (its manager outlives that app) lets go
        Device thermometer = new Device();
        thermometer.setDeviceId(Devices.on(DeviceType.BASAL_THERMOMETER).address);
        BindUtils.bindDevice(UserInstance.INSTANCE.getUserStorage(), DeviceType.BASAL_THERMOMETER, thermometer);
        Device ring = new Device();
        ring.setDeviceId("C0:FF:EE:00:00:39"); // not switched on: away
        BindUtils.bindDevice(UserInstance.INSTANCE.getUserStorage(), DeviceType.FM_IRS_101, ring);
        Activity home = openHome();
        ShadowLooper.idleMainLooper(11, TimeUnit.SECONDS); // the thermometer links; the ring's 10 s search finds nothing
        assertEquals(View.GONE, home.findViewById(R.id.iv_loading).getVisibility());
        assertEquals(app.getString(R.string.toast_connect_successfully), home.findViewById(R.id.iv_icon).getContentDescription());
    }

    /** The Compose root of a screen (the Compose test kit is not in the host). */
    private static ViewRootForTest composeRoot(View v) {
        if (v instanceof ViewRootForTest) return (ViewRootForTest) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                ViewRootForTest r = composeRoot(((ViewGroup) v).getChildAt(i));
                if (r != null) return r;
            }
        }
        return null;
    }

    private static SemanticsNode nodeWithText(SemanticsNode node, String text) {
        SemanticsConfiguration c = node.getConfig();
        if (c.contains(SemanticsProperties.INSTANCE.getText()) && c.contains(SemanticsActions.INSTANCE.getOnClick())
                && c.get(SemanticsProperties.INSTANCE.getText()).toString().contains(text)) return node;
        for (SemanticsNode child : node.getChildren()) {
            SemanticsNode found = nodeWithText(child, text);
            if (found != null) return found;
        }
        return null;
    }

    /** Clicks the Compose button that shows this text, as a tap does. */
    private static boolean clickText(Activity a, String text) {
        return clickText(a.getWindow().getDecorView(), text);
    }

    /** The same, in the Compose content of a window (a screen's or a dialog's decor view). */
    private static boolean clickText(View window, String text) {
        idle();
        ViewRootForTest root = composeRoot(window);
        SemanticsNode node = root == null ? null : nodeWithText(root.getSemanticsOwner().getRootSemanticsNode(), text);
        if (node == null) return false;
        node.getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
        idle();
        return true;
    }
}
