/*
 * Shows a password overlay based on activity lifecycle events delivered through BmLifeCycle, keyed
 * on the showLock flag. MainActivity's launch intent sets showLock, defaulting to true. onStop
 * schedules LockRunnable when the app goes to the background with a password stored, and the
 * runnable sets showLock back to true. onResume first cancels any pending LockRunnable and then
 * asks showPasswordLock whether to show the overlay. Coming back before the runnable fires
 * therefore avoids a lock. PasswordManager holds the shared overlay view and the current activity.
 */
package com.bm.android.passwordlock;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.bm.android.passwordlock.util.Utils;
import com.bm.standard.lifecycle.BmLifeCycle;
import com.bm.standard.lifecycle.annotation.BmActivityLifeClass;
import com.bm.standard.lifecycle.annotation.LifeType;
import com.orhanobut.logger.Logger;

@BmActivityLifeClass(lifeTypes = {LifeType.CREATE, LifeType.RESUME, LifeType.STOP, LifeType.DESTROY})
public class PasswordLifeCycle implements BmLifeCycle {

    // When true, the next qualifying onResume shows the overlay, and the flag is cleared as it is
    // shown.
    private boolean showLock;

    // Bound to the main looper, so LockRunnable writes showLock on the same thread the lifecycle
    // callbacks run on.
    private Handler mainThreadHandler = new Handler(Looper.getMainLooper());
    private LockRunnable lockRunnable = new LockRunnable();
    // Delay in milliseconds before the background check; with 0 it runs on the next pass of the
    // main loop.
    private long lockMills = 0;
    private boolean isFirstIn = true;

    @Override
    public void onCreate(Object activity) {
        // Matches by simple class name only, so a class named MainActivity in any package
        // qualifies.
        if ("MainActivity".equals(activity.getClass().getSimpleName())) {
            Logger.d("首次启动展示密码输入界面");
            Activity act = (Activity) activity;
            // A missing extra counts as true. initVerifyPasswordView gets the negation and builds
            // its view only when passed true, which happens when the extra is explicitly false.
            showLock = act.getIntent().getBooleanExtra("showLock", true);
            PasswordManager.getInstance().initVerifyPasswordView(act, !showLock);
        }
    }

    @Override
    public void onResume(Object activity) {
        PasswordManager.getInstance().setActivity((Activity) activity);
        Logger.d(activity.getClass().getSimpleName() + " onActivityResumed");
        // Cancels a lock check still pending from an earlier onStop before deciding whether to
        // show the lock.
        mainThreadHandler.removeCallbacks(lockRunnable);
        showPasswordLock((Activity) activity);
    }

    @Override
    public void onStop(Object activity) {
        PasswordManager passwordManager = PasswordManager.getInstance();
        Activity act = (Activity) activity;
        boolean openPassword = passwordManager.isOpenPassword(act);
        // Schedules a check only when a password is stored and Utils.isBackground reports the app
        // as backgrounded.
        if (Utils.isBackground(act) && openPassword) {
            Logger.d("Application is to background，" + lockMills + "seconds later,the app will be locked.");
            // The runnable keeps the application context, not the stopped activity.
            lockRunnable.setContext(act.getApplicationContext());
            mainThreadHandler.postDelayed(lockRunnable, lockMills);
        }
    }

    @Override
    public void onDestroy(Object object) {
        if ("MainActivity".equals(object.getClass().getSimpleName())) {
            mainThreadHandler.removeCallbacks(lockRunnable);
        }
    }

    @Override
    public void onStart(Object object) {

    }

    @Override
    public void onPause(Object object) {

    }

    // A single shared instance; each onStop overwrites its context before reposting it.
    private class LockRunnable implements Runnable {

        private Context context;

        public void setContext(Context context) {
            this.context = context;
        }

        @Override
        public void run() {
            // Background state is checked again when the delay expires, because the app may have
            // returned in between.
            if (Utils.isBackground(context)) {
                Logger.d("Application is stay background too long,lock app.");
                showLock = true;
            } else {
                Logger.d("Doesn't need lock app.");
            }
        }

    }

    private void showPasswordLock(Activity activity) {
        String simpleName = activity.getClass().getSimpleName();
        // Returns without touching showLock, so a pending lock carries over to the next resumed
        // activity.
        if ("WelcomeActivity".equals(simpleName)) {
            return;
        }
        boolean openPassword = PasswordManager.getInstance().isOpenPassword(activity);
        // Clears the flag when no password is stored, so a stale lock request does not fire after
        // a password is set later.
        if (!openPassword) {
            showLock = false;
            return;
        }
        if (showLock) {
            Logger.d("show lock activity");
            // Cleared before showing, so one lock request produces one overlay.
            showLock = false;
            if (isFirstIn) {
                isFirstIn = false;
            }
            PasswordManager.getInstance().showVerifyPasswordView(activity);
        }
    }

}
