/*
 * Builds and shows an AlertDialog with a message and up to two buttons, coloring the title and
 * message text with colorTitle through StringUtil.setColor. Each piece of text is set in its own
 * try block, so a resource id that cannot be found, such as the 0 that BindUtils passes for the
 * title, only drops that piece and logs it. Button colors are applied from the show listener, once
 * the dialog has its buttons.
 */
package com.bm.android.thermometer.module.bind.utils;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;

import com.basic.util.StringUtil;
import com.bm.android.thermometer.module.bind.R;
import com.bm.android.thermometer.sys.widgets.skin.SkinUtil;
import com.orhanobut.logger.Logger;

public class DialogUtils {

    /**
     * Title, message and button labels are string resource ids; passing 0 leaves one out, since
     * looking up id 0 throws NotFoundException and the matching catch skips it.
     */
    public static void showOkCancelDialog(Context context, int title, int message,
                                          int cancelMessage, DialogInterface.OnClickListener cancelCallback,
                                          int okMessage, DialogInterface.OnClickListener okCallback,
                                          boolean cancelable) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setCancelable(cancelable);

        try {
            builder.setTitle(StringUtil.setColor(context, context.getString(title), R.color.colorTitle));
        } catch (Resources.NotFoundException e) {
            Logger.e("NotFoundException : %s", e.getMessage());
        }

        try {
            builder.setMessage(StringUtil.setColor(context, context.getString(message), R.color.colorTitle));
        } catch (Resources.NotFoundException e) {
            Logger.e("NotFoundException : %s", e.getMessage());
        }
        try {
            builder.setNegativeButton(cancelMessage, cancelCallback);
        } catch (Resources.NotFoundException e) {
            Logger.e("NotFoundException : %s", e.getMessage());
        }
        try {
            builder.setPositiveButton(okMessage, okCallback);
        } catch (Resources.NotFoundException e) {
            Logger.e("NotFoundException : %s", e.getMessage());
        }
        AlertDialog dialog = builder.create();
        // getButton returns null until the dialog is shown, so the colors are set in onShow rather
        // than right after create.
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface di) {
                updateButtonColor(context, di);
            }
        });
        dialog.show();
    }

    /**
     * The null checks leave a missing button untouched.
     */
    public static void updateButtonColor(Context context, DialogInterface di) {
        AlertDialog dialog = (AlertDialog) di;
        Button negativeBtn = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
        if (null != negativeBtn) {
            negativeBtn.setTextColor(context.getResources().getColor(R.color.colorTitle));
        }
        Button positiveBtn = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
        if (null != positiveBtn) {
            positiveBtn.setTextColor(SkinUtil.getColor(context, R.color.main));
        }
    }

}
