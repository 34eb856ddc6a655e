package com.bm.android.thermometer.jobs;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfigurationKt;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import cn.belvatix.be.model.User.Flag;
import cn.belvatix.be.model.User;
import cn.belvatix.be.model.bodystatus.BodyStatus;
import cn.belvatix.be.model.bodystatus.WeightInfo;
import cn.belvatix.be.unit.WeightUnit;
import com.alibaba.android.arouter.launcher.ARouter;
import com.basic.ARouterFunction;
import com.bm.android.signin.BindEmailActivity;
import com.bm.android.signin.SignInViewModel;
import com.bm.android.signin.SigninComposeActivity;
import com.bm.android.signup.LoginManager;
import com.bm.android.signup.singup3.component.LoginInputView;
import com.bm.android.signup.singup3.login.LoginActivitySingup3;
import com.bm.android.thermometer.R;
import com.bm.android.thermometer.basic.user.IUserLoginRecord;
import com.bm.android.thermometer.basic.user.UserInstance;
import com.bm.android.thermometer.basic.user.UserStorage;
import com.bm.android.thermometer.bodystatus.controller.BodyStatusManager;
import com.bm.android.thermometer.bmtools.clip.FeoClipPictureActivity;
import com.bm.android.thermometer.module.MainActivity;
import com.bm.android.thermometer.module.MoveRegionActivity;
import com.bm.android.thermometer.module.calendar.widgets.AlertSelectWeight;
import com.bm.android.thermometer.module.calendar.CalendarFragment;
import com.bm.android.thermometer.module.index.FemometerIndexActivity;
import com.bm.android.thermometer.module.index.InvitationCodeActivity;
import com.bm.android.thermometer.module.me.MeFragment;
import com.bm.android.thermometer.module.me.activity.AccountsActivity;
import com.bm.android.thermometer.module.me.activity.MeActivity;
import com.bm.android.thermometer.module.me.activity.ModifyPasswordActivity;
import com.bm.android.thermometer.module.me.activity.SetHeightOrWeightActivity;
import com.bm.android.thermometer.module.me.activity.SettingActivity;
import com.bm.android.thermometer.module.me.message.MessageCenterActivity;
import com.bm.android.thermometer.module.me.personinfo.PersonInfoActivity;
import com.bm.android.thermometer.sys.widgets.TitleBar;
import com.bm.android.thermometer.module.me.widgets.AlertBirthControl;
import com.bm.android.thermometer.module.me.widgets.AlertSelectHeight;
import com.bm.android.thermometer.module.nps.NPSActivity;
import com.bm.android.thermometer.network.basic.AuthorizationManager;
import com.bm.android.thermometer.network.basic.BelvatixNetwork;
import com.bm.android.thermometer.singup3.HistoryRecordLoginActivity;
import com.bm.android.thermometer.singup3.complete.CompleteInfoActivitySingup3;
import com.bm.android.thermometer.stub.server.StubServer;
import com.bm.android.thermometer.utils.UnitUtil;
import com.basic.util.GsonUtil;
import com.bm.android.thermometer.widgets.MainActivityTabView;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.bm.android.thermometer.bmtools.SensorsInitializer;
import com.bm.android.thermometer.statistics.controller.SensorsDataManager;
import com.miratec.sensorsdata.interceptor.SensorsDataRepository;
import com.miratec.sensorsdata.ui.EventDetailActivity;
import com.miratec.sensorsdata.ui.EventListActivity;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.io.File;
import java.io.FileOutputStream;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;
import kotlin.jvm.functions.Function0;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * Jobs of the start / sign-in / me part, each from the app as it starts under Robolectric. The method names set
 * the order JUnit runs them in: the debug event list test must run before any other starts the analytics SDK.
 */
