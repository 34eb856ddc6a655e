package com.bm.android.thermometer.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import cn.belvatix.be.model.ConceptionRate;
import cn.belvatix.be.model.Partner;
import cn.belvatix.be.model.PeriodDetailInfo;
import cn.belvatix.be.model.PeriodInfo;
import cn.belvatix.be.model.PeriodStageType;
import cn.belvatix.be.model.User;
import cn.belvatix.be.model.UserType;
import cn.belvatix.be.model.bodystatus.BodyStatus;
import cn.belvatix.be.model.bodystatus.StripTestResult;
import cn.belvatix.be.model.pregancy.ListingStatus;

import com.basic.controller.PrimePartnerManager;
import com.bm.android.thermometer.module.me.partner.ShareDataViewModel;
import com.bm.android.thermometer.network.FemometerBusinessManager;
import com.bm.android.thermometer.networknew.MainRepository;
import com.basic.util.GsonUtil;
import com.basic.util.TimeUtil;
import com.bm.android.module.record.hospitalbag.HospitalBagActivity;
import com.bm.android.module.record.network.RecordRepository;
import com.bm.android.module.record.pregnancy_diet.food_search.FoodSearchViewModel;
import com.bm.android.module.record.todolist.RecordListViewModel;
import com.bm.android.module.userstory.upload.UploadUserStoryActivity;
import com.bm.android.signup.LoginManager;
import com.bm.android.thermometer.R;
import com.bm.android.thermometer.basic.reminder.ReminderData;
import com.bm.android.thermometer.basic.reminder.ReminderInstance;
import com.bm.android.thermometer.basic.reminder.old.ReminderType;
import com.bm.android.thermometer.basic.user.UserInstance;
import com.bm.android.thermometer.bodystatus.controller.BodyStatusManager;
import com.bm.android.thermometer.control.PregnantManager;
import com.bm.android.thermometer.module.HcgShareDialogActivity;
import com.bm.android.thermometer.module.MainActivity;
import com.bm.android.thermometer.module.analyze.NewAnalyzeFragment;
import com.bm.android.thermometer.module.calendar.CalendarFragment;
import com.bm.android.thermometer.module.home.banner.pregnancy.BabyGrowthActivity;
import com.bm.android.thermometer.module.home.extend.FSHHistoryActivity;
import com.bm.android.thermometer.module.home.extend.HistoryFSHViewModel;
import com.bm.android.thermometer.module.home.extend.HomeInHCGActivity;
import com.bm.android.thermometer.module.home.ovulationtest.TestPaperFeedbackActivity;
import com.bm.android.thermometer.module.home.pregnancy.PregnantPhotoActivity;
import com.bm.android.thermometer.module.home.pregnancy.PregnantTakePhotoActivity;
import com.bm.android.thermometer.module.home.prenatal.PrenatalRecordActivity;
import com.bm.android.thermometer.module.home.prenatal.PrenatalScheduleActivity;
import com.bm.android.thermometer.module.me.activity.StartPregnantActivity;
import com.bm.android.thermometer.module.partner.MasterViewPartnerInfoActivity;
import com.bm.android.thermometer.module.partner.PartnerBindMasterActivity;
import com.bm.android.thermometer.module.screen.ScreenshotManager;
import com.bm.android.thermometer.module.screen.ScreenshotManagerModule;
import com.bm.android.thermometer.module.screen.ScreenshotShareActivity;
import com.bm.android.thermometer.period.PeriodInfoManager;
import com.bm.android.thermometer.stub.server.StubServer;
import com.bm.android.thermometer.utils.BodyStatusUtil;
import com.bm.android.thermometer.utils.Core;
import com.cjt2325.cameralibrary.CaptureLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import com.bm.android.thermometer.module.home.banner.HomePageBannerPeriodView;

/** Home, pregnancy and partner jobs, each from the app as it starts under Robolectric. */
@RunWith(RobolectricTestRunner.class)
public class HomePregnancyJobsTest {

    private final Application app = RuntimeEnvironment.getApplication();

    /** Robolectric makes a new Application per test but keeps the app's static session: start signed out. */
    @Before
    public void signedOut() {
        UserInstance.INSTANCE.getUserStorage().logout();
    }

    private static void idle() {
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
    }

