package com.bm.android.thermometer.jobs;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.work.Configuration;
import androidx.work.Data;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.WorkerParameters;
import androidx.work.impl.utils.SynchronousExecutor;

import cn.belvatix.be.model.PeriodDetailInfo;
import cn.belvatix.be.model.PeriodInfo;
import cn.belvatix.be.model.User;
import cn.belvatix.be.model.UserType;
import cn.belvatix.be.model.bodystatus.BodyStatus;

import com.basic.util.GsonUtil;
import com.basic.util.TimeUtil;
import com.bm.android.module.contraction.ContractionItem;
import com.bm.android.module.contraction.main.ContractionMainContract;
import com.bm.android.module.contraction.main.ContractionMainPresenter;
import com.bm.android.thermometer.analysis.score.BehaviorAnalysisActivity;
import com.bm.android.thermometer.analysis.widgets.PeriodLengthView;
import com.bm.android.thermometer.basic.reminder.ReminderData;
import com.bm.android.thermometer.basic.reminder.ReminderInstance;
import com.bm.android.thermometer.basic.reminder.old.ReminderType;
import com.bm.android.thermometer.basic.reminder.old.SmartRemindType;
import com.bm.android.thermometer.basic.user.UserInstance;
import com.bm.android.thermometer.basic.user.UserStorage;
import com.bm.android.thermometer.bodystatus.controller.BodyStatusManager;
import com.bm.android.thermometer.module.analyze.AnalyzeHistoryActivity;
import com.bm.android.thermometer.module.analyze.PrimeAnalysisDataManager;
import com.bm.android.thermometer.module.analyze.history.HistoryPeriodActivity;
import com.bm.android.thermometer.module.fetalmove.FetalMoveActivity;
import com.bm.android.thermometer.module.prime.demo.ExportDemoActivity;
import com.bm.android.thermometer.period.PeriodInfoManager;
import com.bm.android.thermometer.reminder.ReminderFactory;
import com.bm.android.thermometer.reminder.ReminderWorker;
import com.bm.android.thermometer.reminder.ReminderWorkerManager;
import com.bm.android.thermometer.reminder.activity.ReminderActivity;
import com.bm.android.thermometer.reminder.widgets.ReminderView;
import com.bm.android.thermometer.stub.server.StubServer;
import com.bm.android.thermometer.sys.widgets.buttons.BmSwitchButton;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.TimeUnit;
import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import static org.junit.Assert.assertFalse;
import com.basic.util.SharePrefsNoCacheUtil;
import com.bm.android.thermometer.reminder.Reminder;
import com.bm.android.thermometer.reminder.ReminderManager;
import com.bm.android.thermometer.reminder.ReminderReceiver;
import com.bm.android.thermometer.reminder.ReminderTimeType;

/** Analysis, reminder and pregnancy-tool jobs, each from the app's start under Robolectric. */
@RunWith(RobolectricTestRunner.class)
public class AnalysisPregnancyJobsTest {

    private final Application app = RuntimeEnvironment.getApplication();

    private static View view(Activity a, String idName) {
        return a.findViewById(a.getResources().getIdentifier(idName, "id", a.getPackageName()));
    }

    // A due reminder's worker posts a system notification; with two reminders posted, each notification
    // opens its own reminder
    @Test
    public void deliverReminderNotification() throws Exception {
        UserStorage user = UserInstance.INSTANCE.getUserStorage();
        initWorkManager();
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        ReminderData[] posted = new ReminderData[2];
        ReminderType[] types = {ReminderType.CUSTOM_REMINDER, ReminderType.PMS};
        for (int i = 0; i < 2; i++) {
            posted[i] = ReminderFactory.INSTANCE.getDefaultReminder(app, user, "Take pill " + i, "now", true, false,
                    types[i], System.currentTimeMillis());
            ReminderInstance.reminderStorage.save(posted[i]);
            Data input = new Data.Builder().putInt(ReminderWorkerManager.REMINDER_WORKER_DATA, posted[i].getId()).build();
            WorkerParameters params = new WorkerParameters(UUID.randomUUID(), input, Collections.emptyList(),
                    new WorkerParameters.RuntimeExtras(), 1, 0, Runnable::run, null, null, null, null);
            new ReminderWorker(app, params).doWork();
        }
        for (int i = 0; i < 2; i++) {
            Notification n = shadowOf(nm).getNotification(posted[i].getId());
            assertEquals("Take pill " + i, shadowOf(n).getContentTitle().toString());
            assertEquals(types[i].getValue(), shadowOf(n.contentIntent).getSavedIntent().getIntExtra("reminder", -1));
        }
    }

