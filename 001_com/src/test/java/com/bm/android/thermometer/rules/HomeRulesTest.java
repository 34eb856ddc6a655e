package com.bm.android.thermometer.rules;

import static org.junit.Assert.*;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.ViewGroup;
import cn.belvatix.be.model.User;
import cn.belvatix.be.model.bodystatus.BodyStatus;
import cn.belvatix.be.model.bodystatus.FetalMovement;
import com.bm.android.thermometer.R;
import com.bm.android.thermometer.basic.user.UserInstance;
import com.bm.android.thermometer.bodystatus.controller.BodyStatusManager;
import com.bm.android.thermometer.control.PregnantManager;
import com.bm.android.thermometer.module.calendar.monthview.PregnantDate;
import com.bm.android.thermometer.module.home.quickening.FetalMovementHistoryListActivity;
import com.bm.android.thermometer.module.home.quickening.FetalMovementUtils;
import com.bm.android.thermometer.network.basic.AuthorizationManager;
import com.bm.android.thermometer.stub.server.StubServer;
import java.util.Date;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import com.bm.android.thermometer.AppModule_ProvidePeriodFactory;
import com.bm.android.thermometer.basic.LoginScope;
import java.util.concurrent.TimeUnit;
import cn.belvatix.be.model.bodystatus.SexInfo;
import com.bm.android.thermometer.module.home.dialog.SexLoveDialog;
import android.text.TextUtils;
import com.basic.util.SharePrefsBindUserUtil;
import com.bm.android.thermometer.module.home.quickening.FetalMovementActivity;
import org.robolectric.android.controller.ActivityController;

/** The fetal-movement counter's rules: a short session's taps scale to the hourly count, sessions of a day add up in one record, a past pregnancy's history opens on its range, a running count outlives its screen; the analysis bar on other screens; the sex dialog's record mode. */
@RunWith(RobolectricTestRunner.class)
public class HomeRulesTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /** Under an hour the taps scale to 12 per elapsed 5-minute slot (30 min, 5 taps: 5 * 12 / 7 = 8); an hour or more keeps them. */
    @Test
    public void sessionCountScaling() {
        FetalMovement shortSession = session(1800, 5);
        FetalMovementUtils.Companion.handleCount(shortSession);
        assertEquals(8, shortSession.getCount());
        FetalMovement hour = session(3600, 5);
        FetalMovementUtils.Companion.handleCount(hour);
        assertEquals(5, hour.getCount());
    }

    /** A second session the same day is appended to the day's record, not written over the first. */
    @Test
    public void sessionsOfADayAccumulate() throws Exception {
        StubServer server = new StubServer().start();
        try {
            server.pointApp(app);
            User u = new User();
            u.setId(9797); u.setSelfMemberId(9797);
            UserInstance.INSTANCE.getUserStorage().saveUser(u);
            AuthorizationManager.getInstance(app).setUserId(app, 9797);
            FetalMovementUtils.Companion.addFetalMovement(app, UserInstance.INSTANCE.getUserStorage(), session(3600, 7));
            FetalMovementUtils.Companion.addFetalMovement(app, UserInstance.INSTANCE.getUserStorage(), session(3700, 9));
            ShadowLooper.idleMainLooper();
            String detail = BodyStatusManager.getInstance().getBodyStatus(9797, new Date(), BodyStatus.StatusType.FETAL_MOVEMENT).getDetail();
            assertTrue(detail, detail.contains("\"count\":7") && detail.contains("\"count\":9"));
        } finally {
            server.stop();
        }
    }

    /** A past pregnancy's history row hands the detail screen its range as the second timestamps it reads. */
    @Test
    public void pastPregnancyRowPassesItsRange() {
        PregnantDate past = new PregnantDate();
        past.setStart(new Date(1_600_000_000_000L));
        past.setEnd(new Date(1_620_000_000_000L));
        PregnantManager.getInstance().getPregnantDates().add(past);
        try {
            Activity a = Robolectric.buildActivity(FetalMovementHistoryListActivity.class).setup().get();
            ((ViewGroup) a.findViewById(R.id.ll_content)).getChildAt(0).performClick();
            Intent detail = org.robolectric.Shadows.shadowOf(a).getNextStartedActivity();
            assertEquals(1_600_000_000, detail.getIntExtra("PREGNANT_START_TIMESTAMP", 0));
            assertEquals(1_620_000_000, detail.getIntExtra("PREGNANT_END_TIMESTAMP", 0));
        } finally {
            PregnantManager.getInstance().getPregnantDates().remove(past);
        }
    }

    private static FetalMovement session(int seconds, int taps) {
        FetalMovement m = new FetalMovement();
        m.setStartTime(1_700_000_000);
        m.setEndTime(1_700_000_000 + seconds);
        m.setCount(taps);
        return m;
    }

    /** The scanning bar and card a screen other than home shows while the analysis runs go once the result has shown. */
    @Test
    public void analysisBarLeavesOtherScreenOnceDone() {
        User u = new User();
        u.setId(9898); u.setSelfMemberId(9898);
        UserInstance.INSTANCE.getUserStorage().saveUser(u);
        AuthorizationManager.getInstance(app).setUserId(app, 9898);
        LoginScope.INSTANCE.changeLoginState(true); // signed in, as the analysis runs only then
        try {
            Activity a = Robolectric.buildActivity(FetalMovementHistoryListActivity.class).setup().get();
            AppModule_ProvidePeriodFactory.providePeriod(UserInstance.INSTANCE.getUserStorage()).showAnalyzeProgressView(false);
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS); // shown 500 ms later
            ViewGroup content = a.findViewById(android.R.id.content);
            assertNotNull(content.findViewWithTag("HomeAnalyze_SyncViewTag"));
            ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS); // no period refresh: failed 2.2 s later, its card shown in 0.4 s
            assertNull(content.findViewWithTag("HomeAnalyze_SyncViewTag"));
        } finally {
            LoginScope.INSTANCE.changeLoginState(false); // the scope signed out again for the tests after
        }
    }

    /** A save listener set on the sex dialog gets the entry (record mode) in place of the shortcut's upload. */
    @Test
    public void sexDialogSaveGoesToItsListener() {
        User u = new User();
        u.setId(9798); u.setSelfMemberId(9798);
        UserInstance.INSTANCE.getUserStorage().saveUser(u);
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        SexInfo[] saved = new SexInfo[1];
        SexLoveDialog dialog = new SexLoveDialog(host, UserInstance.INSTANCE.getUserStorage());
        dialog.setOnSaveListener(info -> saved[0] = info);
        dialog.show();
        ShadowLooper.idleMainLooper();
        assertTrue(host.findViewById(R.id.dialog_btn_positive).performClick());
        assertNotNull(saved[0]);
    }

    /** A count still running when the counter screen is destroyed without a back press (a rotation, the system) is kept for the next visit. */
    @Test
    public void runningCountKeptWhenDestroyed() {
        SharePrefsBindUserUtil.getInstance().init(app, "user_cache", 9898); // as on sign-in
        SharePrefsBindUserUtil.getInstance().setBoolean("GUIDE_FETAL_MOVEMENT", true); // guide already seen
        ActivityController<FetalMovementActivity> screen = Robolectric.buildActivity(FetalMovementActivity.class).setup();
        screen.get().findViewById(R.id.count_view).performClick(); // the first tap starts the count
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS); // two ticks counted
        screen.pause().stop().destroy();
        assertFalse(TextUtils.isEmpty(FetalMovementActivity.getLocalFetalMovementData()));
    }
}