    // A stored HCG strip result is listed on the HCG test page (opened as the body log's HCG item opens it)
    @Test
    public void hcgPageListsStoredStrips() {
        signIn(4242);
        int now = TimeUtil.getTimestamp(System.currentTimeMillis());
        BodyStatusManager.getInstance().updateBodyStatus(new Date(), BodyStatus.StatusType.PREGNANCY_TEST,
                "[{\"timestamp\":" + now + ",\"flag\":0,\"hcg\":1,\"resultType\":1}]");
        Intent i = new Intent(app, HomeInHCGActivity.class).putExtra("STATUS_TYPE", BodyStatus.StatusType.PREGNANCY_TEST.getValue());
        Activity a = Robolectric.buildActivity(HomeInHCGActivity.class, i).setup().get();
        idle();
        RecyclerView list = a.findViewById(R.id.recycler_view);
        assertTrue(list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
    }

    // The FSH history groups each period's strips, an earlier period's too
    @Test
    public void fshHistoryListsEachPeriodsStrips() throws Exception {
        signIn(4242);
        int today = TimeUtil.getTimestamp(TimeUtil.getDateBeginTimeInMillis(System.currentTimeMillis()));
        cachePeriods(period(today - 10 * 86400, PeriodInfo.PositionType.CURRENT), period(today - 38 * 86400, PeriodInfo.PositionType.HISTORY));
        for (int strip : new int[]{today - 33 * 86400 + 43200, today - 5 * 86400 + 43200}) { // the earlier one stored first
            BodyStatusManager.getInstance().updateBodyStatus(new Date(strip * 1000L), BodyStatus.StatusType.FSH_TEST_RESULT,
                    "[{\"timestamp\":" + strip + ",\"fsh\":25,\"resultType\":1}]");
        }
        FSHHistoryActivity a = Robolectric.buildActivity(FSHHistoryActivity.class).setup().get();
        HistoryFSHViewModel history = new ViewModelProvider(a).get(HistoryFSHViewModel.class);
        history.getAllFSHData(); // as the page asks for it
        await(() -> history.getHistoryFSHData().getValue() != null);
        assertEquals(2, history.getHistoryFSHData().getValue().size());
    }

    // Sharing a positive HCG strip from its dialog opens the community upload page with the strip photo
    @Test
    public void hcgShareOpensUploadWithPhoto() throws Exception {
        String photo = "https://s3.example.org/report/4242/hcg-1.png";
        Intent i = new Intent(app, HcgShareDialogActivity.class).putExtra("data", StripTestResult.ResultType.HIGH.getValue()).putExtra("content", photo);
        Activity a = Robolectric.buildActivity(HcgShareDialogActivity.class, i).setup().get();
        idle();
        a.getWindow().getDecorView().findViewById(R.id.dialog_btn_positive).performClick();
        idle();
        Intent upload = shadowOf(app).getNextStartedActivity();
        assertEquals(UploadUserStoryActivity.class.getName(), upload.getComponent().getClassName());
        assertEquals(Arrays.asList(photo), upload.getStringArrayListExtra("content2"));
    }

    // Starting a pregnancy from the purpose screen stores the new user type and restarts the app
    @Test
    public void startPregnancyChangesPurpose() throws Exception {
        StubServer server = new StubServer().start(443);
        try {
            int id = signUp(server, "ann@example.org");
            Intent i = new Intent(app, StartPregnantActivity.class).putExtra("boolean", true);
            Activity a = Robolectric.buildActivity(StartPregnantActivity.class, i).setup().get();
            idle();
            a.findViewById(R.id.btn_save).performClick();
            await(() -> UserInstance.INSTANCE.getUserStorage().getType() == UserType.PREGNANCY_DETECTION.getValue());
            assertTrue(server.account(id), server.account(id).contains("\"type\":" + UserType.PREGNANCY_DETECTION.getValue()));
            ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS); // the restart is posted with a delay
            java.util.List<String> started = new java.util.ArrayList<>(); // the new mode's prime page may open too
            for (Intent next; (next = shadowOf(app).getNextStartedActivity()) != null; ) started.add(next.getComponent().getClassName());
            assertTrue(started.toString(), started.contains(MainActivity.class.getName()));
        } finally {
            UserInstance.INSTANCE.getUserStorage().logout(); // the session outlives this test's Application
            server.stop();
        }
    }

