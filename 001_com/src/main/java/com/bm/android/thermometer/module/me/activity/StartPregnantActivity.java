/*
 * Switches the user into pregnancy mode after they confirm a last-period date. initData reads the
 * current period from PeriodInfoManager and sorts the state into one of three cases: no cycle, the
 * blank stage after menstruation, or an ordinary cycle. Those flags decide the date shown at
 * first, whether Save starts enabled, and the range and checks of the date dialog. save first
 * changes the user's purpose to PREGNANCY_DETECTION through ChangePurposeHelper. Only when that
 * succeeds does it write selectLastMenstruation as the menstruation start, clear the analysis
 * cache and, if requested, restart the main activity.
 */
package com.bm.android.thermometer.module.me.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.belvatix.be.model.PeriodInfo;
import cn.belvatix.be.model.PeriodStageType;
import cn.belvatix.be.model.UserType;

import com.basic.util.Callback;
import com.basic.util.TimeUtil;
import com.basic.util.ToastManager;
import com.bm.android.thermometer.BaseActivity;
import com.bm.android.thermometer.R;
import com.bm.android.thermometer.command.AppCommand;
import com.bm.android.thermometer.control.PregnantManager;
import com.bm.android.thermometer.module.analyze.PrimeAnalysisDataManager;
import com.bm.android.thermometer.module.calendar.monthview.CalendarUtils;
import com.bm.android.thermometer.module.calendar.monthview.PregnantDate;
import com.bm.android.thermometer.module.me.widgets.AlertDateRestrainStartAndEnd;
import com.bm.android.thermometer.period.PeriodInfoManager;
import com.bm.android.thermometer.sys.widgets.TitleBar;
import com.bm.android.thermometer.sys.widgets.dialog.BaseAlertCallback;
import com.bm.android.thermometer.utils.ChangePurposeHelper;
import com.bm.android.thermometer.utils.FeoTimeUtil;

import java.util.Calendar;
import java.util.Date;

public class StartPregnantActivity extends BaseActivity {
    @BindView(R.id.tv_pregnant_date)
    TextView    tvPregnantDate;
    @BindView(R.id.btn_save)
    Button      btnSave;
    @BindView(R.id.title_bar)
    TitleBar    titleBar;
    @BindView(R.id.rl_pregnant_date)
    ViewGroup   groupPregnantDate;
    private int lastMenstruation;           //最近一次的
    private int selectLastMenstruation;     //选择的
    private int lastMenstruationEnd;
    /**
     * Read from the intent extra named "boolean"; when true, a successful purpose change also
     * restarts the main activity.
     */
    private boolean restartImm;
    private boolean isBlankStage; //月经后的空白期
    private boolean isNoCycle;   //没有经期
    /**
     * Kept as a field so the day-selection listener can call enableConfirmButton on the dialog it
     * was attached to.
     */
    private AlertDateRestrainStartAndEnd alertLastPeriod;

    @Override
    protected void initData() {
        restartImm = getIntent().getBooleanExtra("boolean", false);
        PeriodInfo periodInfo = PeriodInfoManager.Companion.getInstance().getCurrentPeriod(context);
        // With no current period, isNoCycle becomes true and isBlankStage stays false, so the two
        // flags never hold together.
        if (periodInfo != null) {
            isBlankStage = periodInfo.getMetaInfo().getStage() == PeriodStageType.BLANK;
            lastMenstruationEnd = periodInfo.getMenstruationEndTime();
            selectLastMenstruation=lastMenstruationEnd;
        } else {
            isNoCycle = true;
        }

        lastMenstruation = PeriodInfoManager.Companion.getInstance().getLastMenstruation(context);

        // In the blank stage, lastMenstruation is moved one calendar day later. It is converted to
        // millis, shifted and converted back. Calendar.add carries across month ends, so 31 March
        // becomes 1 April.
        if (isBlankStage) {
            Calendar blankStart = Calendar.getInstance();
            blankStart.setTimeInMillis(TimeUtil.getTimeInMillis(lastMenstruation));
            blankStart.add(Calendar.DAY_OF_MONTH, 1);
            lastMenstruation = TimeUtil.getTimestamp(blankStart.getTimeInMillis());
        }
        // The selection starts at the possibly shifted date, or at today when there is no cycle.
        selectLastMenstruation=lastMenstruation;
        if (isNoCycle) {
            selectLastMenstruation = TimeUtil.getTimestamp(System.currentTimeMillis());
        }

    }

    /**
     * The displayed date matches the initial selection: today when there is no cycle, otherwise
     * lastMenstruation, which may already be shifted.
     */
    @Override
    protected void initView() {
        if (isNoCycle) {
            tvPregnantDate.setText(TimeUtil.showYearMonthDayFormat(StartPregnantActivity.this.context, new Date()));
        } else {
            tvPregnantDate.setText(TimeUtil.showYearMonthDayFormat(StartPregnantActivity.this.context, lastMenstruation));
        }
    }


    @Override
    protected int getPageLayoutID() {
        return R.layout.activity_start_pregnant;
    }

