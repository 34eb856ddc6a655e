/*
 * Lets the user pick the day a pregnancy ended, either as a birth or as a miscarriage, and then
 * moves the account out of pregnancy mode. The intent supplies the miscarriage flag, the target
 * purpose and a starting end time. initData fills endCalendar, and initView shows it. The date
 * picker limits the choice to the span from the current pregnancy's start to today and updates
 * endCalendar when a day is confirmed. save either forwards the chosen time to
 * ChangePurposeActivity or changes the purpose directly and restarts the main screen when that
 * succeeds.
 */
package com.bm.android.thermometer.module.me.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.basic.event.FemometerEvent;
import com.basic.event.BelvatixEvent;
import com.basic.event.BelvatixEventBus;
import com.basic.event.OnEvent;
import com.basic.util.Callback;
import com.basic.util.TimeUtil;
import com.bm.android.thermometer.BaseActivity;
import com.bm.android.thermometer.R;
import com.bm.android.thermometer.command.AppCommand;
import com.bm.android.thermometer.control.PregnantManager;
import com.bm.android.thermometer.module.calendar.monthview.PregnantDate;
import com.bm.android.thermometer.module.me.widgets.AlertDateRestrainStartAndEnd;
import com.bm.android.thermometer.sys.widgets.dialog.BaseAlertCallback;
import com.bm.android.thermometer.utils.ChangePurposeHelper;
import com.orhanobut.logger.Logger;

import java.util.Calendar;

/**
 * A SWITCH_USER_TYPE_SUCCESS event on BelvatixEventBus also restarts the main screen while this
 * page is alive.
 */
public class EndPregnantDateActivity extends BaseActivity {

    @BindView(R.id.tv_tip)
    TextView tvTip;
    @BindView(R.id.rl_pregnant_date)
    ViewGroup groupPregnantDate;
    @BindView(R.id.tv_pregnant_date)
    TextView tvPregnantDate;
    @BindView(R.id.btn_save)
    Button btnSave;

    /**
     * Holds the picker so the day-selection listener can enable or disable its confirm button.
     */
    private AlertDateRestrainStartAndEnd alertLastPeriod;
    private boolean isMiscarriage;
    /**
     * The end day that save submits; it starts from the "timeInMills" extra, or from now if that
     * extra is absent.
     */
    private Calendar endCalendar;
    /**
     * Target purpose from the "data" extra; a value of 0 means the purpose is still to be chosen
     * on the next page.
     */
    private short choosePurpose;

    @Override
    protected int getPageLayoutID() {
        return R.layout.activity_end_pregnant_date;
    }

    @Override
    protected void initData() {
        isMiscarriage = getIntent().getBooleanExtra("miscarriage", false);
        choosePurpose = getIntent().getShortExtra("data", ChangePurposeHelper.PURPOSE[0]);
        long endTime = getIntent().getLongExtra("timeInMills", System.currentTimeMillis());
        // A fresh Calendar is used so that later picks can replace it without touching any shared
        // instance.
        endCalendar = Calendar.getInstance();
        endCalendar.setTimeInMillis(endTime);

    }

    @Override
    protected void initView() {
        tvTip.setText(isMiscarriage ? R.string.setting_pregnancy_lostbaby_choose_time :
                R.string.setting_pregnancy_baby_choose_time);
        // Relies on initData having set endCalendar; otherwise this line would throw.
        tvPregnantDate.setText(TimeUtil.showYearMonthDayFormat(context, endCalendar.getTime()));
    }

    @Override
    protected void process() {

    }

    @OnClick(R.id.rl_pregnant_date)
    void selectDate() {
        // start and end are both now, so the picker's upper bound is today; the lower bound is the
        // pregnancy start passed below.
        long start = System.currentTimeMillis();
        long end = start;
        PregnantDate pregnantDate = PregnantManager.getInstance().getCurrentPregnantDate();
        // With no current pregnancy there is no lower bound, so no picker is shown and the date
        // stays as it was.
        if (pregnantDate == null) {
            return;
        }
        alertLastPeriod = new AlertDateRestrainStartAndEnd(this, pregnantDate.getStart().getTime(),
                start, end);
        alertLastPeriod.setTitle(R.string.Records_title_choose_time);
        alertLastPeriod.setOnSelectDayListener(new AlertDateRestrainStartAndEnd.OnSelectDayListener() {
            @Override
            public void onSelectDay(Calendar calendar) {
                // For a birth, confirm is allowed only 200 or more days after the pregnancy start:
                // a day 199 days after the start keeps it disabled, and day 200 enables it. For a
                // miscarriage, PregnantManager decides.
                if (!isMiscarriage) {
                    int d = TimeUtil.daysBetween(pregnantDate.getStart().getTime(), calendar.getTimeInMillis());
                    if (d >= 200) {
                        alertLastPeriod.enableConfirmButton(true);
                    } else {
                        alertLastPeriod.enableConfirmButton(false);
                    }
                } else {
                    boolean flag = PregnantManager.getInstance().enableMiscarriage(context, calendar);
                    alertLastPeriod.enableConfirmButton(flag);
                }
            }
        });
        alertLastPeriod.show(new BaseAlertCallback() {
            @Override
            public void doCallback(Object data) {
                // Only a confirmed pick replaces endCalendar; dismissing the picker keeps the
                // previous date.
                endCalendar = (Calendar) data;
                tvPregnantDate.setText(TimeUtil.showYearMonthDayFormat(context, endCalendar.getTime()));
            }
        });
    }

    @OnClick(R.id.btn_save)
    void save() {
        Logger.d("孕期结束时间：" + String.format("%tF", endCalendar));

        // A purpose of 0 hands the end time and miscarriage flag on to ChangePurposeActivity,
        // again with purpose 0, so that the purpose is chosen there.
        if (choosePurpose == 0) {
            Intent intent = new Intent(EndPregnantDateActivity.this, ChangePurposeActivity.class);
            intent.putExtra("timeInMills", endCalendar.getTimeInMillis());
            intent.putExtra("miscarriage", isMiscarriage);
            intent.putExtra("data", (short) 0);
            startActivity(intent);
        } else {
            // The progress dialog stays up until the callback fires; the main screen restarts only
            // when the change succeeds, and on failure the user stays on this page.
            showProgressDialog();
            ChangePurposeHelper.changePregnantToOtherPurpose(this, userStorage, userServer, choosePurpose, false,
                    endCalendar.getTimeInMillis(), isMiscarriage, new Callback() {
                        @Override
                        public void doCallback(Boolean aBoolean, Object o) {
                            dismissProgressDialog();
                            if (aBoolean) {
                                AppCommand.restartMainActivity(EndPregnantDateActivity.this, true, userStorage);
                            }
                        }
                    });
        }

    }

    private OnEvent onEvent = new OnEvent() {
        @Override
        public void onReceived(BelvatixEvent belvatixEvent) {
            if (belvatixEvent.getEvent() == FemometerEvent.SWITCH_USER_TYPE_SUCCESS) {
                AppCommand.restartMainActivity(EndPregnantDateActivity.this, true, userStorage);
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered after super.onCreate and removed in onDestroy, so the listener lives exactly
        // as long as the activity.
        BelvatixEventBus.register(onEvent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        BelvatixEventBus.unregister(onEvent);
    }
}