    // The baby-growth screen shows the server's text for the current pregnancy week, and no figures for a week without
    @Test
    public void babyGrowthShowsCurrentWeek() throws Exception {
        StubServer server = new StubServer().start();
        try {
            server.pointApp(app);
            JsonArray weeks = new JsonArray();
            for (int w = 0; w < 41; w++) {
                JsonObject week = new JsonObject();
                week.addProperty("currentWeek", w);
                week.addProperty("development", "Week " + w + " growth");
                if (w == 20) week.addProperty("babyHeight", "34.6 cm");
                JsonArray days = new JsonArray();
                for (int d = 0; d < 7; d++) {
                    JsonObject day = new JsonObject();
                    day.addProperty("introduction", "day " + d);
                    days.add(day);
                }
                week.add("pregnancyIntroductions", days);
                weeks.add(week);
            }
            server.preload("GET", "pregnancy_introduction", weeks.toString());
            pregnant(143); // 20 weeks and 3 days in
            Activity a = Robolectric.buildActivity(BabyGrowthActivity.class).setup().get();
            TextView text = a.findViewById(R.id.baby_growth_desc).findViewById(R.id.tv_dairy);
            await(() -> text.getText().length() > 0);
            assertEquals("Week 20 growth", text.getText().toString());
            ((ViewPager) a.findViewById(R.id.viewpager)).setCurrentItem(0); // week 1's tab: no figures, so no height
            assertFalse(a.findViewById(R.id.tv_baby_height).isShown());
        } finally {
            server.stop();
        }
    }

    // The prenatal schedule lists the pregnancy's checks from the server; a check opens its record
    @Test
    public void prenatalScheduleOpensRecord() throws Exception {
        StubServer server = new StubServer().start();
        try {
            server.pointApp(app);
            int start = pregnant(140);
            int today = TimeUtil.getTimestamp(TimeUtil.getDateBeginTimeInMillis(System.currentTimeMillis()));
            server.preload("GET", "prenatal_test/*", "[{\"pregnantTimestamp\":" + start + ",\"specs\":[{\"category\":2,"
                    + "\"name\":\"Anatomy scan\",\"timestamp\":" + (today + 7 * 86400) + "}]}]");
            Activity a = Robolectric.buildActivity(PrenatalScheduleActivity.class).setup().get();
            RecyclerView list = a.findViewById(R.id.recycle);
            await(() -> list.getAdapter().getItemCount() > 1);
            list.measure(0, 0);
            list.layout(0, 0, 1080, 1920);
            TextView name = list.getChildAt(1).findViewById(R.id.tv_pregnatal_schedule_name);
            assertEquals("Anatomy scan", name.getText().toString());
            list.getChildAt(1).findViewById(R.id.rl_container).performClick();
            Intent record = shadowOf(a).getNextStartedActivity();
            assertEquals(PrenatalRecordActivity.class.getName(), record.getComponent().getClassName());
            assertTrue(record.getStringExtra("data").contains("Anatomy scan"));
        } finally {
            server.stop();
        }
    }

    // A bump photo taken for this week is uploaded to the S3 store, saved as the week's PREGNANT_PHOTO
    // record and shown through the server's signed URL
    @Test
    public void bumpPhotoSavedAsRecord() throws Exception {
        StubServer server = new StubServer().start();
        try {
            server.pointApp(app);
            int start = pregnant(140);
            shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            Activity a = Robolectric.buildActivity(PregnantPhotoActivity.class).setup().get();
            idle();
            ViewPager pager = a.findViewById(R.id.view_pager);
            assertEquals(20, pager.getCurrentItem()); // week 21 (20 weeks done)
            pager.getChildAt(0).findViewById(R.id.ll_take_view).performClick(); // this week's page
            idle();
            a.getWindow().getDecorView().findViewById(R.id.tv_take_photo).performClick();
            idle();
            Intent take = shadowOf(a).getNextStartedActivityForResult().intent;
            Activity camera = Robolectric.buildActivity(PregnantTakePhotoActivity.class, take).setup().get();
            idle();
            CaptureLayout bar = camera.findViewById(R.id.capture_layout);
            bar.getChildAt(0).performClick(); // the shutter
            bar.btn_confirm.performClick();
            await(camera::isFinishing);
            shadowOf(a).receiveResult(take, shadowOf(camera).getResultCode(), shadowOf(camera).getResultIntent());
            idle();
            String key = server.s3Keys().get(0);
            Date week21 = new Date(TimeUtil.getTimeInMillis(start + 20 * 7 * 86400));
            String detail = BodyStatusManager.getInstance().getBodyStatus(UserInstance.INSTANCE.getUserStorage().getSelfMemberId(),
                    week21, BodyStatus.StatusType.PREGNANT_PHOTO).getDetail();
            assertTrue(detail, detail.contains(key.substring("belvatix-static/".length())));
            await(() -> server.requests().contains("POST data_report/signed_url"));
            for (int i = 0; i < 10; i++) { Thread.sleep(20); idle(); } // the answer is handled
            assertNotEquals(app.getString(R.string.remind_error_need_upload_log), ShadowToast.getTextOfLatestToast());
        } finally {
            server.stop();
        }
    }

