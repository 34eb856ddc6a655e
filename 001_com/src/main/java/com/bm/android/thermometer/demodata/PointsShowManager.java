/*
 * Shows a custom toast for the points earned in one PointEarnInfo, and delays it for some earn
 * types until MainActivity is on top. setPointEarnInfo must be called before showPointsToast,
 * which reads the stored info. The toast callback captures that info when it is built, so a later
 * setPointEarnInfo does not change a pending delayed toast. Types in either delay list are queued
 * with PointEarnManager while another activity is on top; otherwise the toast shows at once. A
 * static helper also awards the Indonesia registration points when the user's creation time falls
 * inside a window set in code for the current year.
 */
package com.bm.android.thermometer.demodata;

import android.app.Activity;
import android.content.Context;
import android.icu.util.Calendar;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.belvatix.be.model.User;
import cn.belvatix.be.model.point.PointEarnInfo;
import cn.belvatix.be.model.point.PointTransactionInfo;

import com.basic.ChannelEventTag;
import com.basic.application.ActivityStackManager;
import com.basic.util.Callback;
import com.bm.android.signup.LanguageFeatureUtils;
import com.basic.util.TimeUtil;
import com.bm.android.thermometer.FemometerApplication;
import com.bm.android.thermometer.R;
import com.bm.android.thermometer.module.MainActivity;
import com.bm.android.thermometer.sys.widgets.ToastUtil;
import com.bm.android.thermometer.sys.widgets.skin.SkinUtil;
import com.bm.android.thermometer.wallet.points.control.PointEarnManager;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.List;

public class PointsShowManager {

    private PointEarnInfo pointEarnInfo;

    private void normalShowPointEarn() {
        Callback pointsCallback = new Callback() {

            // Captured when the callback is built, so a queued toast still shows this entry even
            // if the field is replaced later.
            private PointEarnInfo targetPointEarnInfo = pointEarnInfo;

            @Override
            public void doCallback(Boolean aBoolean, Object o) {
                // Inflates with the top activity when there is one, otherwise with the application
                // context.
                Context topActivityContext = ActivityStackManager.getTopActivityContext();
                Context targetContext = topActivityContext == null ? FemometerApplication.getApplication() : topActivityContext;
                LayoutInflater inflater = LayoutInflater.from(targetContext);
                View mToastView = inflater.inflate(R.layout.custom_point_toast, null);
                ImageView iconPoints = mToastView.findViewById(R.id.iv_icon_points);
                iconPoints.setImageDrawable(SkinUtil.getTintDrawable(FemometerApplication.getApplication(), R.drawable.icon_points));
                TextView pointToastText = mToastView.findViewById(R.id.pointToastText);
                // The title and the point count, turned into a string, fill the format in that
                // order.
                pointToastText.setText(String.format(FemometerApplication.getApplication().getString(com.base.strings.femometer.R.string.feo_points_toast_text), targetPointEarnInfo.getTitle(), targetPointEarnInfo.getPoints() + ""));
                ToastUtil.showCustomToast(mToastView);
                Logger.d("upload point transaction success, show toast");
            }
        };
        //延迟显示的积分项：处于MainActivity时直接显示，否则等待用户回到MainActivity后再显示

        Activity topActivity = ActivityStackManager.getTopActivity();

        // A type in either delay list waits unless MainActivity is on top; a null top activity
        // also counts as not MainActivity.
        if (belongDelayPointEarn(pointEarnInfo.getType()) || belongDelayPointEarnWhenAbTest(pointEarnInfo.getType())) {
            if (topActivity == null || !(topActivity instanceof MainActivity)) {
                // The same callback is queued instead of being run; PointEarnManager decides when
                // to invoke it.
                PointEarnManager.getInstance().addDelayPointEarnAction(
                        new PointEarnManager.PointEarnDelayAction(pointEarnInfo, pointsCallback));
            } else {
                pointsCallback.doCallback(true, null);
            }

        } else {
            pointsCallback.doCallback(true, null);
        }

        // Sent right away, whether the toast was shown or only queued.
        ChannelEventTag.sendTag("BONUS_REFRESH");

    }

    /**
     * Linear membership test against the plain delay list; belongDelayPointEarnWhenAbTest does the
     * same for the ab-test list.
     */
    private boolean belongDelayPointEarn(int type) {
        for (int value : getDelayPointEarnValues()) {
            if (value == type) {
                return true;
            }
        }
        return false;
    }

    private boolean belongDelayPointEarnWhenAbTest(int type) {
        for (int value : getDelayPointEarnValuesWhenAbTest()) {
            if (value == type) {
                return true;
            }
        }
        return false;
    }

    public void showPointsToast() {
        normalShowPointEarn();
    }

    public void setPointEarnInfo(PointEarnInfo pointEarnInfo) {
        this.pointEarnInfo = pointEarnInfo;
    }

    /**
     * 需要延迟显示的积分项
     */
    public static int[] getDelayPointEarnValues() {
        // A new array on each call, holding only the Indonesia registration type.
        return new int[]{
                PointTransactionInfo.Type.INDONESIA_REGISTERED.getValue()
        };
    }

    /**
     * 软件启动时，需要延迟显示的积分项，和ab测试相关
     */
    public static int[] getDelayPointEarnValuesWhenAbTest() {
        // Builds the ab-test delay types in a list, period days first and then cycle length, and
        // copies them into an int array.
        List<Integer> resultTemp = new ArrayList<>();
        resultTemp.add(PointTransactionInfo.Type.ADD_PERIOD_DAYS.getValue());
        resultTemp.add(PointTransactionInfo.Type.ADD_CYCLE_LENGTH.getValue());
        int[] result = new int[resultTemp.size()];
        for (int i = 0; i < resultTemp.size(); i++) {
            result[i] = resultTemp.get(i);
        }
        return result;
    }

    public static void checkRegisterTimeBelongIndonesiaRegister(Context context, User registeredUser) {
        //checkPoint for register in indonesia
        if (LanguageFeatureUtils.isRegisterInId(context, registeredUser)) {
            // Both bounds are exclusive, so a creation time exactly equal to either window
            // timestamp earns no points. The window's year is the device clock's year at call
            // time, not the year of registration.
            if (registeredUser.getCreateTime() > getIndonesiaStartTime() && registeredUser.getCreateTime() < getIndonesiaEndTime()) {
                PointEarnManager.getInstance().checkPoints(context, PointTransactionInfo.Type.INDONESIA_REGISTERED);
            }
        }
    }

    /**
     * Start of the first day of the fixed month, in the current year taken from
     * Calendar.getInstance(), as an int timestamp.
     */
    private static int getIndonesiaStartTime() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.MONTH, Calendar.OCTOBER);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        return TimeUtil.getTimestamp(TimeUtil.getDateBeginTimeInMillis(calendar.getTimeInMillis()));
    }

    /**
     * Start of the last day of the fixed month, not its end, so a registration later on that day
     * falls outside the exclusive upper bound.
     */
    private static int getIndonesiaEndTime() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.MONTH, Calendar.DECEMBER);
        calendar.set(Calendar.DAY_OF_MONTH, 31);
        return TimeUtil.getTimestamp(TimeUtil.getDateBeginTimeInMillis(calendar.getTimeInMillis()));
    }
}
