/*
 * Lets the user pick a birthday in a date dialog and sends it to the server. It then asks the
 * points manager to check the birthday promotion before handing the result to the caller.
 */
package com.bm.android.thermometer.utils;

import android.content.Context;

import cn.belvatix.be.model.User;
import cn.belvatix.be.model.UserType;
import cn.belvatix.be.model.point.PointTransactionInfo;

import com.basic.util.Callback;
import com.basic.util.TimeUtil;
import com.bm.android.thermometer.R;
import com.bm.android.thermometer.basic.user.UserServer;
import com.bm.android.thermometer.basic.user.UserStorage;
import com.bm.android.thermometer.module.me.widgets.AlertDateRestrainStartAndEnd;
import com.bm.android.thermometer.sys.widgets.dialog.BaseAlertCallback;
import com.bm.android.thermometer.sys.widgets.dialog.BelvatixLoadingDialog;
import com.bm.android.thermometer.wallet.points.control.PointEarnManager;
import com.orhanobut.logger.Logger;

import java.util.Calendar;

public class PerfectInfoUtils {

    public static void editBirthday(final Context context, final UserStorage userStorage,
                                    final UserServer userServer, BelvatixLoadingDialog pd,
                                    final Callback callback) {
        // The allowed range runs from January 1, 1920 up to the current moment.
        Calendar instance = Calendar.getInstance();
        long maxDateInMills = instance.getTimeInMillis();

        instance.set(Calendar.YEAR, 1920);
        instance.set(Calendar.MONTH, 0);
        instance.set(Calendar.DAY_OF_MONTH, 1);
        long minDateInMills = instance.getTimeInMillis();

        long defaultDateInMills = TimeUtil.getTimeInMillis(userStorage.getShowBirthday());
        // With no stored birthday but a known birth year, the dialog opens on today's month and
        // day in that year.
        if (userStorage.getBirthday() == 0 && userStorage.getBirthYear() > 0) {
            Calendar birthCalendar = Calendar.getInstance();
            birthCalendar.set(Calendar.YEAR, userStorage.getBirthYear());
            defaultDateInMills = birthCalendar.getTimeInMillis();
        }
        // pd must be non-null by the time a date is chosen; it is shown here and this method never
        // dismisses it.
        final BelvatixLoadingDialog finalPd = pd;

        AlertDateRestrainStartAndEnd alertDialog = new AlertDateRestrainStartAndEnd(context, true, minDateInMills, maxDateInMills, defaultDateInMills);
        alertDialog.setCancelable(false);
        alertDialog.setTitle(context.getString(R.string.me_text_birthday));
        alertDialog.show(new BaseAlertCallback() {

            public void doCallback(Object extra) {
                Calendar cal = (Calendar) extra;
                int time = TimeUtil.getTimestamp(cal.getTimeInMillis());
                finalPd.show();
                // A fresh User is built that carries only the type and the birthday set here.
                User newInfo = new User();
                newInfo.setType(userStorage.getType());
                newInfo.setBirthday(time);
                // A chosen year of 1900 is sent as birthday -1 instead of a timestamp.
                if (cal.get(Calendar.YEAR) == 1900){
                    newInfo.setBirthday(-1);
                }
                Logger.i("user change purpose to " + UserType.fromValue(newInfo.getType()));
                userServer
                        .updateUserInfo(context, newInfo, new Callback() {

                            @Override
                            public void doCallback(Boolean result, Object extra) {
                                // This runs whether or not the update succeeded, and then the
                                // caller's callback receives the same result and extra.
                                PointEarnManager.getInstance().checkPoints(context, PointTransactionInfo.Type.PROMOTION_ADD_BIRTHDAY);
                                callback.doCallback(result, extra);
                            }
                        });
            }
        });
    }
}