    // The hospital bag list comes from the server, and ticking an item sends its new status
    @Test
    public void hospitalBagItemTicked() throws Exception {
        StubServer server = new StubServer().start();
        try {
            server.pointApp(app);
            server.preload("GET", "pregancy/tools/0/listing", "[{\"id\":5,\"title\":\"For mom\",\"listingType\":1,"
                    + "\"listingInfos\":[{\"id\":37,\"status\":1,\"listingType\":1,\"title\":\"Slippers\"}]}]");
            server.preload("POST", "pregancy/tools/0/37/status", "\"ok\"");
            // HospitalBagActivity's view model, as Hilt makes it (the frozen build's Hilt view-model key set is a stand-in)
            RecordListViewModel model = new RecordListViewModel(UserInstance.INSTANCE.getUserStorage(), new RecordRepository(app));
            model.getHospitalBagRecordList();
            await(() -> model.getListLiveData().getValue() != null);
            assertEquals("Slippers", model.getListLiveData().getValue().get(0).getListingInfos().get(0).getTitle());
            model.changeListingInfoStatus(37, ListingStatus.Status.FINISHED);
            await(() -> model.getNotifyListLiveData().getValue() != null);
            assertEquals(370, (int) model.getNotifyListLiveData().getValue()); // item 37, status FINISHED
            assertTrue(server.requests().contains("POST pregancy/tools/0/37/status"));
        } finally {
            server.stop();
        }
    }

    // A hospital bag item she ticked shows ticked when she opens the list again
    @Test
    public void hospitalBagTickKeptOnReopen() throws Exception {
        StubServer server = new StubServer().start();
        try {
            server.pointApp(app);
            server.preload("GET", "pregancy/tools/0/listing", "[{\"id\":5,\"title\":\"For mom\",\"listingType\":1,"
                    + "\"listingInfos\":[{\"id\":37,\"status\":1,\"listingType\":1,\"title\":\"Slippers\"}]}]");
            RecordListViewModel model = new RecordListViewModel(UserInstance.INSTANCE.getUserStorage(), new RecordRepository(app));
            model.changeListingInfoStatus(37, ListingStatus.Status.FINISHED);
            await(() -> model.getNotifyListLiveData().getValue() != null);
            RecordListViewModel reopened = new RecordListViewModel(UserInstance.INSTANCE.getUserStorage(), new RecordRepository(app));
            reopened.getHospitalBagRecordList();
            await(() -> reopened.getListLiveData().getValue() != null);
            assertEquals(ListingStatus.Status.FINISHED.getValue(), reopened.getListLiveData().getValue().get(0).getListingInfos().get(0).getStatus());
        } finally {
            server.stop();
        }
    }

