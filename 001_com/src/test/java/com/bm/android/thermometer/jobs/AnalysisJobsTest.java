/*
 * Robolectric tests that drive the app's analysis screens with a signed-in user, cached cycles
 * and, for most tests, a local server whose responses are preloaded by method and path. Each test
 * signs in, writes period data into the same preferences the app reads, sets the prime analysis
 * flag where needed, builds an activity, and then lets the main looper run until the asynchronous
 * loads have landed in views or view models. Network tests start a StubServer, point the app at
 * it, and stop it in a finally block so a failing assertion does not leave it running. The helpers
 * idle(), await(), cachePeriods(), period() and record() hold the order of steps that every test
 * relies on.
 */
package com.bm.android.thermometer.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import cn.belvatix.be.model.PeriodDetailInfo;
import cn.belvatix.be.model.PeriodInfo;
import cn.belvatix.be.model.SmartInteraction;
import cn.belvatix.be.model.User;
import cn.belvatix.be.model.UserType;
import cn.belvatix.be.model.bodystatus.BodyStatus;
import cn.belvatix.be.model.bodystatus.PhysicalSymptoms;

import com.basic.event.BelvatixEvent;
import com.basic.event.BelvatixEventBus;
import com.basic.event.FemometerEvent;
import com.basic.util.GsonUtil;
import com.basic.util.TimeUtil;
import com.bm.android.thermometer.analysis.mood.CurrentCycleMoodAnalysisActivity;
import com.bm.android.thermometer.analysis.mood.CurrentCycleMoodViewModel;
import com.bm.android.thermometer.analysis.sleep.PeriodSleepActivity;
import com.bm.android.thermometer.analysis.sleep.PeriodSleepViewModel;
import com.bm.android.thermometer.basic.entity.DataLoad;
import com.bm.android.thermometer.basic.user.UserInstance;
import com.bm.android.thermometer.basic.user.UserStorage;
import com.bm.android.thermometer.bodystatus.controller.BodyStatusManager;
import com.bm.android.thermometer.control.PrimeManager;
import com.bm.android.thermometer.module.analyze.AnalyzeCurrentActivity;
import com.bm.android.thermometer.module.analyze.NewAnalyzeActivity;
import com.bm.android.thermometer.module.analyze.PMSActivity;
import com.bm.android.thermometer.module.analyze.PregnancyGuidanceActivity;
import com.bm.android.thermometer.module.analyze.PregnancyPredictionActivity;
import com.bm.android.thermometer.module.analyze.barchart.BelvatixBarGroup;
import com.bm.android.thermometer.module.analyze.current.HomeViewPagerItem;
import com.bm.android.thermometer.module.analyze.current.IntellCurrentAdapter;
import com.bm.android.thermometer.module.analyze.current.TemperatureViewGroup;
import com.bm.android.thermometer.module.charge.sta.CycleStatisticsActivity;
import com.bm.android.thermometer.module.charge.sta.widget.CompareTwoBarView;
import com.bm.android.thermometer.module.home.extend.HomeInPregnancyRateActivity;
import com.bm.android.thermometer.module.similar.curve.EmptyOverlayCurveActivity;
import com.bm.android.thermometer.module.similar.curve.OverlayCurveActivity;
import com.bm.android.thermometer.module.similar.curve.helper.OverlayPeriodTag;
import com.bm.android.thermometer.period.PeriodInfoManager;
import com.bm.android.thermometer.stub.server.StubServer;
import com.bm.android.thermometer.utils.Core;
import com.bm.android.thermometer.widgets.conceptionRate.ConceptionRateView;

import java.util.Arrays;
import java.util.Date;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.stream.Stream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/**
 * Analysis jobs, each from the app as it starts under Robolectric (the analysis tab and the pregnancy-rate screen need the mended
 * layouts activity_new_analyze, fragment_new_analyze and ui_pregnancy_rate).
 */
@RunWith(RobolectricTestRunner.class)
public class AnalysisJobsTest {

    /**
     * The Robolectric application; cachePeriods() writes preferences through it, and
     * server.pointApp() receives it.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Runs the main looper's queued and delayed tasks for up to five seconds of Robolectric clock
     * time. This lets posted UI work and callbacks run without real waiting.
     */
    private static void idle() {
        ShadowLooper.idleMainLooper(5, java.util.concurrent.TimeUnit.SECONDS);
    }

