/*
 * Static helpers that build and show the app's dialogs. The showOkCancelDialog overloads narrow
 * down to a builder-based AlertDialog. Other helpers style dialog buttons, show the in-app rating
 * prompt behind a preference flag and the remote rating switch, and show a delayed prompt asking
 * guest users to bind an account. The class extends another DialogUtils, so callers reach both
 * sets of helpers through one name. Between calls, the only state is kept in
 * SharePrefsWithCacheUtil flags, which stop the rating and guest prompts from reappearing once
 * set.
 */
package com.bm.android.thermometer.utils;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;

import cn.belvatix.be.model.User;
import cn.belvatix.be.model.UserType;
import cn.belvatix.be.model.bodystatus.OvulationTestResult;
import cn.belvatix.be.model.bodystatus.StripTestResult;
import cn.belvatix.be.model.sa.ClientSaNames;

import com.basic.application.ActivityStackManager;
import com.basic.controller.AppConfigManager;
import com.basic.util.SharePrefsWithCacheUtil;
import com.basic.util.StringUtil;
import com.bm.android.signup.LoginManager;
import com.bm.android.thermometer.R;
import com.bm.android.thermometer.basic.user.UserServer;
import com.bm.android.thermometer.basic.user.UserStorage;
import com.bm.android.thermometer.sys.widgets.dialog.FeoDialogInterface;
import com.bm.android.thermometer.sys.widgets.dialog.FeoMessageDialog;
import com.bm.android.thermometer.widgets.RateDialog;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class DialogUtils extends com.bm.android.thermometer.module.bind.utils.DialogUtils {

    /**
     * The cancel button has a null listener, so tapping it only dismisses the dialog.
     */
    public static void showDeleteRecordDialog(Context context, DialogInterface.OnClickListener onOkClickListener) {
        showOkCancelDialog(context, R.string.delete_this_record, R.string.common_button_cancel, null,
                R.string.delete, onOkClickListener);
    }

    public static void showOkCancelDialog(final Context context, int message, int btnCancel, DialogInterface.OnClickListener listenerCancel,
                                          int btnOk, DialogInterface.OnClickListener listenerOk) {
        // Passes 0 as the title resource id and otherwise forwards the arguments unchanged.
        showOkCancelDialog(context, 0, message, btnCancel, listenerCancel,
                btnOk, listenerOk);
    }

    public static void showOkCancelDialog(final Context context, int messageTitle, int message, int btnCancel, DialogInterface.OnClickListener listenerCancel,
                                          int btnOk, DialogInterface.OnClickListener listenerOk) {
        // Forwards with cancelable set to true, so back presses and outside taps can dismiss the
        // dialog.
        showOkCancelDialog(context, messageTitle, message, btnCancel, listenerCancel,
                btnOk, listenerOk, true);
    }

    public static void showOkCancelDialog(final Context context, String messageTitle,String message, String btnCancel, DialogInterface.OnClickListener listenerCancel,
                                          String btnOk, DialogInterface.OnClickListener listenerOk) {
        showOkCancelDialog(context, messageTitle, message, btnCancel, listenerCancel,
                btnOk, listenerOk, true);
    }

    /**
     * The message is coloured before it reaches the builder, and the dialog is created rather than
     * shown here, so the title and show listener can be attached first.
     */
    public static void showOkCancelDialog(final Context context, String messageTitle, String message, String btnCancel, DialogInterface.OnClickListener listenerCancel,
                                          String btnOk, DialogInterface.OnClickListener listenerOk, boolean cancelable) {
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setCancelable(cancelable)
                .setMessage(StringUtil.setColor(context, message, R.color.colorContent))
                .setNegativeButton(btnCancel, listenerCancel)
                .setPositiveButton(btnOk, listenerOk)
                .create();
        // A null or empty title leaves the dialog without a title area.
        if(!TextUtils.isEmpty(messageTitle)) {
            dialog.setTitle(StringUtil.setColor(context, messageTitle, R.color.colorTitle));
        }
        // Button colours are applied in the show listener because AlertDialog.getButton returns
        // null until the dialog has been shown.
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface alertDialog) {
                updateButtonColor(context, alertDialog);
            }
        });
        dialog.show();
    }

    /**
     * Replaces any show listener already set on the dialog, so it must be called before show. The
     * positive button takes the skin's primary colour and the negative button the title colour;
     * both drop all-caps text.
     */
    public static void setAlertDialogBtnColor(AlertDialog alertDialog) {
        alertDialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialogInterface) {
                AlertDialog dialog = (AlertDialog) dialogInterface;
                Button button = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
                // Each button is null-checked because a dialog built without that button returns
                // null for it.
                if (button != null) {
                    button.setAllCaps(false);
                    button.setTextColor(SkinUtil.getPrimaryColor(dialog.getContext()));
                }

                button = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
                if (button != null) {
                    button.setAllCaps(false);
                    button.setTextColor(dialog.getContext().getResources().getColor(R.color.colorTitle));
                }
            }
        });
    }

    public static void showGuildEvaluateWhenLhTest(StripTestResult stripTestResult, Context context, UserStorage userStorage, UserServer userServer, User user) {
        // Only a PEAK result for a CONCEPTION-type user leads to the prompt. The analytics source
        // is the ovulation-paper value when the result is an OvulationTestResult, and the
        // pregnancy-paper value otherwise.
        if (stripTestResult.getResultType() == StripTestResult.ResultType.PEAK.getValue()) {
            if (user.getType() == UserType.CONCEPTION.getValue()) { //pregnot not need
                showGuideEvaluateDialog(context, userStorage, userServer, true, stripTestResult instanceof OvulationTestResult ?
                    ClientSaNames.RateInAppstoreSource.RECOGNIZING_LH_HIGH_BY_OVULATION_TEST_PAPER : ClientSaNames.RateInAppstoreSource.RECOGNIZING_LH_HIGH_BY_PREGNANCY_TEST_PAPER);
            }
        }
    }

    /**
     * Returns true whenever a show was attempted, even if the rating switch then keeps the dialog
     * hidden. For example, with needCheck true, the flag unset and the switch off, the result is
     * true but nothing appears and the flag stays unset, so the next call tries again. needCheck
     * false skips the flag check entirely.
     */
    public static boolean showGuideEvaluateDialog(Context context, UserStorage userStorage,
                                                  UserServer userServer, boolean needCheck, ClientSaNames.RateInAppstoreSource source) {
        if (needCheck) {
            boolean hasShowed = SharePrefsWithCacheUtil.getInstance().getBoolean("guide_evaluate_HAS_SHOWED", false);
            if (!hasShowed) {
                actuallyShowGuildEvaluateDialog(context, userStorage, userServer, source);
                return true;
            }
        } else {
            actuallyShowGuildEvaluateDialog(context, userStorage, userServer, source);
            return true;
        }

        return false;
    }

    /**
     * The user argument is ignored; the call behaves exactly like the overload without it.
     */
    public static boolean showGuideEvaluateDialog(Context context, UserStorage userStorage,
                                                  UserServer userServer, boolean needCheck, ClientSaNames.RateInAppstoreSource source, User user) {
       return showGuideEvaluateDialog(context, userStorage, userServer, needCheck, source);
    }

    private static void actuallyShowGuildEvaluateDialog(Context context, UserStorage userStorage,
                                                        UserServer userServer, ClientSaNames.RateInAppstoreSource source) {
        // The shown flag is written only when the dialog is actually shown, so a disabled switch
        // leaves the prompt eligible for a later call.
        if(AppConfigManager.getInstance().isAppStoreRatingSwitch()) {
            new RateDialog(context, userStorage, userServer).setSource(source).show();
            SharePrefsWithCacheUtil.getInstance().setBoolean("guide_evaluate_HAS_SHOWED", true);
        }
    }

    public static void showBindAccountDialog(boolean isGuest) {
        // Waits one second on the main thread, then targets whichever activity is on top at that
        // moment. The top context is cast to Activity, and a destroyed activity is skipped.
        Observable.timer(1000L, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        Context context = ActivityStackManager.getTopActivityContext();
                        if (context != null) {
                            final Activity activity = (Activity) context;
                            if (!activity.isDestroyed()) {
                                showBindDialog(activity, isGuest);
                            }
                        }
                    }
                });
    }

    /**
     * Only guests who have not yet seen the prompt get it. The flag is written as soon as the
     * dialog is posted, so dismissing it without binding still counts as seen. Because the timer
     * delivers on the main thread, runOnUiThread runs the block straight away.
     */
    private static void showBindDialog(final Activity context, boolean isGuest) {
        boolean showGuestBindAccount = SharePrefsWithCacheUtil.getInstance().getBoolean("showGuestBindAccount", false);
        if (isGuest && !showGuestBindAccount) {
            context.runOnUiThread(new Runnable() {
                @Override
                public void run() {

                    new FeoMessageDialog(context)
                            .setMessage(R.string.test_account_introduction)
                            .setPositiveButton(R.string.test_connect, new FeoDialogInterface.OnClickListener() {
                                @Override
                                public void onClick(FeoDialogInterface dialog, int which) {
                                    LoginManager.getInstance().bindPhoneOrEmail(context, true, true);
                                }
                            })
                            .setTitle(R.string.test_account_reminder)
                            .setIcon(R.drawable.icon_warning)
                            .showTopLeftCancelIcon(true)
                            .showCancelIcon(false)
                            .show();
                }
            });
            SharePrefsWithCacheUtil.getInstance().setBoolean("showGuestBindAccount", true);
        }
    }
}