    // Her own hospital bag item is listed again when she opens the list again, unticked (not done)
    @Test
    public void ownHospitalBagItemKeptUnticked() throws Exception {
        StubServer server = new StubServer().start();
        try {
            server.pointApp(app);
            server.preload("GET", "pregancy/tools/0/listing", "[{\"id\":5,\"title\":\"Mine\",\"listingType\":1}]");
            RecordListViewModel model = new RecordListViewModel(UserInstance.INSTANCE.getUserStorage(), new RecordRepository(app));
            model.uploadHospitalBagListingInfo("Lip balm", 5); // typed in her listing (id 5)
            await(() -> model.getUploadListLiveData().getValue() != null);
            RecordListViewModel reopened = new RecordListViewModel(UserInstance.INSTANCE.getUserStorage(), new RecordRepository(app));
            reopened.getHospitalBagRecordList();
            await(() -> reopened.getListLiveData().getValue() != null);
            assertEquals("Lip balm", reopened.getListLiveData().getValue().get(0).getListingInfos().get(0).getTitle());
            assertEquals(ListingStatus.Status.UNFINISHED.getValue(), reopened.getListLiveData().getValue().get(0).getListingInfos().get(0).getStatus());
        } finally {
            server.stop();
        }
    }

    // With an empty listing above hers, tapping "Add" opens a blank row in her own listing
    @Test
    public void addOwnItemBelowEmptyListing() throws Exception {
        StubServer server = new StubServer().start();
        try {
            server.pointApp(app);
            server.preload("GET", "pregancy/tools/0/listing", "[{\"id\":3,\"title\":\"For baby\",\"type\":1,\"listingType\":1},"
                    + "{\"id\":4,\"title\":\"For mom\",\"type\":1,\"listingType\":1,\"listingInfos\":[{\"id\":37,\"status\":1,\"listingType\":1,\"title\":\"Slippers\"}]},"
                    + "{\"id\":5,\"title\":\"Mine\",\"listingType\":1}]");
            Activity a = Robolectric.buildActivity(HospitalBagActivity.class).setup().get();
            RecyclerView list = a.findViewById(R.id.rv_list);
            await(() -> list.getAdapter().getItemCount() == 2 && list.findViewById(R.id.tv_add) != null); // "For mom", then "Add"
            list.findViewById(R.id.tv_add).performClick();
            idle();
            assertEquals(2, list.getAdapter().getItemCount()); // "For mom", then hers with the blank row
            View mine = list.findViewHolderForAdapterPosition(1).itemView;
            assertEquals("Mine", ((TextView) mine.findViewById(R.id.title)).getText().toString());
            assertEquals(1, ((RecyclerView) mine.findViewById(R.id.rv_list)).getAdapter().getItemCount()); // the blank row to type in
        } finally {
            server.stop();
        }
    }

    // A diet search lists the foods of her categories whose name holds the word typed, and none other
    @Test
    public void foodSearchListsFoodsHoldingTheWord() throws Exception {
        StubServer server = new StubServer().start();
        try {
            server.pointApp(app);
            server.preload("GET", "pregancy/tools/0/food_category", "[{\"id\":3,\"title\":\"Fruit\"}]");
            server.preload("GET", "pregancy/tools/0/3/food", "{\"total\":2,\"pregnancyFoods\":[{\"title\":\"Mango\"},{\"title\":\"Papaya\"}]}");
            FoodSearchViewModel model = new FoodSearchViewModel(new RecordRepository(app), UserInstance.INSTANCE.getUserStorage());
            model.searchPregnancyFood("mango", app, "KeyBoardSearch");
            await(() -> model.getSearchResultLiveData().getValue() != null);
            assertEquals(1, model.getSearchResultLiveData().getValue().size());
            assertEquals("Mango", model.getSearchResultLiveData().getValue().get(0).getTitle());
        } finally {
            server.stop();
        }
    }

    // A master without a partner link gets a fresh invite code from the server, shown on the card; her
    // share screen loads what she shares (nothing yet)
    @Test
    public void masterGetsInviteCode() throws Exception {
        StubServer server = new StubServer().start(443);
        try {
            int id = signUp(server, "ann@example.org");
            Activity a = Robolectric.buildActivity(MasterViewPartnerInfoActivity.class).setup().get();
            TextView code = a.findViewById(R.id.tv_account_or_code);
            await(() -> code.getText().length() > 0);
            assertTrue(server.stored("partner_links").contains("\"code\":\"" + code.getText() + "\""));
            ShareDataViewModel share = new ShareDataViewModel(new MainRepository(app), UserInstance.INSTANCE.getUserStorage());
            share.getSharePartnerData();
            await(() -> share.getShareDataNameLiveData().getValue() != null);
            assertTrue(server.requests().contains("GET partner/" + id + "/shared_body_status"));
        } finally {
            UserInstance.INSTANCE.getUserStorage().logout();
            server.stop();
        }
    }

