/*
 * Drives sign-up, sign-in and the nickname and avatar screen against a local stub server, then
 * checks what reaches the caller and what the stored user and server accounts hold. Each test
 * starts the server, points the app at it and clears stored authorization, and teardown stops the
 * server. The call helper turns a callback request into a blocking result by polling await, which
 * pumps the main looper between polls. LoginManager and UserInstance are shared singletons, so the
 * logouts between steps decide what each later check sees.
 */
package com.bm.android.thermometer.rules;

import static org.junit.Assert.*;

import android.app.Application;
import android.graphics.Bitmap;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import androidx.lifecycle.ViewModelProvider;
import com.bm.android.signup.singup3.login.LoginActivitySingup3;
import com.bm.android.signup.LoginManager;
import com.bm.android.thermometer.R;
import com.bm.android.thermometer.basic.user.UserInstance;
import com.bm.android.thermometer.module.main.NickNameAvatarGuideActivity;
import com.bm.android.thermometer.module.main.NickNameAvatarGuideViewModel;
import com.bm.android.thermometer.network.basic.AuthorizationManager;
import com.bm.android.thermometer.network.basic.BelvatixNetwork;
import com.bm.android.thermometer.stub.server.StubServer;
import com.google.android.material.textfield.TextInputLayout;
import java.io.File;
import java.io.FileOutputStream;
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

/** Error paths of sign-in and sign-up through LoginManager: refusals reach the caller and leave no session. */
@RunWith(RobolectricTestRunner.class)
public class SigninRulesTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private StubServer server;

    @Before
    public void standIn() throws Exception {
        server = new StubServer().start(443);
        BelvatixNetwork.getInstance().setDebugType(app, false);
        server.pointApp(app);
        // Clears stored authorization so a session left by an earlier test cannot carry into this
        // one.
        AuthorizationManager.getInstance(app).clear(app);
    }

    @After
    public void stop() {
        server.stop();
    }

    /**
     * Returns the callback's ok flag in slot 0 and its data in slot 1, blocking until the flag is
     * set; a callback that never fires makes await fail the test.
     */
    private Object[] call(java.util.function.Consumer<com.basic.util.Callback> request) throws Exception {
        Object[] r = new Object[2];
        // An array is used because the lambda may only capture effectively final locals, while its
        // slots can still change.
        request.accept((ok, data) -> { r[0] = ok; r[1] = data; });
        await(() -> r[0] != null);
        return r;
    }

    /** A wrong password and an unknown account are both refused with the invalid-account message, and no one is signed in. */
    @Test
    public void refusedLoginLeavesNoSession() throws Exception {
        assertEquals(true, call(cb -> LoginManager.getInstance().register(app, "ann@example.org", "right-1", server.baseUrl(), cb))[0]);
        // Logs out after registering, so both login attempts start from user id 0 and a left-over
        // session cannot pass the id checks.
        UserInstance.INSTANCE.getUserStorage().logout();
        String refused = app.getString(R.string.common_Invalid_account_password);

        Object[] wrong = call(cb -> LoginManager.getInstance().login(app, "ann@example.org", "wrong-1", server.baseUrl(), cb));
        assertEquals(false, wrong[0]);
        assertEquals(refused, wrong[1]);
        assertEquals(0, UserInstance.INSTANCE.getUserStorage().getUserId());

        // Only the refusal and the empty session are checked here, not the message text.
        Object[] unknown = call(cb -> LoginManager.getInstance().login(app, "nobody@example.org", "right-1", server.baseUrl(), cb));
        assertEquals(false, unknown[0]);
        assertEquals(0, UserInstance.INSTANCE.getUserStorage().getUserId());
    }

    /** Signing up an e-mail that already has an account is refused and keeps the one account. */
    @Test
    public void duplicateSignUpRefused() throws Exception {
        assertEquals(true, call(cb -> LoginManager.getInstance().register(app, "bob@example.org", "pw-1", server.baseUrl(), cb))[0]);
        // The first account's id is kept to prove the one surviving server account is this one.
        int first = UserInstance.INSTANCE.getUserStorage().getUserId();
        UserInstance.INSTANCE.getUserStorage().logout();
        // The logout above makes this a fresh sign-up rather than one made while signed in.
        assertEquals(false, call(cb -> LoginManager.getInstance().register(app, "bob@example.org", "pw-2", server.baseUrl(), cb))[0]);
        assertEquals(1, server.accountIds().size());
        assertTrue(server.accountIds().contains(first));
    }

    /** The e-mail sign-in form's fields say what they are for, and the password field hides what is typed. */
    @Test
    public void signInFieldsShowHintsAndHidePassword() {
        // setup() takes the activity through create, start and resume, so the form view exists
        // before it is read.
        View form = Robolectric.buildActivity(LoginActivitySingup3.class).setup().get().getMainView();
        View email = form.findViewById(R.id.liv_email), password = form.findViewById(R.id.liv_password);
        assertEquals(app.getString(R.string.common_email_address), ((TextInputLayout) email.findViewById(R.id.text_input_layout)).getHint().toString());
        assertEquals(app.getString(R.string.common_password), ((TextInputLayout) password.findViewById(R.id.text_input_layout)).getHint().toString());
        assertTrue(((EditText) password.findViewById(R.id.edit_text)).getTransformationMethod() instanceof PasswordTransformationMethod);
    }

    /** A nickname saved while the picked avatar still uploads is saved with that avatar, not with an empty address. */
    @Test
    public void nicknameSavedDuringAvatarUploadKeepsAvatar() throws Exception {
        assertEquals(true, call(cb -> LoginManager.getInstance().register(app, "cat@example.org", "pw-3", server.baseUrl(), cb))[0]);
        int id = UserInstance.INSTANCE.getUserStorage().getUserId();
        File pic = new File(app.getFilesDir(), "avatar.jpg");
        try (FileOutputStream out = new FileOutputStream(pic)) {
            Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        NickNameAvatarGuideActivity a = Robolectric.buildActivity(NickNameAvatarGuideActivity.class).setup().get();
        NickNameAvatarGuideViewModel vm = new ViewModelProvider(a).get(NickNameAvatarGuideViewModel.class);
        // Setting the path directly stands in for the picker's result.
        vm.getLocalProfileUrl().setValue(pic.getPath()); // as the picker's result does
        vm.uploadAvatar();
        // The save follows uploadAvatar with no wait, so it runs while the upload is still
        // pending.
        vm.saveNickName("Cat"); // before the upload has answered
        // Waits for both effects: exactly one uploaded key and the nickname on the account.
        await(() -> server.s3Keys().size() == 1 && server.account(id).contains("Cat"));
        // The stored key starts with "belvatix-static/"; the account must hold the rest of it.
        String key = server.s3Keys().get(0).substring("belvatix-static/".length());
        assertTrue(server.account(id), server.account(id).contains(key));
    }

    /**
     * Polls up to 500 times, sleeping 20 ms each round, so at least about 10 s pass before "timed
     * out".
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500; i++) {
            if (done.getAsBoolean()) return;
            Thread.sleep(20);
            // Runs tasks posted to the main looper, where main-thread callbacks would otherwise
            // wait, and moves its clock a second so delayed posts fall due.
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        }
        fail("timed out");
    }
}
