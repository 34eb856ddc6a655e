/*
 * Shows a birthday picker bounded by a fixed earliest date and a region-dependent latest date,
 * then sends the chosen birthday to the server. The picker opens on the stored birthday, or on the
 * stored birth year when only that is known. On confirmation, the loading dialog is shown and a
 * User carrying only the type and birthday is sent through userServer. The result triggers the
 * birthday points check before the caller's callback runs.
 */
package com.bm.android.thermometer.demodata;

import android.icu.util.Calendar;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwnerKt;

import cn.belvatix.be.model.User;
import cn.belvatix.be.model.UserType;
import cn.belvatix.be.model.point.PointTransactionInfo;

import com.base.strings.femometer.R;
import com.basic.util.Callback;
import com.basic.util.TimeUtil;
import com.bm.android.thermometer.basic.user.UserServer;
import com.bm.android.thermometer.basic.user.UserStorage;
import com.bm.android.thermometer.singup3.complete.component.SelectBirthYearView;
import com.bm.android.thermometer.sys.widgets.dialog.BaseAlertCallback;
import com.bm.android.thermometer.sys.widgets.dialog.BelvatixLoadingDialog;
import com.bm.android.thermometer.wallet.points.control.PointEarnManager;
import com.bm.android.thermometer.widgets.AlertDateRestrainStartAndEnd;
import com.orhanobut.logger.Logger;

public class PerfectInfoUtils {
    //编辑生日
    public static void editBirthday(FragmentActivity mContext, UserStorage userStorage, UserServer userServer, BelvatixLoadingDialog pd, Callback callback) {
        Calendar minCalendar = Calendar.getInstance();
        minCalendar.set(Calendar.YEAR, 1920);
        minCalendar.set(Calendar.MONTH, 0);
        minCalendar.set(Calendar.DAY_OF_MONTH, 1);

        Calendar maxCalendar = Calendar.getInstance();
        maxCalendar.setTimeInMillis(System.currentTimeMillis());
        // The latest selectable day is 16 years before now in EU areas and 13 years before now
        // elsewhere.
        maxCalendar.add(Calendar.YEAR, SelectBirthYearView.Companion.isEuArea() ? -16 : -13);

        long currentTime = TimeUtil.getTimeInMillis(userStorage.getShowBirthday());
        // A zero birthday with a positive birth year means only the year is known. Only YEAR is
        // set on a fresh Calendar, so the picker opens on that year with today's month, day and
        // time.
        if (userStorage.getBirthday() == 0 && userStorage.getBirthYear() > 0) {
            Calendar birthYearCalendar = Calendar.getInstance();
            birthYearCalendar.set(Calendar.YEAR, userStorage.getBirthYear());
            currentTime = birthYearCalendar.getTimeInMillis();
        }

        AlertDateRestrainStartAndEnd alertDate = new AlertDateRestrainStartAndEnd(mContext,
                false, minCalendar.getTimeInMillis(), maxCalendar.getTimeInMillis(), currentTime);
        alertDate.setCancelable(false);
        alertDate.setTitle(mContext.getString(R.string.me_text_birthday));
        alertDate.show(new BaseAlertCallback<Calendar>() {
            @Override
            public void doCallback(Calendar calendar) {
                // The picked date is converted to the int timestamp form used for the birthday.
                int birthday = TimeUtil.getTimestamp(calendar.getTimeInMillis());

                // Shown before the request starts; this method does not dismiss it.
                pd.show();
                User user = new User();
                user.setType(userStorage.getType());
                user.setBirthday(birthday);
                // A picked year equal to the one checked here sends -1 instead of the timestamp.
                if (calendar.get(Calendar.YEAR) == 1900) {
                    user.setBirthday(-1);
                }
                Logger.i("user change purpose to " + UserType.fromValue(user.getType()));
                // The request is tied to the activity's lifecycle scope. Whatever aBoolean
                // reports, the points check runs first and the caller's callback second.
                userServer.updateUserInfo(LifecycleOwnerKt.getLifecycleScope(mContext), user, (aBoolean, o) -> {
                    PointEarnManager.getInstance().checkPoints(mContext, PointTransactionInfo.Type.PROMOTION_ADD_BIRTHDAY);
                    callback.doCallback(aBoolean, o);
                });

            }
        });
    }
}
