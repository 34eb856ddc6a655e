/*
 * Switches the user's purpose type. checkChange is the gate before a switch: it refuses a move to
 * pregnancy detection on days when that cannot start. changePurpose sends the new type to the
 * server and, on success, updates reminders, theme, the analyze red point and analytics.
 * changePregnantToOtherPurpose wraps changePurpose and also ends or deletes the current pregnancy
 * once the server accepts the change.
 */
package com.bm.android.thermometer.demodata;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import cn.belvatix.be.model.PeriodInfo;
import cn.belvatix.be.model.User;
import cn.belvatix.be.model.UserType;

import com.base.strings.femometer.R;
import com.basic.ChannelEventTag;
import com.basic.application.BaseApplication;
import com.basic.util.Callback;
import com.basic.util.StringUtil;
import com.basic.util.TimeUtil;
import com.bm.android.thermometer.basic.hiltprovider.GlobalProviderHelper;
import com.bm.android.thermometer.basic.reminder.ReminderStorage;
import com.bm.android.thermometer.basic.user.UserServer;
import com.bm.android.thermometer.basic.user.UserStorage;
import com.bm.android.thermometer.bmtools.skin.SkinManager;
import com.bm.android.thermometer.control.PregnantManager;
import com.bm.android.thermometer.period.PeriodInfoManager;
import com.bm.android.thermometer.module.calendar.monthview.PregnantDate;
import com.bm.android.thermometer.reminder.di.ReminderStorageProviderHelper;
import com.bm.android.thermometer.reminder.helper.PregnancySmartReminderHelper;
import com.bm.android.thermometer.reminder.helper.PrenatalScheduleHelper;
import com.bm.android.thermometer.statistics.controller.SensorsDataManager;
import com.bm.android.thermometer.sys.widgets.ToastUtil;
import com.bm.android.thermometer.widgets.dialog.DialogUtils;
import com.orhanobut.logger.Logger;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.Date;

import kotlinx.coroutines.CoroutineScope;

/**
 * 切换用户目的辅助类
 */

public class ChangePurposeHelper {

    /**
     * The values of the four selectable purposes, in this fixed order.
     */
    public static final short[] PURPOSE = {
            UserType.CONCEPTION.getValue(),
            UserType.CONTRACEPTION.getValue(),
            UserType.MENSTRUATION.getValue(),
            UserType.PREGNANCY_DETECTION.getValue()
    };

    /**
     * Returns false only when the target is pregnancy detection and one of two conditions holds.
     * If today is a menstruation day outside the blank stretch, a dialog explains why; if the last
     * pregnancy ends today, a toast does. Every other target returns true.
     */
    public static boolean checkChange(Context context, int targetType) {
        boolean isMensturating = PeriodInfoManager.Companion.getInstance().isMenstruationDay(new Date());
        boolean isInBlank = PeriodInfoManager.Companion.getInstance().isInBlank(context, new Date());

        //如果处于经期当中，并且目标类型是怀孕筛查，就需要提示用户先去“完成本次经期”
        if (isMensturating && !isInBlank && targetType == UserType.PREGNANCY_DETECTION.getValue()) {
            AlertDialog dialog = new AlertDialog.Builder(context)
                    .setTitle(R.string.target_cant_switch_to_pregnant_title)
                    .setMessage(StringUtil.setColor(context, context.getString(R.string.target_cant_switch_to_pregnant_content), com.base.libs.R.color.colorTitle))
                    .setPositiveButton(R.string.common_ok, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                        }
                    })
                    .create();

            DialogUtils.setAlertDialogBtnColor(dialog);
            dialog.show();

