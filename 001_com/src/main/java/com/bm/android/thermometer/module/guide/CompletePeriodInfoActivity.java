/*
 * Runs a setup form where the user enters the last period date (or the date the pill was stopped),
 * period days and cycle length before moving on. initData copies the stored user's cycle fields
 * into newModel. initView builds the pickers and hides the date row when period records already
 * exist. process pre-fills the form when the user's cycle info is already set. Each picker result
 * is written to a TextView and into newModel, then autoShowSelected opens the next empty field and
 * checkButtonEnable re-reads the TextViews. On next, the flags are adjusted and newModel is sent
 * to the server; on success the period start may be recorded, then the page closes or goes on to
 * the main page.
 */
package com.bm.android.thermometer.module.guide;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.belvatix.be.model.PeriodInfo;
import cn.belvatix.be.model.User;
import cn.belvatix.be.model.UserType;
import cn.belvatix.be.model.point.PointTransactionInfo;

import com.basic.event.FemometerEvent;
import com.basic.event.BelvatixEvent;
import com.basic.event.BelvatixEventBus;
import com.basic.util.Callback;
import com.basic.util.TimeUtil;
import com.bm.android.thermometer.BaseActivity;
import com.bm.android.thermometer.R;
import com.bm.android.thermometer.control.PregnantManager;
import com.bm.android.thermometer.control.PrimeManager;
import com.bm.android.thermometer.module.calendar.monthview.CalendarUtils;
import com.bm.android.thermometer.module.me.widgets.AlertDateRestrainStartAndEnd;
import com.bm.android.thermometer.period.PeriodInfoManager;
import com.bm.android.thermometer.sys.widgets.TitleBar;
import com.bm.android.thermometer.sys.widgets.ToastUtil;
import com.bm.android.thermometer.sys.widgets.dialog.BaseAlertCallback;
import com.bm.android.thermometer.sys.widgets.dialog.BelvatixLoadingDialog;
import com.bm.android.thermometer.utils.ActivityLauncherUtils;
import com.bm.android.thermometer.utils.FeoTimeUtil;
import com.bm.android.thermometer.wallet.points.control.PointEarnManager;
import com.bm.android.thermometer.widgets.AlertPeriodDays;
import com.bm.android.thermometer.widgets.AlertPeriodLength;

import java.util.Calendar;
import java.util.List;

public class CompletePeriodInfoActivity extends BaseActivity {
    /**
     * Key of the boolean extra read into userHardware in initData.
     */
    public static final String USER_HARDWARE = "user_hardware";
    /**
     * Working copy of the user's cycle fields. The pickers edit it, and updateUserModel sends it
     * to the server; the stored user is not changed on this page.
     */
    private User newModel = new User();
    @BindView(R.id.btn_next)
    protected Button btnNext;
    @BindView(R.id.ll_mode)
    protected ViewGroup groupMode;
    @BindView(R.id.tv_mode_tip)
    protected TextView tvModeTip;
    private AlertDateRestrainStartAndEnd alertPeriodDate;
    private AlertDateRestrainStartAndEnd alertStopPill;
    private AlertPeriodDays alertPeriodDays;
    private AlertPeriodLength alertPeriodLength;

