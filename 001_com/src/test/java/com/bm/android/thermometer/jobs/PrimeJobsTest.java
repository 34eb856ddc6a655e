package com.bm.android.thermometer.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfigurationKt;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;

import cn.belvatix.be.model.DeviceType;
import cn.belvatix.be.model.PeriodDetailInfo;
import cn.belvatix.be.model.PeriodInfo;
import cn.belvatix.be.model.SubscriptionActivityPlan;
import cn.belvatix.be.model.subscription.SubscriptionStatus;
import cn.belvatix.be.model.User;
import cn.belvatix.be.model.sa.ClientSaNames.EnterPrimeCenterChannel;
import cn.belvatix.be.model.sa.ClientSaNames.EnterPrimeCenterSource;
import com.basic.util.GsonUtil;
import com.bm.android.prime.renewal.PrimeCancelRenewalReasonActivity;
import com.bm.android.prime.unsub.hardware.PrimeHardwareAwardPrimeActivity;
import com.bm.android.thermometer.R;
import com.bm.android.thermometer.basic.user.UserInstance;
import com.bm.android.thermometer.control.PrimeManager;
import com.bm.android.thermometer.module.prime.PrimeErrorActivity;
import com.bm.android.thermometer.module.prime.PrimeRecommendedPlanActivity;
import com.bm.android.thermometer.module.prime.PrimeSubSucActivity;
import com.bm.android.thermometer.module.prime.PrimeSubActivity;
import com.bm.android.thermometer.module.prime.PrimeSubWaitActivity;
import com.bm.android.thermometer.module.prime.PrimeUnSubActivity;
import com.bm.android.thermometer.module.prime.promotion.PrimeNewComerPromotionActivity;
import com.bm.android.thermometer.module.prime.promotion.PromotionBirthdayActivity;
import com.bm.android.thermometer.module.prime.util.KPrimeManager;
import com.bm.android.thermometer.module.prime.export.ExportDataActivity;
import com.bm.android.thermometer.module.prime.unsub.PrimePromotionActivity;
import com.bm.android.thermometer.control.PrimePromotionManager;
import com.bm.android.prime.PrimeViewModel;
import com.bm.android.thermometer.basic.ad.IAdManager;
import com.bm.android.thermometer.storage.ad.RewardAdRecord;
import com.bm.android.thermometer.storage.mark.ProviderHelper;
import cn.belvatix.be.model.stripe.CardInfo;
import cn.belvatix.be.model.sa.ClientSaNames.ClickAnalysisFeatureFeature;
import com.bm.android.thermometer.stub.server.StubServer;
import com.google.gson.JsonParser;


