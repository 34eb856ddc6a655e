package com.bm.android.thermometer.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import cn.belvatix.be.model.AppTheme;
import cn.belvatix.be.model.Language;
import cn.belvatix.be.model.User;
import com.basic.VersionManager;
import com.basic.util.ScopeStorage;
import com.basic.controller.BMLinkManager;
import com.basic.controller.LanguageManager;
import com.bm.android.passwordlock.InputPwdView;
import com.bm.android.passwordlock.PasswordManager;
import com.bm.android.passwordlock.PwdSettingActivity;
import com.bm.android.signup.LoginManager;
import com.bm.android.thermometer.R;
import com.bm.android.thermometer.basic.user.UserInstance;
import com.bm.android.thermometer.bmtools.skin.SkinManager;
import com.bm.android.thermometer.module.FeoWebViewActivity;
import com.bm.android.thermometer.module.me.activity.AboutActivity;
import com.bm.android.thermometer.module.me.bonus.BonusWebViewActivity;
import com.bm.android.thermometer.module.me.activity.AppThemeActivity;
import com.bm.android.thermometer.module.me.activity.SettingActivity;
import com.bm.android.thermometer.module.me.activity.SwitchLanguageActivity;
import com.bm.android.thermometer.module.schemehandle.GeneralSchemeActivity;
import com.bm.android.thermometer.storage.temperature.Utils;
import com.bm.android.thermometer.stub.server.StubServer;

import java.io.File;
import java.nio.file.Files;
import java.util.Collections;
import java.util.Locale;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** Settings jobs, each from the app as it starts under Robolectric. */
@RunWith(RobolectricTestRunner.class)
public class SettingsJobsTest {

    private final Application app = RuntimeEnvironment.getApplication();

    private static void idle() {
        ShadowLooper.idleMainLooper(5, java.util.concurrent.TimeUnit.SECONDS);
    }

    private void setProcessImportance(int importance) {
        ActivityManager.RunningAppProcessInfo info = new ActivityManager.RunningAppProcessInfo();
        info.processName = app.getPackageName();
        info.importance = importance;
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setProcesses(Collections.singletonList(info));
    }

