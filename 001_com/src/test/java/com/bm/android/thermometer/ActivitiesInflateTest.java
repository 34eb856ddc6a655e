package com.bm.android.thermometer;

import android.app.Activity;
import android.app.Application;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.view.InflateException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class ActivitiesInflateTest {
    // Its plan_group is a Hilt view (PrimeItemGroup), but the screen itself is no Hilt entry point and nothing starts it.
    private static final List<String> NOT_CHECKED = Arrays.asList(
            "com.bm.android.thermometer.module.guide.PrimeTestNormalActivitySingup3");

    // Issue 4: creating any manifest activity that is in the build finds every resource its layout needs.
    @Test
    public void everyActivityInflatesItsLayout() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ActivityInfo[] activities = app.getPackageManager()
                .getPackageInfo(app.getPackageName(), PackageManager.GET_ACTIVITIES).activities;
        List<String> missing = new ArrayList<>();
        for (ActivityInfo info : activities) {
            Class<?> c;
            try {
                c = Class.forName(info.name);
            } catch (ClassNotFoundException | LinkageError e) {
                continue; // left out of the build
            }
            if (!Activity.class.isAssignableFrom(c) || NOT_CHECKED.contains(info.name)) continue;
            try {
                Robolectric.buildActivity(c.asSubclass(Activity.class)).create();
            } catch (Throwable e) {
                // Other failures (e.g. missing intent extras) are not this test's concern.
                for (Throwable t = e; t != null; t = t.getCause()) {
                    if (t instanceof Resources.NotFoundException || t instanceof InflateException) {
                        missing.add(info.name + ": " + t);
                        break;
                    }
                }
            }
        }
        assertEquals(String.join("\n", missing), 0, missing.size());
    }
}