import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** Prime jobs, each from the app as it starts under Robolectric. */
@RunWith(RobolectricTestRunner.class)
public class PrimeJobsTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private StubServer server;

    @After
    public void stopServer() {
        if (server != null) server.stop();
    }

    private static void idle() {
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
    }

    /** A signed-in account on the server stand-in; the app is pointed at it. */
    private int signIn() throws Exception {
        server = new StubServer().start();
        server.pointApp(app);
        User u = new User();
        u.setId(4242);
        UserInstance.INSTANCE.getUserStorage().saveUser(u);
        return 4242;
    }

    /** Idles the main looper until the condition holds (server replies arrive on OkHttp threads). */
    private static void await(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            idle();
            Thread.sleep(20);
        }
        idle();
    }

    /** The next screen started by the activity or (ARouter, NEW_TASK) by the application. */
    private Intent next(Activity a) {
        idle();
        Intent n = a == null ? null : shadowOf(a).getNextStartedActivity();
        return n != null ? n : shadowOf(app).getNextStartedActivity();
    }

    private static String target(Intent i) {
        return i == null || i.getComponent() == null ? String.valueOf(i) : i.getComponent().getClassName();
    }

    // The subscribe entry routes by source and activity plan (the first-start offer too), and to the error page when offline.
    @Test
    public void subscribePageRouting() {
        KPrimeManager.INSTANCE.goToSubscribeActivity(EnterPrimeCenterSource.HomePageBanner,
                EnterPrimeCenterChannel.Unknown, SubscriptionActivityPlan.Source.BIRTHDAY, false, p -> kotlin.Unit.INSTANCE);
        Intent promotion = next(null);
        assertEquals(PromotionBirthdayActivity.class.getName(), target(promotion));
        assertEquals(EnterPrimeCenterSource.HomePageBanner.getValue(), promotion.getIntExtra("from", -1));
        KPrimeManager.INSTANCE.goToSubscribeActivity(EnterPrimeCenterSource.HomePageBanner,
                EnterPrimeCenterChannel.Unknown, SubscriptionActivityPlan.Source.FIRST_START_APP, false, p -> kotlin.Unit.INSTANCE);
        assertEquals(PrimeNewComerPromotionActivity.class.getName(), target(next(null))); // the first-start offer
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        KPrimeManager.INSTANCE.goToSubscribeActivity(EnterPrimeCenterSource.HomePageBanner,
                EnterPrimeCenterChannel.Unknown, SubscriptionActivityPlan.Source.BIRTHDAY, false, p -> kotlin.Unit.INSTANCE);
        assertEquals(PrimeErrorActivity.class.getName(), target(next(null)));
    }

    // "continue" on the recommended-plan page before its plans load does nothing (no crash).
    @Test
    public void recommendedPlanContinueBeforePlansLoad() throws Exception {
        signIn();
        Activity a = Robolectric.buildActivity(PrimeRecommendedPlanActivity.class).setup().get();
        a.findViewById(R.id.tv_continue).performClick();
        idle();
        assertFalse(a.isFinishing());
    }

    // The waiting page polls the status; once the server reports an active membership it opens the success page.
    @Test
    public void waitingPageTurnsToSuccess() throws Exception {
        int id = signIn();
        app.getSharedPreferences("PAY_WAITING", Context.MODE_PRIVATE).edit().putBoolean("PAY_WAITING", true).commit();
        server.preload("GET", "subscription/" + id + "/status", "{\"memberStatus\":1,\"userId\":" + id + "}");
        Activity wait = Robolectric.buildActivity(PrimeSubWaitActivity.class).setup().get();
        await(wait::isFinishing);
        assertTrue(server.requests().contains("GET subscription/" + id + "/status"));
        assertTrue(UserInstance.INSTANCE.getUserStorage().isPrime());
        assertEquals(PrimeSubSucActivity.class.getName(), target(next(wait)));
        assertFalse(app.getSharedPreferences("PAY_WAITING", Context.MODE_PRIVATE).getBoolean("PAY_WAITING", true));
    }

    // Submitting a cancel reason reports it to the server, then opens the store's subscription page.
    @Test
    public void cancelReasonIsReported() throws Exception {
        int id = signIn();
        String report = "POST user/" + id + "/report/unsubscribe_reason";
        server.preload("POST", "user/" + id + "/report/unsubscribe_reason", "{}");
        PrimeCancelRenewalReasonActivity a = Robolectric.buildActivity(PrimeCancelRenewalReasonActivity.class).setup().get();
        idle();
        a.findViewById(R.id.tv_unsubscribe).performClick();
        await(() -> shadowOf(a).peekNextStartedActivity() != null);
        assertTrue(server.requests().toString(), server.requests().contains(report));
        Intent store = next(a);
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertTrue(store.getDataString(), store.getDataString().startsWith("https://play.google.com/store/account/subscriptions"));
    }

    // The paywall keeps its purchase check: once the server reports a membership it hands over to the member page.
    @Test
    public void paywallChecksMembership() throws Exception {
        int id = signIn();
        server.preload("GET", "subscription/" + id + "/status", "{\"memberStatus\":1,\"userId\":" + id + "}");
        PrimeManager.getInstance().getPrimeStatusFromServer(app, UserInstance.INSTANCE.getUserStorage(), null);
        await(() -> UserInstance.INSTANCE.getUserStorage().isPrime());
        Activity paywall = Robolectric.buildActivity(PrimeUnSubActivity.class).setup().get();
        idle();
        assertTrue(paywall.isFinishing());
        assertEquals(PrimeSubActivity.class.getName(), target(next(paywall)));
    }

    // A member whose renewal is off (her Google Play subscription's status expired) opens her Me page, its
    // subscription item built in the Me fragment (a Hilt fragment's views hold the activity wrapped).
    @Test
    public void meShowsMemberWithRenewalOff() throws Exception {
        signIn();
        SubscriptionStatus member = new SubscriptionStatus();
        member.setMemberStatus(SubscriptionStatus.Status.ACTIVE.getValue());
        member.setStatus(SubscriptionStatus.Status.EXPIRED.getValue());
        UserInstance.INSTANCE.getUserStorage().savePrimeStatus(member);
        Activity me = Robolectric.buildActivity(com.bm.android.thermometer.module.me.activity.MeActivity.class).setup().get();
        idle();
        assertTrue(me.findViewById(R.id.rl_prime) != null);
    }

    // Export is prime-only: a non-member's export screen offers only the local preview, turned into the export button.
    @Test
    public void exportIsPrimeGated() throws Exception {
        signIn();
        cacheCurrentCycle();
        Activity a = Robolectric.buildActivity(ExportDataActivity.class).setup().get();
        idle();
        assertEquals(android.view.View.GONE, a.findViewById(R.id.btn_export).getVisibility());
        assertEquals(a.getString(R.string.export_button), ((android.widget.TextView) a.findViewById(R.id.btn_preview)).getText().toString());
    }

    // A member's export uploads the cycle's tables and sends the report to her e-mail; the password the server
    // answers for its PDF is shown in the export's dialog.
    @Test
    public void memberExportShowsPassword() throws Exception {
        int id = signIn();
        cacheCurrentCycle();
        User ann = new User();
        ann.setId(id);
        ann.setEmail("ann@example.org");
        UserInstance.INSTANCE.getUserStorage().saveUser(ann);
        SubscriptionStatus member = new SubscriptionStatus();
        member.setMemberStatus(SubscriptionStatus.Status.ACTIVE.getValue());
        UserInstance.INSTANCE.getUserStorage().savePrimeStatus(member);
        shadowOf(app).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Activity a = Robolectric.buildActivity(ExportDataActivity.class).setup().get();
        idle();
        a.findViewById(R.id.choice_bbt_curve).performClick(); // the tables only, no temperature curve
        idle();
        a.findViewById(R.id.btn_export).performClick();
        idle();
        a.findViewById(R.id.dialog_btn_negative).performClick(); // "export now"
        await(() -> a.findViewById(R.id.tv_passowrd) != null);
        String password = JsonParser.parseString(server.stored("data_report/" + id + "/images")).getAsJsonArray().get(0).getAsJsonObject().get("password").getAsString();
        assertEquals(password, ((android.widget.TextView) a.findViewById(R.id.tv_passowrd)).getText().toString());
    }

    /** A current cycle as the app keeps it after a period refresh. */
    private void cacheCurrentCycle() {
        int now = (int) (System.currentTimeMillis() / 1000);
        PeriodInfo p = new PeriodInfo();
        p.setMetaInfo(new PeriodInfo.MetaInfo());
        p.getMetaInfo().setPosition(PeriodInfo.PositionType.CURRENT);
        p.setMenstruationStartTime(now - 12 * 86400);
        p.setMenstruationEndTime(now - 8 * 86400);
        p.setPeriodDuration(28);
        PeriodDetailInfo detail = new PeriodDetailInfo();
        detail.setPeriodInfoList(java.util.Collections.singletonList(p));
        app.getSharedPreferences("PERIOD_DETAIL_INFO", Context.MODE_PRIVATE).edit().putString("PERIOD_DETAIL_INFO", GsonUtil.getGson().toJson(detail)).commit();
    }

    // A hardware owner claims the device's membership: the claim goes to the server with the serial and the refreshed status is prime.
    @Test
    public void hardwareOwnerClaimsMembership() throws Exception {
        int id = signIn();
        server.preload("GET", "subscription/" + id + "/status", "{\"memberStatus\":1,\"userId\":" + id + "}");
        Intent claim = new Intent(app, PrimeHardwareAwardPrimeActivity.class).putExtra("type", DeviceType.IVY2).putExtra("id", "SN-0042");
        Activity a = Robolectric.buildActivity(PrimeHardwareAwardPrimeActivity.class, claim).setup().get();
        idle();
        click(a, a.getString(com.base.strings.femometer.R.string.primecode_claimrightnow_button));
        await(() -> UserInstance.INSTANCE.getUserStorage().isPrime());
        String sent = server.stored("hardware_user/" + id + "/member");
        assertTrue(String.valueOf(sent), sent != null && sent.contains("\"serialNum\":\"SN-0042\"") && sent.contains("\"deviceType\":" + DeviceType.IVY2.getValue()));
        assertTrue(UserInstance.INSTANCE.getUserStorage().isPrime());
        // the device QR scan opens on a phone with a back camera whose output sizes let CameraX bind preview and analysis
        android.hardware.camera2.CameraCharacteristics back = org.robolectric.shadows.ShadowCameraCharacteristics.newCameraCharacteristics();
        shadowOf(back).set(android.hardware.camera2.CameraCharacteristics.LENS_FACING, android.hardware.camera2.CameraCharacteristics.LENS_FACING_BACK);
        shadowOf(back).set(android.hardware.camera2.CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL, android.hardware.camera2.CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_LIMITED);
        shadowOf(back).set(android.hardware.camera2.CameraCharacteristics.SENSOR_ORIENTATION, 90);
        shadowOf(back).set(android.hardware.camera2.CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP, org.robolectric.shadows.StreamConfigurationMapBuilder.newBuilder()
                .addOutputSize(android.graphics.ImageFormat.YUV_420_888, new android.util.Size(320, 240)).addOutputSize(android.graphics.ImageFormat.PRIVATE, new android.util.Size(320, 240))
                .addOutputSize(0x21 /* BLOB: JPEG */, new android.util.Size(320, 240)).build());
        shadowOf((android.hardware.camera2.CameraManager) app.getSystemService(Context.CAMERA_SERVICE)).addCamera("0", back);
        shadowOf(app).grantPermissions(android.Manifest.permission.CAMERA);
        androidx.fragment.app.FragmentActivity scan = Robolectric.buildActivity(com.bm.android.prime.unsub.scan.PrimeScanActivity.class).setup().get();
        idle();
        assertFalse(scan.isFinishing());
        assertTrue(scan.getSupportFragmentManager().getFragments().get(0).isResumed());
        // the camera hands the scan's analyzer a frame of the device's QR code: the scan answers the device it names
        com.google.zxing.common.BitMatrix qr = new com.google.zxing.qrcode.QRCodeWriter().encode(
                "https://www.example.com/app?utm_source=FM-IVY-103", com.google.zxing.BarcodeFormat.QR_CODE, 240, 240);
        android.graphics.Bitmap shot = android.graphics.Bitmap.createBitmap(240, 240, android.graphics.Bitmap.Config.ARGB_8888);
        for (int x = 0; x < 240; x++) for (int y = 0; y < 240; y++) shot.setPixel(x, y, qr.get(x, y) ? 0xFF000000 : 0xFFFFFFFF);
        com.king.camera.scan.CameraScan<?> cameraScan = ((com.king.camera.scan.BaseCameraScanFragment<?>) scan.getSupportFragmentManager().getFragments().get(0)).getCameraScan();
        await(() -> cameraScan.getCamera() != null);
        androidx.camera.lifecycle.LifecycleCamera camera = (androidx.camera.lifecycle.LifecycleCamera) cameraScan.getCamera();
        java.lang.reflect.Field analyzer = androidx.camera.core.ImageAnalysis.class.getDeclaredField("mSubscribedAnalyzer");
        analyzer.setAccessible(true);
        ((androidx.camera.core.ImageAnalysis.Analyzer) analyzer.get(camera.getUseCases().stream()
                .filter(u -> u instanceof androidx.camera.core.ImageAnalysis).findFirst().get())).analyze(jpegFrame(shot));
        await(scan::isFinishing);
        assertEquals("FM-IVY-103", shadowOf(scan).getResultIntent().getStringExtra("device_type"));
    }

    /** Taps the Compose node whose (merged) text is the label, as a finger on the button would. */
    private static void click(Activity a, String label) {
        SemanticsNode node = find(composeRoot(a.getWindow().getDecorView()).getSemanticsOwner().getRootSemanticsNode(), label);
        assertTrue("no button " + label, node != null);
        AccessibilityAction<kotlin.jvm.functions.Function0<Boolean>> onClick =
                SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsActions.INSTANCE.getOnClick());
        onClick.getAction().invoke();
        idle();
    }

    private static ViewRootForTest composeRoot(android.view.View v) {
        if (v instanceof ViewRootForTest) return (ViewRootForTest) v;
        if (v instanceof android.view.ViewGroup) for (int k = 0; k < ((android.view.ViewGroup) v).getChildCount(); k++) {
            ViewRootForTest r = composeRoot(((android.view.ViewGroup) v).getChildAt(k));
            if (r != null) return r;
        }
        return null;
    }

    private static SemanticsNode find(SemanticsNode n, String label) {
        java.util.List<AnnotatedString> text = SemanticsConfigurationKt.getOrNull(n.getConfig(), SemanticsProperties.INSTANCE.getText());
        if (text != null && n.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())) {
            for (AnnotatedString t : text) if (t.getText().equals(label)) return n;
        }
        for (SemanticsNode c : n.getChildren()) {
            SemanticsNode f = find(c, label);
            if (f != null) return f;
        }
        return null;
    }

    // A watched reward ad unlocks an analysis feature for an hour (its screen leaves its demo), recorded in
    // RewardAdDao. The ads SDK stand-in has no ad, so the test starts at the reward callback the app's ad manager runs
    // (onRewardAdFinished).
    @Test
    public void rewardAdUnlocksFeature() throws Exception {
        signIn();
        IAdManager ads = ProviderHelper.INSTANCE.getAdManager();
        String key = (int) UserInstance.INSTANCE.getUserStorage().getType() + "#PMS";
        int type = RewardAdRecord.TYPE.Analysis.getValue();
        assertFalse(ads.isInRewardTime(key, type).getFirst());
        assertTrue(UserInstance.INSTANCE.getUserStorage().isDemoDisplay("PMS")); // the PMS screen shows its demo
        ((com.bm.android.thermometer.googleplayad.AdManager) ads).onRewardAdFinished(ClickAnalysisFeatureFeature.PMS);
        kotlin.Pair<Boolean, Integer> unlocked = ads.isInRewardTime(key, type);
        assertTrue(unlocked.getFirst());
        assertFalse(UserInstance.INSTANCE.getUserStorage().isDemoDisplay("PMS")); // and the user's own data now
        long now = System.currentTimeMillis() / 1000;
        assertTrue(String.valueOf(unlocked.getSecond()), unlocked.getSecond() > now + 3500 && unlocked.getSecond() <= now + 3600);
    }

    // A card (Stripe) payment goes to the server with the plan and the card; the paywall then waits for it.
    // The Stripe CardFormView needs the card network, so the test starts from the card the form hands to the view model
    // (built from the app's providers: the Hilt graph has no PrimeViewModel entry, so the paywall screens can't make it).
    @Test
    public void cardPaymentIsSentToServer() throws Exception {
        int id = signIn();
        androidx.fragment.app.FragmentActivity a = Robolectric.buildActivity(androidx.fragment.app.FragmentActivity.class).setup().get();
        com.bm.android.thermometer.basic.user.UserStorage storage = UserInstance.INSTANCE.getUserStorage();
        PrimeViewModel vm = new PrimeViewModel(com.bm.android.prime.di.PrimeProviderHelper.INSTANCE.getPrimeRepository(), storage,
                new com.bm.android.thermometer.user2.NewUserRepo(app, storage), ProviderHelper.INSTANCE.getMarkManager());
        com.bm.android.thermometer.basic.sub.FemometerSkuDetails sku = new com.bm.android.thermometer.basic.sub.FemometerSkuDetails();
        sku.setSku("prime_yearly");
        sku.setPriceAmountMicros(1_990_000L);
        sku.setPriceCurrencyCode("USD");
        CardInfo card = new CardInfo();
        card.setNumber("4242424242424242");
        card.setExpMonth(12);
        card.setExpYear(2030);
        card.setCvc("123");
        vm.stripPay(a, sku, 7, card, "HomePageBanner", "Unknown");
        await(() -> vm.getSubscribeSuccess().getValue() != null);
        String sent = server.stored("stripe/subscription/pay");
        assertTrue(String.valueOf(sent), sent != null && sent.contains("\"planId\":\"prime_yearly\"")
                && sent.contains("\"priceMicros\":\"19900000000\"") && sent.contains("\"number\":\"4242424242424242\"")
                && sent.contains("\"userId\":" + id));
        assertEquals(Integer.valueOf(PrimeViewModel.Companion.getWAITING()), vm.getSubscribeSuccess().getValue());
    }

    // The promotion page loads the activity plan from the server and counts down to the offer's end.
    @Test
    public void promotionCountsDownToOfferEnd() throws Exception {
        signIn();
        int end = (int) (System.currentTimeMillis() / 1000) + 2 * 86400 + 3600;
        server.preload("GET", "subscription/activity_plans", "{\"activityFlag\":true,\"subscriptionActivityPlan\":{\"id\":77,\"endTime\":"
                + end + ",\"type\":1},\"subscriptionPlansList\":[]}");
        Activity a = Robolectric.buildActivity(PrimePromotionActivity.class).setup().get();
        android.widget.TextView countDown = a.findViewById(R.id.tv_count_down);
        await(() -> countDown.getText().length() > 0);
        assertTrue(server.requests().toString(), server.requests().contains("GET subscription/activity_plans"));
        assertEquals(77, PrimeManager.getInstance().getCurrentActivityId());
        assertEquals(PrimePromotionManager.INSTANCE.getPromotionCountDown(2 * 86400 + 3000), countDown.getText().toString());
    }

    /** A camera frame (JPEG, as CameraX hands a captured image) of the bitmap. */
    private static androidx.camera.core.ImageProxy jpegFrame(android.graphics.Bitmap bitmap) {
        java.io.ByteArrayOutputStream jpeg = new java.io.ByteArrayOutputStream();
        bitmap.compress(android.graphics.Bitmap.CompressFormat.JPEG, 100, jpeg);
        androidx.camera.core.ImageProxy.PlaneProxy plane = new androidx.camera.core.ImageProxy.PlaneProxy() {
            public int getRowStride() { return 0; }
            public int getPixelStride() { return 0; }
            public java.nio.ByteBuffer getBuffer() { return java.nio.ByteBuffer.wrap(jpeg.toByteArray()); }
        };
        return new androidx.camera.core.ImageProxy() {
            public void close() {}
            public android.graphics.Rect getCropRect() { return new android.graphics.Rect(0, 0, getWidth(), getHeight()); }
            public void setCropRect(android.graphics.Rect rect) {}
            public int getFormat() { return android.graphics.ImageFormat.JPEG; }
            public int getHeight() { return bitmap.getHeight(); }
            public int getWidth() { return bitmap.getWidth(); }
            public PlaneProxy[] getPlanes() { return new PlaneProxy[] {plane}; }
            public androidx.camera.core.ImageInfo getImageInfo() {
                return androidx.camera.core.ImmutableImageInfo.create(androidx.camera.core.impl.TagBundle.emptyBundle(), 0, 0, new android.graphics.Matrix(), 0);
            }
            public android.media.Image getImage() { return null; }
        };
    }
}
