/*
 * Robolectric tests that build PeriodInfo cycles by hand and check how the analysis code reads
 * them: CycleTypeUtils picks a day's phase, StatisticsUtil filters cycles and groups them by year,
 * and the statistics views build their rows and layout. The default time zone is set to UTC before
 * each test and put back after it. With UTC in place, the UTC-midnight dates from day(), and the
 * second-based timestamps derived from them, fall on the same calendar days that the app's own
 * date code sees.
 */
package com.bm.android.thermometer.rules;

import static org.junit.Assert.*;

import android.view.View;
import cn.belvatix.be.model.PeriodInfo;
import com.bm.android.thermometer.analysis.statistic.StatisticsView;
import com.bm.android.thermometer.analysis.statistic.StatisticsViewGroup;
import com.bm.android.thermometer.analysis.util.StatisticsUtil;
import com.bm.android.thermometer.module.analyze.CycleType;
import com.bm.android.thermometer.module.analyze.CycleTypeUtils;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.TreeMap;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Rules the analysis jobs (50, 51, 55) rest on: a day's cycle phase, and which past cycles the statistics count and under which year. */
@RunWith(RobolectricTestRunner.class)
public class AnalysisRulesTest {
    /**
     * The default zone found before each test, kept so the change to UTC does not leak into later
     * tests.
     */
    private TimeZone saved;

    @Before
    public void fixZone() {
        saved = TimeZone.getDefault();
        // Without this a local zone could shift a UTC midnight onto the previous local day and
        // move every boundary below.
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
    }

    @After
    public void restoreZone() {
        TimeZone.setDefault(saved);
    }

    private static Date day(int year, int month, int d) {
        Calendar c = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        // Clearing zeroes the time-of-day fields, so the result is exactly midnight rather than
        // the current time on that date.
        c.clear();
        c.set(year, month, d);
        return c.getTime();
    }

    private static int ts(int d) {
        // Seconds since the epoch, cast to int, the unit the PeriodInfo setters take; ts(1) is
        // 1709251200, i.e. 2024-03-01 00:00 UTC.
        return (int) (day(2024, Calendar.MARCH, d).getTime() / 1000);
    }

    /** Period days before "today" are menstruation, after it predicted; the ovulation day outranks the fertile window; the rest is safe. */
    @Test
    public void dayPhaseInCycle() {
        PeriodInfo p = new PeriodInfo();
        p.setMetaInfo(new PeriodInfo.MetaInfo());
        p.setMenstruationStartTime(ts(1));
        p.setMenstruationEndTime(ts(5));
        p.setFertileWindowStartTime(ts(10));
        p.setFertileWindowEndTime(ts(15));
        p.setOvulationTime(ts(14));
        // Milliseconds, unlike ts(); March 3 sits inside the 1–5 period, splitting it into past
        // and predicted days.
        long today = day(2024, Calendar.MARCH, 3).getTime();
        // Day 2 is before today and inside the period span, so it counts as menstruation; day 5,
        // the end day, is after today and so predicted.
        assertEquals(CycleType.MENSTRUATION, CycleTypeUtils.getPeriod(day(2024, Calendar.MARCH, 2), p, today));
        assertEquals(CycleType.FUTURE_MENSTRUEATION, CycleTypeUtils.getPeriod(day(2024, Calendar.MARCH, 5), p, today));
        // Both fertile-window ends, day 10 here and day 15 below, count as inside the window.
        assertEquals(CycleType.EASY_PREGNANCY, CycleTypeUtils.getPeriod(day(2024, Calendar.MARCH, 10), p, today));
        assertEquals(CycleType.OVULATE, CycleTypeUtils.getPeriod(day(2024, Calendar.MARCH, 14), p, today));
        assertEquals(CycleType.EASY_PREGNANCY, CycleTypeUtils.getPeriod(day(2024, Calendar.MARCH, 15), p, today));
        // Day 6 and day 16 each lie one day past a span end, so neither span is inclusive beyond
        // its stored end.
        assertEquals(CycleType.SAFE_PERIOD, CycleTypeUtils.getPeriod(day(2024, Calendar.MARCH, 6), p, today));
        assertEquals(CycleType.SAFE_PERIOD, CycleTypeUtils.getPeriod(day(2024, Calendar.MARCH, 16), p, today));
    }