    /**
     * Looks up a view id by its resource name at run time, so tests need no compile-time R
     * references. A name that does not exist in the layout gives no view, and the caller fails on
     * its first use of the result.
     */
    private static View view(Activity a, String idName) {
        return a.findViewById(a.getResources().getIdentifier(idName, "id", a.getPackageName()));
    }

    /**
     * Stores a user with the given id and type as the current user, then runs the post-login setup
     * for that id. Tests call this before building any activity, because screens read the user and
     * the user's preferences in onCreate.
     */
    private static void signIn(int id, UserType type) {
        User u = new User();
        u.setId(id);
        u.setType(type.getValue());
        UserInstance.INSTANCE.getUserStorage().saveUser(u);
        Core.initAfterLogin(RuntimeEnvironment.getApplication(), id); // as a login does: the user's own preferences
    }

    // A non-prime trying-to-conceive user's analysis tab shows the conception cards and the prime diamond
    @Test
    public void analysisTab() throws Exception {
        // The server must be started and the app pointed at it before the activity is built;
        // otherwise the screen's first requests would go elsewhere.
        StubServer server = new StubServer().start();
        try {
            server.pointApp(app);
            signIn(4242, UserType.CONCEPTION);
            // setup() takes the activity through create, start, post-create and resume, so its
            // initial loads are already queued when idle() runs.
            Activity a = Robolectric.buildActivity(NewAnalyzeActivity.class).setup().get();
            idle();
            assertEquals(View.VISIBLE, view(a, "ll_conception").getVisibility());
            assertEquals(View.VISIBLE, view(a, "img_me_banner_icon_diamond").getVisibility());
            // Clicking the guide card starts PregnancyGuidanceActivity. Robolectric records the
            // intent instead of launching it, and getNextStartedActivity() returns it.
            view(a, "civ_conception_guide").performClick();
            assertEquals(PregnancyGuidanceActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        } finally {
            // Stopped in finally so a failed assertion still frees the server for the next test.
            server.stop();
        }
    }

    // An unlocked user's cached current cycle is laid out as the current-cycle analysis panels
    @Test
    public void currentCycleAnalysis() {
        // This test starts no server, so everything it checks must come from the cached periods
        // and, for the demo part, bundled data.
        signIn(4242, UserType.CONCEPTION);
        PrimeManager.getInstance().setAnalysisActivityPrime(true); // the analysis unlock: real data, no demo
        SmartInteraction bbt = new SmartInteraction(); // the server's advice for the temperature panel
        bbt.setPanelType(SmartInteraction.PanelType.BBT.getValue());
        // A current cycle that began 12 days ago. With period(), ovulation is at start plus 14
        // days, so today falls two days before it, inside the fertile window from start plus 9 to
        // start plus 15 days.
        cachePeriods(bbt, period(TimeUtil.getTimestamp(System.currentTimeMillis()) - 12 * 86400, PeriodInfo.PositionType.CURRENT));
        Activity a = Robolectric.buildActivity(AnalyzeCurrentActivity.class).setup().get();
        idle();
        assertEquals(View.GONE, view(a, "empty_current").getVisibility());
        assertEquals(View.GONE, view(a, "watermark_view").getVisibility());
        // dataList is read directly from the adapter so the test checks the models it bound, not
        // only the rows drawn.
        List<HomeViewPagerItem> panels = ((IntellCurrentAdapter) ((RecyclerView) view(a, "rv")).getAdapter()).dataList;
        assertTrue(panels.stream().allMatch(p -> p.getBannerView() != null)); // every page's view was built
        // a temperature panel carrying the advice
        assertTrue(panels.stream().anyMatch(p -> p.getBannerView() instanceof TemperatureViewGroup
                && p.isPanelType(SmartInteraction.PanelType.BBT.getValue())));
        // If any panel were taller than the screen, fewer rows than panels would be attached. An
        // equal count shows each panel got its own row.
        assertEquals(panels.size(), ((RecyclerView) view(a, "rv")).getChildCount()); // each panel a row as high as itself
        // get() throws if no panel holds a BelvatixBarGroup, so this line also asserts that the
        // conception-rate panel exists.
        View rate = panels.stream().filter(p -> p.getBannerView() instanceof BelvatixBarGroup).findFirst().get().getBannerView();
        // shownCharts() visits only visible charts, so charts hidden inside the rate panel do not
        // count against it.
        assertTrue(shownCharts(rate).allMatch(c -> c.getData() != null)); // the conception-rate chart, no chart left without data
        view(a, "iv_back").performClick(); // the title bar's Back (BaseKActivity reads its own injected fields)
        assertTrue(a.isFinishing());
        // The same signed-in user and cached cycle now load the demo path, only because the prime
        // flag changed.
        PrimeManager.getInstance().setAnalysisActivityPrime(false); // a non-prime user: the demo cycle (analysis_demo_data.zip)
        Activity demo = Robolectric.buildActivity(AnalyzeCurrentActivity.class).setup().get();
        idle();
        // The watermark marks demo data; in the prime run above the same view was GONE.
        assertEquals(View.VISIBLE, view(demo, "watermark_view").getVisibility());
        // An error view staying GONE shows that the demo data loaded, since the demo run has no
        // server to fall back on.
        assertEquals(View.GONE, view(demo, "error_view").getVisibility());
        assertTrue(((IntellCurrentAdapter) ((RecyclerView) view(demo, "rv")).getAdapter()).dataList.stream()
                .anyMatch(p -> p.getBannerView() instanceof TemperatureViewGroup));
    }

    // Drawn as on a device: the conception-rate curve (BelvatixBarGroup's crv, shown before its cycle is set or
    // when there is none) draws with no rates yet, without a crash
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void conceptionRateCurveDrawsBeforeItsRates() {
        // Built directly, without a cycle or rates, to draw the curve in its empty state.
        ConceptionRateView crv = new ConceptionRateView(app);
        // Exact 300 by 150 measure specs and a matching layout give the view nonzero bounds, so
        // draw() does real work on the ARGB bitmap. With NATIVE graphics mode, any crash in onDraw
        // fails the test.
        crv.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(150, View.MeasureSpec.EXACTLY));
        crv.layout(0, 0, 300, 150);
        crv.draw(new Canvas(Bitmap.createBitmap(300, 150, Bitmap.Config.ARGB_8888)));
    }