    // A partner entering her master's code is linked to that master and reads the master's data
    @Test
    public void partnerBindsToMaster() throws Exception {
        StubServer server = new StubServer().start(443);
        try {
            int master = signUp(server, "ann@example.org");
            String[] code = new String[1];
            FemometerBusinessManager.getInstance().generatePartnerCode(app, master, (ok, p) -> code[0] = ((Partner) p).getCode());
            await(() -> code[0] != null);
            UserInstance.INSTANCE.getUserStorage().logout();
            int partner = signUp(server, "pat@example.org");
            Activity a = Robolectric.buildActivity(PartnerBindMasterActivity.class).setup().get();
            ((TextView) a.findViewById(R.id.et_code)).setText(code[0]);
            a.findViewById(R.id.btn_bind).performClick();
            await(() -> server.requests().contains("GET user/" + master + "/detail") && shadowOf(app).getNextStartedActivity() != null);
            assertEquals(master, PrimePartnerManager.getInstance().getMasterUserId());
            assertEquals(partner, UserInstance.INSTANCE.getUserStorage().getUserId()); // not signed out
            UserInstance.INSTANCE.getUserStorage().logout(); // her master, signed in again, sees her account
            boolean[] in = new boolean[1];
            LoginManager.getInstance().login(app, "ann@example.org", "secret-1", server.baseUrl(), (r, d) -> in[0] = r);
            await(() -> in[0]);
            TextView account = Robolectric.buildActivity(MasterViewPartnerInfoActivity.class).setup().get().findViewById(R.id.tv_account_or_code);
            await(() -> "pat@example.org".contentEquals(account.getText()));
        } finally {
            UserInstance.INSTANCE.getUserStorage().logout();
            LoginManager.getInstance().logout(); // signed out, the next screen shown doesn't restart the app for her time zone
            server.stop();
        }
    }

    // A new screenshot in the media store opens the screenshot share page with its path; the page shows the
    // phone-sized picture with its two buttons still on the screen
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the page decodes the picture file
    public void screenshotOpensSharePage() throws Exception {
        java.io.File file = java.io.File.createTempFile("Screenshot_20260101-101010", ".png");
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(file)) {
            android.graphics.Bitmap.createBitmap(1080, 2340, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        String shot = file.getPath();
        MatrixCursor rows = new MatrixCursor(new String[]{MediaStore.Images.ImageColumns.DATA, MediaStore.Images.ImageColumns.DATE_ADDED});
        rows.addRow(new Object[]{shot, TimeUtil.getTimestamp(System.currentTimeMillis())});
        Robolectric.setupContentProvider(MediaStoreStandIn.class, MediaStore.AUTHORITY);
        MediaStoreStandIn.rows = rows;
        ScreenshotManager manager = ScreenshotManagerModule.INSTANCE.provideScreenshotManager(app);
        manager.register();
        app.getContentResolver().notifyChange(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null);
        Intent[] share = new Intent[1];
        await(() -> (share[0] = shadowOf(app).getNextStartedActivity()) != null); // the observer queries 250 ms after the change
        manager.unregister();
        assertEquals(ScreenshotShareActivity.class.getName(), share[0].getComponent().getClassName());
        assertEquals(shot, share[0].getStringExtra("data"));
        Activity page = Robolectric.buildActivity(ScreenshotShareActivity.class, share[0]).setup().get();
        idle();
        View button = page.findViewById(R.id.tv_share_tribe);
        int[] at = new int[2];
        button.getLocationInWindow(at);
        assertTrue(button.getHeight() > 0 && at[1] + button.getHeight() <= page.getWindow().getDecorView().getHeight());
    }

    /** The device's media store, answering the newest image row. */
    public static class MediaStoreStandIn extends ContentProvider {
        static Cursor rows;
        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri uri, String[] p, String s, String[] a, String o) { return rows; }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues v) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    /** Caches a pregnant user's current period, the given days into the pregnancy; returns its start. */
    private int pregnant(int days) {
        int today = TimeUtil.getTimestamp(TimeUtil.getDateBeginTimeInMillis(System.currentTimeMillis()));
        PeriodInfo current = period(today - days * 86400, PeriodInfo.PositionType.CURRENT);
        current.setPregnancyStartTime(current.getMenstruationStartTime());
        current.setPregnancyEndTime(current.getMenstruationStartTime() + 280 * 86400);
        current.setPeriodDuration(300);
        current.getMetaInfo().setPregnancy(true);
        cachePeriods(current);
        // as the app does after each period refresh (FemometerApplication)
        PregnantManager.getInstance().refresh(UserInstance.INSTANCE.getUserStorage().getInformationFamilyId(),
                PeriodInfoManager.Companion.getInstance().getAllPeriodInfo(app));
        return current.getMenstruationStartTime();
    }

