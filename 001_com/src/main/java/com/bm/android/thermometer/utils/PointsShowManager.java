/*
 * Shows a custom toast for points the user has earned, either at once or deferred, and decides
 * whether a user's registration qualifies for the Indonesia registration reward. setPointEarnInfo
 * must be called before showPointsToast, which reads that field without a null check. Deferred
 * earn types show at once only when the top activity is MainActivity; otherwise the toast callback
 * is queued in PointEarnManager.
 */
package com.bm.android.thermometer.utils;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.belvatix.be.model.User;
import cn.belvatix.be.model.point.PointEarnInfo;
import cn.belvatix.be.model.point.PointTransactionInfo;

import com.basic.application.ActivityStackManager;
import com.basic.event.FemometerEvent;
import com.basic.event.BelvatixEvent;
import com.basic.event.BelvatixEventBus;
import com.basic.util.Callback;
import com.bm.android.signup.LanguageFeatureUtils;
import com.basic.util.TimeUtil;
import com.bm.android.thermometer.FemometerApplication;
import com.bm.android.thermometer.R;
import com.bm.android.thermometer.module.MainActivity;
import com.bm.android.thermometer.sys.widgets.ToastUtil;
import com.bm.android.thermometer.wallet.points.control.PointEarnManager;
import com.orhanobut.logger.Logger;

import java.util.Calendar;

public class PointsShowManager {

    /**
     * Set by setPointEarnInfo and read by normalShowPointEarn, while the toast callback keeps its
     * own reference.
     */
    private PointEarnInfo pointEarnInfo;

    private void normalShowPointEarn() {
        final Callback callback = new Callback() {
            // Captured when the callback is created, so a later setPointEarnInfo does not change a
            // toast that is already queued.
            private PointEarnInfo targetPointEarnInfo = pointEarnInfo;

            @Override
            public void doCallback(Boolean result, Object extra) {
                // Inflates with the top activity's context when there is one, and falls back to
                // the application context otherwise.
                Context topContext = ActivityStackManager.getTopActivityContext();
                if (topContext == null) {
                    topContext = FemometerApplication.getFemometerApplicationContext();
                }
                //Toast
                View view = LayoutInflater.from(topContext).inflate(R.layout.custom_point_toast, null);
                ImageView pointIcon = view.findViewById(R.id.iv_icon_points);
                pointIcon.setImageDrawable(SkinUtil.getTintDrawable(FemometerApplication.getFemometerApplicationContext(), R.drawable.icon_points));
                TextView toastText = view.findViewById(R.id.pointToastText);
                // The format string receives the earn title and the point count as text.
                toastText.setText(String.format(FemometerApplication.getFemometerApplicationContext().getString(R.string.feo_points_toast_text), targetPointEarnInfo.getTitle(), "" + targetPointEarnInfo.getPoints()));
                ToastUtil.showCustomToast(view);
                Logger.d("upload point transaction success, show toast");

            }
        };

        Activity topActivity = ActivityStackManager.getTopActivity();
        // An earn type counts as deferred if it is in either list. For example, ADD_CYCLE_LENGTH
        // is deferred, while a type in neither list shows at once.
        boolean belongDelayPointEarn = belongDelayPointEarn(pointEarnInfo.getType()) || belongDelayPointEarnWhenAbTest(pointEarnInfo.getType());
        if (belongDelayPointEarn) {
            if (topActivity != null && topActivity instanceof MainActivity) {
                callback.doCallback(true, null);
            } else {
                PointEarnManager.getInstance().addDelayPointEarnAction(new PointEarnManager.PointEarnDelayAction(pointEarnInfo, callback));
            }
        } else {
            callback.doCallback(true, null);
        }
        // The refresh event is posted on every call, whether the toast was shown or queued.
        BelvatixEventBus.post(new BelvatixEvent(FemometerEvent.BONUS_REFRESH));
    }

    private boolean belongDelayPointEarn(int type) {
        int[] delayPointEarnValues = getDelayPointEarnValues();
        boolean belong = false;
        for (int delayPointEarnValue : delayPointEarnValues) {
            if (delayPointEarnValue == type) {
                belong = true;
                break;
            }
        }
        return belong;
    }

    private boolean belongDelayPointEarnWhenAbTest(int type) {
        int[] delayPointEarnValuesWhenAbTest = getDelayPointEarnValuesWhenAbTest();
        boolean belong = false;
        for (int delayPointEarnValue : delayPointEarnValuesWhenAbTest) {
            if (delayPointEarnValue == type) {
                belong = true;
                break;
            }
        }
        return belong;
    }


    public void showPointsToast() {
        normalShowPointEarn();
    }

    public void setPointEarnInfo(PointEarnInfo pointEarnInfo) {
        this.pointEarnInfo = pointEarnInfo;
    }


    /**
     * Both lists are built anew on each call, so callers may change the returned arrays freely.
     */
    public static int[] getDelayPointEarnValues() {
        return new int[]{PointTransactionInfo.Type.INDONESIA_REGISTERED.getValue()};
    }

    public static int[] getDelayPointEarnValuesWhenAbTest() {
        return new int[]{
                PointTransactionInfo.Type.ADD_PERIOD_DAYS.getValue(),
                PointTransactionInfo.Type.ADD_CYCLE_LENGTH.getValue()
        };
    }


    /**
     * Asks for the reward check only when LanguageFeatureUtils accepts the user and the creation
     * time lies strictly between the window's start and end.
     */
    public static void checkRegisterTimeBelongIndonesiaRegister(Context mContext, User user) {
        if (LanguageFeatureUtils.isRegisterInId(mContext, user)
                && user.getCreateTime() > getIndonesiaStartTime()
                && user.getCreateTime() < getIndonesiaEndTime()) {
            PointEarnManager.getInstance().checkPoints(mContext, PointTransactionInfo.Type.INDONESIA_REGISTERED);
        }
    }

    /**
     * Returns the start of day 1 of month index 9 in the current year as a TimeUtil timestamp;
     * Calendar months count from 0, so this is the tenth month.
     */
    private static int getIndonesiaStartTime() {
        Calendar instance = Calendar.getInstance();
        instance.set(Calendar.MONTH, 9);
        instance.set(Calendar.DATE, 1);
        return TimeUtil.getTimestamp(TimeUtil.getDateBeginTimeInMillis(instance.getTimeInMillis()));
    }

    /**
     * Returns the start of day 31 of month index 11, the last day of the current year. Because the
     * check above uses a strict "<", an account created on that day does not qualify.
     */
    private static int getIndonesiaEndTime() {
        Calendar instance = Calendar.getInstance();
        instance.set(Calendar.MONTH, 11);
        instance.set(Calendar.DATE, 31);
        return TimeUtil.getTimestamp(TimeUtil.getDateBeginTimeInMillis(instance.getTimeInMillis()));
    }

}