    // The server's day-by-day conception rates fill the current cycle on the pregnancy-rate screen
    @Test
    public void conceptionRate() throws Exception {
        StubServer server = new StubServer().start();
        try {
            server.pointApp(app);
            signIn(4242, UserType.CONCEPTION);
            // The current cycle began two days ago, so it has three days so far: today and the two
            // before it.
            cachePeriods(new SmartInteraction(), period(TimeUtil.getTimestamp(System.currentTimeMillis()) - 2 * 86400, PeriodInfo.PositionType.CURRENT));
            // The wildcard path answers any period_info request for user 4242 with three daily
            // rates, one per day of the cycle so far.
            server.preload("GET", "period_info/4242/*", "[{\"rate\":0.005},{\"rate\":0.065},{\"rate\":0.331}]");
            Activity a = Robolectric.buildActivity(HomeInPregnancyRateActivity.class).setup().get();
            RecyclerView rv = (RecyclerView) view(a, "rv_rate");
            // Polls like await() but with its own condition: at most 250 rounds of idle plus a 20
            // ms sleep. Real sleeping gives the background request thread time to answer before
            // the main looper delivers the result.
            for (int i = 0; i < 250 && rv.getAdapter().getItemCount() < 5; i++) {
                idle();
                Thread.sleep(20);
            }
            // The request list goes in the failure message, so a wrong path shows what was
            // actually sent.
            assertTrue(server.requests().toString(), server.requests().get(0).startsWith("GET period_info/4242/0/conception_rate/"));
            // Worked count: a title row and a unit row, plus three day rows (two days ago,
            // yesterday and today), gives 5.
            assertEquals(5, rv.getAdapter().getItemCount()); // the cycle's title and unit rows, then one row per day so far
            StringBuilder rates = new StringBuilder(); // each day's rate as a percentage
            // Only rows with a tv_rate view contribute, which skips the title and unit rows.
            for (int i = 0; i < rv.getChildCount(); i++) {
                android.widget.TextView rate = rv.getChildAt(i).findViewById(a.getResources().getIdentifier("tv_rate", "id", a.getPackageName()));
                if (rate != null) rates.append(rate.getText()).append(' ');
            }
            // The rates are shown as percentages: 0.065 becomes 6.5 and 0.331 becomes 33.1. The
            // trailing space stops a match on a longer number such as 6.55.
            assertTrue(rates.toString(), rates.toString().contains("6.5 ") && rates.toString().contains("33.1 "));
        } finally {
            server.stop();
        }
    }