            return false;
        }

        PregnantDate lastPregnantDate = PregnantManager.getInstance().getLastPregnantDate();
        if (lastPregnantDate != null) {
            // Both times are cut to the start of their day, so the test means the same calendar
            // day, not the same instant.
            long lastPregnantDateEndTimeMillis = TimeUtil.getDateBeginTimeInMillis(lastPregnantDate.getEnd().getTime());
            long nowTime = TimeUtil.getDateBeginTimeInMillis(System.currentTimeMillis());
            if (lastPregnantDateEndTimeMillis == nowTime && targetType == UserType.PREGNANCY_DETECTION.getValue()) {
                ToastUtil.showDefaultToast(R.string.home_pregnancy_cannot_start);
                return false;
            }
        }

        return true;
    }

    public static void changePurpose(CoroutineScope viewModelScope, UserStorage userStorage, UserServer userServer, short targetType, Callback callback) {
        // The old type is read before the update so the success branch can compare old and new
        // purpose; the User sent carries only the new type.
        UserType userType = UserType.fromValue(userStorage.getType());
        User user = new User();
        user.setType(targetType);
        Logger.i("user change purpose to " + UserType.fromValue(user.getType()));

        userServer.updateUserInfo(viewModelScope, user, (success, data) -> {
            if (success) {
                if (callback != null) {
                    // The caller's callback runs before the reminder, theme and analytics steps
                    // below, so changePregnantToOtherPurpose ends or deletes the pregnancy first.
                    callback.doCallback(true, data);
                }
                // Leaving pregnancy detection cancels the prenatal schedule reminders, and
                // switching into it cancels the pregnancy smart reminders.
                if (userType == UserType.PREGNANCY_DETECTION) {
                    ReminderStorage reminderStorage = ReminderStorageProviderHelper.INSTANCE.getReminderStorage();
                    PrenatalScheduleHelper.INSTANCE.cancelReminder(BaseApplication.instance, userStorage, reminderStorage);
                }
                if (targetType == UserType.PREGNANCY_DETECTION.getValue()) {
                    ReminderStorage reminderStorage = ReminderStorageProviderHelper.INSTANCE.getReminderStorage();
                    PregnancySmartReminderHelper.INSTANCE.cancelReminder(BaseApplication.instance, userStorage, reminderStorage);
                }
                GlobalProviderHelper.INSTANCE.getAnalyzeRedPoint().clear(true);
                SkinManager.INSTANCE.checkSwitchTheme(userStorage.getUserId(), targetType);
                ChannelEventTag.sendTag("SWITCH_USER_TYPE_SUCCESS");

                SensorsDataManager.getInstance().changeUserType(userType, UserType.fromValue(targetType));
                SensorsDataManager.getInstance().recordGoal(userStorage.isPrime(), userType, UserType.fromValue(targetType));
            } else {
                if (callback != null) {
                    callback.doCallback(false, null);
                }
                // On failure, data is shown as the toast text when it is not null.
                if (data != null) {
                    ToastUtil.showDefaultToast(data.toString());
                }
            }
        });
    }

    /**
     * Pregnancy work runs only after the server accepts the new type. If deletePregnancyRecord is
     * set, the current pregnancy record is removed; otherwise the pregnancy on the current period
     * is ended at endPregnantMills and marked with isMiscarriage. The outer callback is always
     * forwarded with the same success flag and object.
     */
    public static void changePregnantToOtherPurpose(CoroutineScope viewModelScope, UserStorage userStorage,
                                                    UserServer userServer,
                                                    short targetType, boolean deletePregnancyRecord, long endPregnantMills,
                                                    boolean isMiscarriage, Callback callback) {
        changePurpose(viewModelScope, userStorage, userServer, targetType, new Callback() {
            @Override
            public void doCallback(Boolean success, Object obj) {
                BaseApplication context = BaseApplication.instance;
                if (success) {
                    if (deletePregnancyRecord) {
                        PregnantDate date = PregnantManager.getInstance().getCurrentPregnantDate();
                        PregnantManager.getInstance().deletePregnance(context, userStorage.getUserId(), userStorage.getSelfMemberId(), date, true);
                    } else {
                        PeriodInfo currentPeriod = PeriodInfoManager.Companion.getInstance().getCurrentPeriod();
                        PregnantManager.getInstance().endPregnant(context, userStorage, currentPeriod, new Date(endPregnantMills), isMiscarriage);
                    }
                }
                if (callback != null) {
                    callback.doCallback(success, obj);
                }
            }
        });
    }
}
