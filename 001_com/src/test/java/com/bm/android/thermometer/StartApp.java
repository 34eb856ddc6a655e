package com.bm.android.thermometer;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bm.android.thermometer.stub.server.StubServer;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import static org.robolectric.Shadows.shadowOf;

/**
 * The README's start command: starts the app under Robolectric (the Application class from the manifest, then
 * the launcher activity or -Dstart.activity with -Dstart.extras=k=v,k=v), follows the activities it starts and
 * prints the visible texts of each screen; the app talks to the server stand-in started here.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        android.app.Application app = RuntimeEnvironment.getApplication();
        System.out.println("Application: " + app.getClass().getName());
        // the app's server stand-in (stubs/server), on this machine's port 443, where the app's own server names lead
        StubServer server = new StubServer().start(443);
        server.pointApp(app);
        System.out.println("Server: " + server.baseUrl());
        Intent intent = new Intent(Intent.ACTION_MAIN);
        String name = System.getProperty("start.activity");
        if (name == null) {
            intent.addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
            List<ResolveInfo> launchers = app.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_ALL);
            name = launchers.get(0).activityInfo.name;
        }
        intent.setClassName(app, name);
        String extras = System.getProperty("start.extras", "");
        for (String pair : extras.split(",")) {
            if (pair.contains("=")) {
                String[] kv = pair.split("=", 2);
                intent.putExtra(kv[0], kv[1]);
            }
        }
        for (int hop = 0; hop < 6 && intent != null; hop++) {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
            Activity activity = controller.get();
            intent = null;
            // the screen's timers run on the idled looper; its server calls answer on other threads
            for (int wait = 0; wait < 40 && intent == null; wait++) {
                ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
                intent = shadowOf(activity).getNextStartedActivity();
                if (intent == null) {
                    intent = shadowOf(app).getNextStartedActivity();
                }
                if (intent == null) {
                    Thread.sleep(100);
                }
            }
            System.out.println("== " + type.getName());
            print(activity.getWindow().getDecorView(), "  ");
            if (intent != null && intent.getComponent() == null) {
                System.out.println("-> " + intent);
                break;
            }
        }
    }

    private static void print(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(indent + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), indent);
            }
        }
    }
}