    // A pregnancy prediction whose curve text has fewer paragraphs than the red-point items shows each one
    @Test
    public void pregnancyPredictionShortCurveText() throws Exception {
        StubServer server = new StubServer().start();
        try {
            server.pointApp(app);
            signIn(4242, UserType.CONCEPTION);
            PrimeManager.getInstance().setAnalysisActivityPrime(true);
            cachePeriods(new SmartInteraction(), period(TimeUtil.getTimestamp(System.currentTimeMillis()) - 12 * 86400, PeriodInfo.PositionType.CURRENT));
            // The curve text holds two paragraphs split by a blank line ("\n\n"), while the other
            // fields each hold one sentence.
            server.preload("GET", "analysis/4242/pregnancy_prediction", "{\"pregnancyCurvePrediction\":\"Your curve rose.\\n\\nIt stays high.\","
                    + "\"pregnancyTestPaperPrediction\":\"No test yet.\",\"pregnancySymptomsPrediction\":\"No symptoms yet.\",\"expectedDatePrediction\":\"-\"}");
            Activity a = Robolectric.buildActivity(PregnancyPredictionActivity.class).setup().get();
            // ll_message is looked up inside the hcg chart view, not in the whole window, because
            // the screen may hold other views with that id.
            ViewGroup messages = view(a, "analysis_hcg_chart").findViewById(a.getResources().getIdentifier("ll_message", "id", a.getPackageName()));
            await(() -> messages.getChildCount() > 0);
            // Two children means one row for each paragraph of the curve text, even though there
            // are fewer paragraphs than red-point items.
            assertEquals(2, messages.getChildCount());
        } finally {
            // The prime flag is reset in finally so a failure here does not leave later tests
            // running as an unlocked user.
            PrimeManager.getInstance().setAnalysisActivityPrime(false);
            server.stop();
        }
    }

    // A period refresh while the conception guidance is open fetches it again and lists today's advice once
    @Test
    public void pregnancyGuidanceRefreshListsAdviceOnce() throws Exception {
        StubServer server = new StubServer().start();
        try {
            server.pointApp(app);
            signIn(4242, UserType.CONCEPTION);
            PrimeManager.getInstance().setAnalysisActivityPrime(true);
            cachePeriods(new SmartInteraction(), period(TimeUtil.getTimestamp(System.currentTimeMillis()) - 12 * 86400, PeriodInfo.PositionType.CURRENT));
            // The three recommendation texts are shared by both responses; only
            // todayRecommendations changes between them.
            String texts = ",\"sexRecommendation\":\"Have sex.\",\"ovulationTestRecommendation\":\"Test LH.\",\"pregnancyTestRecommendation\":\"Wait.\"}";
            server.preload("GET", "analysis/4242/pregnancy_guidance", "{\"todayRecommendations\":0" + texts); // measure the temperature
            Activity a = Robolectric.buildActivity(PregnancyGuidanceActivity.class).setup().get();
            ViewGroup advice = (ViewGroup) view(a, "ll_suggest");
            await(() -> advice.getChildCount() > 0);
            // With todayRecommendations 0, a single advice row is listed.
            assertEquals(1, advice.getChildCount());
            // The new body is preloaded before the event is posted, so the refetch triggered by
            // the event gets it and not the first one.
            server.preload("GET", "analysis/4242/pregnancy_guidance", "{\"todayRecommendations\":2" + texts); // measure the temperature, have sex
            BelvatixEventBus.post(new BelvatixEvent<>(FemometerEvent.REFRESH_PERIOD_DETAIL_INFO_DONE)); // the period refresh is done
            await(() -> advice.getChildCount() > 1);
            // If the refresh appended rows instead of replacing them, the count would be 1 plus 2,
            // that is 3; exactly 2 shows the old list was cleared.
            assertEquals(2, advice.getChildCount()); // the new advice replaces the old, no row twice
        } finally {
            PrimeManager.getInstance().setAnalysisActivityPrime(false);
            server.stop();
        }
    }

