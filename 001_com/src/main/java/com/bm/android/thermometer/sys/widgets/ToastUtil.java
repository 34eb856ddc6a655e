/*
 * Shows short-lived toasts, either plain text or built from a custom view. The static helpers rely
 * on an application context stored by init. Instances wrap one prepared Toast that show() displays
 * and returns for chaining.
 */
package com.bm.android.thermometer.sys.widgets;

import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

public class ToastUtil {

    private Toast toast;
    /**
     * Set only by init, which must run before any static helper that uses it.
     */
    private static Context sContext;

    public ToastUtil(Context context, View nextView, int duration) {
        toast = new Toast(context);
        toast.setView(nextView);
        toast.setDuration(duration);
    }

    /**
     * Keeps the application context rather than the caller's, so the stored reference does not
     * hold on to an Activity.
     */
    public static void init(Context context) {
        sContext = context.getApplicationContext();
    }

    public static void showDefaultToast(CharSequence text) {
        Toast.makeText(sContext, text, Toast.LENGTH_SHORT).show();
    }

    public static void showDefaultToast(int strRes) {
        Toast.makeText(sContext, sContext.getString(strRes), Toast.LENGTH_SHORT).show();
    }

    public static void showCustomToast(int resId,  int duration) {
        // The layout is inflated without a parent, so the root view takes no layout params from a
        // container.
        View nextView = LayoutInflater.from(sContext).inflate(resId, null);
        showCustomToast(nextView, duration);
    }

    public static void showCustomToast(int resId) {
        showCustomToast(resId,  Toast.LENGTH_SHORT);
    }

    public static void showCustomToast(View nextView) {
        showCustomToast(nextView, Toast.LENGTH_SHORT);
    }

    public static void showCustomToast(View nextView, int duration) {
        // On API level 25 (N_MR1) the toast is built as a ToastCompat. Every other level uses a
        // plain Toast. Both take the view's own context, not the stored one.
        if(Build.VERSION.SDK_INT==Build.VERSION_CODES.N_MR1){
            Toast toast = new ToastCompat(nextView.getContext());
            toast.setView(nextView);
            toast.setDuration(duration);
            toast.show();
        }else {
            Toast toast = new Toast(nextView.getContext());
            toast.setView(nextView);
            toast.setDuration(duration);
            toast.show();
        }
    }

    public ToastUtil show() {
        toast.show();
        return this;
    }
}
