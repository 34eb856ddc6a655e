package com.bm.android.thermometer.jobs;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import com.basic.application.ActivityStackManager;
import com.basic.event.BelvatixEvent;
import com.basic.event.BelvatixEventBus;
import com.basic.util.SharePrefsWithCacheUtil;
import com.bm.android.signup.LoginManager;
import com.bm.android.signup.singup3.component.LoginInputView;
import com.bm.android.signup.singup3.login.LoginActivitySingup3;
import com.bm.android.signup.ui.CountryListActivity;
import com.bm.android.thermometer.FemometerApplication;
import com.bm.android.thermometer.R;
import com.bm.android.thermometer.basic.user.UserEvent;
import com.bm.android.thermometer.basic.user.UserInstance;
import com.bm.android.thermometer.bmtools.control.PrivacyManager;
import com.bm.android.thermometer.module.PrivacyAgreementActivity;
import com.bm.android.thermometer.module.WelcomeActivity;
import com.bm.android.thermometer.module.index.FemometerIndexActivity;
import com.bm.android.thermometer.stub.server.StubServer;
import androidx.recyclerview.widget.RecyclerView;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class StartupJobsTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private StubServer server;

    @Before
    public void pointAppAtStandIn() throws Exception {
        server = new StubServer().start(443); // where the app's own server names lead, as after a sign-out (README)
        server.pointApp(app);
    }

    @After
    public void stopStandIn() {
        server.stop();
    }

    private <T extends Activity> T open(Class<T> type) {
        T a = Robolectric.buildActivity(type, new Intent(app, type)).setup().get();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        return a;
    }

    /** Idles the main looper until the condition holds (server replies arrive on other threads). */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500; i++) {
            if (done.getAsBoolean()) return;
            Thread.sleep(20);
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        }
        fail("timed out");
    }

    @Test
    public void processInitReadiesManagers() {
        assertSame(app, FemometerApplication.getFemometerApplicationContext());
        assertFalse(SharePrefsWithCacheUtil.getInstance().getBoolean("delete_duplicate_data", true));
        assertSame(open(PrivacyAgreementActivity.class), ActivityStackManager.getTopActivity());
    }

    @Test
    public void launchWithoutSessionRoutesFromWelcomeToIndex() throws Exception {
        PrivacyManager.INSTANCE.setShowPrivacy(PrivacyManager.Type.China);
        open(WelcomeActivity.class);
        Intent[] next = new Intent[1];
        await(() -> (next[0] = shadowOf(app).getNextStartedActivity()) != null); // started from the reply thread
        assertEquals(FemometerIndexActivity.class.getName(), next[0].getComponent().getClassName());
    }

    // The Play build takes consent on the page's check boxes ("accept all", then Next): stored, and the page agrees
    @Test
    public void privacyConsentStoredAndAccepted() throws Exception {
        PrivacyAgreementActivity a = Robolectric.buildActivity(PrivacyAgreementActivity.class, new Intent(app, PrivacyAgreementActivity.class)
                .putExtra("privacy_type", PrivacyManager.Type.GetStarted.name())).setup().get();
        a.findViewById(R.id.btn_accept_all).performClick();
        a.findViewById(R.id.btn_next).findViewById(R.id.btn_animation).performClick(); // the Next button passes its click on to this
        assertTrue(PrivacyManager.INSTANCE.hasShowPrivacy(PrivacyManager.Type.GetStarted));
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode()); // the guest start follows
        await(() -> !org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing()); // its reply closes the wait
    }

    @Test
    public void indexMasterCardStartsSignUp() {
        FemometerIndexActivity a = open(FemometerIndexActivity.class);
        a.findViewById(R.id.master_sign_up_or_in).performClick();
        assertEquals(LoginActivitySingup3.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    // The sign-in's "log in with phone" opens the phone form, whose calling-code field picks from the country list
    @Test
    public void phoneLoginPicksCallingCodeFromCountryList() {
        LoginActivitySingup3 a = open(LoginActivitySingup3.class);
        a.findViewById(R.id.tv_sign_in).performClick();
        ((View) a.findViewById(R.id.tv_change_way).getParent()).performClick(); // the row holding the words
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        LoginInputView code = a.getMainView().findViewById(R.id.liv_country_code);
        code.performClick();
        Intent pick = shadowOf(a).getNextStartedActivity();
        CountryListActivity list = Robolectric.buildActivity(CountryListActivity.class, pick).setup().get();
        RecyclerView countries = (RecyclerView) ((ViewGroup) list.findViewById(R.id.countryList)).getChildAt(0);
        assertTrue(countries.getAdapter().getItemCount() > 200);
        countries.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(470, View.MeasureSpec.EXACTLY));
        countries.layout(0, 0, 320, 470); // the host lays out no window here
        countries.getChildAt(2).performClick(); // "AE", under the header "A"
        shadowOf(a).receiveResult(pick, shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());
        assertEquals(971, code.getCountryCode());
    }

    // After "account not exist" and Back, that page has faded out and takes no taps over the login form
    @Test
    public void accountNotExistPageLeavesNothingToTapAfterBack() throws Exception {
        LoginActivitySingup3 a = open(LoginActivitySingup3.class);
        ((LoginInputView) a.getMainView().findViewById(R.id.liv_email)).setContent("nobody@example.org");
        ((LoginInputView) a.getMainView().findViewById(R.id.liv_password)).setContent("secret-5");
        a.findViewById(R.id.btn_next).findViewById(R.id.btn_animation).performClick();
        await(() -> a.findViewById(R.id.tv_invalid_desc) != null && a.findViewById(R.id.tv_invalid_desc).isShown());
        View page = (View) a.findViewById(R.id.tv_invalid_desc).getParent(); // its Sign up button's page
        await(() -> page.getAlpha() == 1f);
        a.onBackPressed();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertFalse(page.isShown());
    }

    // The sign-out sets the release host, which gets its report; the login form signs her in there again
    @Test
    public void signOutReportsToServerAndClearsUser() throws Exception {
        Object[] r = new Object[1];
        LoginManager.getInstance().register(app, "ann@example.org", "secret-13", server.baseUrl(), (ok, d) -> r[0] = ok);
        await(() -> r[0] != null);
        int id = UserInstance.INSTANCE.getUserStorage().getUserId(), before = server.requests().size();
        BelvatixEventBus.post(new BelvatixEvent<>(UserEvent.SIGN_OUT));
        await(() -> UserInstance.INSTANCE.getUserStorage().getUserModel() == null);
        assertTrue(server.requests().subList(before, server.requests().size()).contains("POST user/" + id + "/user_app_info"));
        LoginActivitySingup3 a = open(LoginActivitySingup3.class);
        ((LoginInputView) a.getMainView().findViewById(R.id.liv_email)).setContent("ann@example.org");
        ((LoginInputView) a.getMainView().findViewById(R.id.liv_password)).setContent("secret-13");
        a.findViewById(R.id.btn_next).findViewById(R.id.btn_animation).performClick(); // the Next button passes its click on to this
        await(() -> UserInstance.INSTANCE.getUserStorage().getUserId() == id);
    }
}