    // An unlocked user's own measured cycles are overlaid on the overlay-curve screen
    @Test
    public void overlayCurves() {
        signIn(4242, UserType.CONCEPTION);
        PrimeManager.getInstance().setAnalysisActivityPrime(true);
        int now = TimeUtil.getTimestamp(System.currentTimeMillis());
        // Three cycles whose starts are 28 days apart (5, 33 and 61 days ago), matching the 28-day
        // duration period() gives each one.
        PeriodInfo[] cycles = {period(now - 5 * 86400, PeriodInfo.PositionType.CURRENT),
                period(now - 33 * 86400, PeriodInfo.PositionType.HISTORY),
                period(now - 61 * 86400, PeriodInfo.PositionType.HISTORY)};
        // Each cycle is marked as having 20 temperature-measured days so it counts as a measured
        // cycle for overlaying.
        for (PeriodInfo p : cycles) p.getMetaInfo().setTemperatureMeasureDays(20);
        cachePeriods(new SmartInteraction(), cycles);
        Activity empty = Robolectric.buildActivity(EmptyOverlayCurveActivity.class).setup().get();
        // The empty screen forwards straight to the overlay screen when there is data, and the
        // test reuses that recorded intent to build the next activity.
        Intent next = shadowOf(empty).getNextStartedActivity();
        assertEquals(OverlayCurveActivity.class.getName(), next.getComponent().getClassName());
        Activity a = Robolectric.buildActivity(OverlayCurveActivity.class, next).setup().get();
        idle();
        // The overlay choices are read from enum fields after the screen has set them, so this
        // also shows the screen evaluated the cached cycles.
        assertTrue(OverlayPeriodTag.TWO_PERIOD.enable);
        assertTrue(!OverlayPeriodTag.FOUR_PERIOD.enable); // three measured cycles: two can be overlaid, not four
        assertEquals(View.VISIBLE, view(a, "overlay_legend").getVisibility());
    }

    // Symptoms logged in a past cycle's luteal days rank as its PMS, compared with others' by the server
    @Test
    public void pmsForecast() throws Exception {
        StubServer server = new StubServer().start();
        try {
            server.pointApp(app);
            signIn(4242, UserType.CONCEPTION);
            PrimeManager.getInstance().setAnalysisActivityPrime(true);
            int now = TimeUtil.getTimestamp(System.currentTimeMillis());
            // A past cycle that began 33 days ago; with period(), its ovulation is at its start
            // plus 14 days.
            PeriodInfo past = period(now - 33 * 86400, PeriodInfo.PositionType.HISTORY);
            // Fourteen luteal days set the span after ovulation that the PMS analysis inspects for
            // this cycle.
            past.setLutealDuration(14);
            cachePeriods(new SmartInteraction(), period(now - 5 * 86400, PeriodInfo.PositionType.CURRENT), past);
            PhysicalSymptoms tired = new PhysicalSymptoms();
            tired.setTheNewSymptoms(Collections.singletonList(PhysicalSymptoms.NewSymptomType.FATIGUE.getValue()));
            // The symptom is logged at ovulation plus 3 days, which is day 17 of the past cycle
            // and inside its 14 luteal days.
            record(past.getOvulationTime() + 3 * 86400, BodyStatus.StatusType.PHYSICAL_SYMPTOMS, GsonUtil.getGson().toJson(tired));
            // The server's comparison row names the same status type and symptom value as the
            // local record, with the user's share and others' share.
            server.preload("GET", "body_status/4242/pms", "[{\"type\":" + BodyStatus.StatusType.PHYSICAL_SYMPTOMS.getValue()
                    + ",\"status\":" + PhysicalSymptoms.NewSymptomType.FATIGUE.getValue() + ",\"yours\":1,\"others\":0.4}]");
            Activity a = Robolectric.buildActivity(PMSActivity.class).setup().get();
            RecyclerView compare = (RecyclerView) view(a, "rv_compare");
            await(() -> compare.getAdapter().getItemCount() > 0);
            // The single fatigue record gives exactly one top-three history item, and the full
            // history list stays hidden.
            assertEquals(1, ((RecyclerView) view(a, "rv_history_top_three")).getAdapter().getItemCount());
            assertEquals(View.GONE, view(a, "rv_history").getVisibility());
            assertEquals(1, compare.getAdapter().getItemCount());
            assertTrue(server.requests().toString(), server.requests().contains("GET body_status/4242/pms"));
        } finally {
            server.stop();
        }
    }

