package com.bm.android.thermometer.jobs;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import androidx.appcompat.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;
import android.view.ViewGroup;
import android.view.WindowManager;
import androidx.recyclerview.widget.RecyclerView;
import cn.belvatix.be.model.UserType;
import cn.belvatix.be.model.bodystatus.CervicalMucus;
import cn.belvatix.be.model.bodystatus.LaboratoryReport;
import cn.belvatix.be.model.PeriodDetailInfo;
import cn.belvatix.be.model.PeriodInfo;
import cn.belvatix.be.model.User;
import cn.belvatix.be.model.bodystatus.BodyStatus;
import cn.belvatix.be.model.bodystatus.SexInfo;
import cn.belvatix.be.model.bodystatus.WeightInfo;
import com.basic.util.GsonUtil;
import com.basic.util.TimeUtil;
import com.bm.android.thermometer.basic.user.UserInstance;
import com.bm.android.thermometer.module.MainActivity;
import com.bm.android.thermometer.R;
import com.bm.android.thermometer.bodystatus.controller.BodyStatusManager;
import com.bm.android.thermometer.enums.ImageFrom;
import com.bm.android.thermometer.module.bodylog.dailynotes.DailyNotesEditActivity;
import com.bm.android.thermometer.module.bodylog.sex.SexEditActivity;
import com.bm.android.thermometer.module.bodylog.physical.PhysicalSymptomsEditActivity;
import com.bm.android.thermometer.module.bodylog.dateselect.DateSelectActivity;
import com.bm.android.thermometer.module.bodylog.diet.EatingHabitsEditActivity;
import com.bm.android.thermometer.module.bodylog.emotion.EmotionEditActivity;
import com.bm.android.thermometer.module.bodylog.feedback.BodyStatusFeedbackActivity;
import com.bm.android.thermometer.module.bodylog.mucus.CervicalEditActivity;
import com.bm.android.thermometer.module.calendar.record.CMAssistantActivity;
import com.bm.android.thermometer.module.calendar.record.CMAssistantModel;
import com.bm.android.thermometer.module.calendar.record.ReportSheetActivity;
import com.bm.android.thermometer.module.calendar.record.show.LhTestRecordItem;
import com.bm.android.thermometer.module.calendar.record.show.OtherRecordItem;
import com.bm.android.thermometer.module.calendar.record.show.PhysicalSymptomsRecordItem;
import com.bm.android.thermometer.module.calendar.record.show.PregnantFoodRecordItem;
import com.bm.android.thermometer.module.calendar.record.show.SexRecordItem;
import com.bm.android.thermometer.module.calendar.record.show.WeightRecordItem;
import com.bm.android.thermometer.module.calendar.record.CMAssistantResultActivity;
import com.bm.android.thermometer.module.calendar.year.YearActivity;
import com.bm.android.thermometer.module.calendar.year.YearViewCache;
import com.bm.android.thermometer.module.home.CustomSexShortcutHelper;
import com.bm.android.thermometer.module.home.SexCustomOptionsActivity;
import com.bm.android.thermometer.module.home.extend.HomeInReportActivity;
import com.bm.android.thermometer.module.home.extend.HomeInWeightActivity;
import com.bm.android.thermometer.module.home.shortcut.other.CustomShortcutItem;
import com.bm.android.thermometer.module.me.activity.SettingActivity;
import com.bm.android.thermometer.module.period.summary.PeriodSummaryActivity;
import com.bm.android.thermometer.network.basic.AuthorizationManager;
import com.bm.android.thermometer.storage.body.BodyStatusModel;
import com.bm.android.thermometer.storage.temperature.TemperatureModel;
import com.bm.android.thermometer.stub.server.StubServer;
import com.bm.android.thermometer.sys.widgets.buttons.BmSwitchButton;
import com.bm.android.thermometer.sys.widgets.preview.LollyPreviewView;
import com.bm.android.thermometer.temperature.controller.TemperatureManager;
import java.io.File;
import java.io.FileOutputStream;
import java.util.Collections;
import java.util.Date;
import java.util.concurrent.TimeUnit;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowWindowManagerImpl;
import cn.belvatix.be.model.bodystatus.SleepInfo;
import com.bm.android.thermometer.module.bodylog.setting.QuickLogTool;
import com.bm.android.thermometer.module.bodylog.setting.SettingAdapter;
import com.bm.android.thermometer.module.calendar.widgets.record.SleepView;
import com.bm.android.thermometer.utils.Core;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class RecordsJobsTest {
    private static final long DAY = 1_700_000_000_000L;

    @Before
    public void trustStandInServer() throws Exception {
        new StubServer().start().stop(); // the app's one HTTP client, built by whichever test calls first, trusts it from then on
    }

    @After
    public void signOut() {
        UserInstance.INSTANCE.getUserStorage().logout(); // the stored user outlives the test
    }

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

    @Test
    public void sexShortcutSwitchSavedPerUserInPrefs() {
        SexCustomOptionsActivity a = open(SexCustomOptionsActivity.class, new Intent());
        RecyclerView rv = a.findViewById(R.id.rv);
        rv.measure(0, 0); rv.layout(0, 0, 1080, 4000);
        int user = a.userStorage.getUserId();
        int before = selected(user);
        BmSwitchButton sw = rv.getChildAt(0).findViewById(R.id.sb_switch);
        sw.getListener().invoke(false); // what the switch reports when its off-animation ends
        ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS); // a frame: the bus delivers behind the pending layout
        assertEquals(before - 1, selected(user));
    }

    private static int selected(int user) {
        int n = 0;
        for (CustomShortcutItem i : CustomSexShortcutHelper.getCustomList(RuntimeEnvironment.getApplication(), user)) if (i.isSelected()) n++;
        return n;
    }

    @Test
    public void yearViewMarksCachedPeriodAndOvulation() {
        int d0 = TimeUtil.getTimestamp(TimeUtil.getDateBeginTimeInMillis(DAY));
        PeriodInfo p = new PeriodInfo();
        p.setMenstruationStartTime(d0); p.setMenstruationEndTime(day(d0, 4)); p.setPeriodDuration(28);
        p.setOvulationTime(day(d0, 14)); p.setMetaInfo(new PeriodInfo.MetaInfo());
        PeriodDetailInfo info = new PeriodDetailInfo();
        info.setPeriodInfoList(Collections.singletonList(p));
        RuntimeEnvironment.getApplication().getSharedPreferences("PERIOD_DETAIL_INFO", Context.MODE_PRIVATE).edit()
                .putString("PERIOD_DETAIL_INFO", GsonUtil.getGson().toJson(info)).commit(); // as cached after a server fetch
        YearActivity a = open(YearActivity.class, new Intent().putExtra("timestamp", d0));
        assertEquals(YearViewCache.DayType.MENSTRUATION, YearViewCache.INSTANCE.getDayType(a, a.userStorage, TimeUtil.getTimeInMillis(day(d0, 2))));
        assertEquals(YearViewCache.DayType.OVULATION, YearViewCache.INSTANCE.getDayType(a, a.userStorage, TimeUtil.getTimeInMillis(day(d0, 14))));
        assertEquals(YearViewCache.DayType.NORMAL, YearViewCache.INSTANCE.getDayType(a, a.userStorage, TimeUtil.getTimeInMillis(day(d0, 20))));
    }

    private static int day(int d0, int n) {
        return TimeUtil.getTimestamp(TimeUtil.addDays(TimeUtil.getTimeInMillis(d0), n).getTimeInMillis());
    }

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

    // In the Calendar tab's records of the day, a tap on the note (its front; Delete lies behind, for a
    // swipe) keeps it, and the weight row's swiped Delete deletes the weight, here and on the server
    @Test
    public void calendarDayRowsDeleteOnlyFromTheirSwipedDelete() throws Exception {
        StubServer server = new StubServer().start();
        server.pointApp(RuntimeEnvironment.getApplication());
        User user = new User();
        user.setId(72); user.setSelfMemberId(72);
        UserInstance.INSTANCE.getUserStorage().saveUser(user);
        AuthorizationManager.getInstance(RuntimeEnvironment.getApplication()).setUserId(RuntimeEnvironment.getApplication(), 72);
        BodyStatusManager.getInstance().setUserRegisterTimezone(RuntimeEnvironment.getApplication(), "UTC"); // as LoginManager does
        Date today = new Date();
        BodyStatusManager.getInstance().updateBodyStatus(72, 72, today, BodyStatus.StatusType.WEIGHT, "[{\"flag\":0,\"unit\":1,\"weight\":65.5}]", true);
        BodyStatusManager.getInstance().updateBodyStatus(72, 72, today, BodyStatus.StatusType.DAILY_NOTES, "{\"content\":\"headache after lunch\"}", true);
        ViewGroup rows = calendarDayRows();
        View weight = row(rows, WeightRecordItem.class), note = row(rows, OtherRecordItem.class);
        tap(note);
        weight.findViewById(R.id.menu_layout).performClick(); // the Delete a swipe reveals
        for (int i = 0; i < 250 && weight.getVisibility() == View.VISIBLE; i++) { Thread.sleep(20); ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS); }
        String sent = server.stored("body_status/72");
        UserInstance.INSTANCE.getUserStorage().logout();
        server.stop();
        assertEquals("", BodyStatusManager.getInstance().getBodyStatus(72, today, BodyStatus.StatusType.WEIGHT).getDetail());
        assertTrue(sent, sent != null && sent.contains("\"type\":\"WEIGHT\"") && !sent.contains("65.5"));
        assertEquals(View.GONE, weight.getVisibility());
        assertEquals(View.VISIBLE, note.getVisibility());
        assertTrue(BodyStatusManager.getInstance().getBodyStatus(72, today, BodyStatus.StatusType.DAILY_NOTES).getDetail().contains("headache after lunch"));
    }

    // With the Calendar tab on a day with a weight and no girth or fundal height, lb and in tapped in
    // Settings go through, and the day's weight row reads in lb
    @Test
    public void calendarDayTakesUnitsChangedInSettings() {
        View weight = calendarDayRow(77, BodyStatus.StatusType.WEIGHT, "[{\"flag\":0,\"unit\":1,\"weight\":65.5}]", WeightRecordItem.class);
        SettingActivity settings = open(SettingActivity.class, new Intent());
        for (int unit : new int[] {R.id.setting_weight_unit, R.id.setting_height_unit}) {
            settings.findViewById(unit).findViewById(R.id.cb_unit2).performClick(); // lb, in
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS); // a frame: the bus delivers behind the pending layout
        }
        String shown = ((TextView) weight.findViewById(R.id.tv_content)).getText().toString();
        assertTrue(shown, shown.startsWith("144.4" + settings.getString(R.string.weight_unit_lb)));
    }

    // A logged symptom shows its icon and word in the Calendar tab's symptoms row of the day
    @Test
    public void calendarDaySymptomRowShowsLoggedSymptom() {
        View row = calendarDayRow(73, BodyStatus.StatusType.PHYSICAL_SYMPTOMS, "{\"theNewSymptoms\":[8]}", PhysicalSymptomsRecordItem.class);
        ViewGroup icons = row.findViewById(R.id.icon_recycler_view);
        assertEquals(1, icons.getChildCount());
        assertTrue(row.getHeight() > 100);
    }

    // A tap on a note's photo in the Calendar tab's records of the day opens the photo viewer
    @Test
    public void calendarDayNotePhotoOpensViewer() {
        View note = calendarDayRow(74, BodyStatus.StatusType.DAILY_NOTES, "{\"content\":\"rash\",\"imageUrls\":[\"note.jpg\"]}", OtherRecordItem.class);
        note.findViewById(R.id.iv_single).performClick();
        ShadowWindowManagerImpl wm = Shadow.extract(RuntimeEnvironment.getApplication().getSystemService(WindowManager.class)); // its views are the app's windows
        assertTrue(wm.getViews().get(wm.getViews().size() - 1) instanceof LollyPreviewView);
    }

    // A tap on the sex or LH strip row of the Calendar tab's day (its content; Delete lies behind, for a swipe)
    // keeps the record (a blank Delete band under the content took the tap and deleted it)
    @Test
    public void calendarDaySexAndStripRowsKeepRecordOnTap() {
        BodyStatusManager.getInstance().setUserRegisterTimezone(RuntimeEnvironment.getApplication(), "UTC");
        BodyStatusManager.getInstance().updateBodyStatus(75, 75, new Date(), BodyStatus.StatusType.SEX, "[{\"note\":\"tired\",\"contraceptiveMeasureList\":[]}]", true);
        View strip = calendarDayRow(75, BodyStatus.StatusType.OVULATION_TEST, "[{\"flag\":0,\"resultType\":1,\"timestamp\":" + TimeUtil.getTimestamp(System.currentTimeMillis()) + "}]", LhTestRecordItem.class);
        for (View r : new View[] {row((ViewGroup) strip.getParent(), SexRecordItem.class), strip})
            tap(r);
        ShadowLooper.idleMainLooper(); // the taps' clicks
        assertTrue(BodyStatusManager.getInstance().getBodyStatus(75, new Date(), BodyStatus.StatusType.SEX).getDetail().contains("tired"));
        assertTrue(BodyStatusManager.getInstance().getBodyStatus(75, new Date(), BodyStatus.StatusType.OVULATION_TEST).getDetail().contains("\"resultType\":1"));
    }

    // A tap on the logged icons of the Calendar tab's sex or diet row opens its editor (the icon grid took the tap)
    @Test
    public void calendarDaySexAndDietIconsOpenEditorOnTap() {
        int ts = TimeUtil.getTimestamp(System.currentTimeMillis());
        BodyStatusManager.getInstance().setUserRegisterTimezone(RuntimeEnvironment.getApplication(), "UTC");
        BodyStatusManager.getInstance().updateBodyStatus(76, 76, new Date(), BodyStatus.StatusType.PREGNANT_FOOD_INFO, "[{\"foods\":[17],\"timestamp\":" + ts + "}]", true);
        View sex = calendarDayRow(76, BodyStatus.StatusType.SEX, "[{\"contraceptiveMeasureList\":[" + SexInfo.ContraceptiveMeasure.CONDOM.getValue() + "],\"timestamp\":" + ts + "}]", SexRecordItem.class);
        View[] rows = {sex, row((ViewGroup) sex.getParent(), PregnantFoodRecordItem.class)};
        Class<?>[] editors = {SexEditActivity.class, EatingHabitsEditActivity.class};
        for (int i = 0; i < rows.length; i++) {
            View icons = rows[i].findViewById(R.id.icon_recycler_view);
            tap(icons);
            assertEquals(editors[i].getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        }
    }

    // A new diet record starts with nothing chosen; her picks, Meal and Healthy, are saved and read in the
    // Calendar tab's diet row of the day (their values were 0, read as nothing chosen)
    @Test
    public void dietNewRecordSavesMealAndHealthyPicked() {
        User user = new User();
        user.setId(77); user.setSelfMemberId(77);
        UserInstance.INSTANCE.getUserStorage().saveUser(user);
        BodyStatusManager.getInstance().setUserRegisterTimezone(RuntimeEnvironment.getApplication(), "UTC");
        EatingHabitsEditActivity a = open(EatingHabitsEditActivity.class, new Intent().putExtra("timeInMills", System.currentTimeMillis()));
        RecyclerView foods = a.binding.groupDiet.findViewById(R.id.recycler_view);
        foods.measure(0, 0); foods.layout(0, 0, 1080, 2000);
        foods.getChildAt(0).performClick(); // a food: Done needs one
        for (RecyclerView rv : new RecyclerView[] {a.binding.mealSnackRecyclerView, a.binding.healthyRecyclerView}) {
            rv.measure(0, 0); rv.layout(0, 0, 1080, 2000);
            for (int i = 0; i < rv.getChildCount(); i++) assertFalse(rv.getChildAt(i).findViewById(R.id.tv_checkbox).isSelected());
            rv.getChildAt(0).findViewById(R.id.tv_checkbox).performClick(); // Meal; Healthy
        }
        ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS); // a frame: the title bar's binding turns Done on
        tap(a.binding.titlebar.findViewById(R.id.btn_done));
        View row = row(calendarDayRows(), PregnantFoodRecordItem.class);
        assertEquals(a.getString(R.string.logging_diet_details_meal) + a.getString(R.string.calendar_separator) + a.getString(R.string.logging_diet__details_healthy),
                ((TextView) row.findViewById(R.id.tv_detail1)).getText().toString());
    }

    private static View calendarDayRow(int id, BodyStatus.StatusType type, String detail, Class<?> rowType) {
        User user = new User();
        user.setId(id); user.setSelfMemberId(id);
        UserInstance.INSTANCE.getUserStorage().saveUser(user);
        BodyStatusManager.getInstance().setUserRegisterTimezone(RuntimeEnvironment.getApplication(), "UTC"); // as LoginManager does
        BodyStatusManager.getInstance().updateBodyStatus(id, id, new Date(), type, detail, true);
        return row(calendarDayRows(), rowType);
    }

    /** The records of the day in the Calendar tab, opened on today. */
    private static ViewGroup calendarDayRows() {
        MainActivity a = open(MainActivity.class, new Intent().putExtra(MainActivity.PUSH_TO_TAB, 1)); // the Calendar tab
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS); // the first load selects today (after 200 ms)
        return a.findViewById(R.id.record_view).findViewById(R.id.ll_real_content);
    }

    /** A finger's tap (down, then up) on the middle of a view, as the screen hands it on. */
    private static void tap(View v) {
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) v.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, v.getWidth() / 2f, v.getHeight() / 2f, 0));
    }

    private static View row(ViewGroup rows, Class<?> rowType) {
        for (int i = 0; i < rows.getChildCount(); i++) if (rowType.isInstance(rows.getChildAt(i))) return rows.getChildAt(i);
        return null;
    }

    // A signed-in user's manual reading, listed in the Calendar tab's records of the day, is deleted from its
    // delete dialog and leaves the day's records once the upload has rebuilt the calendar cache
    @Test
    public void manualTemperatureDeletedFromDeleteDialog() throws Exception {
        StubServer server = new StubServer().start();
        server.pointApp(RuntimeEnvironment.getApplication());
        User user = new User();
        user.setId(71); user.setSelfMemberId(71);
        UserInstance.INSTANCE.getUserStorage().saveUser(user);
        int ts = TimeUtil.getTimestamp(System.currentTimeMillis()); // today, the day the Calendar tab opens on
        TemperatureManager.getInstance().saveManualInput(TemperatureManager.getInstance().createTemperature(71, 71, ts, 3652, 3652));
        View item = calendarDayRows().getChildAt(0); // the BBT row
        assertEquals(View.VISIBLE, item.getVisibility());
        item.findViewById(R.id.content_layout).performLongClick();
        ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        for (int i = 0; i < 250 && item.getVisibility() == View.VISIBLE; i++) { Thread.sleep(20); ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS); }
        TemperatureModel stored = TemperatureManager.getInstance().getManualTemperature(ts, 71);
        UserInstance.INSTANCE.getUserStorage().logout();
        server.stop();
        assertTrue(stored.isDeleted());
        assertEquals(View.GONE, item.getVisibility());
    }

    // On a day with many readings the pick list of the swiped Delete scrolls and its Delete button stays on the
    // screen (the list took all the height, the button row none), so the picked reading is deleted
    @Test
    public void manyReadingsPickListKeepsDeleteOnScreen() throws Exception {
        StubServer server = new StubServer().start(); // the deletion's upload
        server.pointApp(RuntimeEnvironment.getApplication());
        User user = new User();
        user.setId(77); user.setSelfMemberId(77);
        UserInstance.INSTANCE.getUserStorage().saveUser(user);
        int ts = TimeUtil.getTimestamp(System.currentTimeMillis());
        for (int i = 0; i < 20; i++) TemperatureManager.getInstance().saveManualInput(TemperatureManager.getInstance().createTemperature(77, 77, ts - i * 10, 3652 + i, 3652 + i));
        View item = calendarDayRows().getChildAt(0); // the BBT row
        item.findViewById(R.id.menu_layout).performClick(); // the Delete a swipe reveals
        ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS); // a frame: the pick list is laid out
        View delete = item.getRootView().findViewById(R.id.dialog_btn_positive);
        int[] at = new int[2];
        delete.getLocationInWindow(at);
        assertTrue("Delete is " + delete.getHeight() + " px high at " + at[1], delete.getHeight() > 0 && at[1] + delete.getHeight() <= item.getRootView().getHeight());
        delete.performClick();
        assertEquals(19, TemperatureManager.getInstance().getTemperaturesOneDay(77, new Date()).size());
        for (int i = 0; i < 250 && server.requests().stream().noneMatch(r -> r.contains("temperature/77")); i++) { Thread.sleep(20); ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS); }
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS); // its answer: the next upload may start
        server.stop();
    }

    @Test
    public void cervicalMucusTextureSavedForDay() {
        CervicalEditActivity a = open(CervicalEditActivity.class, new Intent().putExtra("timeInMills", DAY));
        RecyclerView rv = a.binding.groupTexture.findViewById(R.id.recycler_view);
        rv.measure(0, 0); rv.layout(0, 0, 1080, 2000);
        rv.getChildAt(1).performClick(); // "sticky"
        a.binding.titlebar.getViewModel().done(a.binding.titlebar);
        String detail = stored(a.userStorage.getSelfMemberId(), BodyStatus.StatusType.MUCUS);
        assertNotNull(detail);
        assertTrue(detail, detail.contains("\"texture\":" + CervicalMucus.Texture.STICKY.getValue()));
        assertTrue(a.isFinishing());
    }

    @Test
    public void recordFeedbackSentToServer() throws Exception {
        StubServer server = new StubServer().start();
        server.pointApp(RuntimeEnvironment.getApplication());
        BodyStatusFeedbackActivity a = open(BodyStatusFeedbackActivity.class, new Intent().putExtra("source", 1));
        a.binding.titleBar.showRightText(true); // as the layout's app:showRightText does (the quick runner's resources predate it)
        a.binding.etFeedback.setText("please add a cramps scale");
        a.binding.titleBar.getRightTextView().performClick();
        for (int i = 0; i < 250 && !a.isFinishing(); i++) { Thread.sleep(20); ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS); }
        String sent = server.stored("feedback");
        server.stop();
        assertTrue(a.isFinishing());
        assertNotNull(sent);
        assertTrue(sent, sent.contains("please add a cramps scale"));
    }

    // A picture handed to the camera screen (the camera itself needs a device) is uploaded to S3 (the
    // stand-in's store), its texture looked up by its URL, and both handed to the result screen (/cm/detect/result).
    @Test
    public void cervicalMucusPhotoResultHandedToResultScreen() throws Exception {
        StubServer server = new StubServer().start();
        try {
            server.pointApp(RuntimeEnvironment.getApplication());
            File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "cm.jpg");
            Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, new FileOutputStream(photo));
            server.preload("GET", "body_status/" + UserInstance.INSTANCE.getUserStorage().getUserId() + "/deepen_test_cervical_mucus",
                    "{\"intResponse\":" + CervicalMucus.Texture.STICKY.getValue() + "}");
            ActivityController<CMAssistantActivity> screen = Robolectric.buildActivity(CMAssistantActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                    CMAssistantActivity.class).putExtra("timeInMills", DAY).putExtra(CMAssistantModel.PATH, photo.getPath())).create();
            screen.start().resume();
            Intent next = null;
            for (int i = 0; i < 500 && (next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) == null; i++) {
                Thread.sleep(20);
                ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
            }
            assertEquals(CMAssistantResultActivity.class.getName(), next.getComponent().getClassName());
            assertEquals(CervicalMucus.Texture.STICKY.getValue(), next.getIntExtra(CMAssistantResultActivity.CM_TEXTURE, 0));
            assertEquals(DAY, next.getLongExtra("timeInMills", 0));
            String key = server.s3Keys().get(0);
            assertTrue(next.getStringExtra(CMAssistantResultActivity.URL), next.getStringExtra(CMAssistantResultActivity.URL).endsWith(key.substring(key.lastIndexOf('/'))));
        } finally {
            server.stop();
        }
    }

    // The result screen's confirm stores the uploaded photo's URL (handed over by the S3 upload)
    // and the detected texture in the day's mucus record.
    @Test
    public void cervicalMucusPhotoResultSavedInRecord() {
        CMAssistantResultActivity a = open(CMAssistantResultActivity.class, new Intent().putExtra("timeInMills", DAY)
                .putExtra(CMAssistantResultActivity.URL, "https://files.example/cm/photo1")
                .putExtra(CMAssistantResultActivity.CM_TEXTURE, CervicalMucus.Texture.STICKY.getValue()));
        a.binding.flConfirm.performClick();
        String detail = stored(a.userStorage.getSelfMemberId(), BodyStatus.StatusType.MUCUS);
        assertNotNull(detail);
        assertTrue(detail, detail.contains("https://files.example/cm/photo1") && detail.contains("\"texture\":" + CervicalMucus.Texture.STICKY.getValue()));
        assertTrue(a.isFinishing());
    }

    // A stored report sheet shows in the report list.
    @Test
    public void labReportListShowsStoredSheets() {
        LaboratoryReport r = new LaboratoryReport();
        r.setUrl("https://s3.example/report/today.jpg"); r.setType(LaboratoryReport.Type.HORMONE_BLOOD_TEST.getValue());
        BodyStatusManager.getInstance().updateBodyStatus(new Date(), BodyStatus.StatusType.LABORATORY_REPORT,
                GsonUtil.getGson().toJson(Collections.singletonList(r)));
        HomeInReportActivity a = open(HomeInReportActivity.class, new Intent());
        assertEquals(View.VISIBLE, a.findViewById(R.id.recycle).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.ll_empty).getVisibility());
    }

    // A photo taken for a new report is uploaded to S3 (the stand-in's store) and its URL saved in the day's record.
    @Test
    public void labReportPhotoUploadedToRecord() throws Exception {
        StubServer server = new StubServer().start();
        try {
            server.pointApp(RuntimeEnvironment.getApplication());
            ReportSheetActivity a = open(ReportSheetActivity.class, new Intent().putExtra("timeInMills", DAY).putExtra("type", ImageFrom.CAMERA.getValue()));
            Intent camera = shadowOf(a).getNextStartedActivityForResult().intent; // the camera app writes the shot where it is told
            File shot = new File(a.getExternalFilesDir(Environment.DIRECTORY_PICTURES), ((Uri) camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getLastPathSegment());
            Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, new FileOutputStream(shot));
            shadowOf(a).receiveResult(camera, Activity.RESULT_OK, null);
            ((ViewGroup) a.findViewById(R.id.tag)).getChildAt(0).performClick();
            a.findViewById(R.id.btn_save).performClick();
            for (int i = 0; i < 500 && stored(a.userStorage.getSelfMemberId(), BodyStatus.StatusType.LABORATORY_REPORT) == null; i++) {
                Thread.sleep(20);
                ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
            }
            String detail = stored(a.userStorage.getSelfMemberId(), BodyStatus.StatusType.LABORATORY_REPORT);
            String key = server.s3Keys().get(0);
            assertTrue(key, key.startsWith("belvatix-static/ReportUploadInfo/"));
            assertTrue(detail, detail.contains(key.substring("belvatix-static/".length())));
        } finally {
            server.stop();
        }
    }

    // A non-prime user's period summary shows the demo cycles (analysis_demo_data.zip)
    @Test
    public void periodSummaryShowsDemoCycleToNonPrime() {
        User u = new User();
        u.setId(72); u.setType(UserType.MENSTRUATION.getValue());
        UserInstance.INSTANCE.getUserStorage().saveUser(u);
        PeriodSummaryActivity a = open(PeriodSummaryActivity.class, new Intent());
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertEquals(View.GONE, a.findViewById(R.id.no_network).getVisibility());
        assertEquals(2, ((RecyclerView) a.findViewById(R.id.rv_data)).getAdapter().getItemCount()); // the demo's two cycles
    }

    // Every symptom ticked in a multi-choice group is saved
    @Test
    public void physicalSymptomsKeepEveryChoice() {
        PhysicalSymptomsEditActivity a = open(PhysicalSymptomsEditActivity.class, new Intent().putExtra("timeInMills", DAY));
        RecyclerView rv = a.binding.groupCommon.findViewById(R.id.recycler_view);
        rv.measure(0, 0); rv.layout(0, 0, 1080, 2000);
        rv.getChildAt(0).performClick();
        rv.getChildAt(1).performClick();
        a.binding.titlebar.getViewModel().done(a.binding.titlebar);
        String detail = stored(a.userStorage.getSelfMemberId(), BodyStatus.StatusType.PHYSICAL_SYMPTOMS);
        assertTrue(detail, detail != null && detail.matches(".*\"theNewSymptoms\":\\[\\d+,\\d+\\].*"));
    }

    // The emotion groups are read as multiple choices, so each pick is saved
    @Test
    public void emotionsKeepEveryPick() {
        EmotionEditActivity a = open(EmotionEditActivity.class, new Intent().putExtra("timeInMills", DAY));
        RecyclerView rv = a.binding.group1.findViewById(R.id.recycler_view);
        rv.measure(0, 0); rv.layout(0, 0, 1080, 2000);
        rv.getChildAt(0).performClick();
        rv.getChildAt(1).performClick();
        a.binding.titlebar.getViewModel().done(a.binding.titlebar);
        String detail = stored(a.userStorage.getSelfMemberId(), BodyStatus.StatusType.EMOTIONS);
        assertTrue(detail, detail != null && detail.matches(".*\"inheritedTypeList\":\\[-?\\d+,-?\\d+\\].*"));
    }

    // On a blank day (its mood swing reads Yes) Yes tapped clears the answer and the empty form can't be saved;
    // No alone can
    @Test
    public void emotionMoodSwingAloneTurnsDoneOn() {
        EmotionEditActivity a = open(EmotionEditActivity.class, new Intent().putExtra("timeInMills", DAY - 86_400_000L));
        a.binding.tvYes.performClick();
        assertEquals(Boolean.FALSE, a.binding.titlebar.getViewModel().getDoneEnable().getValue());
        a.binding.tvNo.performClick();
        assertEquals(Boolean.TRUE, a.binding.titlebar.getViewModel().getDoneEnable().getValue());
    }

    // A new sex record with a measure ticked is saved once Done is tapped (the new record's measure list starts
    // empty, not null; the pick turns Done on)
    @Test
    public void sexMeasureSavedForNewRecord() {
        SexEditActivity a = open(SexEditActivity.class, new Intent().putExtra("timeInMills", DAY));
        RecyclerView rv = a.binding.groupDetail.findViewById(R.id.recycler_view);
        rv.measure(0, 0); rv.layout(0, 0, 1080, 2000);
        rv.getChildAt(5).performClick(); // condom
        ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS); // a frame: the title bar's binding turns Done on
        View done = a.binding.titlebar.findViewById(R.id.btn_done);
        tap(done);
        ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
        String detail = stored(a.userStorage.getSelfMemberId(), BodyStatus.StatusType.SEX);
        assertTrue(detail, detail != null && detail.contains("\"contraceptiveMeasureList\":[" + SexInfo.ContraceptiveMeasure.CONDOM.getValue() + "]"));
    }

    // The sex editor (in a scroll view) lays out all 17 options, so Diaphragm, the last, is picked and saved
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // text measured as on a device, so the cells are as tall as there
    public void sexLastMeasureLaidOutAndSaved() {
        SexEditActivity a = open(SexEditActivity.class, new Intent().putExtra("timeInMills", DAY));
        ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS); // a frame: the screen is laid out
        RecyclerView rv = a.binding.groupDetail.findViewById(R.id.recycler_view);
        RecyclerView.ViewHolder last = rv.findViewHolderForAdapterPosition(rv.getAdapter().getItemCount() - 1);
        assertTrue("the last option is not laid out", last != null && last.itemView.getHeight() > 0 && last.itemView.getBottom() <= rv.getHeight());
        tap(last.itemView);
        ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS); // a frame: the title bar's binding turns Done on
        tap(a.binding.titlebar.findViewById(R.id.btn_done));
        ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
        String detail = stored(a.userStorage.getSelfMemberId(), BodyStatus.StatusType.SEX);
        assertTrue(detail, detail != null && detail.contains("\"contraceptiveMeasureList\":[" + SexInfo.ContraceptiveMeasure.DIAPHRAGM.getValue() + "]"));
    }

    // A day's sex record with a measure (as synced at sign-in) shows its word in the Calendar tab's sex row of the day
    @Test
    public void calendarDaySexRowShowsMeasure() {
        View row = calendarDayRow(75, BodyStatus.StatusType.SEX, "[{\"contraceptiveMeasureList\":[" + SexInfo.ContraceptiveMeasure.CONDOM.getValue()
                + "],\"timestamp\":" + TimeUtil.getTimestamp(System.currentTimeMillis()) + "}]", SexRecordItem.class);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.home_easyrecord_sex_button_condom), ((TextView) row.findViewById(R.id.tv_name)).getText().toString());
    }

    /** A quick-log item dragged in the body-log settings keeps its new place beside the period entry that the list shows but has not stored. */
    @Test
    public void quickLogDragKeepsOrderBesideUnstoredPeriod() {
        User u = new User();
        u.setId(72); u.setType(UserType.MENSTRUATION.getValue());
        UserInstance.INSTANCE.getUserStorage().saveUser(u);
        Core.initAfterLogin(RuntimeEnvironment.getApplication(), 72); // as a login does: the user's own preferences
        QuickLogTool.INSTANCE.reset(Arrays.asList("SEX", "MUCUS"));
        Activity a = open(com.bm.android.thermometer.module.bodylog.setting.SettingActivity.class, new Intent());
        SettingAdapter adapter = (SettingAdapter) ((RecyclerView) a.findViewById(R.id.recycler_view)).getAdapter();
        assertEquals(Arrays.asList("PERIOD", "SEX", "MUCUS"), adapter.getQuickLogList());
        adapter.onItemMove(3, 2); // MUCUS dragged above SEX
        assertEquals(Arrays.asList("PERIOD", "MUCUS", "SEX"), QuickLogTool.INSTANCE.getAll(false));
    }

    /** A sleep record with only a duration shows no start-to-end length in the start/end mode. */
    @Test
    public void sleepWithOnlyDurationShowsNoStartEndLength() {
        Activity a = open(com.bm.android.thermometer.module.bodylog.setting.SettingActivity.class, new Intent()); // a Hilt screen to hold the view
        SleepView view = new SleepView(a);
        SleepInfo sleep = new SleepInfo();
        sleep.setSleepHours(7.5);
        view.initSleep(sleep);
        assertEquals("", ((TextView) view.findViewById(R.id.tv_duration)).getText().toString());
    }
}
