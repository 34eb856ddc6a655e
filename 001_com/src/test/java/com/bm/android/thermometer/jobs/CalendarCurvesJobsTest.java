package com.bm.android.thermometer.jobs;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import cn.belvatix.be.model.PeriodDetailInfo;
import cn.belvatix.be.model.PeriodInfo;
import cn.belvatix.be.model.User;
import cn.belvatix.be.model.bodystatus.BodyStatus;
import cn.belvatix.be.model.bodystatus.MenstruationInfo;
import cn.belvatix.be.model.bodystatus.WeightInfo;
import com.basic.event.BelvatixEvent;
import com.basic.event.BelvatixEventBus;
import com.basic.util.GsonUtil;
import com.basic.util.TimeUtil;
import com.bm.android.thermometer.R;
import com.bm.android.thermometer.basic.user.UserInstance;
import com.bm.android.thermometer.basic.user.UserStorage;
import com.bm.android.thermometer.bodystatus.RefreshCode;
import com.bm.android.thermometer.bodystatus.controller.BodyStatusManager;
import com.bm.android.thermometer.module.MainActivity;
import com.bm.android.thermometer.module.calendar.newmonth.MonthAdapter;
import com.bm.android.thermometer.module.calendar.newmonth.MonthView;
import com.bm.android.thermometer.module.calendar.newmonth.MonthViewPager;
import com.bm.android.thermometer.module.calendar.NewCycleLogActivity;
import com.bm.android.thermometer.module.calendar.NewCycleLogItem;
import com.bm.android.thermometer.module.calendar.PeriodAnalysisActivity;
import com.bm.android.thermometer.module.calendar.year.YearActivity;
import com.bm.android.thermometer.module.curve.HorizontalTemperatureCurveActivity;
import com.bm.android.thermometer.module.curve.HorizontalWeightCurveActivity;
import com.bm.android.thermometer.module.curve.chart.bodyrender.ManyHorizonTemperatureCurveParent;
import com.bm.android.thermometer.module.curve.chart.VerticalTemperatureChart;
import com.bm.android.thermometer.module.curve.page.temperature.VerticalTemperatureCurveActivity;
import com.bm.android.thermometer.module.period.edit.CalendarEditPeriodActivity;
import com.bm.android.thermometer.module.period.edit.CalendarEditType;
import com.bm.android.thermometer.network.basic.AuthorizationManager;
import com.bm.android.thermometer.period.PeriodInfoManager;
import com.bm.android.thermometer.storage.body.BodyStatusModel;
import com.bm.android.thermometer.stub.server.StubServer;
import com.bm.android.thermometer.temperature.controller.TemperatureManager;
import com.github.mikephil.charting.charts.LineChart;
import java.util.Collections;
import java.util.Date;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class CalendarCurvesJobsTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private StubServer server;

    @After
    public void stopServer() {
        if (server != null) server.stop();
    }

    /** A signed-in user whose own member id differs from her user id, as the server hands them out. */
    private UserStorage signIn() throws Exception {
        server = new StubServer().start();
        server.pointApp(app);
        User u = new User();
        u.setId(4242); u.setSelfMemberId(5151); u.setMenstruationDays(5);
        UserInstance.INSTANCE.getUserStorage().saveUser(u);
        AuthorizationManager.getInstance(app).setUserId(app, 4242);
        BodyStatusManager.getInstance().setUserRegisterTimezone(app, TimeZone.getDefault().getID()); // as LoginManager does
        TemperatureManager.getInstance().setUserRegisterTimezone(app, TimeZone.getDefault().getID());
        return UserInstance.INSTANCE.getUserStorage();
    }

    private static void idle() {
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            idle();
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    private <T extends Activity> T open(Class<T> type, Intent intent) {
        intent.setClass(app, type);
        T a = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return a;
    }

    // The calendar tab shows all six weeks of the month (its page and the month pager as high as MonthView's rows)
    @Test
    public void calendarTabShowsTheWholeMonth() throws Exception {
        signIn();
        MainActivity a = open(MainActivity.class, new Intent());
        a.findViewById(R.id.tab_calendar).performClick(); // the tab's android:onClick="onTabClick"
        idle();
        MonthViewPager pager = a.findViewById(R.id.month_view_pager);
        MonthView month = ((MonthAdapter) pager.getAdapter()).getMonthViewWithAnimByPosition(pager.getCurrentItem()).getBinding().month;
        int weeks = 6 * month.getItemHeight();
        assertTrue(month.getHeight() + "/" + pager.getHeight() + " < " + weeks, month.getHeight() >= weeks && pager.getHeight() >= weeks);
    }

    @Test
    public void periodMarkedInCalendarEditSavedAndUploaded() throws Exception {
        UserStorage u = signIn();
        long day = TimeUtil.getDateBeginTimeInMillis(System.currentTimeMillis() - 10 * 86_400_000L);
        CalendarEditPeriodActivity a = open(CalendarEditPeriodActivity.class, new Intent()
                .putExtra("timeInMills", day).putExtra("from", CalendarEditType.QUICK_LOG.ordinal()));
        a.binding.getViewModel().save(a.binding.getRoot());
        idle();
        BodyStatusModel m = BodyStatusManager.getInstance().getBodyStatus(u.getSelfMemberId(), new Date(day), BodyStatus.StatusType.PERIOD);
        assertNotNull(m);
        await(a::isFinishing); // closes once the server took the batch
        String uploaded = server.stored("body_status/" + u.getUserId());
        assertTrue(uploaded, uploaded.contains("\"familyMemberId\":5151") && uploaded.contains("\"timestamp\":" + TimeUtil.getTimestamp(day)));
    }

    @Test
    public void uploadFinishedRefreshesServerPrediction() throws Exception {
        signIn();
        int start = TimeUtil.getTimestamp(TimeUtil.getDateBeginTimeInMillis(System.currentTimeMillis() - 5 * 86_400_000L));
        PeriodInfo p = new PeriodInfo();
        p.setMenstruationStartTime(start); p.setMenstruationEndTime(start + 4 * 86_400); p.setPeriodDuration(28);
        p.setOvulationTime(start + 14 * 86_400); p.setMetaInfo(new PeriodInfo.MetaInfo());
        PeriodDetailInfo info = new PeriodDetailInfo();
        info.setPeriodInfoList(Collections.singletonList(p));
        server.preload("GET", "period_info/4242/*", GsonUtil.getGson().toJson(info)); // the server's prediction
        for (int i = 0; i < 10; i++) { // the start's own requests settle first
            idle();
            Thread.sleep(20);
        }
        BelvatixEventBus.post(new BelvatixEvent<>(RefreshCode.UPLOAD_BODY_STATUS_FINISH)); // as after a record upload
        await(() -> !PeriodInfoManager.Companion.getInstance().getAllPeriodInfo(app).isEmpty());
        assertEquals(start + 14 * 86_400, PeriodInfoManager.Companion.getInstance().getAllPeriodInfo(app).get(0).getOvulationTime());
        assertTrue(server.requests().stream().anyMatch(r -> r.startsWith("GET period_info/4242/")));
    }

    @Test
    public void recordsPulledFromServerAfterLogin() throws Exception {
        UserStorage u = signIn();
        int day = TimeUtil.getTimestamp(TimeUtil.getDateBeginTimeInMillis(System.currentTimeMillis() - 20 * 86_400_000L));
        BodyStatus kept = new BodyStatus();
        kept.setUserId(4242); kept.setFamilyMemberId(5151); kept.setTimestamp(day);
        kept.setType(BodyStatus.StatusType.DAILY_NOTES); kept.setDetail("{\"content\":\"logged on the old phone\"}");
        server.preload("GET", "body_status/4242/all_members/report/*", GsonUtil.getGson().toJson(Collections.singletonList(kept)));
        boolean[] done = new boolean[2];
        BodyStatusManager.getInstance().syncDataWithServerAfterLogin(app, PeriodInfoManager.Companion.getInstance().getSixPeriodStart(app), // as FemometerInitializerImpl.syncData
                (r, d) -> { done[1] = r; done[0] = true; });
        await(() -> done[0]);
        BodyStatusModel m = BodyStatusManager.getInstance().getBodyStatus(u.getSelfMemberId(), new Date(TimeUtil.getTimeInMillis(day)), BodyStatus.StatusType.DAILY_NOTES);
        assertTrue(done[1]);
        assertNotNull(m);
        assertTrue(m.getDetail(), m.getDetail().contains("logged on the old phone"));
    }

    @Test
    public void unsyncedRecordsUploadedWhenAppGoesToBackground() throws Exception {
        signIn();
        long day = TimeUtil.getDateBeginTimeInMillis(System.currentTimeMillis() - 86_400_000L);
        BodyStatusManager.getInstance().updateBodyStatus(new Date(day), BodyStatus.StatusType.DAILY_NOTES, "{\"content\":\"offline note\"}");
        TemperatureManager t = TemperatureManager.getInstance();
        t.saveManualInput(t.createTemperature(4242, 5151, TimeUtil.getTimestamp(day), 3652, 3652));
        ActivityController<YearActivity> screen = Robolectric.buildActivity(YearActivity.class,
                new Intent(app, YearActivity.class).putExtra("timestamp", TimeUtil.getTimestamp(day))).setup();
        idle();
        screen.pause().stop(); // the last visible screen leaves: the app goes to the background
        await(() -> server.stored("body_status/4242") != null && server.stored("temperature/4242") != null
                && BodyStatusManager.getInstance().getAllNeedUpload().isEmpty());
        assertTrue(server.stored("body_status/4242").contains("offline note"));
        assertTrue(server.stored("temperature/4242").contains("5151"));
        t.deleteByFamilyId(5151); // as on a new device: the next sync brings the uploaded temperature back
        Boolean[] synced = new Boolean[1];
        t.syncDataWithServer(app, (ok, o) -> synced[0] = ok);
        await(() -> synced[0] != null);
        assertTrue(synced[0]);
        assertNotNull(t.getTemperature(5151, TimeUtil.getTimestamp(day)));
    }

    @Test
    public void weightCurveChartsTheCyclesRecord() throws Exception {
        UserStorage u = signIn();
        int start = TimeUtil.getTimestamp(TimeUtil.getDateBeginTimeInMillis(System.currentTimeMillis() - 10 * 86_400_000L));
        PeriodInfo p = new PeriodInfo();
        p.setMenstruationStartTime(start); p.setMenstruationEndTime(start + 4 * 86_400); p.setPeriodDuration(28);
        p.setMetaInfo(new PeriodInfo.MetaInfo());
        PeriodDetailInfo info = new PeriodDetailInfo();
        info.setPeriodInfoList(Collections.singletonList(p));
        app.getSharedPreferences("PERIOD_DETAIL_INFO", Context.MODE_PRIVATE).edit()
                .putString("PERIOD_DETAIL_INFO", GsonUtil.getGson().toJson(info)).commit(); // as cached after a server fetch
        WeightInfo w = new WeightInfo();
        w.setWeight(65.5); w.setUnit(WeightInfo.Unit.KILOGRAM.getValue());
        BodyStatusManager.getInstance().updateBodyStatus(u.getSelfMemberId(), u.getUserId(), new Date(TimeUtil.getTimeInMillis(start + 7 * 86_400)),
                BodyStatus.StatusType.WEIGHT, GsonUtil.getGson().toJson(Collections.singletonList(w)), true); // as WeightEditViewModel saves it
        HorizontalWeightCurveActivity a = open(HorizontalWeightCurveActivity.class, new Intent());
        LineChart chart = a.findViewById(R.id.chart_weight);
        assertEquals(View.VISIBLE, chart.getVisibility());
        assertEquals(1, chart.getData().getEntryCount());
        assertTrue(chart.getAxisLeft().getAxisMinimum() < 65.5f && chart.getAxisLeft().getAxisMaximum() > 65.5f);
    }

    // Drawn as on a device: the Calendar tab draws today, which holds a temperature, with its record mark
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void calendarDrawsTheRecordMarkOfADayWithARecord() throws Exception {
        signIn();
        TemperatureManager t = TemperatureManager.getInstance();
        t.saveManualInput(t.createTemperature(4242, 5151, TimeUtil.getTimestamp(System.currentTimeMillis()), 3652, 3652));
        MainActivity a = open(MainActivity.class, new Intent().putExtra(MainActivity.PUSH_TO_TAB, 1)); // the Calendar tab
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS); // the first load selects today (after 200 ms)
        View root = a.getWindow().getDecorView();
        Bitmap shot = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(shot));
        int mark = BitmapFactory.decodeResource(app.getResources(), R.drawable.icon_record_grey).getPixel(0, 0);
        boolean shown = false;
        for (int y = 0; y < shot.getHeight() && !shown; y++)
            for (int x = 0; x < shot.getWidth() && !shown; x++) shown = shot.getPixel(x, y) == mark;
        assertTrue(shown);
    }

    // The Calendar opens on a day whose period details hold cramps and clots (their maps carry a string id where
    // the others carry an icon) and lists them by name beside the colour, flow and product
    @Test
    public void calendarListsTheDaysCrampsAndClots() throws Exception {
        UserStorage u = signIn();
        User model = u.getUserModel();
        model.setSelfMemberId(6161); // the record stays in the app's database: the other tests' member keeps no period details
        u.saveUser(model);
        MenstruationInfo m = new MenstruationInfo();
        m.setColor(MenstruationInfo.Color.RED.getValue()); m.setVolume(MenstruationInfo.Volume.MEDIUM.getValue());
        m.setCramps(MenstruationInfo.Cramps.MODERATE.getValue()); m.setBloodClot(MenstruationInfo.BloodClot.SMALL.getValue());
        m.setHygieneProduct(MenstruationInfo.HygieneProduct.TAMPON.getValue()); // as PeriodDetailActivity saves it
        BodyStatusManager.getInstance().updateBodyStatus(u.getSelfMemberId(), u.getUserId(), new Date(TimeUtil.getDateBeginTimeInMillis(
                System.currentTimeMillis())), BodyStatus.StatusType.PERIOD, GsonUtil.getGson().toJson(m), true);
        MainActivity a = open(MainActivity.class, new Intent().putExtra(MainActivity.PUSH_TO_TAB, 1)); // the Calendar tab
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS); // the first load selects today (after 200 ms)
        for (int name : new int[]{R.string.logging_menstruation_cramps_description_3_text,
                R.string.logging_menstruation_blood_clot_description_2_text, R.string.logging_menstruation_color_red_text})
        {
            View row = ContentJobsTest.findText(a.getWindow().getDecorView(), app.getString(name));
            assertTrue(app.getString(name), row != null && row.isShown());
        }
    }

    // A reading just taken is on the curve (its range ended at now in float seconds, up to a minute early)
    @Test
    public void bbtCurveChartsTheDaysTemperature() throws Exception {
        signIn();
        TemperatureManager t = TemperatureManager.getInstance();
        t.saveManualInput(t.createTemperature(4242, 5151, TimeUtil.getTimestamp(System.currentTimeMillis()) - 1, 3652, 3652));
        VerticalTemperatureCurveActivity a = Robolectric.buildActivity(VerticalTemperatureCurveActivity.class,
                new Intent(app, VerticalTemperatureCurveActivity.class)).setup().get();
        VerticalTemperatureChart chart = a.findViewById(R.id.vertical_chart); // filled from the "INIT_VERTICAL_CURVE" worker
        ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS); // the first frame: the chart is attached, its posts run
        for (int i = 0; i < 500 && (chart.getData() == null || chart.getData().getEntryCount() == 0); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle(); // what is due now: the chart, not the later empty-area sizing
        }
        assertTrue(charts(chart, 36.52f));
    }

    private static boolean charts(com.github.mikephil.charting.charts.Chart<?> chart, float y) {
        boolean charted = false;
        for (int i = 0; chart.getData() != null && i < chart.getData().getDataSetCount(); i++)
            for (int j = 0; j < chart.getData().getDataSetByIndex(i).getEntryCount(); j++)
                charted |= Math.abs(chart.getData().getDataSetByIndex(i).getEntryForIndex(j).getY() - y) < 0.01f;
        return charted;
    }

    // A new trying-to-conceive user's Curve tab opens on her BBT curve with its landscape tip (the tip waited for
    // the rotate control to be laid out, which that curve hides, so the tab never opened)
    @Test
    public void curveTabOpensOnTheBbtCurveWithItsTip() throws Exception {
        UserStorage u = signIn();
        User model = u.getUserModel();
        model.setType(cn.belvatix.be.model.UserType.CONCEPTION.getValue());
        u.saveUser(model);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class)
                .putExtra(MainActivity.PUSH_TO_TAB, 3)).setup().get();
        main.getSupportFragmentManager().executePendingTransactions(); // the tab shown, on her BBT curve
        View tip = tip(main.getWindow().getDecorView());
        assertNotNull(tip); // at once: the rotate control it points at is hidden on this curve, never laid out
        idle();
        assertTrue(tip.isShown());
    }

    private static View tip(View v) {
        if (v instanceof com.bm.android.thermometer.sys.widgets.dialog.GuideView) return v;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            View found = tip(((ViewGroup) v).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    // The landscape chart, opened by the Curve tab's rotate control on the BBT curve, shows her temperature of a cycle
    @Test
    public void landscapeBbtCurveChartsTheCyclesTemperature() throws Exception {
        signIn();
        long day = TimeUtil.getDateBeginTimeInMillis(System.currentTimeMillis() - 3 * 86_400_000L);
        TemperatureManager t = TemperatureManager.getInstance();
        t.saveManualInput(t.createTemperature(4242, 5151, TimeUtil.getTimestamp(day) + 7 * 3600, 3652, 3652));
        PeriodInfo p = new PeriodInfo();
        p.setMenstruationStartTime(TimeUtil.getTimestamp(day) - 5 * 86_400); p.setMenstruationEndTime(TimeUtil.getTimestamp(day) - 86_400);
        p.setPeriodDuration(28); p.setMetaInfo(new PeriodInfo.MetaInfo());
        PeriodDetailInfo info = new PeriodDetailInfo();
        info.setPeriodInfoList(Collections.singletonList(p));
        app.getSharedPreferences("PERIOD_DETAIL_INFO", Context.MODE_PRIVATE).edit()
                .putString("PERIOD_DETAIL_INFO", GsonUtil.getGson().toJson(info)).commit(); // as cached after a server fetch
        MainActivity main = open(MainActivity.class, new Intent().putExtra(MainActivity.PUSH_TO_TAB, 3)); // the Curve tab
        main.findViewById(R.id.ll_curve_temperature).performClick(); // its chart picker's BBT curve
        main.findViewById(R.id.iv_turn_horizontal).performClick();
        HorizontalTemperatureCurveActivity h = open(HorizontalTemperatureCurveActivity.class, shadowOf(main).getNextStartedActivity());
        View unscramble = h.findViewById(R.id.layout_mode_unscramble);
        await(unscramble::isSelected); // it opens on the prime demo's reading; a tap back shows her own
        ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS); // one frame: the last tap's debounce reset waits behind it
        unscramble.performClick();
        idle();
        assertTrue(charts(h.<ManyHorizonTemperatureCurveParent>findViewById(R.id.e_r_chart).chart, 36.52f));
    }

    // The calendar's cycle log opens the period analysis of the logged period days; days marked without flow,
    // colour or products are no period records, and the screen says so under its title
    @Test
    public void periodAnalysisFromCycleLogSaysWhenNothingIsLogged() throws Exception {
        UserStorage u = signIn();
        MenstruationInfo marked = new MenstruationInfo();
        marked.setInProgress(true); // as the calendar's period editor marks a day (CalendarEditTool.addMenstruation)
        for (int d : new int[]{33, 32, 5, 4})
            BodyStatusManager.getInstance().updateBodyStatus(u.getSelfMemberId(), u.getUserId(), new Date(TimeUtil.getDateBeginTimeInMillis(
                    System.currentTimeMillis() - d * 86_400_000L)), BodyStatus.StatusType.PERIOD, GsonUtil.getGson().toJson(marked), true);
        NewCycleLogActivity log = open(NewCycleLogActivity.class, new Intent());
        ViewGroup rows = (ViewGroup) ((ViewGroup) ((ViewGroup) log.binding.getRoot()).getChildAt(0)).getChildAt(0); // in its scroll
        for (int i = 0; i < rows.getChildCount(); i++) {
            NewCycleLogItem row = (NewCycleLogItem) rows.getChildAt(i);
            if (row.getBodyStatusType().equals("PERIOD")) row.getChildAt(0).performClick(); // the Period row
        }
        PeriodAnalysisActivity a = open(PeriodAnalysisActivity.class, shadowOf(log).getNextStartedActivity());
        View empty = a.findViewById(R.id.ll_empty);
        assertTrue(empty.isShown());
        assertEquals(app.getString(R.string.no_logs), ((TextView) empty.findViewById(R.id.tv_message)).getText().toString());
    }
}