    // The cycle statistics compare the current cycle's days with the previous cycle's
    @Test
    public void cycleStatistics() throws Exception {
        StubServer server = new StubServer().start();
        try {
            server.pointApp(app);
            signIn(4242, UserType.CONCEPTION);
            PrimeManager.getInstance().setAnalysisActivityPrime(true);
            int now = TimeUtil.getTimestamp(System.currentTimeMillis());
            // Worked numbers: the previous cycle starts 36 days ago and lasts 31 days, so it ends
            // 5 days ago, exactly where the current cycle starts.
            PeriodInfo previous = period(now - 36 * 86400, PeriodInfo.PositionType.HISTORY);
            previous.setPeriodDuration(31);
            cachePeriods(new SmartInteraction(), period(now - 5 * 86400, PeriodInfo.PositionType.CURRENT), previous);
            Activity a = Robolectric.buildActivity(CycleStatisticsActivity.class).setup().get();
            CompareTwoBarView cycleDays = (CompareTwoBarView) view(a, "cycle_day_bar");
            // The second bar is filled from the previous cycle, so a positive value means the
            // comparison data has arrived.
            await(() -> cycleDays.getSecondValue() > 0);
            // 28 is the current cycle's duration from period(), and 31 is the previous cycle's
            // overridden duration.
            assertEquals(28, cycleDays.getFirstValue());
            assertEquals(31, cycleDays.getSecondValue());
            assertEquals(5, ((CompareTwoBarView) view(a, "period_day_bar")).getFirstValue());
        } finally {
            server.stop();
        }
    }

    // The current cycle's stage is sent for its mood text, which the hormone chart shows under the curve
    @Test
    public void moodAnalysis() throws Exception {
        StubServer server = new StubServer().start();
        try {
            server.pointApp(app);
            signIn(4242, UserType.CONCEPTION);
            PrimeManager.getInstance().setAnalysisActivityPrime(true);
            cachePeriods(new SmartInteraction(), period(TimeUtil.getTimestamp(System.currentTimeMillis()) - 12 * 86400, PeriodInfo.PositionType.CURRENT));
            // Any period_info request for the user returns the same mood text, whatever stage is
            // in its path.
            server.preload("GET", "period_info/4242/*", "{\"text\":\"Estrogen rises before ovulation.\"}");
            CurrentCycleMoodAnalysisActivity a = Robolectric.buildActivity(CurrentCycleMoodAnalysisActivity.class).setup().get();
            // A ViewModelProvider on the activity returns the instance already scoped to it, so
            // the test observes the same LiveData the screen fills.
            CurrentCycleMoodViewModel model = new ViewModelProvider(a).get(CurrentCycleMoodViewModel.class); // the screen's own
            await(() -> "Estrogen rises before ovulation.".equals(model.getCopyWriterStr().getValue()));
            // The regex accepts stages 1 to 4, because which stage is sent depends on today's
            // place in the cycle.
            assertTrue(server.requests().toString(), server.requests().stream().anyMatch(r -> r.matches("GET period_info/4242/0/mood/0/[1-4]")));
            assertEquals("Estrogen rises before ovulation.", model.getCopyWriterStr().getValue());
            // The chart container holds exactly one child, the hormone chart drawn under the
            // curve.
            assertEquals(1, ((android.view.ViewGroup) view(a, "new_combined_chart")).getChildCount()); // the hormone chart
        } finally {
            server.stop();
        }
    }

    // The period sleep screen's view model asks the server (the ring's data) when sleep was first recorded.
    // The ring is out of reach and the screen's Compose content can't draw here (its title-bar icon is a generated
    // shape placeholder, which painterResource rejects), so the test stops at what the screen's view model loads.
    @Test
    public void sleepCurves() throws Exception {
        StubServer server = new StubServer().start();
        try {
            server.pointApp(app);
            signIn(4242, UserType.CONCEPTION);
            // A first sleep time 30 days ago, in the same seconds-based timestamps used for the
            // cycles.
            int first = TimeUtil.getTimestamp(System.currentTimeMillis()) - 30 * 86400;
            server.preload("GET", "ring/4242/first_sleep_time", "{\"startTime\":" + first + "}");
            // Only create() runs, so the screen's later lifecycle steps never happen and the view
            // model is driven by hand.
            PeriodSleepActivity a = Robolectric.buildActivity(PeriodSleepActivity.class).create().get();
            PeriodSleepViewModel model = new ViewModelProvider(a).get(PeriodSleepViewModel.class); // the screen's own
            model.getFirstSleepRecordTime(); // as the screen's content does when it first shows
            await(() -> model.getFirstSleepRecordInfo().getValue() instanceof DataLoad.DataLoadSuccess);
            // The unchecked cast is safe only because await() stopped on a DataLoadSuccess; the
            // boxed Integer is unboxed for the comparison.
            assertEquals(first, (int) ((DataLoad.DataLoadSuccess<Integer>) model.getFirstSleepRecordInfo().getValue()).getValue());
            assertTrue(server.requests().toString(), server.requests().contains("GET ring/4242/first_sleep_time"));
        } finally {
            server.stop();
        }
    }

