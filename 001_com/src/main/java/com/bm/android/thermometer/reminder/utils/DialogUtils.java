/*
 * Builds and shows an AlertDialog with a title, a message and two buttons, tinting the title and
 * message text through StringUtil.setColor. Button colors are set by updateButtonColor, which runs
 * from an OnShowListener because buttons are created only when the dialog is shown. The cancelable
 * flag controls whether back presses and outside taps can dismiss the dialog.
 */
package com.bm.android.thermometer.reminder.utils;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;

import com.basic.util.StringUtil;
import com.bm.android.thermometer.reminder.R;
import com.bm.android.thermometer.sys.widgets.skin.SkinUtil;
import com.orhanobut.logger.Logger;

public class DialogUtils {
    /**
     * 两个按钮的对话框
     */
    public static void showOkCancelDialog(Context context, int title, int message, int negativeStr, DialogInterface.OnClickListener negativeListener, int positiveStr, DialogInterface.OnClickListener positiveListener, boolean cancelable) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setCancelable(cancelable);
        // Each resource lookup is guarded separately, so a missing title or message string is only
        // logged and the dialog still appears without that part.
        try {
            builder.setTitle(StringUtil.setColor(context, context.getString(title), R.color.colorTitle));
        } catch (Resources.NotFoundException e) {
            Logger.e("NotFoundException : " + e.getMessage());
        }
        try {
            builder.setMessage(StringUtil.setColor(context, context.getString(message), R.color.colorTitle));
        } catch (Resources.NotFoundException e) {
            Logger.e("NotFoundException : " + e.getMessage());
        }
        try {
            builder.setNegativeButton(negativeStr, negativeListener);
        } catch (Resources.NotFoundException e) {
            Logger.e("NotFoundException : " + e.getMessage());
        }
        // Same guard around the positive button, so a failure here does not stop the dialog from
        // being created.
        try {
            builder.setPositiveButton(positiveStr, positiveListener);
        } catch (Resources.NotFoundException e) {
            Logger.e("NotFoundException : " + e.getMessage());
        }
        AlertDialog dialog = builder.create();
        // getButton returns null before the dialog is shown, which is why the recoloring is
        // deferred to the show callback instead of running right after create.
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialogInterface) {
                updateButtonColor(context, dialogInterface);
            }
        });
        dialog.show();
    }

    /**
     * 更新对话框按钮的颜色
     */
    public static void updateButtonColor(Context context, DialogInterface dialogInterface) {
        // The cast requires the appcompat AlertDialog; any other DialogInterface type would throw
        // ClassCastException.
        AlertDialog dialog = (AlertDialog) dialogInterface;
        Button negativeButton = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
        // A button the dialog does not have comes back null and is skipped, so single-button
        // dialogs pass through unharmed.
        if (negativeButton != null) {
            negativeButton.setTextColor(context.getResources().getColor(R.color.colorTitle));
        }
        Button positiveButton = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
        if (positiveButton != null) {
            // The positive button takes its color through SkinUtil, while the negative one reads
            // the fixed colorTitle resource.
            positiveButton.setTextColor(SkinUtil.getColor(context, R.color.main));
        }
    }
}