    /**
     * Save starts enabled in the blank and no-cycle cases. In an ordinary cycle, PregnantManager
     * decides from lastMenstruation's calendar day and the start/end pair.
     */
    @Override
    protected void process() {
        if (isBlankStage || isNoCycle) {
            btnSave.setEnabled(true);
        } else {
            Calendar c = Calendar.getInstance();
            c.setTimeInMillis(TimeUtil.getTimeInMillis(lastMenstruation));
            btnSave.setEnabled(enableButton(c, lastMenstruation,lastMenstruationEnd));
        }
    }

    private boolean enableButton(Calendar calendar,int lastMenstruationStart,int lastMenstruationEnd){
        return PregnantManager.getInstance().enablePregnantInPeriod(calendar, lastMenstruationStart, lastMenstruationEnd);
    }

    /**
     * Once the dialog has closed, Save depends only on whether a date text is present. In the
     * ordinary case, the PregnantManager check is applied to the dialog's confirm button instead.
     */
    private void checkButtonEnabled(){
        btnSave.setEnabled(!TextUtils.isEmpty(tvPregnantDate.getText()));
    }

    /**
     * The progress dialog opened here is closed in one of two places: in this callback when the
     * purpose change fails, or in setMenstruation's callback after the date has been written.
     */
    @OnClick(R.id.btn_save)
    void save() {
        showProgressDialog();
        ChangePurposeHelper.changePurpose(this, userStorage, userServer, UserType.PREGNANCY_DETECTION.getValue(), new Callback(){
            @Override
            public void doCallback(Boolean aBoolean, Object object) {
                // The menstruation date is written only after the purpose change succeeds, so a
                // failed change leaves the period data as it was.
                if (aBoolean) {
                    setMenstruation();
                    PrimeAnalysisDataManager.getInstance().clearCache();
                    if (restartImm) {
                        AppCommand.restartMainActivity(StartPregnantActivity.this, true, userStorage);
                    }
                } else {
                    dismissProgressDialog();
                }
            }
        });
    }

    /**
     * Writes selectLastMenstruation, which is either the picked date or the default set in
     * initData. On failure, the callback's object is shown as a short toast through toString.
     */
    private void setMenstruation() {
        CalendarUtils.setMenstruationStart(context, userStorage, selectLastMenstruation, true, new Callback() {
            @Override
            public void doCallback(Boolean aBoolean, Object object) {
                dismissProgressDialog();
                if(!aBoolean){
                    ToastManager.showToastShort(context, object.toString());
                }
            }
        });
    }

    /**
     * 获取最近一次怀孕之后的日期
     */
    private Calendar getDayAfterLastPregnant() {
        return PregnantManager.getInstance().getDayAfterLastPregnant();
    }

    @OnClick(R.id.rl_pregnant_date)
    void choosePregnantDate() {
        // In each case the first two dialog arguments bound the choice and the third is the date
        // offered first. The upper bound is always the moment of this tap.
        long currentTime = System.currentTimeMillis();

        if (isNoCycle) {
            // With no cycle, the range runs from the user's earliest allowed time up to now,
            // starting at now.
            Calendar earliest = FeoTimeUtil.getEarliestTime(userStorage.getUserModel());
            alertLastPeriod = new AlertDateRestrainStartAndEnd(context, earliest.getTimeInMillis(), currentTime, currentTime);
        } else if (isBlankStage) {
            Calendar pregnantAfter = Calendar.getInstance();
            PregnantDate pregnantDate = PregnantManager.getInstance().getLastPregnantDate();
            // With no previous pregnancy, the lower bound stays at the current moment, so the
            // range is today only. If a pregnancy ended on 1 May, the range starts at 3 May, which
            // is also the date offered first.
            if (pregnantDate != null) {
                pregnantAfter.setTime(pregnantDate.getEnd());
                pregnantAfter.add(Calendar.DATE, 2);
            }
            alertLastPeriod = new AlertDateRestrainStartAndEnd(context, pregnantAfter.getTimeInMillis(), currentTime, pregnantAfter.getTimeInMillis());
        } else {
            // In an ordinary cycle, every day the user moves to is checked with PregnantManager,
            // and the confirm button is enabled or disabled to match.
            alertLastPeriod = new AlertDateRestrainStartAndEnd(context, TimeUtil.getTimeInMillis(lastMenstruation), currentTime, TimeUtil.getTimeInMillis(selectLastMenstruation));
            alertLastPeriod.setOnSelectDayListener(new AlertDateRestrainStartAndEnd.OnSelectDayListener() {
                @Override
                public void onSelectDay(Calendar calendar) {
                    alertLastPeriod.enableConfirmButton(enableButton(calendar,lastMenstruation,lastMenstruationEnd));
                }
            });
        }
        alertLastPeriod.setTitle(R.string.setduedate_text_confirmlastperioddate);
        alertLastPeriod.show(new BaseAlertCallback() {
            @Override
            public void doCallback(Object object) {
                // Only a Calendar result updates the text and selectLastMenstruation. Any other
                // result leaves both unchanged, but checkButtonEnabled still runs.
                if(object instanceof Calendar){
                    Calendar calendar=(Calendar) object;
                    tvPregnantDate.setText(TimeUtil.showYearMonthDayFormat(StartPregnantActivity.this.context, calendar.getTime()));
                    selectLastMenstruation=TimeUtil.getTimestamp(calendar.getTimeInMillis());
                }
                checkButtonEnabled();
            }
        });
    }
}