    /**
     * Saves a body-status record for the signed-in user's family and user ids. timestamp is in
     * seconds and is multiplied by 1000L as a long, because a current seconds value times 1000
     * overflows an int.
     */
    private static void record(int timestamp, BodyStatus.StatusType type, String detail) {
        UserStorage user = UserInstance.INSTANCE.getUserStorage();
        BodyStatusManager.getInstance().updateBodyStatus(user.getInformationFamilyId(), user.getUserId(),
                new Date(timestamp * 1000L), type, detail, true); // as the record screens save it
    }

    /**
     * Depth-first search that yields every visible chart in a view tree. isShown() is false for a
     * view or any hidden ancestor, so a hidden group prunes its whole subtree. A view that is
     * neither a chart nor a group yields nothing.
     */
    private static Stream<com.github.mikephil.charting.charts.Chart<?>> shownCharts(View v) {
        if (!v.isShown()) return Stream.empty();
        if (v instanceof com.github.mikephil.charting.charts.Chart) return Stream.of((com.github.mikephil.charting.charts.Chart<?>) v);
        if (!(v instanceof android.view.ViewGroup)) return Stream.empty();
        android.view.ViewGroup g = (android.view.ViewGroup) v;
        return java.util.stream.IntStream.range(0, g.getChildCount()).boxed().flatMap(i -> shownCharts(g.getChildAt(i)));
    }

    /**
     * Polls the condition up to 250 times, each round idling the main looper and then sleeping 20
     * ms of real time. It never fails by itself: on timeout it just returns, and the caller's next
     * assertion reports the failure.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            idle();
            Thread.sleep(20);
        }
    }

    /** Stores the periods (and the server's advice) as the prediction refresh caches them, loaded as the home screen does. */
    private void cachePeriods(SmartInteraction smart, PeriodInfo... periods) {
        // Both period managers are cleared first so no cache left by an earlier test survives into
        // the new load.
        PeriodInfoManager.Companion.getInstance().clear(app);
        // This is the older period manager in the control package, which is a different class from
        // the period one above; both are cleared.
        com.bm.android.thermometer.control.PeriodInfoManager.getInstance().clear(app);
        PeriodDetailInfo detailInfo = new PeriodDetailInfo();
        detailInfo.setPeriodInfoList(Arrays.asList(periods));
        // The single advice entry travels with the periods, as in the cached period detail the app
        // reads.
        detailInfo.setSmartInteractionList(Collections.singletonList(smart));
        // commit() writes synchronously, so the load on the next line reads the new JSON; apply()
        // would return before the write finished.
        app.getSharedPreferences("PERIOD_DETAIL_INFO", Context.MODE_PRIVATE).edit()
                .putString("PERIOD_DETAIL_INFO", GsonUtil.getGson().toJson(detailInfo)).commit();
        // Loads from the preferences just written, filling the manager the screens read when they
        // are built.
        PeriodInfoManager.Companion.getInstance().getAllPeriodInfo(app);
    }

    /**
     * Builds a 28-day cycle from a start in seconds. The period runs from start to start plus 4
     * days, the fertile window from start plus 9 to start plus 15 days, and ovulation falls at
     * start plus 14 days. Example: a start 12 days ago puts ovulation 2 days ahead.
     */
    private static PeriodInfo period(int start, PeriodInfo.PositionType position) {
        PeriodInfo p = new PeriodInfo();
        // MetaInfo is created here because the setters below and callers such as overlayCurves()
        // dereference it.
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
}
