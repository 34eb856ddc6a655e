/*
 * Shows short, long or centred toasts from any thread. Each public overload hands its text to one
 * private helper, which swaps the caller's context for the application context and builds the
 * toast inside a runnable. That runnable runs at once on the main thread, or is posted to a shared
 * main-looper handler from any other thread. The string-resource overloads resolve their text on
 * the calling thread before that hop.
 */
package com.basic.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.Toast;

import androidx.annotation.StringRes;

/**
 * Shows toasts from any thread: the toast is always made and shown on the main thread.
 */
public class ToastManager {

    /**
     * Bound to the main looper once per process, so runnables posted from worker threads run on
     * the UI thread.
     */
    private static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());

    public static void showToastShort(Context context, @StringRes int resId) {
        showToast(context, context.getString(resId), Toast.LENGTH_SHORT, false);
    }

    public static void showToastShort(Context context, String text) {
        showToast(context, text, Toast.LENGTH_SHORT, false);
    }

    public static void showToastLong(Context context, @StringRes int resId) {
        showToast(context, context.getString(resId), Toast.LENGTH_LONG, false);
    }

    public static void showToastLong(Context context, String text) {
        showToast(context, text, Toast.LENGTH_LONG, false);
    }

    /**
     * Shows the text in the middle of the screen for the given Toast duration.
     */
    public static void showToastCenter(Context context, String text, int duration) {
        showToast(context, text, duration, true);
    }

    private static void showToast(Context context, String text, int duration, boolean center) {
        final Context appContext = context.getApplicationContext();
        Runnable show = () -> {
            Toast toast = Toast.makeText(appContext, text, duration);
            if (center) {
                toast.setGravity(Gravity.CENTER, 0, 0);
            }
            toast.show();
        };
        // A matching looper means the caller is already on the main thread, so the toast shows
        // synchronously; otherwise it appears when the main thread handles the post.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            show.run();
        } else {
            MAIN_HANDLER.post(show);
        }
    }
}