    // Switching on the BBT-measurement reminder in the reminder list stores it open and schedules it
    @Test
    public void reminderList() throws Exception {
        initWorkManager();
        // local time just after midnight, so the default reminder time is still ahead today
        int hour = Calendar.getInstance(TimeZone.getTimeZone("UTC")).get(Calendar.HOUR_OF_DAY);
        TimeZone zone = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone(String.format(Locale.US, "GMT%+d", hour > 12 ? 24 - hour : -hour)));
        try {
            Activity a = Robolectric.buildActivity(ReminderActivity.class).setup().get();
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS); // the first frame: the list is laid out
            ReminderView bbt = find(a.getWindow().getDecorView(), ReminderView.class, SmartRemindType.TemperatureMeasure);
            assertTrue(!bbt.isReminderOpen());
            BmSwitchButton knob = find(bbt, BmSwitchButton.class);
            knob.getListener().invoke(true); // the knob's slide ending (timed on the wall clock in onDraw) reports "on"
            ShadowLooper.idleMainLooper();
            assertTrue(bbt.isReminderOpen());
            ReminderData stored = ReminderInstance.reminderStorage.queryByType(ReminderType.TEMPERATURE_MEASURE.getValue()).get(0);
            String work = UserInstance.INSTANCE.getUserStorage().getUserId() + "_" + ReminderType.TEMPERATURE_MEASURE + "_" + stored.getId();
            assertEquals(WorkInfo.State.ENQUEUED, WorkManager.getInstance(app).getWorkInfosForUniqueWork(work).get().get(0).getState());
        } finally {
            TimeZone.setDefault(zone);
        }
    }

    private static <T> T find(View v, Class<T> type) {
        return find(v, type, null);
    }

    /** The first view of the type in the tree (a ReminderView also of the smart-reminder kind, if given). */
    private static <T> T find(View v, Class<T> type, SmartRemindType kind) {
        if (type.isInstance(v) && (kind == null || ((ReminderView) v).getReminderType() == kind)) return type.cast(v);
        if (v instanceof ViewGroup) for (int k = 0; k < ((ViewGroup) v).getChildCount(); k++) {
            T found = find(((ViewGroup) v).getChildAt(k), type, kind);
            if (found != null) return found;
        }
        return null;
    }

    // Taps counted in a fetal-movement session end up as the day's FETAL_MOVEMENT record
    @Test
    public void fetalMovementCounter() {
        // a pregnant user's current period, 20 weeks in
        PeriodInfo current = period(TimeUtil.getTimestamp(System.currentTimeMillis()) - 140 * 86400, PeriodInfo.PositionType.CURRENT);
        current.setPregnancyStartTime(current.getMenstruationStartTime());
        cachePeriods(current);
        Activity a = Robolectric.buildActivity(FetalMoveActivity.class).setup().get();
        view(a, "fetal_move_start").performClick();
        for (int i = 0; i < 3; i++) view(a, "cl_fetal_move").performClick();
        view(a, "fetal_move_end").performClick();
        ShadowLooper.idleMainLooper();
        int member = UserInstance.INSTANCE.getUserStorage().getSelfMemberId();
        String detail = BodyStatusManager.getInstance().getBodyStatus(member, new Date(),
                BodyStatus.StatusType.FETAL_MOVEMENT).getDetail();
        assertTrue(detail, detail.contains("\"count\":3"));
    }

    // Start/stop taps on the contraction timer store a CONTRACTION record for today
    @Test
    public void contractionTimer() {
        // the screen's generated layout has plain Views for its TextViews, so its End tap is driven at the presenter
        List<ContractionItem> shown = new ArrayList<>();
        ContractionMainContract.View screen = new ContractionMainContract.View() {
            public ContractionMainContract.Presenter getPresenter() { return null; }
            public void setPresenter(ContractionMainContract.Presenter p) { }
            public void initView() { }
            public void guideUser() { }
            public void showList(ArrayList<ContractionItem> data) { shown.clear(); shown.addAll(data); }
        };
        UserStorage user = UserInstance.INSTANCE.getUserStorage();
        new ContractionMainPresenter(screen, user).onRecordEnd(app, System.currentTimeMillis() - 65_000);
        String detail = BodyStatusManager.getInstance().getBodyStatus(user.getSelfMemberId(), new Date(),
                BodyStatus.StatusType.CONTRACTION).getDetail();
        assertTrue(detail, detail.contains("\"duration\":65"));
        assertEquals(2, shown.size()); // title row + the contraction
    }

    // A cached past cycle is listed on the cycle-history screen instead of the empty hint
    @Test
    public void pastCycleHistory() {
        PeriodInfo past = seedCycles();
        Activity a = Robolectric.buildActivity(AnalyzeHistoryActivity.class).setup().get();
        ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS); // the first frame: the list is laid out
        assertEquals(View.GONE, view(a, "empty_history").getVisibility());
        PeriodLengthView row = find(view(a, "rv"), PeriodLengthView.class);
        assertEquals(past.getMenstruationStartTime(), row.getData().getMenstruationStartTime());
    }

    // A non-prime user's past cycle (a row of the demo list) opens with the demo's analysis of its past cycle
    @Test
    public void demoPastCycleAnalysis() {
        User u = new User();
        u.setId(73); u.setType(UserType.MENSTRUATION.getValue());
        UserInstance.INSTANCE.getUserStorage().saveUser(u);
        PeriodInfo row = PrimeAnalysisDataManager.getInstance().getDemoHistoryData().get(0);
        Intent i = new Intent(app, HistoryPeriodActivity.class).putExtra("content", GsonUtil.getGson().toJson(row));
        Activity a = Robolectric.buildActivity(HistoryPeriodActivity.class, i).setup().get();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        String cycle = ((TextView) view(a, "tv_cycle")).getText().toString();
        assertTrue(cycle, cycle.startsWith("Your cycle lasted 28 days"));
    }

    // A sex record in the fertile days of a past cycle scores that cycle "good"
    @Test
    public void behaviourScoring() {
        PeriodInfo past = seedCycles();
        UserStorage user = UserInstance.INSTANCE.getUserStorage();
        BodyStatusManager.getInstance().updateBodyStatus(user.getInformationFamilyId(), user.getUserId(),
                new Date((past.getOvulationTime() - 86400) * 1000L), BodyStatus.StatusType.SEX, "{\"type\":1}", true);
        BehaviorAnalysisActivity a = openBehaviour(BodyStatus.StatusType.SEX.getValue());
        a.getEvaluateView().loadData(false, (ok, none) -> { }); // the prime user's local scoring, counted afresh
        assertArrayEquals(new int[]{1, 0, 0}, a.getEvaluateView().getEvaluateStatistics());
    }

    // A non-prime user's analysis is shown in watermarked demo mode
    @Test
    public void demoMode() {
        assertTrue(UserInstance.INSTANCE.getUserStorage().isDemoDisplay());
        BehaviorAnalysisActivity a = openBehaviour(BodyStatus.StatusType.MUCUS.getValue());
        assertEquals(View.VISIBLE, a.getWatermarkView().getVisibility());
    }

    // The export demo shows its watermarked sample picture, from the host its code names (which the hosts file
    // leads to the server stand-in on port 443), and closes its loading dialog
    @Test
    public void exportDemoPicture() throws Exception {
        StubServer server = new StubServer().start(443);
        try {
            Activity a = Robolectric.buildActivity(ExportDemoActivity.class).setup().get();
            ImageView picture = (ImageView) view(a, "iv_export");
            for (int i = 0; i < 100 && picture.getDrawable() == null; i++) {
                ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
                Thread.sleep(50);
            }
            assertTrue(picture.getDrawable() != null);
            assertTrue(!ShadowDialog.getLatestDialog().isShowing());
        } finally {
            server.stop();
        }
    }

    /** The merged manifest's WorkManagerInitializer (absent from this host's manifest), run synchronously. */
    private void initWorkManager() {
        if (!WorkManager.isInitialized()) {
            WorkManager.initialize(app, new Configuration.Builder().setExecutor(new SynchronousExecutor()).build());
        }
    }

    private BehaviorAnalysisActivity openBehaviour(int type) {
        Intent i = new Intent(app, BehaviorAnalysisActivity.class).putExtra(BehaviorAnalysisActivity.TAG_BODYSTATUS, type);
        BehaviorAnalysisActivity a = Robolectric.buildActivity(BehaviorAnalysisActivity.class, i).setup().get();
        ShadowLooper.idleMainLooper();
        return a;
    }

    /** Caches a past cycle with a confirmed ovulation and the current cycle, as the server sends them. */
    private PeriodInfo seedCycles() {
        int now = TimeUtil.getTimestamp(System.currentTimeMillis());
        PeriodInfo past = period(now - 40 * 86400, PeriodInfo.PositionType.HISTORY);
        past.setOvulationTimeTag(PeriodInfo.Tag.PERIOD_INFO_TAG_USER_MARKED.getValue());
        cachePeriods(period(now - 12 * 86400, PeriodInfo.PositionType.CURRENT), past);
        return past;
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
        p.setMenstruationStartTime(start);
        p.setMenstruationEndTime(start + 4 * 86400);
        p.setPeriodDuration(28);
        p.setFertileWindowStartTime(start + 9 * 86400);
        p.setFertileWindowEndTime(start + 15 * 86400);
        p.setOvulationTime(start + 14 * 86400);
        return p;
    }

    // A one-off reminder is stored closed once its alarm has fired for a signed-in user
    @Test
    public void oneOffReminderClosesAfterFiring() {
        SharePrefsNoCacheUtil.getInstance().setBoolean("login_status", true); // as LoginManager stores a sign-in
        ReminderManager.getInstance().init(app, UserInstance.INSTANCE.getUserStorage().getUserModel());
        Reminder once = new Reminder();
        once.setType(com.bm.android.thermometer.reminder.ReminderType.CUSTOM_REMINDER.getValue());
        once.setReminderTimeType(ReminderTimeType.NO_REPEAT.getValue());
        once.setTitle("Call the clinic");
        long id = ReminderManager.getInstance().set(once, false);
        new ReminderReceiver().onReceive(app, new Intent("com.bm.android.thermometer.ACTION_REMINDER").putExtra("id", id));
        assertFalse(ReminderManager.getInstance().getReminder(app, id).getOpen());
    }
}