@RunWith(RobolectricTestRunner.class)
public class SigninMeJobsTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private StubServer server;

    private final List<ActivityController<?>> opened = new ArrayList<>();

    @Before
    public void pointAppAtStandIn() throws Exception {
        // The app keeps only the host of an account URL it is given (production URLs carry no port).
        server = new StubServer().start(443);
        BelvatixNetwork.getInstance().setDebugType(app, false); // a release build
        server.pointApp(app);
        AuthorizationManager.getInstance(app).clear(app); // a fresh install: no session left by an earlier test
    }

    @After
    public void stopStandIn() {
        // closed screens drop the dialogs they queued (one app-wide dialog queue outlives each test)
        for (ActivityController<?> screen : opened) screen.pause().stop().destroy();
        server.stop();
    }

    private static void idle() {
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }

    private static void signIn(int id) {
        User u = new User();
        u.setId(id);
        UserInstance.INSTANCE.getUserStorage().saveUser(u);
    }

    /** Signs up an e-mail account on the stand-in through the app's LoginManager; returns its id. */
    private int signUp(String email, String password) throws Exception {
        Object[] r = new Object[1];
        LoginManager.getInstance().register(app, email, password, server.baseUrl(), (ok, d) -> r[0] = ok);
        await(() -> r[0] != null);
        assertEquals(true, r[0]);
        return UserInstance.INSTANCE.getUserStorage().getUserId();
    }

    /** Starts guest mode from the index screen as its guest button does; returns the new id. */
    private int guestSignIn(Activity index) throws Exception {
        Object[] r = new Object[1];
        LoginManager.getInstance().clickGuestModeButton(index, null, "Guest", true, (ok, d) -> r[0] = ok, null);
        await(() -> r[0] != null);
        return UserInstance.INSTANCE.getUserStorage().getUserId();
    }

    /** The user's flag as the server keeps it (0 when unset). */
    private int flag(int id) {
        JsonObject user = JsonParser.parseString(server.account(id)).getAsJsonObject();
        return user.has("flag") ? user.get("flag").getAsInt() : 0;
    }

    private static void type(View field, String text) {
        ((EditText) field.findViewById(R.id.edt_password)).setText(text);
    }

    private <T extends Activity> T open(Class<T> type, Intent intent) {
        ActivityController<T> screen = Robolectric.buildActivity(type, intent).setup();
        opened.add(screen);
        T a = screen.get();
        idle();
        return a;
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

    /** The first view under root (itself included) that matches, or null. */
    private static View find(View root, Predicate<View> match) {
        if (match.test(root)) return root;
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View v = find(((ViewGroup) root).getChildAt(i), match);
            if (v != null) return v;
        }
        return null;
    }

    /** The view under root showing exactly this text, or null. */
    private static View shown(View root, String text) {
        return find(root, v -> v instanceof TextView && text.contentEquals(((TextView) v).getText()));
    }

    /** Lays a view out at 320x470 (the generated placeholder layouts leave lists no height). */
    private static View laidOut(View v) {
        v.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(470, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, 320, 470);
        return v;
    }

    @Test
    public void job6_composeSignInLogsInThroughItsFields() throws Exception {
        BelvatixNetwork.getInstance().setDebugType(app, true); // account checks go to the stand-in, not the release host
        Locale device = Locale.getDefault();
        Locale.setDefault(Locale.FRANCE); // a phone set to France
        SigninComposeActivity a;
        try {
            a = open(SigninComposeActivity.class, new Intent(app, SigninComposeActivity.class));
        } finally {
            Locale.setDefault(device);
        }
        assertEquals(33, (int) a.getCountryCode().getValue()); // the default calling code follows the device's country (location.db)
        SignInViewModel vm = new ViewModelProvider(a).get(SignInViewModel.class);
        vm.registerWithEmail(a, "eve@example.org", "secret-6");
        await(() -> UserInstance.INSTANCE.getUserStorage().getUserId() != 0);
        int id = UserInstance.INSTANCE.getUserStorage().getUserId();
        assertTrue(server.accountIds().contains(id));
        UserInstance.INSTANCE.getUserStorage().logout();
        // nothing stored: the screen opened on phone login; its switch leads to the e-mail form
        ViewRootForTest root = (ViewRootForTest) find(a.getWindow().getDecorView(), v -> v instanceof ViewRootForTest);
        assertTrue(tap(root.getSemanticsOwner().getRootSemanticsNode(), a.getString(com.bm.android.signup.R.string.common_login_with_email)));
        idle();
        List<SemanticsNode> fields = fields(root.getSemanticsOwner().getUnmergedRootSemanticsNode(), new ArrayList<>());
        setText(fields.get(0), "eve@example.org");
        setText(fields.get(1), "secret-6");
        idle();
        assertTrue(tap(root.getSemanticsOwner().getRootSemanticsNode(), a.getString(com.bm.android.signup.R.string.common_log_in)));
        await(() -> UserInstance.INSTANCE.getUserStorage().getUserId() == id);
        assertTrue(server.requests().contains("POST login"));
    }

    /** Taps the Compose control whose one text is this label. */
    private static boolean tap(SemanticsNode n, String label) {
        AccessibilityAction<Function0<Boolean>> click = SemanticsConfigurationKt.getOrNull(n.getConfig(), SemanticsActions.INSTANCE.getOnClick());
        List<AnnotatedString> text = SemanticsConfigurationKt.getOrNull(n.getConfig(), SemanticsProperties.INSTANCE.getText());
        if (click != null && text != null && text.size() == 1 && label.equals(text.get(0).getText())) return click.getAction().invoke();
        for (SemanticsNode c : n.getChildren()) if (tap(c, label)) return true;
        return false;
    }

    /** The text fields under a Compose node, in order. */
    private static List<SemanticsNode> fields(SemanticsNode n, List<SemanticsNode> into) {
        if (n.getConfig().contains(SemanticsActions.INSTANCE.getSetText())) into.add(n);
        for (SemanticsNode c : n.getChildren()) fields(c, into);
        return into;
    }

    private static void setText(SemanticsNode field, String text) {
        SemanticsConfigurationKt.getOrNull(field.getConfig(), SemanticsActions.INSTANCE.getSetText()).getAction()
                .invoke(new AnnotatedString(text, Collections.emptyList(), Collections.emptyList()));
    }

    @Test
    public void job7_guestSignInCreatesTemporaryAccount() throws Exception {
        int id = guestSignIn(open(FemometerIndexActivity.class, new Intent(app, FemometerIndexActivity.class)));
        assertTrue(id != 0 && server.accountIds().contains(id));
        assertTrue(UserInstance.INSTANCE.getUserStorage().isGuest());
    }

    @Test
    public void job8_changePasswordOnServer() throws Exception {
        int id = signUp("pat@example.org", "secret-8a");
        ModifyPasswordActivity a = open(ModifyPasswordActivity.class, new Intent(app, ModifyPasswordActivity.class));
        type(a.findViewById(R.id.edt_old_password), "secret-8a");
        type(a.findViewById(R.id.edt_new_password), "secret-8b");
        type(a.findViewById(R.id.edt_confirm_password), "secret-8b");
        a.findViewById(R.id.iv_right).performClick(); // the title bar's save icon
        await(a::isFinishing);
        assertTrue(server.requests().contains("PUT user/" + id + "/password"));
        UserInstance.INSTANCE.getUserStorage().logout();
        Object[] login = new Object[1];
        LoginManager.getInstance().login(app, "pat@example.org", "secret-8b", server.baseUrl(), (ok, d) -> login[0] = ok);
        await(() -> login[0] != null);
        assertEquals(true, login[0]);
        // forgotten password: the e-mail login form's link, then Next: the account is looked up and the reset mail asked for
        UserInstance.INSTANCE.getUserStorage().logout();
        LoginActivitySingup3 form = open(LoginActivitySingup3.class, new Intent(app, LoginActivitySingup3.class));
        ((LoginInputView) form.getMainView().findViewById(R.id.liv_email)).setContent("pat@example.org");
        form.getMainView().findViewById(R.id.tv_forget).performClick();
        idle();
        form.findViewById(R.id.btn_next).findViewById(R.id.btn_animation).performClick();
        await(() -> server.requests().contains("PUT password"));
    }

    @Test
    public void job9_bindEmailToGuestAccount() throws Exception {
        FemometerIndexActivity index = open(FemometerIndexActivity.class, new Intent(app, FemometerIndexActivity.class));
        int id = guestSignIn(index);
        BelvatixNetwork.getInstance().setDebugType(app, true); // the account check goes to the stand-in, not the release host
        LoginManager.getInstance().bindPhoneOrEmail(index, true, true);
        // not made visible: the quick runner's frozen resources predate the form layout's RelativeLayout for tv_shadow
        ActivityController<LoginActivitySingup3> screen = Robolectric.buildActivity(LoginActivitySingup3.class, shadowOf(index).getNextStartedActivity());
        opened.add(screen);
        LoginActivitySingup3 a = screen.create().start().resume().get();
        View form = a.getMainView(); // it holds the e-mail register form only
        ((LoginInputView) form.findViewById(R.id.liv_email)).setContent("gus@example.org");
        ((LoginInputView) form.findViewById(R.id.liv_password)).setContent("Secret-9x");
        a.findViewById(R.id.btn_next).findViewById(R.id.btn_animation).performClick(); // the Next button passes its click on to this
        await(a::isFinishing);
        assertTrue(server.requests().contains("PUT user/" + id + "/temporary/bind"));
        assertTrue(server.account(id).contains("gus@example.org"));
    }

    // Drawn as on a device: the Compose bind page (Me's bind-email prompt) marks a typed address right or wrong
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void job9_composeBindPageMarksTheTypedAddress() throws Exception {
        ARouterFunction.INSTANCE.goToBindPage("BindEmailPopup");
        BindEmailActivity a = open(BindEmailActivity.class, shadowOf(app).getNextStartedActivity());
        ViewRootForTest compose = (ViewRootForTest) find(a.getWindow().getDecorView(), v -> v instanceof ViewRootForTest);
        setText(fields(compose.getSemanticsOwner().getUnmergedRootSemanticsNode(), new ArrayList<>()).get(0), "ann@example");
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS); // the address is checked 200 ms after the last key
        View root = a.getWindow().getDecorView();
        Bitmap shot = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(shot));
        Bitmap mark = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888); // the wrong mark's colour, whatever its file
        Drawable d = a.getDrawable(com.bm.android.signup.R.drawable.icon_login_check_wrong_big);
        d.setBounds(0, 0, 1, 1);
        d.draw(new Canvas(mark));
        int wrong = mark.getPixel(0, 0);
        boolean shown = false;
        for (int y = 0; y < shot.getHeight() && !shown; y++)
            for (int x = 0; x < shot.getWidth() && !shown; x++) shown = shot.getPixel(x, y) == wrong;
        assertTrue(shown);
    }

    @Test
    public void job10_quickReLoginFromSavedRecord() throws Exception {
        int id = signUp("rex@example.org", "secret-10");
        UserInstance.INSTANCE.getUserStorage().getUserModel().setNickname("Rex");
        IUserLoginRecord records = (IUserLoginRecord) ARouter.getInstance().build("/usersign/LoginRecord").navigation();
        records.saveLoginUserInfo(UserInstance.INSTANCE.getUserStorage().getUserModel(), AuthorizationManager.getInstance(app).getEncrypt());
        UserInstance.INSTANCE.getUserStorage().logout();
        HistoryRecordLoginActivity a = open(HistoryRecordLoginActivity.class, new Intent(app, HistoryRecordLoginActivity.class));
        assertEquals("Rex", ((TextView) a.findViewById(R.id.tv_user_name)).getText().toString()); // her record's name, not the signed-out storage's
        a.findViewById(R.id.layout_user_info).performClick();
        await(() -> UserInstance.INSTANCE.getUserStorage().getUserId() == id);
        assertTrue(server.requests().contains("POST login"));
    }

    @Test
    public void job11_completeProfileUploadsUser() throws Exception {
        int id = signUp("kim@example.org", "secret-11");
        CompleteInfoActivitySingup3 a = open(CompleteInfoActivitySingup3.class, new Intent(app, CompleteInfoActivitySingup3.class));
        a.uploadInfo(true); // "I don't remember" the last period
        int pass = Flag.PASS_COMPATIBILITY.getValue();
        await(() -> (flag(id) & pass) == pass);
        assertEquals(0, flag(id) & Flag.UNSET_CIRCLE_INFO.getValue());
    }

    @Test
    public void job12_invitationCodeStartsGuestAccountWithCode() throws Exception {
        server.preload("GET", "kol", "{}");
        InvitationCodeActivity a = open(InvitationCodeActivity.class, new Intent(app, InvitationCodeActivity.class));
        ((EditText) a.findViewById(R.id.edit_text)).setText(" KOL42 ");
        a.findViewById(R.id.btn_start).performClick();
        // the Play build asks for consent first; its agreement page starts the guest account
        Intent[] agreement = new Intent[1];
        await(() -> (agreement[0] = shadowOf(a).getNextStartedActivity()) != null);
        com.bm.android.thermometer.module.PrivacyAgreementActivity consent = open(com.bm.android.thermometer.module.PrivacyAgreementActivity.class, agreement[0]);
        consent.findViewById(R.id.btn_accept_all).performClick();
        consent.findViewById(R.id.btn_next).findViewById(R.id.btn_animation).performClick();
        await(() -> UserInstance.INSTANCE.getUserStorage().getUserId() != 0);
        assertTrue(server.account(UserInstance.INSTANCE.getUserStorage().getUserId()).contains("\"invitationCode\":\"KOL42\""));
    }

    @Test
    public void job14_deleteAccountFromAccountPage() throws Exception {
        int id = signUp("del@example.org", "secret-14");
        AccountsActivity a = open(AccountsActivity.class, new Intent(app, AccountsActivity.class));
        a.findViewById(R.id.tv_delete_accout).performClick();
        idle();
        a.findViewById(R.id.dialog_btn_positive).performClick();
        await(() -> UserInstance.INSTANCE.getUserStorage().getUserId() == 0);
        assertFalse(server.accountIds().contains(id));
    }

    // A delete the server can't be reached for closes the wait and keeps the account
    @Test
    public void job14_unreachableDeleteClosesWait() throws Exception {
        int id = signUp("nodel@example.org", "secret-14");
        AccountsActivity a = open(AccountsActivity.class, new Intent(app, AccountsActivity.class));
        a.findViewById(R.id.tv_delete_accout).performClick();
        idle();
        server.stop();
        a.findViewById(R.id.dialog_btn_positive).performClick();
        await(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertEquals(id, UserInstance.INSTANCE.getUserStorage().getUserId());
    }

    @Test
    public void job15_moveRegionPollsUntilDoneThenSignsOut() throws Exception {
        int id = signUp("mov@example.org", "secret-15");
        server.preload("GET", "user/" + id + "/data_center/move", "{\"userId\":" + id + ",\"newUserId\":" + id + "}");
        server.preload("GET", "user/" + id + "/move/data_center/progress", "{\"intResponse\":100}");
        MoveRegionActivity a = open(MoveRegionActivity.class, new Intent(app, MoveRegionActivity.class));
        await(() -> a.findViewById(R.id.dialog_btn_positive) != null); // polled every 5 s, done dialog 2 s after 100
        assertTrue(server.requests().contains("GET user/" + id + "/move/data_center/progress"));
        a.findViewById(R.id.dialog_btn_positive).performClick();
        await(() -> UserInstance.INSTANCE.getUserStorage().getUserId() == 0);
    }

    @Test
    public void job19_meHubOpensSettings() throws Exception {
        int id = signUp("hub@example.org", "secret-19");
        MeActivity a = open(MeActivity.class, new Intent(app, MeActivity.class)); // the screen of route /app/me
        assertTrue(a.getSupportFragmentManager().findFragmentById(R.id.fragment_me) instanceof MeFragment); // a master account
        await(() -> server.requests().contains("GET user/" + id + "/partner"));
        for (int i = 0; i < 10; i++) { Thread.sleep(20); idle(); } // its answer handled
        assertEquals(View.GONE, a.findViewById(R.id.layout_information_couple).getVisibility()); // single: no couple shown
        a.findViewById(R.id.civ_settings).performClick();
        idle(); // ButterKnife takes clicks again on the next turn of the main loop
        assertEquals(SettingActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        a.findViewById(R.id.iv_message).performClick(); // the message icon in the title bar
        idle();
        assertEquals(MessageCenterActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void job66_messageCenterListsAndMarksRead() throws Exception {
        int id = signUp("msg@example.org", "secret-66");
        server.preload("GET", "message_center/messages", "[{\"id\":7,\"title\":\"Cycle tips\",\"status\":1,\"type\":1}]");
        MessageCenterActivity a = open(MessageCenterActivity.class, new Intent(app, MessageCenterActivity.class));
        View list = find(a.getWindow().getDecorView(), v -> v instanceof RecyclerView);
        await(() -> shown(laidOut(list), "Cycle tips") != null);
        ((View) shown(list, "Cycle tips").getParent()).findViewById(R.id.message_container).performClick();
        await(() -> server.requests().contains("POST message_center/read"));
    }

    // The height chosen on its screen is saved to the profile
    @Test
    public void job104_heightSavedToProfile() throws Exception {
        int id = signUp("tall@example.org", "secret-104");
        SetHeightOrWeightActivity a = open(SetHeightOrWeightActivity.class, new Intent(app, SetHeightOrWeightActivity.class));
        a.findViewById(R.id.btn_save).performClick(); // the screen starts at 160 cm for a new profile
        await(() -> server.account(id).contains("\"height\":16000"));
    }

    // "Unit lb" on the weight sheet shows her 50 kg in pounds under the lb label, and Save keeps that weight
    @Test
    public void job104_weightSheetUnitSwitchKeepsWeight() throws Exception {
        signUp("lb@example.org", "secret-104");
        SetHeightOrWeightActivity a = open(SetHeightOrWeightActivity.class, new Intent(app, SetHeightOrWeightActivity.class));
        a.findViewById(R.id.fl_weight).performClick(); // the screen starts at 50 kg for a new profile
        idle();
        View sheet = find(a.getWindow().getDecorView(), v -> v instanceof AlertSelectWeight);
        sheet.findViewById(R.id.tv_unit_lb).performClick();
        assertTrue(sheet.findViewById(R.id.tv_unit_lb).isSelected());
        assertEquals(app.getString(R.string.weight_unit_lb), ((TextView) sheet.findViewById(R.id.tv_weight_unit)).getText().toString());
        Thread.sleep(300); // a tap within 300 ms of the last is ignored
        sheet.findViewById(R.id.tv_confirm).performClick();
        String shown = ((TextView) a.findViewById(R.id.tv_weight)).getText().toString();
        assertTrue(shown, shown.startsWith("110.2") && shown.endsWith(app.getString(R.string.weight_unit_lb)));
        // Save reports what the wheels show, to the hundredth: 129.4 is 12940, not 12939
        AlertSelectWeight kept = new AlertSelectWeight(a, 12940, WeightUnit.UNKNOWN.getValue()); // in the app's unit
        int[] reported = new int[1];
        kept.setOnWeightSetListener((weight, unit) -> reported[0] = weight);
        kept.show(null);
        idle();
        Thread.sleep(300);
        kept.findViewById(R.id.tv_confirm).performClick();
        assertEquals(12940, reported[0]);
    }

    // The height-and-weight page shows her held weight in the unit it is labelled with, to the hundredth: a
    // scale's 71.2 kg (71.19999 as a float) as 157.0 lb, not 71.19 kg's 156.9 lb
    @Test
    public void job104_heightAndWeightPageShowsHeldWeightInAppUnit() throws Exception {
        signUp("held@example.org", "secret-104");
        UnitUtil.saveWeightUnit(app, WeightUnit.POUND.getValue());
        UserStorage u = UserInstance.INSTANCE.getUserStorage();
        WeightInfo w = new WeightInfo();
        w.setWeight(71.2f); w.setUnit(WeightUnit.KILOGRAM.getValue());
        Date yesterday = new Date(System.currentTimeMillis() - 86_400_000L);
        BodyStatusManager.getInstance().updateBodyStatus(u.getSelfMemberId(), u.getUserId(), yesterday,
                BodyStatus.StatusType.WEIGHT, GsonUtil.getGson().toJson(Collections.singletonList(w)), true); // as WeightEditViewModel saves it
        try {
            SetHeightOrWeightActivity a = open(SetHeightOrWeightActivity.class, new Intent(app, SetHeightOrWeightActivity.class));
            assertEquals("157.0" + app.getString(R.string.space) + app.getString(R.string.weight_unit_lb),
                    ((TextView) a.findViewById(R.id.tv_weight)).getText().toString());
        } finally { // the stored weight and unit outlive the test
            BodyStatusManager.getInstance().updateBodyStatus(u.getSelfMemberId(), u.getUserId(), yesterday, BodyStatus.StatusType.WEIGHT, "", true);
            UnitUtil.saveWeightUnit(app, WeightUnit.UNKNOWN.getValue());
        }
    }

    // The profile's Height sheet (no unit switch there) shows no unit lines to tap, and Save keeps cm
    @Test
    public void job104_profileHeightSheetKeepsCm() throws Exception {
        int id = signUp("cm@example.org", "secret-104");
        PersonInfoActivity a = open(PersonInfoActivity.class, new Intent(app, PersonInfoActivity.class));
        a.findViewById(R.id.cv_height).performClick();
        idle();
        View sheet = find(a.getWindow().getDecorView(), v -> v instanceof AlertSelectHeight);
        assertFalse(sheet.findViewById(R.id.tv_unit_cm).isShown());
        assertFalse(sheet.findViewById(R.id.tv_unit_in).isShown());
        sheet.findViewById(R.id.tv_confirm).performClick(); // the sheet starts at 160 cm for a new profile
        await(() -> server.account(id).contains("\"height\":16000"));
        assertTrue(server.account(id), server.account(id).contains("\"heightUnit\":1"));
    }

    // The saved birth control methods are named on the profile; "none" is named alone
    @Test
    public void job104_birthControlNamedOnProfile() {
        String shown = AlertBirthControl.BirthControlWrapper.generateBirthControl(app, "{\"typeList\":[1,2],\"none\":false}",
                AlertBirthControl.BirthControlWrapper.generateBirthControl());
        assertTrue(shown, shown.contains(app.getString(R.string.calendar_text_sexprotectway_condom))
                && shown.contains(app.getString(R.string.calendar_text_sexprotectway_pill)));
        assertEquals(app.getString(R.string.me_health_profile_medical_history_1), AlertBirthControl.BirthControlWrapper.generateBirthControl(app,
                "{\"typeList\":[],\"none\":true}", AlertBirthControl.BirthControlWrapper.generateBirthControl()));
    }

    @Test
    public void job108_npsSurveySubmitted() throws Exception {
        int id = signUp("nps@example.org", "secret-108");
        NPSActivity a = open(NPSActivity.class, new Intent(app, NPSActivity.class));
        ((EditText) a.findViewById(R.id.et_others)).setText("Clear charts");
        a.findViewById(R.id.btn_submit).performClick();
        await(() -> server.stored("nps/" + id) != null);
        assertTrue(server.stored("nps/" + id).contains("Clear charts"));
    }

    // In a debug build the analytics SDK's start installs SensorInterceptor, so an event the app tracks is
    // listed on the debug event list and opens its detail
    @Test
    public void job110_debugEventListOpensEventDetail() throws Exception {
        BelvatixNetwork.getInstance().setDebugType(app, true); // a debug build
        SensorsInitializer.INSTANCE.init(app, 0); // the SDK start (as at the app's start, or again from the debug page)
        SensorsDataManager.getInstance().track("ClickDone", new JSONObject().put("source", "debugEventList"));
        await(() -> !SensorsDataRepository.INSTANCE.getList().isEmpty() && SensorsDataRepository.INSTANCE.getList().get(0).toString().contains("debugEventList"));
        EventListActivity a = open(EventListActivity.class, new Intent(app, EventListActivity.class));
        RecyclerView list = a.findViewById(com.miratec.sensorsdata.R.id.recycler_view);
        RecyclerView.ViewHolder row = list.getAdapter().createViewHolder((ViewGroup) list.getParent(), 0); // the list has no LayoutManager in the frozen resources
        list.getAdapter().bindViewHolder(row, 0); // the newest event
        row.itemView.performClick();
        Intent detail = shadowOf(a).getNextStartedActivity();
        open(EventDetailActivity.class, detail);
        assertTrue(detail.getStringExtra("detail").contains("debugEventList"));
    }

    // A photo taken for the avatar is cropped, uploaded to the S3 store and saved as the user's avatar
    @Test
    public void job104_avatarCroppedUploadedAndSaved() throws Exception {
        int id = signUp("face@example.org", "secret-104");
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        PersonInfoActivity a = open(PersonInfoActivity.class, new Intent(app, PersonInfoActivity.class));
        a.findViewById(R.id.ll_avatar).performClick();
        idle();
        a.getWindow().getDecorView().findViewById(R.id.tv_take_photo).performClick();
        idle();
        Intent camera = shadowOf(a).getNextStartedActivityForResult().intent; // the camera app writes the shot where it is told
        File shot = new File(a.getExternalFilesDir(Environment.DIRECTORY_PICTURES), ((Uri) camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getLastPathSegment());
        Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, new FileOutputStream(shot));
        shadowOf(a).receiveResult(camera, Activity.RESULT_OK, null);
        Intent crop = shadowOf(a).getNextStartedActivityForResult().intent;
        FeoClipPictureActivity c = open(FeoClipPictureActivity.class, crop);
        ((TitleBar) c.findViewById(R.id.title_bar)).getRightTextView().performClick(); // Save
        await(c::isFinishing);
        shadowOf(a).receiveResult(crop, shadowOf(c).getResultCode(), shadowOf(c).getResultIntent());
        String key = server.s3Keys().get(0);
        assertTrue(key, key.startsWith("belvatix-static/other/" + id + "/"));
        await(() -> server.account(id).contains(key.substring("belvatix-static/".length())));
    }
}