    @BindView(R.id.ll_container)
    ViewGroup groupContainer;
    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.iv_mode_regular)
    ImageView ivModeRegular;
    @BindView(R.id.iv_mode_postpill)
    ImageView ivModePostPill;
    @BindView(R.id.ll_time)
    ViewGroup groupTime;
    @BindView(R.id.iv_time_icon)
    ImageView ivTimeIcon;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_period_days)
    TextView tvPeriodDays;
    @BindView(R.id.tv_period_length)
    TextView tvPeriodLength;

    private BelvatixLoadingDialog pd;
    /**
     * Read from the extra named "boolean". It sets whether the back icon shows, whether
     * onBackPressed works and what lastHandle does.
     */
    private boolean showBack;
    private boolean userHardware;
    /**
     * True when at least one PeriodInfo exists. Then the date row is hidden, regular mode can
     * enable next without a date, and no period start is recorded after saving.
     */
    private boolean hasPeriod;
    private boolean isPregnancyDetection = false;
    private boolean isSupportSkin = false;
    /**
     * Day-start timestamps in the units of TimeUtil.getTimestamp, where 0 means none chosen.
     * Keeping them apart lets selectMode restore the right date when the mode switches.
     */
    private int lastMenstruation;
    private int lastStopPill;

    @Override
    protected void initData() {
        showBack = getIntent().getBooleanExtra("boolean", false);
        userHardware = getIntent().getBooleanExtra(USER_HARDWARE, false);
        List<PeriodInfo> list = PeriodInfoManager.Companion.getInstance().getAllPeriodInfo(this);
        // A null list and an empty list both count as no records.
        hasPeriod = list != null && list.size() > 0;

        User user = userStorage.getUserModel();
        // With no stored user, newModel keeps the values of a fresh User and isPregnancyDetection
        // stays false.
        if (user == null) {
            return;
        }

        // Only these cycle fields are copied; the other User fields stay unset in newModel.
        newModel.setBirthday(user.getBirthday());
        newModel.setMenstruationDays(user.getMenstruationDays());
        newModel.setMaxPeriodDays(user.getMaxPeriodDays());
        newModel.setMenstruationPeriod(user.getMenstruationPeriod());
        newModel.setMinPeriodDays(user.getMinPeriodDays());
        newModel.setLastMenstruation(user.getLastMenstruation());
        newModel.setFlag(user.getFlag());
        newModel.setType(user.getType());

        if (newModel.getType() == UserType.PREGNANCY_DETECTION.getValue()) {
            isPregnancyDetection = true;
        }
    }

    @Override
    protected int getPageLayoutID() {
        return R.layout.activity_complete_period_info;
    }

    @Override
    protected void initView() {
        // Both date pickers are bounded from the user's earliest allowed time up to now, and open
        // at now.
        Calendar startCalendar = FeoTimeUtil.getEarliestTime(userStorage.getUserModel());
        alertPeriodDate = new AlertDateRestrainStartAndEnd(this, startCalendar.getTimeInMillis(), System.currentTimeMillis(), System
                .currentTimeMillis());
        alertPeriodDate.setTitle(R.string.me_text_lastdateofperiod);

        alertStopPill = new AlertDateRestrainStartAndEnd(this, startCalendar.getTimeInMillis(), System.currentTimeMillis(), System
                .currentTimeMillis());
        alertStopPill.setTitle(R.string.time_stop_pill);

        alertPeriodDays = new AlertPeriodDays(this);
        alertPeriodLength = new AlertPeriodLength(this);

        // Stays disabled until checkButtonEnable finds every required field filled.
        btnNext.setEnabled(false);

        titleBar.showLeftIcon(showBack);

        // The regular/post-pill choice is offered only to conception and contraception users.
        if (newModel.getType() != UserType.CONCEPTION.getValue() && newModel.getType() != UserType.CONTRACEPTION.getValue()) {
            groupMode.setVisibility(View.INVISIBLE);
            tvModeTip.setVisibility(View.GONE);
        }

        // With existing records the date is not asked, so the mode choice is hidden as well.
        if (hasPeriod) {
            groupTime.setVisibility(View.GONE);
            groupMode.setVisibility(View.INVISIBLE);
            tvModeTip.setVisibility(View.GONE);
        }

        // Starts in regular mode. setLastTime gets lastMenstruation, still 0 at this point, so the
        // date text is cleared.
        selectMode(true);

        if (isSupportSkin) {
            groupContainer.setBackgroundColor(getResources().getColor(R.color.white));
        }

        // The callback is empty, so the billing result does not affect this page.
        PrimeManager.getInstance().initBilling(this, userStorage, new Callback() {
            @Override
            public void doCallback(Boolean success, Object obj) {}
        });
    }

    /**
     * clickIndex names the field just filled (0 date, 1 period days, 2 cycle length). The method
     * opens the next empty field in a cycle. For example, after a date is picked (0), it clicks
     * tvPeriodDays if that is empty; otherwise it clicks tvPeriodLength if that is empty. Each
     * helper returns true when it opened a picker, so at most one picker opens per call.
     */
    private void autoShowSelected(int clickIndex) {
        switch (clickIndex) {
            case 0:
                if (!checkPeriodLength()) {
                    checkPeriodDays();
                }
                break;

            case 1:
                if (!checkPeriodDays()) {
                    checkLastMenstruation();
                }
                break;

            case 2:
                if (!checkLastMenstruation()) {
                    checkPeriodLength();
                }
                break;

            default:
                break;
        }
    }

    private boolean checkLastMenstruation() {
        // Skipped while the date row is hidden, so a page with records never prompts for a date.
        if (groupTime.getVisibility() == View.VISIBLE && TextUtils.isEmpty(tvTime.getText())) {
            tvTime.performClick();
            return true;
        }

        return false;
    }

    private boolean checkPeriodLength() {
        // Opens the period-days picker when tvPeriodDays has no text.
        if (TextUtils.isEmpty(tvPeriodDays.getText())) {
            tvPeriodDays.performClick();
            return true;
        }

        return false;
    }

    private boolean checkPeriodDays() {
        // Opens the cycle-length picker when tvPeriodLength has no text.
        if (TextUtils.isEmpty(tvPeriodLength.getText())) {
            tvPeriodLength.performClick();
            return true;
        }

        return false;
    }

    @OnClick(R.id.iv_back)
    void back() {
        onBackPressed();
    }

    @OnClick({R.id.ll_mode_regular, R.id.ll_mode_postpill})
    void chooseMode(View view) {
        switch (view.getId()) {
            case R.id.ll_mode_regular:
                selectMode(true);
                break;

            case R.id.ll_mode_postpill:
                selectMode(false);
                break;
        }
    }

    private void selectMode(boolean isRegular) {
        // Exactly one icon is selected. ivModeRegular's selected state is the mode read by
        // clickLatestPeriodTime, clickEnterHome and isEnableButton.
        ivModeRegular.setSelected(isRegular);
        ivModePostPill.setSelected(!isRegular);

        ivTimeIcon.setImageResource(isRegular ? R.drawable.icon_date : R.drawable.icon_login_medicine);
        tvTime.setHint(isRegular ? R.string.me_text_lastdateofperiod : R.string.time_stop_pill);
        setLastTime(isRegular ? lastMenstruation : lastStopPill);
    }

    @OnClick(R.id.tv_time)
    void clickLatestPeriodTime() {
        if (ivModeRegular.isSelected()) {
            showAlertPeriodDate();
        } else {
            showAlertStopPill();
        }
    }

    private void showAlertPeriodDate() {
        // Pregnancy-detection users get a plain cancel; other users get a "forget" option instead.
        alertPeriodDate.setCancelText(isPregnancyDetection ? R.string.common_button_cancel : R.string
                .initial_period_information_forget);
        alertPeriodDate.setOnCancelListener(new AlertDateRestrainStartAndEnd.OnCancelListener() {
            @Override
            public void onCancel() {
                // Forget sets the date to 0 but fills tvTime with the forget text, so
                // isEnableButton counts the field as filled. It then moves on to the next empty
                // field.
                if (!isPregnancyDetection) {
                    lastMenstruation = 0;
                    tvTime.setText(R.string.initial_period_information_forget);
                    autoShowSelected(0);
                }

                checkButtonEnable();
            }
        });

        alertPeriodDate.show(new BaseAlertCallback() {
            @Override
            public void doCallback(Object obj) {
                if (obj instanceof Calendar) {
                    Calendar calendar = (Calendar) obj;
                    // The label shows the picked instant, but the stored value is the start of
                    // that day. Only the period date goes into newModel here.
                    setLastTime(TimeUtil.getTimestamp(calendar.getTimeInMillis()));
                    lastMenstruation = TimeUtil.getTimestamp(TimeUtil.getDateBeginTimeInMillis(calendar.getTimeInMillis()));
                    newModel.setLastMenstruation(lastMenstruation);
                }
            }
        });
    }

    private void showAlertStopPill() {
        alertStopPill.show(new BaseAlertCallback() {
            @Override
            public void doCallback(Object obj) {
                if (obj instanceof Calendar) {
                    Calendar calendar = (Calendar) obj;
                    setLastTime(TimeUtil.getTimestamp(calendar.getTimeInMillis()));
                    // The stop-pill date is kept only in the field; clickEnterHome copies it into
                    // newModel.
                    lastStopPill = TimeUtil.getTimestamp(TimeUtil.getDateBeginTimeInMillis(calendar.getTimeInMillis()));
                }
            }
        });
    }

    private void setLastTime(int time) {
        // Clearing first means time 0 leaves the field empty and the button disabled. A non-zero
        // time is formatted and then advances to the next empty field.
        tvTime.setText("");

        if (time != 0) {
            tvTime.setText(TimeUtil.showYearMonthDayFormat(context, time));
            autoShowSelected(0);
        }

        checkButtonEnable();
    }

    @OnClick(R.id.tv_period_days)
    void clickPeriodDays() {
        alertPeriodDays.setUserModel(newModel);
        alertPeriodDays.show(new BaseAlertCallback() {
            @Override
            public void doCallback(Object obj) {
                // The result is shown as text and parsed with Integer.valueOf, which throws
                // NumberFormatException for non-numeric text.
                setPeriodDays(obj.toString());
                newModel.setMenstruationDays(Integer.valueOf(obj.toString()));
            }
        });
    }

    private void setPeriodDays(String days) {
        tvPeriodDays.setText(days);
        autoShowSelected(1);
        checkButtonEnable();
    }

    @OnClick(R.id.tv_period_length)
    void clickPeriodLength() {
        alertPeriodLength.setUserModel(newModel);
        alertPeriodLength.show(new BaseAlertCallback() {
            @Override
            public void doCallback(Object obj) {
                // Only a User result is applied; its length fields and flag replace those in
                // newModel.
                if (obj instanceof User) {
                    User user = (User) obj;
                    newModel.setMenstruationPeriod(user.getMenstruationPeriod());
                    newModel.setMinPeriodDays(user.getMinPeriodDays());
                    newModel.setMaxPeriodDays(user.getMaxPeriodDays());
                    newModel.setFlag(user.getFlag());
                    setPeriodLength(user.getFlag(), user.getMinPeriodDays(), user.getMaxPeriodDays(), user.getMenstruationPeriod());
                }
            }
        });
    }

    private void setPeriodLength(int flag, int minDays, int maxDays, int menstruationPeriod) {
        String text = null;

        // When the irregular bit is set, the range is shown: min 25 and max 32 give "25-32".
        // Otherwise one length is shown: 28 gives "28", and values of 20 or more are also preset
        // in the picker. A length of 0 leaves text null, so the field stays empty and nothing
        // advances.
        if ((flag & User.Flag.IRREGULAR_PERIOD.getValue()) == User.Flag.IRREGULAR_PERIOD.getValue()) {
            alertPeriodLength.setIRRegularPeriod(minDays, maxDays);
            text = minDays + "-" + maxDays;
        } else {
            if (menstruationPeriod >= 20) {
                alertPeriodLength.setRegularPeriod(menstruationPeriod);
            }

            if (menstruationPeriod != 0) {
                text = String.valueOf(menstruationPeriod);
            }
        }

        if (!TextUtils.isEmpty(text)) {
            tvPeriodLength.setText(text);
            autoShowSelected(2);
        }

        checkButtonEnable();
    }

    @OnClick(R.id.btn_next)
    void clickEnterHome() {
        // Guards against the click even though the button should be disabled, and tells the user
        // what is missing.
        if (!isEnableButton()) {
            ToastUtil.showDefaultToast(R.string.you_need_complete_base_information);
            return;
        }

        // Post-pill mode adds the POST_PILL bit to any existing flag bits and stores the stop-pill
        // timestamp.
        if (ivModePostPill.isSelected()) {
            if (newModel.getFlag() == 0) {
                newModel.setFlag(User.Flag.POST_PILL.getValue());
            } else {
                newModel.setFlag(newModel.getFlag() | User.Flag.POST_PILL.getValue());
            }

            newModel.setStopPillTimestamp(lastStopPill);
        }

        // The loading dialog stays up until the server callback; each branch of that callback
        // hides it.
        showPd();
        updateUserModel();
    }

    @Override
    protected void process() {
        // Pre-fills only when the user's cycle info is set. Each setter runs autoShowSelected, so
        // a picker can open here for a field that is still empty at that moment.
        if (!userStorage.isUnsetCircleInfo()) {
            lastMenstruation = newModel.getLastMenstruation();
            setLastTime(lastMenstruation);

            if (newModel.getMenstruationDays() != 0) {
                setPeriodDays(String.valueOf(newModel.getMenstruationDays()));
            }

            // Length is restored when both range ends are positive or a single length is positive.
            if ((newModel.getMinPeriodDays() > 0 && newModel.getMaxPeriodDays() > 0) || newModel.getMenstruationPeriod() > 0) {
                setPeriodLength(newModel.getFlag(), newModel.getMinPeriodDays(), newModel.getMaxPeriodDays(), newModel
                        .getMenstruationPeriod());
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Without showBack the back key does nothing, so the user cannot leave before finishing.
        if (showBack) {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        alertPeriodDate = null;
        alertStopPill = null;
        alertPeriodDays = null;
        alertPeriodLength = null;
    }

    private void updateUserModel() {
        int flag = newModel.getFlag();
        // Checking the bit before the XOR makes it only clear UNSET_CIRCLE_INFO; a plain XOR would
        // set the bit when it was clear. For example, UNSET|X becomes X|PASS_COMPATIBILITY.
        if ((flag & User.Flag.UNSET_CIRCLE_INFO.getValue()) == User.Flag.UNSET_CIRCLE_INFO.getValue()) {
            flag = newModel.getFlag() ^ User.Flag.UNSET_CIRCLE_INFO.getValue();
        }

        flag = flag | User.Flag.PASS_COMPATIBILITY.getValue();
        newModel.setFlag(flag);

        userServer.updateUserInfo(this, newModel, new Callback() {
            @Override
            public void doCallback(Boolean success, Object obj) {
                if (success) {
                    // A date of 0 (forgotten, or never asked because records exist) triggers a
                    // period refresh event.
                    if (lastMenstruation == 0) {
                        BelvatixEventBus.post(new BelvatixEvent<>(FemometerEvent.NEED_REFRESH_PERIOD));
                    }

                    PointEarnManager.getInstance().checkPoints(context, PointTransactionInfo.Type.ADD_PERIOD_DAYS);
                    PointEarnManager.getInstance().checkPoints(context, PointTransactionInfo.Type.ADD_CYCLE_LENGTH);

                    // Existing records mean no new period start is recorded; the page is left at
                    // once.
                    if (hasPeriod) {
                        hidePd();
                        lastHandle();
                        return;
                    }

                    // Records the chosen date as a period start. The callback ignores its own
                    // success flag, marks pregnancy-detection users as pregnant and then leaves
                    // the page.
                    CalendarUtils.setMenstruationStart(context, userStorage, lastMenstruation, new Callback() {
                        @Override
                        public void doCallback(Boolean success, Object obj) {
                            hidePd();

                            if (newModel.getType() == UserType.PREGNANCY_DETECTION.getValue()) {
                                startPregnant();
                            }

                            lastHandle();
                        }
                    });
                } else {
                    hidePd();
                    ToastUtil.showDefaultToast(R.string.common_failed);
                }
            }
        });
    }

    private void startPregnant() {
        // The pregnancy is anchored on a PeriodInfo that starts at lastMenstruation.
        PeriodInfo periodInfo = new PeriodInfo();
        periodInfo.setMenstruationStartTime(lastMenstruation);
        PregnantManager.getInstance().setPregnant(context, userStorage, periodInfo, lastMenstruation);
    }

    private void showPd() {
        // Created on first use and reused after that.
        if (pd == null) {
            pd = new BelvatixLoadingDialog(this);
        }

        pd.show();
    }

    private void hidePd() {
        pd.dismissDelay();
    }

    private void checkButtonEnable() {
        btnNext.setEnabled(isEnableButton());
    }

    private boolean isEnableButton() {
        // Regular mode may skip the date when records exist; post-pill mode always needs tvTime
        // text. The forget text counts as a filled date.
        if (ivModeRegular.isSelected()) {
            return (hasPeriod || !TextUtils.isEmpty(tvTime.getText())) && !TextUtils.isEmpty(tvPeriodDays.getText()) && !TextUtils
                    .isEmpty(tvPeriodLength.getText());
        }

        return !TextUtils.isEmpty(tvTime.getText()) && !TextUtils.isEmpty(tvPeriodDays.getText()) && !TextUtils.isEmpty(tvPeriodLength
                .getText());
    }

    // Closes the page when it was opened with a back button, otherwise moves on to the main page.
    protected void lastHandle() {
        if (showBack) {
            finish();
        } else {
            ActivityLauncherUtils.judgeMeetToMain(context, userStorage, userServer, analyzeRedPoint);
        }
    }
}
