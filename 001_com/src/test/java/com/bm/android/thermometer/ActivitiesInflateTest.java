package com.bm.android.thermometer;

import android.app.Activity;
import android.app.Application;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.view.InflateException;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.bm.android.thermometer.stub.server.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class ActivitiesInflateTest {
    // Its plan_group is a Hilt view (PrimeItemGroup), but the screen itself is no Hilt entry point and nothing starts it.
    private static final List<String> NOT_CHECKED = Arrays.asList(
            "com.bm.android.thermometer.module.guide.PrimeTestNormalActivitySingup3");

    // Views that a screen's code lays over it on purpose: the prime hint over a locked analysis, a first-use guide, the
    // notice over the reminders while notifications are off, the landscape chart's centre view (the chart sizes it as
    // itself), the strip detector's guide over the picture. What they cover is not a finding.
    private static final List<String> OVERLAYS = Arrays.asList("NewBasePrimeHintView", "GuideView", "NotificationDisableView",
            "HorizonCenterView", "OtherDetectShadowView");

    // Screens on which the check finds views that their own code hides or fills in from what the test doesn't give: the
    // index's two flip cards (one behind the other), titles taken from extras (Q&A), pictures the server sends (partner
    // demo), the unselected tab's underline (user centre), a course's slides from the course in its extras.
    // -Dinflate.report=FILE writes the findings of every screen.
    private static final List<String> LAID_OUT_LATER = Arrays.asList(
            "FemometerIndexActivity", "PartnerDemoActivity", "QAListActivity", "QaCategoryActivity",
            "TribeUserCenterActivity", "SlidesActivity");

    // Creating any manifest activity that is in the build finds every resource its layout needs.
    @Test
    public void everyActivityInflatesItsLayout() throws Exception {
        List<String> missing = new ArrayList<>();
        for (Class<? extends Activity> c : activitiesInBuild()) {
            try {
                Robolectric.buildActivity(c).create();
            } catch (Throwable e) {
                // Other failures (e.g. missing intent extras) are not this test's concern.
                for (Throwable t = e; t != null; t = t.getCause()) {
                    if (t instanceof Resources.NotFoundException || t instanceof InflateException) {
                        missing.add(c.getName() + ": " + t);
                        break;
                    }
                }
            }
        }
        assertEquals(String.join("\n", missing), 0, missing.size());
    }

    // Laid out at the host's default screen, each view with an id that a screen shows has a size, lies on
    // the screen or in something that scrolls, is covered by no other view, and each control and title shows a word or
    // an image. Places are taken as if everything that scrolls were long enough to hold all it lays out. The screens ask
    // the server stand-in, which answers as the server does when it holds no data.
    @Test
    public void everyActivityShowsItsViews() throws Exception {
        StubServer server = new StubServer().start();
        server.pointApp(RuntimeEnvironment.getApplication());
        List<String> found = new ArrayList<>();
        for (Class<? extends Activity> c : activitiesInBuild()) {
            Activity activity;
            try {
                activity = Robolectric.buildActivity(c).setup().get();
                ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS); // a few frames: laid out in the window
            } catch (Throwable e) {
                continue; // a screen that needs what the test doesn't give it (extras, a signed-in user)
            }
            if (activity.isFinishing()) continue;
            View root = activity.getWindow().getDecorView();
            for (int i = 0; i < 10 && root.isLayoutRequested(); i++) { // laid out again: a callback showed views meanwhile
                ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
            }
            check(activity.findViewById(android.R.id.content), root, c.getSimpleName(), found);
        }
        server.stop();
        String report = System.getProperty("inflate.report");
        if (report != null) java.nio.file.Files.write(java.nio.file.Paths.get(report), found);
        found.removeIf(f -> LAID_OUT_LATER.contains(f.substring(0, f.indexOf(' '))));
        assertEquals(String.join("\n", found), 0, found.size());
    }

    // The manifest's activities that are in the build, less NOT_CHECKED.
    private static List<Class<? extends Activity>> activitiesInBuild() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ActivityInfo[] activities = app.getPackageManager()
                .getPackageInfo(app.getPackageName(), PackageManager.GET_ACTIVITIES).activities;
        List<Class<? extends Activity>> out = new ArrayList<>();
        for (ActivityInfo info : activities) {
            Class<?> c;
            try {
                c = Class.forName(info.name);
            } catch (ClassNotFoundException | LinkageError e) {
                continue; // left out of the build
            }
            if (Activity.class.isAssignableFrom(c) && !NOT_CHECKED.contains(info.name)) out.add(c.asSubclass(Activity.class));
        }
        return out;
    }

    private static void check(View v, View root, String screen, List<String> found) {
        if (v == null || v.getVisibility() != View.VISIBLE || v instanceof ConstraintHelper || v instanceof ViewStub) return;
        String name = v.getId() == View.NO_ID || v.getId() == android.R.id.content ? null : name(v);
        if (name != null) {
            String what = screen + " " + name + " (" + v.getClass().getSimpleName() + ")";
            int x = v.getWidth() / 2, y = v.getHeight() / 2;
            boolean scrolls = false;
            for (View p = v; p != root; p = (View) p.getParent()) {
                x += p.getLeft();
                y += p.getTop();
                if (p != v && scrolls(p)) scrolls = true;
            }
            boolean control = v instanceof Button || v.isClickable() || name.contains("title");
            boolean emptyText = v instanceof TextView && ((TextView) v).getText().length() == 0
                    && (((TextView) v).getHint() == null || ((TextView) v).getHint().length() == 0); // a hint shows
            // a text the code empties has no height; the host's WebView, which renders nothing, measures 0x0 in any room
            if ((v.getWidth() == 0 || v.getHeight() == 0) && !(emptyText && !control) && !(v instanceof WebView)) {
                found.add(what + " is " + v.getWidth() + "x" + v.getHeight());
            } else if (y - v.getHeight() / 2 >= root.getHeight() && !scrolls) {
                found.add(what + " is below the screen");
            } else if (!seeThrough(v)) {
                View hit = hit(root, x, y, true, v);
                if (hit == root && y >= root.getHeight()) found.add(what + " is partly below the screen");
                else if (!holds(v, hit) && !laidOver(hit, v)) found.add(what + " is covered by " + (hit == null ? "nothing" : hit.getClass().getSimpleName() + " " + name(hit)));
            }
            if (v instanceof ImageView && ((ImageView) v).getDrawable() == null && v.getBackground() == null) {
                found.add(what + " has no image");
            }
            if (emptyText && control && !(v instanceof EditText) && v.getBackground() == null) {
                found.add(what + " has no text");
            }
        }
        if (v instanceof ViewGroup && !(v instanceof AdapterView) && !(v instanceof RecyclerView)) { // not a list's rows
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) check(((ViewGroup) v).getChildAt(i), root, screen, found);
        }
    }

    // The view that a finger at x,y (in g's place) reaches, or that is seen there: the last child drawn there that draws
    // or takes touches, and so on down; null where g and what it holds are see-through there. What a scroller holds past
    // its edges counts only for views inside it (for others it is clipped).
    private static View hit(View g, int x, int y, boolean inside, View v) {
        if (g instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) g;
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View child = group.getChildAt(i);
                if (child.getVisibility() != View.VISIBLE || child.getWidth() == 0 || child.getHeight() == 0) continue;
                int cx = x - child.getLeft(), cy = y - child.getTop();
                boolean in = cx >= 0 && cy >= 0 && cx < child.getWidth() && cy < child.getHeight();
                View inner = in || holdsScrolling(child) && holds(child, v) ? hit(child, cx, cy, in, v) : null;
                if (inner != null) return inner;
            }
        }
        return inside && !seeThrough(g) ? g : null;
    }

    // Whether hit lies in one of OVERLAYS that doesn't hold v, or is words (no background) laid on v's empty face, or a
    // bare View (no background) that takes the taps for what lies under it.
    private static boolean laidOver(View hit, View v) {
        if (hit != null && hit.getClass() == View.class && hit.getBackground() == null) return true;
        if (hit instanceof TextView && hit.getBackground() == null && v instanceof TextView
                && ((TextView) v).getText().length() == 0 && v.getBackground() != null) return true;
        for (View p = hit; p != null; p = p.getParent() instanceof View ? (View) p.getParent() : null) {
            for (Class<?> k = p.getClass(); k != null; k = k.getSuperclass()) {
                if (OVERLAYS.contains(k.getSimpleName())) return !holds(p, v);
            }
        }
        return false;
    }

    // Whether v is g or lies inside it (false for no view).
    private static boolean holds(View g, View v) {
        for (View p = v; p != null; p = p.getParent() instanceof View ? (View) p.getParent() : null) if (p == g) return true;
        return false;
    }

    private static boolean holdsScrolling(View v) {
        if (scrolls(v)) return true;
        if (!(v instanceof ViewGroup)) return false;
        for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) if (holdsScrolling(((ViewGroup) v).getChildAt(i))) return true;
        return false;
    }

    // A group that takes no taps and draws nothing, or only a see-through colour (a shadow laid over a screen).
    private static boolean seeThrough(View v) {
        return v instanceof ViewGroup && !v.isClickable() && (v.getBackground() == null
                || v.getBackground() instanceof ColorDrawable && ((ColorDrawable) v.getBackground()).getAlpha() < 255);
    }

    private static boolean scrolls(View v) {
        for (Class<?> k = v.getClass(); k != null; k = k.getSuperclass()) {
            String n = k.getSimpleName();
            if (n.endsWith("ScrollView") || n.equals("RecyclerView") || n.startsWith("ViewPager") || n.equals("AbsListView")) return true;
        }
        return false;
    }

    private static String name(View v) {
        try {
            return v.getResources().getResourceEntryName(v.getId());
        } catch (Resources.NotFoundException e) {
            return null;
        }
    }
}