    private static boolean contains(View view, Class<?> type) {
        if (type.isInstance(view)) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (contains(((ViewGroup) view).getChildAt(i), type)) return true;
            }
        }
        return false;
    }

    private static void signIn(int id) {
        User u = new User();
        u.setId(id);
        UserInstance.INSTANCE.getUserStorage().saveUser(u);
    }

    /** Idles the main looper until the server's reply has reached the callback (bounded). */
    private static Object[] await(Object[] reply) throws InterruptedException {
        for (int i = 0; i < 500 && reply[0] == null; i++) {
            idle();
            Thread.sleep(20);
        }
        return reply;
    }

    /** The next screen started by the activity or (ARouter, NEW_TASK) by the application. */
    private Intent next(Activity a) {
        idle();
        Intent n = shadowOf(a).getNextStartedActivity();
        return n != null ? n : shadowOf(app).getNextStartedActivity();
    }

    // An account signed up by e-mail logs in again against the server and holds the session.
    @Test
    public void emailLoginStartsSession() throws Exception {
        // The app keeps only the host of the account URL it is given (production URLs carry no port).
        StubServer server = new StubServer().start(443);
        try {
            server.pointApp(app);
            Object[] signUp = new Object[2];
            LoginManager.getInstance().register(app, "ann@example.org", "secret-1", server.baseUrl(), (r, d) -> { signUp[1] = d; signUp[0] = r; });
            assertEquals(String.valueOf(signUp[1]), true, await(signUp)[0]);
            int id = UserInstance.INSTANCE.getUserStorage().getUserId();
            UserInstance.INSTANCE.getUserStorage().logout();
            assertEquals(0, UserInstance.INSTANCE.getUserStorage().getUserId());
            Object[] login = new Object[2];
            LoginManager.getInstance().login(app, "ann@example.org", "secret-1", server.baseUrl(), (r, d) -> { login[1] = d; login[0] = r; });
            assertEquals(String.valueOf(login[1]), true, await(login)[0]);
            assertTrue(id != 0 && server.accountIds().contains(id));
            assertEquals(id, UserInstance.INSTANCE.getUserStorage().getUserId());
        } finally {
            server.stop();
        }
    }

    // Choosing Fahrenheit on the settings screen stores the temperature unit.
    @Test
    public void settingsUnitChoiceIsApplied() {
        Activity a = Robolectric.buildActivity(SettingActivity.class).setup().get();
        idle();
        assertTrue(Utils.isUnitCentigrade(a));
        TextView fahrenheit = a.findViewById(R.id.setting_temp_unit).findViewById(R.id.cb_unit2);
        assertEquals("°F", fahrenheit.getText().toString());
        fahrenheit.performClick();
        idle();
        assertFalse(Utils.isUnitCentigrade(a));
    }

    // German chosen on the language screen that Settings opens is the app's language, and the server is told
    // German's language id.
    @Test
    public void languageSwitchSendsGerman() throws Exception {
        StubServer server = new StubServer().start(443);
        Locale before = Locale.getDefault();
        try {
            server.pointApp(app);
            Object[] signUp = new Object[1];
            LoginManager.getInstance().register(app, "ann@example.org", "secret-1", server.baseUrl(), (r, d) -> signUp[0] = r);
            assertEquals(true, await(signUp)[0]);
            int id = UserInstance.INSTANCE.getUserStorage().getUserId();
            Activity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
            settings.findViewById(R.id.civ_switch_language).performClick();
            Activity languages = Robolectric.buildActivity(SwitchLanguageActivity.class, next(settings)).setup().get();
            languages.findViewById(R.id.choice_de).performClick();
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            BooleanSupplier sent = () -> server.userAppInfo(id).contains("\"language\":" + Language.GERMAN.getValue());
            for (int i = 0; i < 500 && !sent.getAsBoolean(); i++) { idle(); Thread.sleep(20); }
            assertTrue(server.userAppInfo(id), sent.getAsBoolean());
            assertTrue(LanguageManager.getInstance().isGerman(app));
        } finally {
            Locale.setDefault(before);
            server.stop();
        }
    }

    // A PIN set from the settings switch (typed twice) locks the app after background and back; turning it
    // off (the PIN once more) clears it.
    @Test
    public void passcodeLocksAfterBackground() {
        ActivityController<SettingActivity> c = Robolectric.buildActivity(SettingActivity.class).setup();
        idle();
        c.get().findViewById(R.id.switch_password).performClick();
        typePin(shadowOf(c.get()).getNextStartedActivity(), "1234", "1234");
        assertTrue(PasswordManager.getInstance().isOpenPassword(app));
        assertFalse(contains(c.get().getWindow().getDecorView(), InputPwdView.class));
        setProcessImportance(ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED);
        c.pause().stop();
        idle();
        setProcessImportance(ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND);
        c.restart().start().resume();
        idle();
        assertTrue(contains(c.get().getWindow().getDecorView(), InputPwdView.class));
        PasswordManager.getInstance().openClosePasswordActivity(c.get()); // what the switch's turn-off dialog calls
        typePin(shadowOf(c.get()).getNextStartedActivity(), "1234");
        assertFalse(PasswordManager.getInstance().isOpenPassword(app));
    }

    // An app link opens its routed screen; a web link opens the in-app web page.
    @Test
    public void deepLinkAndWebLinkOpenScreens() {
        Activity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.femometer.com/app/CLASS/" + AboutActivity.class.getName() + "?from=3"));
        Activity scheme = Robolectric.buildActivity(GeneralSchemeActivity.class, link).setup().get();
        Intent about = next(scheme);
        assertEquals(AboutActivity.class.getName(), about.getComponent().getClassName());
        assertEquals(3, about.getIntExtra("from", 0));
        BMLinkManager.getInstance().handleLink(setting, "https://help.example.org/faq");
        Intent web = next(setting);
        assertEquals(FeoWebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("https://help.example.org/faq", web.getStringExtra("WEBVIEW_URL"));
    }

    // The bonus web page, open already and handed another link, loads that link and not the first again
    @Test
    public void bonusWebPageLoadsTheNewLink() {
        Intent first = new Intent(app, BonusWebViewActivity.class).putExtra(BonusWebViewActivity.URL, "https://example.org/first");
        ActivityController<BonusWebViewActivity> c = Robolectric.buildActivity(BonusWebViewActivity.class, first).setup();
        c.newIntent(new Intent(app, BonusWebViewActivity.class).putExtra(BonusWebViewActivity.URL, "https://example.org/second"));
        String loaded = shadowOf((android.webkit.WebView) c.get().findViewById(R.id.webView)).getLastLoadedUrl();
        assertTrue(loaded, loaded.startsWith("https://example.org/second?")); // the page adds its theme parameters
    }

    // A non-prime user's save of a prime theme (Purple) is stopped by the prime gate.
    @Test
    public void primeThemeGatedForNonPrime() throws Exception {
        StubServer server = new StubServer().start();
        try {
            server.pointApp(app);
            signIn(4242);
            AppTheme purple = new AppTheme();
            purple.setThemeType(AppTheme.ThemeType.Purple.getValue());
            SkinManager.getInstance().saveAppTheme(purple, "Purple");
            AppThemeActivity a = Robolectric.buildActivity(AppThemeActivity.class).setup().get();
            idle();
            a.findViewById(R.id.btn_save).performClick(); // the layout's android:onClick="save"
            idle();
            // The save path applies the skin and closes the screen; the gate keeps it open and routes to
            // the subscription page instead.
            assertFalse(a.isFinishing());
            idle();
            Intent next = shadowOf(a).getNextStartedActivity();
            if (next == null) next = shadowOf(app).getNextStartedActivity();
            assertTrue(String.valueOf(next), next != null && next.getComponent().getClassName().contains(".prime."));
        } finally {
            server.stop();
        }
    }

    // The about screen shows the app's version, and its log upload puts the app's logs in the S3 store's
    // log bucket.
    @Test
    public void aboutShowsVersionAndUploadsLogs() throws Exception {
        StubServer server = new StubServer().start();
        try {
            server.pointApp(app);
            Files.write(new File(ScopeStorage.INSTANCE.getLogDir(app), "log_0.txt").toPath(), "app log".getBytes());
            Activity a = Robolectric.buildActivity(AboutActivity.class).setup().get();
            idle();
            String shown = ((TextView) a.findViewById(R.id.tv_app_version)).getText().toString();
            assertTrue(shown, shown.contains(VersionManager.getVersionName(a)));
            a.findViewById(R.id.cv_upload_logs).performClick();
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick(); // no Wi-Fi: upload anyway
            BooleanSupplier sent = () -> server.s3Keys().stream().anyMatch(k -> k.startsWith("belvatix-log/debug/") && "app log".equals(new String(server.s3Object(k))));
            for (int i = 0; i < 500 && !sent.getAsBoolean(); i++) { idle(); Thread.sleep(20); } // it starts 3 s later, a file at a time
            assertTrue(sent.getAsBoolean());
        } finally {
            server.stop();
        }
    }

    /** Opens the PIN screen the intent names and types each PIN on its digit keyboard; the screen closes when done. */
    private void typePin(Intent open, String... pins) {
        assertEquals(PwdSettingActivity.class.getName(), open.getComponent().getClassName());
        Activity a = Robolectric.buildActivity(PwdSettingActivity.class, open).setup().get();
        idle();
        RecyclerView keys = a.findViewById(R.id.grid_digit);
        for (String pin : pins) {
            for (char d : pin.toCharArray()) keys.getChildAt(d == '0' ? 10 : d - '1').performClick();
            idle();
        }
        assertTrue(a.isFinishing());
    }
}
