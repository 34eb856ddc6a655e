/*
 * Shortcut dialog for logging sleep. It inflates a layout containing a SleepView, initialises it
 * for timeInMills, and uploads the view's SleepInfo under StatusType.SLEEP for that day. Every
 * change in the view, including a change of date, re-runs refreshButton. That check enables save
 * when the day already has a sleep record or the user has entered enough data.
 */
package com.bm.android.thermometer.module.home.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.belvatix.be.model.bodystatus.BodyStatus;
import cn.belvatix.be.model.bodystatus.SleepInfo;

import com.basic.util.CommonUtil;
import com.bm.android.thermometer.R;
import com.bm.android.thermometer.basic.user.UserStorage;
import com.bm.android.thermometer.module.calendar.record.helper.RecordHelper;
import com.bm.android.thermometer.module.calendar.widgets.record.SleepView;
import com.bm.android.thermometer.module.home.widgets.SymptomCategoryItem;
import com.bm.android.thermometer.sys.widgets.dialog.FeoDialog;
import com.bm.android.thermometer.sys.widgets.dialog.FeoDialogConverter;
import com.bm.android.thermometer.sys.widgets.dialog.FeoDialogInterface;
import com.bm.android.thermometer.utils.BodyStatusUtil;

public class SleepDialog extends FeoDialogConverter {


    @BindView(R.id.sleep_view)
    SleepView sleepView;

    private UserStorage userStorage;
    /**
     * The day being edited. initData sets it to now and the SleepView replaces it when a new date
     * is picked; both the upload and the existing-record check read it.
     */
    private long timeInMills;

    public SleepDialog(Context context, UserStorage userStorage) {
        super(context);
        this.userStorage = userStorage;
    }

    @Override
    public void initData() {
        super.initData();
        timeInMills = System.currentTimeMillis();
    }

    @Override
    public View createView(LayoutInflater inflater) {
        return inflater.inflate(R.layout.dialog_sleep, null);
    }

    @Override
    public FeoDialog.Builder buildDialog(FeoDialog.Builder builder) {
        int padding16 = CommonUtil.dpToPx(16);
        int padding32 = CommonUtil.dpToPx(32);
        return builder.setCancelable(false)
                .hideTitle2()
                .setTitle(R.string.sleep_text_sleep)
                .setPositiveButton(R.string.common_button_save, onClickListener)
                .setMargin(padding16,padding16)
                .setButtonMargin(padding32,padding32);
    }

    @Override
    public void bindView(View view) {
        ButterKnife.bind(this, view);
        // The view is initialised for the day in timeInMills before any listener is attached.
        sleepView.initSleep(timeInMills);
        sleepView.setOnItemClickListener(new SymptomCategoryItem.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                refreshButton();
            }
        });
        sleepView.setOnSleepListener(new SleepView.OnSleepListener() {
            @Override
            public void onSleepDataChanged(SleepInfo sleepInfo) {
                refreshButton();
            }
        });
        sleepView.setOnSleepDateListener(new SleepView.OnSleepDateListener() {
            @Override
            public void onSleepDateChanged(long timeInMillis) {
                // The field is updated before refreshButton, so the existing-record check and any
                // later save both use the newly chosen day.
                timeInMills = timeInMillis;
                refreshButton();
            }
        });
        // Evaluated once at bind time so the button starts in the correct state.
        refreshButton();
    }

    private FeoDialogInterface.OnClickListener onClickListener = new FeoDialogInterface.OnClickListener() {
        @Override
        public void onClick(FeoDialogInterface dialogInterface, int which) {
            // saveMode is called on the view before its SleepInfo is read for upload.
            sleepView.saveMode();
            BodyStatusUtil.uploadBodyStatus(context, userStorage.getUserId(), sleepView.getSleep(), userStorage.getSelfMemberId(), timeInMills, BodyStatus.StatusType.SLEEP, true);
        }
    };

    private void refreshButton() {
        final Button button = getDialog().getButton(DialogInterface.BUTTON_POSITIVE);
        // The check runs 200 ms later on the button's message queue, so it reads the view and the
        // stored record as they are then, not at the moment of the change.
        button.postDelayed(new Runnable() {
            @Override
            public void run() {
                SleepInfo record = (SleepInfo) RecordHelper.getInstance().getRecord(userStorage.getSelfMemberId(), timeInMills, BodyStatus.StatusType.SLEEP);
                // A day that already has a sleep record keeps save enabled whatever the current
                // input.
                if (RecordHelper.getInstance().hasRecord(record, BodyStatus.StatusType.SLEEP)) {
                    button.setEnabled(true);
                } else {
                    SleepInfo sleep = sleepView.getSleep();
                    // Otherwise save needs both start and end times, or a non-zero hour count, or
                    // a quality value. For example, a start time with end still 0, no hours and no
                    // quality leaves the button disabled.
                    boolean timeOrHoursSelected = (sleep.getStartTime() != 0 && sleep.getEndTime() != 0) || sleep.getSleepHours() != 0;
                    boolean qualitySelected = sleep.getSleepDetailQuality() != 0;
                    button.setEnabled(timeOrHoursSelected || qualitySelected);
                }
            }
        }, 200);
    }
}
