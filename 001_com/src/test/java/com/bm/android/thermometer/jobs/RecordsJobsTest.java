package com.bm.android.thermometer.jobs;

import static org.junit.Assert.*;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import cn.belvatix.be.model.PeriodDetailInfo;
import cn.belvatix.be.model.PeriodInfo;
import cn.belvatix.be.model.User;
import cn.belvatix.be.model.bodystatus.BodyStatus;
import cn.belvatix.be.model.bodystatus.WeightInfo;
import com.basic.util.GsonUtil;
import com.basic.util.TimeUtil;
import com.bm.android.thermometer.R;
import com.bm.android.thermometer.bodystatus.controller.BodyStatusManager;
import com.bm.android.thermometer.module.bodylog.dailynotes.DailyNotesEditActivity;
import com.bm.android.thermometer.module.bodylog.dateselect.DateSelectActivity;
import com.bm.android.thermometer.module.calendar.record.dialog.TemperatureDeleteDialog;
import com.bm.android.thermometer.module.calendar.year.YearActivity;
import com.bm.android.thermometer.module.calendar.year.YearViewCache;
import com.bm.android.thermometer.module.home.CustomSexShortcutHelper;
import com.bm.android.thermometer.module.home.SexCustomOptionsActivity;
import com.bm.android.thermometer.module.home.extend.HomeInWeightActivity;
import com.bm.android.thermometer.module.home.shortcut.other.CustomShortcutItem;
import com.bm.android.thermometer.storage.body.BodyStatusModel;
import com.bm.android.thermometer.storage.temperature.TemperatureModel;
import com.bm.android.thermometer.stub.server.StubServer;
import com.bm.android.thermometer.sys.widgets.buttons.BmSwitchButton;
import com.bm.android.thermometer.temperature.controller.TemperatureManager;
import java.util.Collections;
import java.util.Date;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class RecordsJobsTest {
    private static final long DAY = 1_700_000_000_000L;

    private static <T extends Activity> T open(Class<T> type, Intent intent) {
        intent.setClass(RuntimeEnvironment.getApplication(), type);
        T a = Robolectric.buildActivity(type, intent).setup().get();
        ShadowLooper.idleMainLooper();
        return a;
    }

    private static String stored(int member, BodyStatus.StatusType type) {
        BodyStatusModel m = BodyStatusManager.getInstance().getBodyStatus(member, new Date(DAY), type);
        return m == null ? null : m.getDetail();
    }

    // Job 18
    @Test
    public void sexShortcutSwitchSavedPerUserInPrefs() {
        SexCustomOptionsActivity a = open(SexCustomOptionsActivity.class, new Intent());
        RecyclerView rv = a.findViewById(R.id.rv);
        rv.measure(0, 0); rv.layout(0, 0, 1080, 4000);
        int user = a.userStorage.getUserId();
        int before = selected(user);
        BmSwitchButton sw = rv.getChildAt(0).findViewById(R.id.sb_switch);
        sw.getListener().invoke(false); // what the switch reports when its off-animation ends
        ShadowLooper.idleMainLooper();
        assertEquals(before - 1, selected(user));
    }

    private static int selected(int user) {
        int n = 0;
        for (CustomShortcutItem i : CustomSexShortcutHelper.getCustomList(RuntimeEnvironment.getApplication(), user)) if (i.isSelected()) n++;
        return n;
    }

    // Job 20
    @Test
    public void yearViewMarksCachedPeriodAndOvulation() {
        int d0 = TimeUtil.getTimestamp(TimeUtil.getDateBeginTimeInMillis(DAY));
        PeriodInfo p = new PeriodInfo();
        p.setMenstruationStartTime(d0); p.setMenstruationEndTime(day(d0, 4)); p.setPeriodDuration(28);
        p.setOvulationTime(day(d0, 14)); p.setMetaInfo(new PeriodInfo.MetaInfo());
        PeriodDetailInfo info = new PeriodDetailInfo();
        info.setPeriodInfoList(Collections.singletonList(p));
        RuntimeEnvironment.getApplication().getSharedPreferences("PERIOD_DETAIL_INFO", 0).edit()
                .putString("PERIOD_DETAIL_INFO", GsonUtil.getGson().toJson(info)).commit(); // as cached after a server fetch
        YearActivity a = open(YearActivity.class, new Intent().putExtra("timestamp", d0));
        assertEquals(YearViewCache.DayType.MENSTRUATION, YearViewCache.INSTANCE.getDayType(a, a.userStorage, TimeUtil.getTimeInMillis(day(d0, 2))));
        assertEquals(YearViewCache.DayType.OVULATION, YearViewCache.INSTANCE.getDayType(a, a.userStorage, TimeUtil.getTimeInMillis(day(d0, 14))));
        assertEquals(YearViewCache.DayType.NORMAL, YearViewCache.INSTANCE.getDayType(a, a.userStorage, TimeUtil.getTimeInMillis(day(d0, 20))));
    }

    private static int day(int d0, int n) {
        return TimeUtil.getTimestamp(TimeUtil.addDays(TimeUtil.getTimeInMillis(d0), n).getTimeInMillis());
    }

    // Job 23
    @Test
    public void periodStartLoggedForChosenDay() throws Exception {
        StubServer server = new StubServer().start();
        server.pointApp(RuntimeEnvironment.getApplication());
        DateSelectActivity a = open(DateSelectActivity.class, new Intent()
                .putExtra(DateSelectActivity.Companion.getEXTRA_TYPE(), DateSelectActivity.Companion.getSTART())
                .putExtra(DateSelectActivity.Companion.getEXTRA_DATE(), DAY));
        User user = new User();
        user.setId(70); user.setSelfMemberId(70); user.setMenstruationDays(5);
        a.userStorage.saveUser(user);
        ViewGroup root = (ViewGroup) ((ViewGroup) a.findViewById(android.R.id.content)).getChildAt(0);
        root.getChildAt(1).performClick(); // "my period started on <day>"
        ShadowLooper.idleMainLooper();
        String detail = stored(70, BodyStatus.StatusType.PERIOD);
        server.stop();
        assertNotNull(detail);
        assertTrue(detail, detail.contains("\"inProgress\":true"));
    }

    // Job 24
    @Test
    public void dailyNoteSavedAsRecordForDay() {
        DailyNotesEditActivity a = open(DailyNotesEditActivity.class, new Intent().putExtra("timeInMills", DAY));
        a.binding.edtHappened.setText("headache after lunch");
        a.binding.titlebar.getViewModel().done(a.binding.titlebar);
        String detail = stored(a.userStorage.getSelfMemberId(), BodyStatus.StatusType.DAILY_NOTES);
        assertNotNull(detail);
        assertTrue(detail, detail.contains("headache after lunch"));
        assertTrue(a.isFinishing());
    }

    // Job 27
    @Test
    public void weightHistoryGroupedByMonth() {
        for (long t : new long[] {DAY, DAY + 40 * 86_400_000L}) {
            WeightInfo w = new WeightInfo();
            w.setWeight(65.5);
            BodyStatusManager.getInstance().updateBodyStatus(0, 0, new Date(t), BodyStatus.StatusType.WEIGHT,
                    GsonUtil.getGson().toJson(Collections.singletonList(w)), true); // as WeightEditViewModel saves it
        }
        HomeInWeightActivity a = open(HomeInWeightActivity.class, new Intent());
        RecyclerView rv = a.findViewById(R.id.rv_weight);
        assertEquals(View.VISIBLE, rv.getVisibility());
        assertEquals(3, rv.getAdapter().getItemCount()); // two month headers, the newest expanded with its record
    }

    // Job 30
    @Test
    public void manualTemperatureDeletedFromDeleteDialog() throws Exception {
        StubServer server = new StubServer().start();
        server.pointApp(RuntimeEnvironment.getApplication());
        int ts = TimeUtil.getTimestamp(DAY);
        TemperatureManager.getInstance().saveManualInput(TemperatureManager.getInstance().createTemperature(0, 0, ts, 3652, 3652));
        TemperatureModel m = TemperatureManager.getInstance().getManualTemperature(ts, 0); // the day's row, as the calendar lists it
        YearActivity a = open(YearActivity.class, new Intent().putExtra("timestamp", ts));
        TemperatureDeleteDialog dialog = new TemperatureDeleteDialog(a, Collections.singletonList(m), 0);
        dialog.show();
        ShadowLooper.idleMainLooper();
        dialog.getDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick(); // the only reading starts checked
        ShadowLooper.idleMainLooper();
        TemperatureModel stored = TemperatureManager.getInstance().getManualTemperature(ts, 0);
        server.stop();
        assertTrue(m.getModelId() > 0 && stored.isDeleted());
    }
}
