package com.bm.android.thermometer.rules;

import static org.junit.Assert.*;

import android.app.Application;
import cn.belvatix.be.model.User;
import cn.belvatix.be.model.bodystatus.BodyStatus;
import cn.belvatix.be.model.bodystatus.MenstruationInfo;
import com.basic.util.GsonUtil;
import com.basic.util.TimeUtil;
import com.bm.android.thermometer.basic.user.UserInstance;
import com.bm.android.thermometer.basic.user.UserStorage;
import com.bm.android.thermometer.bodystatus.controller.BodyStatusManager;
import com.bm.android.thermometer.module.calendar.monthview.CalendarUtils;
import com.bm.android.thermometer.network.basic.AuthorizationManager;
import com.bm.android.thermometer.storage.body.BodyStatusModel;
import com.bm.android.thermometer.stub.server.StubServer;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;
import java.util.concurrent.atomic.AtomicReference;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** Period-day rules of the calendar jobs (20, 21, 23): where a new period may start and how far a logged start runs. */
@RunWith(RobolectricTestRunner.class)
public class CalendarRulesTest {
    private static final int MEMBER = 6060;
    private final Application app = RuntimeEnvironment.getApplication();
    private TimeZone saved;
    private StubServer server;
    private UserStorage storage;

    @Before
    public void signedIn() throws Exception {
        saved = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
        server = new StubServer().start();
        server.pointApp(app);
        User u = new User();
        u.setId(MEMBER); u.setSelfMemberId(MEMBER); u.setMenstruationDays(5);
        UserInstance.INSTANCE.getUserStorage().saveUser(u);
        AuthorizationManager.getInstance(app).setUserId(app, MEMBER);
        storage = UserInstance.INSTANCE.getUserStorage();
    }

    @After
    public void stop() {
        server.stop();
        TimeZone.setDefault(saved);
    }

    private static Date day(int d) {
        Calendar c = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        c.clear();
        c.set(2024, Calendar.MARCH, d);
        return c.getTime();
    }

    private void period(int d) {
        MenstruationInfo m = new MenstruationInfo();
        m.setInProgress(true);
        BodyStatusManager.getInstance().updateBodyStatus(MEMBER, MEMBER, day(d), BodyStatus.StatusType.PERIOD, GsonUtil.getGson().toJson(m), true);
    }

    private boolean isPeriod(int d) {
        BodyStatusModel m = BodyStatusManager.getInstance().getBodyStatus(MEMBER, day(d), BodyStatus.StatusType.PERIOD);
        return m != null && m.getTimestamp() == TimeUtil.getTimestamp(day(d).getTime()) && m.getDetail().contains("\"inProgress\":true");
    }

    /** A day's record is that day's only: the next day's midnight record is not read for it, nor overwritten when it is written. */
    @Test
    public void dayRecordIsTheDaysOwn() {
        period(10);
        assertNull(BodyStatusManager.getInstance().getBodyStatus(MEMBER, day(9), BodyStatus.StatusType.PERIOD));
        period(9);
        assertTrue(isPeriod(9));
        assertTrue(isPeriod(10));
        assertEquals(2, BodyStatusManager.getInstance().getAllBodyStatus(MEMBER, day(9)).size() + BodyStatusManager.getInstance().getAllBodyStatus(MEMBER, day(10)).size());
    }

    /** A new period is refused when a period day lies from 5 days before to menstruation days + 5 after (exclusive). */
    @Test
    public void newPeriodWindow() {
        period(10);
        assertFalse(CalendarUtils.canCreateNewMenstruation(app, storage, day(15)));  // 5 days after
        assertFalse(CalendarUtils.canCreateNewMenstruation(app, storage, day(1)));   // 9 days before: inside 5 + 5
        assertTrue(CalendarUtils.canCreateNewMenstruation(app, storage, day(16)));   // 6 days after
        assertTrue(CalendarUtils.canCreateNewMenstruation(app, storage, day(0)));  // 10 days before: outside
    }

    /** A logged start fills the usual length but stops at a period already there; no start day fails without writing. */
    @Test
    public void loggedStartStopsAtExistingPeriod() {
        period(13);
        CalendarUtils.setMenstruationStart(app, storage, TimeUtil.getTimestamp(day(11).getTime()), (ok, o) -> { });
        ShadowLooper.idleMainLooper();
        assertTrue(isPeriod(11));
        assertTrue(isPeriod(12));
        assertFalse(isPeriod(14));   // the run ended at day 13, not at 11 + 5

        AtomicReference<Boolean> result = new AtomicReference<>();
        CalendarUtils.setMenstruationStart(app, storage, 0, (ok, o) -> result.set(ok));
        assertEquals(Boolean.FALSE, result.get());
    }
}