    /** A signed-in user as the login leaves it: the user model and the user's own preferences. */
    private void signIn(int id) {
        User u = new User();
        u.setId(id);
        UserInstance.INSTANCE.getUserStorage().saveUser(u);
        Core.initAfterLogin(app, id);
    }

    /** Signs up a fresh e-mail account on the stand-in (the app keeps only the host of the account URL). */
    private int signUp(StubServer server, String email) throws Exception {
        server.pointApp(app);
        boolean[] done = new boolean[2];
        LoginManager.getInstance().register(app, email, "secret-1", server.baseUrl(), (r, d) -> { done[1] = r; done[0] = true; });
        await(() -> done[0]);
        assertTrue(done[1]);
        return UserInstance.INSTANCE.getUserStorage().getUserId();
    }

    /** Idles the main looper until the condition holds (server replies arrive on other threads). */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500; i++) {
            if (done.getAsBoolean()) return;
            Thread.sleep(20);
            idle();
        }
        fail("timed out");
    }

    /** Stores the periods as the prediction refresh caches them and loads them as the home screen does. */
    private void cachePeriods(PeriodInfo... periods) {
        PeriodInfoManager.Companion.getInstance().clear(app);
        com.bm.android.thermometer.control.PeriodInfoManager.getInstance().clear(app);
        PeriodDetailInfo detailInfo = new PeriodDetailInfo();
        detailInfo.setPeriodInfoList(Arrays.asList(periods));
        app.getSharedPreferences("PERIOD_DETAIL_INFO", Context.MODE_PRIVATE).edit()
                .putString("PERIOD_DETAIL_INFO", GsonUtil.getGson().toJson(detailInfo)).commit();
        PeriodInfoManager.Companion.getInstance().getAllPeriodInfo(app);
    }

    private static PeriodInfo period(int start, PeriodInfo.PositionType position) {
        PeriodInfo p = new PeriodInfo();
        p.setMetaInfo(new PeriodInfo.MetaInfo());
        p.getMetaInfo().setPosition(position);
        p.getMetaInfo().setStage(PeriodStageType.BLANK); // the server gives every period a stage (home tips read it)
        p.setMenstruationStartTime(start);
        p.setMenstruationEndTime(start + 4 * 86400);
        p.setPeriodDuration(28);
        p.setFertileWindowStartTime(start + 9 * 86400);
        p.setFertileWindowEndTime(start + 15 * 86400);
        p.setOvulationTime(start + 14 * 86400);
        return p;
    }

    // The main shell opens on the pushed tab and sets up the default PMS reminder for the session
    @Test
    public void mainShellOpensTabAndPmsReminder() throws Exception {
        StubServer server = new StubServer().start();
        try {
            server.pointApp(app);
            signIn(4242);
            Intent i = new Intent(app, MainActivity.class).putExtra(MainActivity.PUSH_TO_TAB, 2);
            MainActivity a = Robolectric.buildActivity(MainActivity.class, i).setup().get();
            idle();
            Fragment shown = null;
            for (Fragment f : a.getSupportFragmentManager().getFragments()) {
                if (!f.isHidden()) shown = f;
            }
            assertTrue(String.valueOf(shown), shown instanceof NewAnalyzeFragment); // tab 2: analysis
            a.findViewById(R.id.tab_calendar).performClick(); // the tab's android:onClick="onTabClick"
            idle();
            for (Fragment f : a.getSupportFragmentManager().getFragments()) {
                if (!f.isHidden()) shown = f;
            }
            assertTrue(String.valueOf(shown), shown instanceof CalendarFragment);
            List<ReminderData> pms = ReminderInstance.reminderStorage.queryByType(ReminderType.PMS.getValue());
            assertEquals(1, pms.size());
            assertEquals(4242, pms.get(0).getUserId());
        } finally {
            UserInstance.INSTANCE.getUserStorage().logout();
            server.stop();
        }
    }

    // The home dashboard asks the server a tip for today's cycle phase and shows it
    @Test
    public void homeShowsTipForTodaysPhase() throws Exception {
        StubServer server = new StubServer().start();
        try {
            server.pointApp(app);
            signIn(4242);
            User u = UserInstance.INSTANCE.getUserStorage().getUserModel();
            u.setType(UserType.MENSTRUATION.getValue()); // tracking her periods
            UserInstance.INSTANCE.getUserStorage().saveUser(u);
            server.preload("GET", "tip/random", "{\"title\":\"Fertile days\",\"content\":\"Your fertile window is open\"}");
            int today = TimeUtil.getTimestamp(TimeUtil.getDateBeginTimeInMillis(System.currentTimeMillis()));
            PeriodInfo current = period(today - 10 * 86400, PeriodInfo.PositionType.CURRENT);
            current.getMetaInfo().setStage(PeriodStageType.FERTILE);
            current.getMetaInfo().setExpectedMenstruationStartTime(today + 18 * 86400);
            cachePeriods(current);
            ConceptionRate rate = new ConceptionRate(); // the server sends it with the periods
            rate.setRate(0.3f);
            PeriodInfoManager.Companion.getInstance().getPeriodDetailInfo(app).setConceptionRate(rate);
            server.preload("GET", "period_info/4242/0/detail", GsonUtil.getGson().toJson(PeriodInfoManager.Companion.getInstance().getPeriodDetailInfo(app)));
            Activity a = Robolectric.buildActivity(MainActivity.class).setup().get();
            TextView tip = a.findViewById(R.id.home_tips).findViewById(R.id.tv_tip);
            await(() -> tip.getText().length() > 0);
            assertEquals("Your fertile window is open", tip.getText().toString());
            assertNotEquals(View.VISIBLE, a.findViewById(R.id.nnv).getVisibility()); // online: no "Refresh" row
            // its banner names the days to ovulation (four, on day 11 of a cycle that ovulates on day 15)
            String four = ": 4 " + BodyStatusUtil.getDayUnit(a, 4);
            await(() -> a.findViewById(R.id.tv_data) != null && ((TextView) a.findViewById(R.id.tv_data)).getText().toString().contains(four));
        } finally {
            UserInstance.INSTANCE.getUserStorage().logout();
            server.stop();
        }
    }

    // Feedback typed on the strip feedback page is sent to the server by the title bar's submit text
    @Test
    public void stripFeedbackSent() throws Exception {
        StubServer server = new StubServer().start();
        try {
            server.pointApp(app);
            signIn(4242);
            Activity a = Robolectric.buildActivity(TestPaperFeedbackActivity.class).setup().get();
            ((TextView) a.findViewById(R.id.et_feedback)).setText("The test line is faint");
            a.findViewById(R.id.tb_feedback).findViewById(R.id.tv_right).performClick();
            await(a::isFinishing); // closed once the server has it
            assertTrue(server.stored("feedback"), server.stored("feedback").contains("The test line is faint"));
        } finally {
            server.stop();
        }
    }

    /** The period banner, refreshed after a later period start is logged, counts the cycle day from the new start. */
    @Test
    public void periodBannerRefreshCountsFromNewPeriod() {
        int today = TimeUtil.getTimestamp(TimeUtil.getDateBeginTimeInMillis(System.currentTimeMillis()));
        cachePeriods(period(today - 10 * 86400, PeriodInfo.PositionType.CURRENT));
        FSHHistoryActivity host = Robolectric.buildActivity(FSHHistoryActivity.class).setup().get();
        HomePageBannerPeriodView banner = new HomePageBannerPeriodView(host);
        cachePeriods(period(today - 3 * 86400, PeriodInfo.PositionType.CURRENT)); // day 4 now, not day 11
        banner.refreshData();
        String fresh = ((TextView) new HomePageBannerPeriodView(host).findViewById(R.id.tv_period_view_cycle_day)).getText().toString();
        assertEquals(fresh, ((TextView) banner.findViewById(R.id.tv_period_view_cycle_day)).getText().toString());
    }
}
