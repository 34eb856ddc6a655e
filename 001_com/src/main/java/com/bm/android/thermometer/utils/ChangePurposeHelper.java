/*
 * Checks and carries out a change of the user's purpose (UserType). checkChange is meant to run
 * first: it may show a dialog or a toast and return false. changePurpose sends only the new type
 * through UserServer.updateUserInfo and, on success, calls the callback, posts a switch event and
 * reports the change to analytics. changePregnantToOtherPurpose wraps it and, after a successful
 * switch, either deletes the current pregnancy record or ends it at the given time.
 */
package com.bm.android.thermometer.utils;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import cn.belvatix.be.model.PeriodInfo;
import cn.belvatix.be.model.User;
import cn.belvatix.be.model.UserType;

import com.basic.event.FemometerEvent;
import com.basic.event.BelvatixEvent;
import com.basic.event.BelvatixEventBus;
import com.basic.util.Callback;
import com.basic.util.StringUtil;
import com.basic.util.TimeUtil;
import com.bm.android.thermometer.R;
import com.bm.android.thermometer.basic.user.UserServer;
import com.bm.android.thermometer.basic.user.UserStorage;
import com.bm.android.thermometer.control.PregnantManager;
import com.bm.android.thermometer.module.calendar.monthview.PregnantDate;
import com.bm.android.thermometer.period.PeriodInfoManager;
import com.bm.android.thermometer.statistics.controller.SensorsDataManager;
import com.bm.android.thermometer.sys.widgets.ToastUtil;
import com.orhanobut.logger.Logger;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.Date;

public class ChangePurposeHelper {
    /**
     * Purpose codes taken from UserType, in this fixed order.
     */
    public static final short[] PURPOSE = {
            UserType.CONCEPTION.getValue(),
            UserType.CONTRACEPTION.getValue(),
            UserType.MENSTRUATION.getValue(),
            UserType.PREGNANCY_DETECTION.getValue()
    };

    /**
     * Only a PREGNANCY_DETECTION target can be refused: on a menstruation day outside the blank a
     * dialog is shown, and if the last pregnancy ended today a toast is shown. Every other value
     * returns true.
     */
    public static boolean checkChange(Context context, int value) {
        boolean menstruation = PeriodInfoManager.Companion.getInstance().isMenstruationDay(context, new Date());
        boolean inBlank = PeriodInfoManager.Companion.getInstance().isInBlank(context, new Date());

        if (menstruation && !inBlank) {
            if (value == UserType.PREGNANCY_DETECTION.getValue()) {
                AlertDialog dialog = new AlertDialog.Builder(context)
                        .setTitle(R.string.target_cant_switch_to_pregnant_title)
                        .setMessage(StringUtil.setColor(context, context.getString(R.string.target_cant_switch_to_pregnant_content), R.color.colorTitle))
                        .setPositiveButton(R.string.common_ok, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                            }
                        }).create();

                DialogUtils.setAlertDialogBtnColor(dialog);
                dialog.show();
                return false;
            }
        }

        PregnantDate pregnantDate = PregnantManager.getInstance().getLastPregnantDate();

        // Comparing start-of-day millis makes this a same-calendar-day test whatever the time of
        // day.
        boolean endToday = pregnantDate != null &&
                TimeUtil.getDateBeginTimeInMillis(pregnantDate.getEnd().getTime())==TimeUtil.getDateBeginTimeInMillis(System.currentTimeMillis());
        //当天结束此目的，不能马上开启此目的
        if(endToday && value == UserType.PREGNANCY_DETECTION.getValue()){
            ToastUtil.showDefaultToast(R.string.home_pregnancy_cannot_start);
            return false;
        }

        return true;
    }

    public static void changePurpose(Context context, UserStorage userStorage, UserServer userServer, short value,final Callback callback) {
        // The current type is read before the request so analytics can record both the old and the
        // new purpose.
        UserType fromType = UserType.fromValue(userStorage.getType());

        // A fresh User with only the type set carries just the purpose change in the update
        // request.
        User user = new User();
        user.setType(value);
        Logger.i("user change purpose to " + UserType.fromValue(user.getType()));
        userServer.updateUserInfo(context, user, new Callback() {
            @Override
            public void doCallback(Boolean obj, Object oj) {
                if (obj) {
                    // The caller's callback runs before the event is posted and before analytics
                    // is notified.
                    if(callback!=null) callback.doCallback(true,oj);
                    BelvatixEventBus.post(new BelvatixEvent<>(FemometerEvent.SWITCH_USER_TYPE_SUCCESS));
                    SensorsDataManager.getInstance().changeUserType(fromType,UserType.fromValue(value));
                } else {
                    if(callback!=null) callback.doCallback(false,null);
                    // On failure a non-null reply object is shown as toast text, and the callback
                    // receives null.
                    if (oj != null) {
                        ToastUtil.showDefaultToast(oj.toString());
                    }
                }
            }
        });
    }

    public static void changePregnantToOtherPurpose(final Context context, final UserStorage userStorage, final UserServer userServer,
                                                    final short value, final boolean deletePregnantRecord,
                                                    final long endTimeMills, final boolean withMiscarriage,
                                                    final Callback callback){
        changePurpose(context, userStorage,userServer, value,new Callback() {
            @Override
            public void doCallback(Boolean obj, Object oj) {
                // Pregnancy cleanup happens only after the server accepts the switch; on failure
                // nothing is deleted or ended, but the callback still gets the failure.
                if(obj){
                    if(deletePregnantRecord){
                        PregnantDate pregnantDate = PregnantManager.getInstance().getCurrentPregnantDate();
                        PregnantManager.getInstance().deletePregnance(context,userStorage.getUserId(),userStorage.getSelfMemberId(),
                                pregnantDate,true);
                    }else{
                        PeriodInfo periodInfo = PeriodInfoManager.Companion.getInstance().getCurrentPeriod(context);
                        // Ends the current period's pregnancy at endTimeMills, passing whether it
                        // ended in miscarriage.
                        PregnantManager.getInstance().endPregnant(context,userStorage,periodInfo, new Date(endTimeMills),withMiscarriage);
                    }
                }
                if(callback!=null){
                    callback.doCallback(obj,oj);
                }
            }
        });
    }
}