    /** Statistics keep only finished, non-pregnant, non-blank cycles, filed by the year each one starts in. */
    @Test
    public void statisticsCycleFilterAndYears() {
        PeriodInfo history = cycle(day(2023, Calendar.DECEMBER, 20), PeriodInfo.PositionType.HISTORY, false, 0);
        PeriodInfo history2 = cycle(day(2024, Calendar.JANUARY, 18), PeriodInfo.PositionType.HISTORY, false, 0);
        PeriodInfo current = cycle(day(2024, Calendar.FEBRUARY, 15), PeriodInfo.PositionType.CURRENT, false, 0);
        PeriodInfo future = cycle(day(2024, Calendar.MARCH, 14), PeriodInfo.PositionType.FUTURE, false, 0);
        PeriodInfo pregnant = cycle(day(2022, Calendar.MAY, 1), PeriodInfo.PositionType.HISTORY, true, 0);
        PeriodInfo blank = cycle(day(2022, Calendar.JUNE, 1), PeriodInfo.PositionType.HISTORY, false, PeriodInfo.Tag.PERIOD_INFO_TAG_BLANK.getValue());
        // History2 is placed last among mixed cycles, so the expected list also shows the filter
        // keeps the input order.
        List<PeriodInfo> all = new ArrayList<>(Arrays.asList(history, current, future, pregnant, blank, history2));
        // The list is changed in place: the CURRENT and FUTURE cycles, the pregnant cycle and the
        // blank-tagged cycle are all removed.
        StatisticsUtil.INSTANCE.filterPeriodInfo(all);
        assertEquals(Arrays.asList(history, history2), all);

        Map<Integer, List<PeriodInfo>> byYear = new HashMap<>();
        // Fills the given map from each cycle's menstruation start timestamp; the December 20,
        // 2023 start puts history under 2023.
        StatisticsUtil.INSTANCE.classifyPeriodList(all, byYear);
        assertEquals(Arrays.asList(history), byYear.get(2023)); // a cycle crossing New Year stays in its start year
        assertEquals(Arrays.asList(history2), byYear.get(2024));
    }

    /** A second setPeriod, as a refresh makes, leaves the statistics chart one row view per cycle. */
    @Test
    public void statisticsRowsReplacedOnRefresh() {
        StatisticsView chart = new StatisticsView(RuntimeEnvironment.getApplication());
        List<PeriodInfo> cycles = Arrays.asList(cycle(day(2024, Calendar.JANUARY, 18), PeriodInfo.PositionType.HISTORY, false, 0),
                cycle(day(2024, Calendar.FEBRUARY, 15), PeriodInfo.PositionType.HISTORY, false, 0));
        Map<Integer, List<PeriodInfo>> byYear = new TreeMap<>(Collections.singletonMap(2024, cycles));
        // The second identical call stands for a refresh; two children, not four, means the first
        // call's rows were replaced.
        chart.setPeriod(cycles, byYear, new ArrayList<>(), false);
        chart.setPeriod(cycles, byYear, new ArrayList<>(), false);
        assertEquals(2, chart.getChildCount());
    }

    /** New periods on a laid-out period column ask for a new layout, since its height follows their number. */
    @Test
    public void statisticsColumnRelaidOnNewPeriods() {
        StatisticsViewGroup column = new StatisticsViewGroup(RuntimeEnvironment.getApplication());
        // The width is exact and the height unspecified, so the column picks its own height; the
        // layout that follows clears the pending request, so the later check sees only what
        // setPeriod asked for.
        column.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        column.layout(0, 0, 1080, column.getMeasuredHeight());
        List<PeriodInfo> cycles = Collections.singletonList(cycle(day(2024, Calendar.JANUARY, 18), PeriodInfo.PositionType.HISTORY, false, 0));
        column.setPeriod(cycles, new TreeMap<>(Collections.singletonMap(2024, cycles)));
        assertTrue(column.isLayoutRequested());
    }

    /** The period column, which has no background, still draws its years and periods. */
    @Test
    public void statisticsColumnDrawsItself() {
        assertFalse(new StatisticsViewGroup(RuntimeEnvironment.getApplication()).willNotDraw());
    }

    /** A period row measured before it has its period, as the statistics layout may, measures as empty. */
    @Test
    public void statisticsRowMeasuredBeforeItsPeriod() {
        com.bm.android.thermometer.module.charge.sta.widget.PeriodView row =
                new com.bm.android.thermometer.module.charge.sta.widget.PeriodView(RuntimeEnvironment.getApplication(), false);
        // The row has no period yet, so measuring it must neither fail nor claim any width.
        row.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        assertEquals(0, row.getMeasuredWidth());
    }

    /**
     * Only the start time, position, pregnancy flag and start tag are set; end, fertile and
     * ovulation times stay unset.
     */
    private static PeriodInfo cycle(Date start, PeriodInfo.PositionType position, boolean pregnancy, int tag) {
        PeriodInfo p = new PeriodInfo();
        PeriodInfo.MetaInfo m = new PeriodInfo.MetaInfo();
        m.setPosition(position);
        m.setPregnancy(pregnancy);
        p.setMetaInfo(m);
        p.setMenstruationStartTime((int) (start.getTime() / 1000));
        // Most callers pass 0; the blank tag's value marks the one cycle that the statistics
        // filter drops as blank.
        p.setMenstruationStartTimeTag(tag);
        return p;
    }
}
