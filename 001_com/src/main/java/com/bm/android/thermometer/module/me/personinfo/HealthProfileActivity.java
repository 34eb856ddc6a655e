/*
 * Shows a health profile screen and lets the user edit each entry in place. initView fills every
 * row from the stored user model and the pregnancy managers. onClick opens a picker dialog for the
 * tapped row. Each picker callback sends a partial User to userServer, or asks a manager to change
 * pregnancy data, and then redraws only that row. Due-date and gestational-age edits finish
 * asynchronously: onEvent redraws the pregnancy rows and closes the shared loading dialog pd when
 * the period refresh is done.
 */
package com.bm.android.thermometer.module.me.personinfo;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import cn.belvatix.be.model.PeriodInfo;
import cn.belvatix.be.model.User;
import cn.belvatix.be.model.UserType;
import cn.belvatix.be.model.bodystatus.PregnancyInfo;
import cn.belvatix.be.unit.HeightUnit;
import cn.belvatix.be.unit.WeightUnit;

import com.basic.controller.PrimePartnerManager;
import com.basic.event.BelvatixEvent;
import com.basic.event.BelvatixEventBus;
import com.basic.event.OnEvent;
import com.basic.util.Callback;
import com.basic.util.CommonUtil;
import com.basic.util.TimeUtil;
import com.bm.android.thermometer.BaseActivity;
import com.bm.android.thermometer.R;
import com.bm.android.thermometer.control.PeriodInfoManager;
import com.bm.android.thermometer.control.PregnantManager;
import com.bm.android.thermometer.event.FemometerEvent;
import com.bm.android.thermometer.module.calendar.CalendarActionManager;
import com.bm.android.thermometer.module.calendar.monthview.PregnantDate;
import com.bm.android.thermometer.module.calendar.widgets.AlertSelectWeight;
import com.bm.android.thermometer.module.me.activity.ChangePurposeActivity;
import com.bm.android.thermometer.module.me.widgets.AlertDateRestrainStartAndEnd;
import com.bm.android.thermometer.module.me.widgets.AlertMedicalHistory;
import com.bm.android.thermometer.module.me.widgets.AlertSelectHeight;
import com.bm.android.thermometer.module.me.widgets.CommonItemView;
import com.bm.android.thermometer.statistics.BelvatixStatistics;
import com.bm.android.thermometer.sys.widgets.dialog.BaseAlertCallback;
import com.bm.android.thermometer.sys.widgets.dialog.BelvatixLoadingDialog;
import com.bm.android.thermometer.utils.BodyStatusUtil;
import com.bm.android.thermometer.utils.PerfectInfoUtils;
import com.bm.android.thermometer.utils.UnitUtil;
import com.bm.android.thermometer.widgets.AlertChangePregnantWeek;
import com.bm.android.thermometer.widgets.AlertPeriodDays;
import com.bm.android.thermometer.widgets.AlertPeriodLength;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Rows are bound by view id. Every edit builds a fresh User that holds only the fields being
 * changed, so updateUserInfo receives a partial update rather than the whole stored model.
 */
public class HealthProfileActivity extends BaseActivity {

    @BindView(R.id.cv_birthday)
    CommonItemView cvBirthday;
    @BindView(R.id.cv_height)
    CommonItemView cvHeight;
    @BindView(R.id.cv_menstrual_day)
    CommonItemView cvMenstrualDay;
    @BindView(R.id.cv_period_day)
    CommonItemView cvPeriodDay;
    @BindView(R.id.pregnancy_start)
    CommonItemView cvPregnancyStart;
    @BindView(R.id.drug_history)
    CommonItemView cvDrugHistory;
    @BindView(R.id.current_pregnant)
    View currentPregnantView;
    @BindView(R.id.history_pregnant)
    View historyPregnantView;
    @BindView(R.id.current_pregnant_time)
    CommonItemView pregnantTime;
    @BindView(R.id.current_pregnant_weight)
    CommonItemView pregnantWeight;
    @BindView(R.id.current_pregnant_duedate)
    CommonItemView pregnantDueDate;
    @BindView(R.id.cv_pregnant_history)
    CommonItemView cvPregnantHistory;

    /**
     * Created once in initData and reused on every tap of the matching row; each tap loads the
     * current user values into the dialog again before showing it.
     */
    private AlertPeriodDays alertPeriodDays;
    private AlertPeriodLength alertPeriodLength;

    /**
     * Loading dialog shared by the birthday edit, the due-date edit and the event handler;
     * whichever of them finishes the work dismisses it.
     */
    private BelvatixLoadingDialog pd;

    /**
     * Uses PersonInfoActivity's wrapper list, not the nested class below. The list keeps its
     * selected flags between taps, so the text shown for the medical-history row and the state of
     * AlertMedicalHistory stay in step.
     */
    private List<PersonInfoActivity.MedicalHistoryWrapper> medicalHistoryLibrary = PersonInfoActivity.MedicalHistoryWrapper
            .generateMedicalLibrary();

    @Override
    protected int getPageLayoutID() {
        return R.layout.activity_menstrual_info;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Registering here and unregistering in onDestroy keeps the handler from being called for
        // a destroyed activity.
        super.onCreate(savedInstanceState);
        BelvatixEventBus.register(onEvent);
        // Created before any click can run, though the birthday branch still recreates it if it is
        // null.
        pd = new BelvatixLoadingDialog(HealthProfileActivity.this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        BelvatixEventBus.unregister(onEvent);
    }

    @Override
    protected void initData() {
        alertPeriodDays = new AlertPeriodDays(this);
        alertPeriodLength = new AlertPeriodLength(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void initView() {
        // Each setter reads the stored user model on its own, so the order of these calls does not
        // matter; refreshPregnant also decides which pregnancy blocks are visible.
        setBirthday();
        setHeight();
        setMenstrualDay();
        setPeriodDay();

        setPregnancyStartTimeAndDrugHistory();
        refreshPregnant();
    }

    @Override
    protected void process() {
    }

    private void setBirthday() {
        // Only this setter checks for a null model; the other setters dereference it directly.
        User s = userStorage.getUserModel();
        if (s == null) return;
        // A zero birthday means it was never set and shows "?"; otherwise the display text comes
        // from getShowBirthday rather than the raw value.
        if (s.getBirthday() == 0) {
            cvBirthday.setSubTitle("?");
        } else {
            cvBirthday.setSubTitle(TimeUtil.showYearMonthDayFormat(context, userStorage.getShowBirthday()));
        }

        // For a partner account the right-hand indicator is hidden, which marks the row as not
        // editable from here.
        cvBirthday.showRight(!PrimePartnerManager.getInstance().isPartner());
    }

    private void setHeight() {
        // Both the value and the unit come from UnitUtil for the current model; a zero height
        // keeps the unit but shows a placeholder instead of a number.
        int height = UnitUtil.getHeight(context, userStorage.getUserModel());
        String heightUnit = getString(R.string.height_unit_cm);
        // Any unit value other than the inch value falls back to the centimetre label.
        if (UnitUtil.getAppHeightUnit(context, userStorage.getUserModel()) == HeightUnit.INCH.getValue()) {
            heightUnit = getString(R.string.height_unit_in);
        }
        if (height != 0) {
            String heightStr = String.valueOf(height);
            cvHeight.setSubTitle(heightStr + heightUnit);
        } else {
            cvHeight.setSubTitle("？ " + heightUnit);
        }

    }

    private void setMenstrualDay() {
        cvMenstrualDay.setSubTitle(String.valueOf(userStorage.getMenstruationDays()));
    }

    private void setPeriodDay() {
        User userModel = userStorage.getUserModel();
        int flags = userModel.getFlag();

        StringBuilder periodSb = new StringBuilder();
        // With the irregular-period bit set, the row shows a range such as "26~32" built from the
        // min and max days; otherwise it shows the single cycle length.
        if ((flags & User.Flag.IRREGULAR_PERIOD.getValue()) > 0) {
            periodSb.append(userModel.getMinPeriodDays()).append("~").append(userModel.getMaxPeriodDays());
        } else {
            periodSb.append(userModel.getMenstruationPeriod());
        }
        cvPeriodDay.setSubTitle(periodSb.toString());
    }

    private void setPregnancyStartTimeAndDrugHistory() {
        User userModel = userStorage.getUserModel();
        // The start-time row is only made visible for the conception user type; a value of zero or
        // less shows "?".
        if (userModel.getType() == UserType.CONCEPTION.getValue()) {
            cvPregnancyStart.setVisibility(View.VISIBLE);

            if (userModel.getConceptionStartTime() > 0) {
                cvPregnancyStart.setSubTitle(TimeUtil.showYearMonthFormat(context, userModel.getConceptionStartTime()));
            } else {
                cvPregnancyStart.setSubTitle("?");
            }

        }
        // The medical-history row is filled for every user type.
        setMedicalHistoryText(userModel.getMedicalHistory());
    }

    private void setMedicalHistoryText(int history) {
        // Zero means no answer was saved; any other value is a bit mask that is turned into text
        // by the wrapper helper, which also updates the library's selected flags.
        if (history == 0) cvDrugHistory.setSubTitle("?");
        else
            cvDrugHistory.setSubTitle(PersonInfoActivity.MedicalHistoryWrapper.generateMedicalHistory(context, history, medicalHistoryLibrary));
    }

    /**
     * Decides between two layouts: an active pregnancy block with its history count, or only a
     * history count.
     */
    private void refreshPregnant() {
        PeriodInfo currentPeriod = PeriodInfoManager.getInstance().getCurrentPeriod(this);
        List<PregnantDate> dates = PregnantManager.getInstance().getPregnantDates();
        User userModel = userStorage.getUserModel();
        // Both the current period must be marked as a pregnancy and the user type must be
        // pregnancy detection; otherwise the current-pregnancy block is hidden.
        if (currentPeriod != null
                && (currentPeriod.getMetaInfo().isPregnancy()
                && userModel.getType() == UserType.PREGNANCY_DETECTION.getValue())
                ){
            currentPregnantView.setVisibility(View.VISIBLE);

            setPregnantWeight();

            pregnantDueDate.setSubTitle(TimeUtil.showYearMonthDayComplexFormat(this, PregnantManager.getInstance().getCurrentDueDate()));
            // The gestational title is computed for today's timestamp from the current period
            // fetched again from the manager.
            pregnantTime.setSubTitle(BodyStatusUtil.getPregnantTitle(this,userStorage, PeriodInfoManager.getInstance().getCurrentPeriod(context), TimeUtil.getTimestamp(System.currentTimeMillis()),false));

            // While the current block is shown, one entry is left out of the history count, so 3
            // pregnant dates show a history of 2 and a single date hides the history row.
            if (dates.size()>1) {
                historyPregnantView.setVisibility(View.VISIBLE);
                cvPregnantHistory.setSubTitle(String.valueOf(dates.size()-1));
            } else {
                historyPregnantView.setVisibility(View.GONE);
            }

        } else {
            currentPregnantView.setVisibility(View.GONE);
            // With no active pregnancy every pregnant date counts, so 3 dates show 3.
            if (dates.size()>0) {
                historyPregnantView.setVisibility(View.VISIBLE);
                cvPregnantHistory.setSubTitle(String.valueOf(dates.size()));
            } else {
                historyPregnantView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Reads the pre-pregnancy weight of the current pregnancy for the family id; a missing record
     * or a zero weight leaves the row empty.
     */
    private void setPregnantWeight() {
        PregnancyInfo info = PregnantManager.getInstance()
                .getCurrentPregnancyStartInfo(context, userStorage.getInformationFamilyId());
        if (info == null) {
            pregnantWeight.setSubTitle("");
            return;
        }
        // The stored integer is divided by 100, so a stored 5650 becomes 56.5 before convertRate
        // formats it.
        float weightValue = (info.getPrePregnancyWeight() * 1.0f) / 100;
        if (weightValue != 0) {
            String weightStr = CommonUtil.convertRate(weightValue);
            // Any unit value other than kilogram is labelled in pounds.
            String weightUnit = info.getWeightUnit() == WeightUnit.KILOGRAM.getValue()
                    ? getString(R.string.weight_unit_kg) : getString(R.string.weight_unit_lb);
            pregnantWeight.setSubTitle(weightStr + weightUnit);

        } else {
            pregnantWeight.setSubTitle("");
        }
    }

    @OnClick({R.id.cv_birthday, R.id.cv_height
            , R.id.cv_menstrual_day, R.id.cv_period_day
            , R.id.pregnancy_start, R.id.drug_history
            , R.id.current_pregnant_time, R.id.current_pregnant_weight, R.id.current_pregnant_duedate
            , R.id.cv_pregnant_history})
    public void onClick(View v) {
        // The pregnancy rows only receive taps while refreshPregnant has made their block visible.
        switch (v.getId()) {
            case R.id.cv_height:
                changeHeight();
                break;
            case R.id.cv_menstrual_day:
                changeMenstrual();
                break;
            case R.id.cv_period_day:
                changePeriodDay();
                break;
            case R.id.pregnancy_start:
                selectedFoPregnancyStartTime();
                break;
            case R.id.drug_history:
                // The dialog returns the list indices of the chosen library entries, which
                // handleMedicalHistory folds into a bit mask.
                new AlertMedicalHistory(context, medicalHistoryLibrary)
                        .show(new BaseAlertCallback() {
                            @Override
                            public void doCallback(Object data) {
                                handleMedicalHistory((List<Integer>) data);
                            }
                        });

                break;
            case R.id.cv_birthday:
                if (pd == null)
                    pd = new BelvatixLoadingDialog(context);
                // The helper edits and saves the birthday using pd for progress; on success the
                // change is announced on the event bus, the row is redrawn and the calendar is
                // refreshed.
                PerfectInfoUtils.editBirthday(this, userStorage, userServer, pd, new Callback() {
                    @Override
                    public void doCallback(Boolean isSuccess, Object data) {
                        if (isSuccess) {
                            BelvatixEventBus.post(new BelvatixEvent<>(FemometerEvent.CHANGE_BIRTHDAY));
                            setBirthday();
                            CalendarActionManager.getInstance().refreshQing(-1);
                        }

                        // The dialog is dismissed whether or not the save succeeded, but not once
                        // the activity is destroyed.
                        if (pd != null && !isDestroyed())
                            pd.dismissDelay();
                    }
                });
                break;
            case R.id.current_pregnant_time:
                changePregnantWeek();
                break;
            case R.id.current_pregnant_weight:
                changePregnantWeight();
                break;
            case R.id.current_pregnant_duedate:
                editPregnantEndDate();
                break;
            case R.id.cv_pregnant_history:
                startActivity(new Intent(this, PregnancyHistoryActivity.class));
                break;
            default:
                break;
        }
        // Runs after the switch, so every bound row, including ones with no action, is reported to
        // the click tracker.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Opens a date picker limited to the range from the birthday up to now, starting at the saved
     * conception start or, when none is saved, three months before today.
     */
    private void selectedFoPregnancyStartTime() {
        User user = userStorage.getUserModel();
        long startTime;
        if (user.getConceptionStartTime() > 0) {
            startTime = TimeUtil.getTimeInMillis(user.getConceptionStartTime());
        } else {
            Calendar subMonthCalendar = Calendar.getInstance();
            subMonthCalendar.add(Calendar.MONTH, -3);
            startTime = subMonthCalendar.getTimeInMillis();
        }
        long end = System.currentTimeMillis();
        long startYTime;
        // Without a birthday the lower bound falls back to the first day of the fixed year set
        // below.
        if (user.getBirthday() > 0) {
            startYTime = TimeUtil.getTimeInMillis(user.getBirthday());
        } else {
            Calendar calendar = Calendar.getInstance();
            calendar.set(Calendar.YEAR, 2000);
            calendar.set(Calendar.MONTH, 0);
            calendar.set(Calendar.DAY_OF_MONTH, 1);
            startYTime = calendar.getTimeInMillis();
        }
        AlertDateRestrainStartAndEnd resetDialog = new AlertDateRestrainStartAndEnd(context, startYTime, end, startTime, false);
        resetDialog.setTitle("");
        resetDialog.show(new BaseAlertCallback() {
            @Override
            public void doCallback(Object data) {
                final Calendar calendar = (Calendar) data;
                showProgressDialog();
                User user = new User();
                // Stored at minute resolution through getTimestampInMinute, while the row text is
                // built from getTimestamp of the same calendar.
                user.setConceptionStartTime(TimeUtil.getTimestampInMinute(calendar.getTimeInMillis()));
                userServer.updateUserInfo(context, user, new Callback() {
                    @Override
                    public void doCallback(Boolean isSuccess, Object data) {
                        // The row is redrawn with the chosen date whatever isSuccess reports.
                        dismissProgressDialog();
                        cvPregnancyStart.setSubTitle(TimeUtil.showYearMonthFormat(context, TimeUtil.getTimestamp(calendar.getTimeInMillis())));
                    }
                });
            }
        });
    }

    /**
     * ORs together the bit of each chosen entry; for example, entries carrying bits 2 and 8 give
     * 10. An empty selection gives 0, which later shows "?".
     */
    private void handleMedicalHistory(final List<Integer> index) {
        int temp = 0;
        for (Integer integer : index) {
            temp = temp | medicalHistoryLibrary.get(integer).getMedicalHistory();
        }
        final int result = temp;
        User user = new User();
        user.setMedicalHistory(result);
        showProgressDialog();
        userServer.updateUserInfo(context, user, new Callback() {
            @Override
            public void doCallback(Boolean isSuccess, Object data) {
                // The row is redrawn from the local result, not from any server reply, and the
                // library's selected flags are updated as a side effect.
                setMedicalHistoryText(result);
                dismissProgressDialog();
            }
        });
    }

    private void changeHeight() {
        // The dialog is seeded from the stored model; the listener receives the new height and its
        // unit code, and both are saved together.
        AlertSelectHeight alertSelectHeight = new AlertSelectHeight(this,
                false, userStorage.getUserModel());
        alertSelectHeight.setOnHeightSetListener(new AlertSelectHeight.OnHeightSetListener() {
            @Override
            public void onHeightSet(int height, int unit) {
                User u = new User();
                u.setHeight(height);
                u.setHeightUnit(unit);
                userServer.updateUserInfo(context, u, new Callback() {
                    @Override
                    public void doCallback(Boolean isSuccess, Object data) {
                        setHeight();
                        // Other screens learn of the new height only after the server callback,
                        // and the event is posted whether or not the save succeeded.
                        BelvatixEventBus.post(new BelvatixEvent<>(FemometerEvent.CHANGE_USER_HEIGHT));
                    }
                });
            }
        });
        alertSelectHeight.show(null);
    }

    private void changeMenstrual() {
        final User userModel = userStorage.getUserModel();
        alertPeriodDays.setUserModel(userModel);
        // The picker index is the stored day count minus 2, so a stored 5 days preselects index 3.
        alertPeriodDays.setSelection(userModel.getMenstruationDays() - 2);
        alertPeriodDays.show(new BaseAlertCallback() {
            @Override
            public void doCallback(Object data) {
                User u = new User();
                // The dialog hands back the selected value, which is parsed as an integer day
                // count.
                u.setMenstruationDays(Integer.valueOf(data.toString()));
                userServer.updateUserInfo(context, u, new Callback() {
                    @Override
                    public void doCallback(Boolean isSuccess, Object data) {
                        BelvatixStatistics.onEvent(userStorage.getUserId(), "ChangePeriodDays");
                        setMenstrualDay();
                    }
                });
            }
        });
    }

    private void changePeriodDay() {
        final User userModel = userStorage.getUserModel();
        alertPeriodLength.setUserModel(userModel);
        // The dialog is set to irregular mode with the min and max days, or to regular mode with
        // the single cycle length, matching what setPeriodDay shows.
        if ((userModel.getFlag() & User.Flag.IRREGULAR_PERIOD.getValue()) > 0) {
            alertPeriodLength.change(false);
            alertPeriodLength.setIRRegularPeriod(userModel.getMinPeriodDays(), userModel.getMaxPeriodDays());
        } else {
            alertPeriodLength.setRegularPeriod(userModel.getMenstruationPeriod());
            alertPeriodLength.change(true);
        }
        alertPeriodLength.show(new BaseAlertCallback() {
            @Override
            public void doCallback(Object data) {
                // Only a User result is saved; the four cycle fields and the flag are copied
                // across so that switching between regular and irregular modes is sent in one
                // update.
                if (data instanceof User) {
                    User u = (User) data;
                    User currentUpdateUser = new User();
                    currentUpdateUser.setMenstruationPeriod(u.getMenstruationPeriod());
                    currentUpdateUser.setMinPeriodDays(u.getMinPeriodDays());
                    currentUpdateUser.setMaxPeriodDays(u.getMaxPeriodDays());
                    currentUpdateUser.setFlag(u.getFlag());
                    userServer.updateUserInfo(context, currentUpdateUser, new Callback() {
                        @Override
                        public void doCallback(Boolean isSuccess, Object data) {
                            BelvatixStatistics.onEvent(userStorage.getUserId(), "ChangeCycleDays");
                            setPeriodDay();
                        }
                    });

                }
            }
        });
    }

    /**
     * Does nothing without a current pregnancy record; the dialog starts from the stored weight
     * and unit.
     */
    private void changePregnantWeight(){
        final PregnancyInfo info = PregnantManager.getInstance()
                .getCurrentPregnancyStartInfo(context, userStorage.getInformationFamilyId());
        if (info == null) return;
        AlertSelectWeight alertSelectWeight = new AlertSelectWeight(this,
                info.getPrePregnancyWeight(), info.getWeightUnit());
        alertSelectWeight.setOnWeightSetListener(new AlertSelectWeight.OnWeightSetListener() {
            @Override
            public void onWeightSet(int weight, int unit) {
                // A zero weight is ignored. The record is changed in place before the
                // current-period check, so if no current period exists it keeps the new values but
                // nothing is saved.
                if (weight == 0) return;
                info.setPrePregnancyWeight(weight);
                info.setWeightUnit(unit);

                PeriodInfo currentPeriodInfo = PeriodInfoManager.getInstance().getCurrentPeriod(context);
                if (currentPeriodInfo == null) return;
                // The weight is saved against the user, the self member and the start of the
                // current period's menstruation.
                PregnantManager.getInstance().updatePregnancyWeight(HealthProfileActivity.this, userStorage.getUserId(),
                        userStorage.getSelfMemberId(), info, TimeUtil.getTimeInMillis(currentPeriodInfo.getMenstruationStartTime()));
            }
        });
        alertSelectWeight.show(null);
    }
    
    /**
     * The picker returns the new start date, from which the manager recomputes the gestational
     * age; any other result is ignored.
     */
    private void changePregnantWeek(){
        new AlertChangePregnantWeek(this, PeriodInfoManager.getInstance().getCurrentPeriod(this))
                .show(new BaseAlertCallback() {
                    @Override
                    public void doCallback(Object data) {
                        if(data==null ||
                                !(data instanceof Calendar)) return;
                        Calendar startCalendar = (Calendar) data;
                        PregnantManager.getInstance().modifyGestationalAge(context, userStorage, startCalendar.getTime());
                    }
                });
    }
    
    /**
     * The due date may be chosen from the pregnancy start up to one year later. With no saved due
     * date the default is the start plus the period duration minus one day, so a duration of 280
     * gives the start plus 279 days.
     */
    private void editPregnantEndDate(){
        PeriodInfo periodInfo = PeriodInfoManager.getInstance().getCurrentPeriod(context);
        Calendar startCalendar = Calendar.getInstance();
        startCalendar.setTimeInMillis(TimeUtil.getTimeInMillis(periodInfo.getPregnancyStartTime()));
        long startTimeInMills = startCalendar.getTimeInMillis();
        startCalendar.add(Calendar.YEAR, 1);
        long endTimeInMills = startCalendar.getTimeInMillis();

        long minDueTime = TimeUtil.addDays(startTimeInMills, periodInfo.getPeriodDuration() - 1).getTimeInMillis();
        long currentDueTime = periodInfo.getDueDateTime() != 0 ?
                TimeUtil.getTimeInMillis(periodInfo.getDueDateTime()) : minDueTime;
        AlertDateRestrainStartAndEnd resetDialog = new AlertDateRestrainStartAndEnd(this,
                startTimeInMills, endTimeInMills, currentDueTime);
        // Not cancelable, so the dialog closes only through its own buttons.
        resetDialog.setCancelable(false);
        resetDialog.setTitle(getString(R.string.pregnancyrecords_text_duedatesetting));
        resetDialog.show(new BaseAlertCallback() {
            @Override
            public void doCallback(Object data) {
                if (data == null || !(data instanceof Calendar)) return;
                checkEndPregnant((Calendar) data);
            }
        });
    }

    /**
     * Compares calendar days: a due date of today or earlier opens the purpose-change screen with
     * that time and without a second date picker; a later date only moves the due date.
     */
    private void checkEndPregnant(Calendar startCalendar) {
        long startInMillis = TimeUtil.getDateBeginTimeInMillis(startCalendar.getTimeInMillis());
        if (startInMillis <= TimeUtil.getDateBeginTimeInMillis(System.currentTimeMillis())) {
            Intent intent = new Intent(context, ChangePurposeActivity.class);
            intent.putExtra("timeInMills", startCalendar.getTimeInMillis());
            intent.putExtra("need_select_time", false);
            startActivity(intent);
        } else {
            // The loading dialog is shown here and closed by onEvent once the manager's refresh
            // reports that it is done.
            PregnantManager.getInstance().modifyDueDate(context, userStorage, startCalendar.getTime());
            if (pd != null && !pd.isShowing())
                pd.show();
        }
    }

    /**
     * Reacts only to the period-detail refresh event: it redraws the pregnancy blocks, then
     * dismisses pd if it is showing.
     */
    private OnEvent onEvent = new OnEvent() {
        @Override
        public void onReceived(BelvatixEvent event) {
            if (event.getEvent() == FemometerEvent.REFRESH_PERIOD_DETAIL_INFO_DONE) {
                refreshPregnant();
                if (pd != null && pd.isShowing()) {
                    pd.dismissDelay();
                }
            }
        }
    };
    
    /**
     * Pairs one medical-history bit with its label resource and a selected flag that dialogs can
     * read.
     */
    public static class MedicalHistoryWrapper {
        private int medicalHistory;
        private int localStringResource;
        private boolean selected = false;

        MedicalHistoryWrapper(int medicalHistory, int localStringOfMedicalHistory) {
            this.medicalHistory = medicalHistory;
            this.localStringResource = localStringOfMedicalHistory;
        }

        public int getMedicalHistory() {
            return medicalHistory;
        }

        public void setMedicalHistory(int medicalHistory) {
            this.medicalHistory = medicalHistory;
        }

        public int getLocalStringResource() {
            return localStringResource;
        }

        public void setLocalStringResource(int localStringResource) {
            this.localStringResource = localStringResource;
        }

        /**
         * True when every bit of this entry is set in the given mask; for example, an entry with
         * bit 4 is contained in 12 but not in 10.
         */
        boolean isContain(int history) {
            return (history & medicalHistory) == medicalHistory;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        public boolean isSelected() {
            return selected;
        }

        String getMedicalString(Context context) {
            return context.getResources().getString(this.localStringResource);
        }

        /**
         * Builds a new list on each call with the NONE entry at index 0, which
         * generateMedicalHistory relies on when it reads and sets that entry's selected flag.
         */
        public static List<MedicalHistoryWrapper> generateMedicalLibrary() {
            List<MedicalHistoryWrapper> library = new ArrayList<MedicalHistoryWrapper>();
            library.add(new MedicalHistoryWrapper(User.MedicalHistory.NONE.getValue(), R.string.me_health_profile_medical_history_1));
            library.add(new MedicalHistoryWrapper(User.MedicalHistory.OVARIAN_CYST.getValue(), R.string.me_health_profile_medical_history_2));
            library.add(new MedicalHistoryWrapper(User.MedicalHistory.PCOS.getValue(), R.string.me_health_profile_medical_history_3));
            library.add(new MedicalHistoryWrapper(User.MedicalHistory.ENDOMETRIOSIS.getValue(), R.string.me_health_profile_medical_history_4));
            library.add(new MedicalHistoryWrapper(User.MedicalHistory.HPV.getValue(), R.string.me_health_profile_medical_history_5));
            library.add(new MedicalHistoryWrapper(User.MedicalHistory.UTERINE_POLYPS.getValue(), R.string.me_health_profile_medical_history_6));
            library.add(new MedicalHistoryWrapper(User.MedicalHistory.UTERINE_FIBROIDS.getValue(), R.string.me_health_profile_medical_history_7));
            library.add(new MedicalHistoryWrapper(User.MedicalHistory.PELVIC_INFLAMMATORY_DISEASE.getValue(), R.string.me_health_profile_medical_history_8));
            library.add(new MedicalHistoryWrapper(User.MedicalHistory.HORMONAL_IMBALANCE.getValue(), R.string.me_health_profile_medical_history_9));
            library.add(new MedicalHistoryWrapper(User.MedicalHistory.ADVENCED_OVARIAN_AGING.getValue(), R.string.me_health_profile_medical_history_10));
            library.add(new MedicalHistoryWrapper(User.MedicalHistory.BLOCKED_TUBES.getValue(), R.string.me_health_profile_medical_history_11));
            library.add(new MedicalHistoryWrapper(User.MedicalHistory.ANEMIA.getValue(), R.string.me_health_profile_medical_history_12));
            library.add(new MedicalHistoryWrapper(User.MedicalHistory.DIABETES.getValue(), R.string.me_health_profile_medical_history_13));
            library.add(new MedicalHistoryWrapper(User.MedicalHistory.HYPERTENSION.getValue(), R.string.me_health_profile_medical_history_14));
            library.add(new MedicalHistoryWrapper(User.MedicalHistory.IRRITABLE_BOWEL_SYNDROME.getValue(), R.string.me_health_profile_medical_history_15));
            library.add(new MedicalHistoryWrapper(User.MedicalHistory.CHRONIC_MIGRAINES.getValue(), R.string.me_health_profile_medical_history_16));
            return library;
        }

        /**
         * Turns a bit mask into display text and updates the selected flags of the given list to
         * match it.
         */
        public static String generateMedicalHistory(Context context, int history, List<MedicalHistoryWrapper> medicalHistoryLibrary) {
            if (history == 0) return "?";
            // An exact NONE value clears every entry above NONE, selects the first entry and
            // returns its label.
            if (history == User.MedicalHistory.NONE.getValue()) {
                for (MedicalHistoryWrapper item : medicalHistoryLibrary) {
                    if (item.getMedicalHistory() > User.MedicalHistory.NONE.getValue()) {
                        item.setSelected(false);
                    }
                }
                medicalHistoryLibrary.get(0).setSelected(true);
                return context.getResources().getString(R.string.me_health_profile_medical_history_1);
            } else {
                // Otherwise the first entry is deselected and every entry above NONE whose bit is
                // in the mask is appended with the localized separator.
                medicalHistoryLibrary.get(0).setSelected(false);
                int findNum = 0;
                StringBuilder sb = new StringBuilder();
                String keyInNexus = context.getResources().getString(R.string.common_semicolon);
                for (MedicalHistoryWrapper item : medicalHistoryLibrary) {
                    if (item.getMedicalHistory() > User.MedicalHistory.NONE.getValue()) {
                        if (item.isContain(history)) {
                            sb.append(item.getMedicalString(context)).append(keyInNexus);
                            item.setSelected(true);
                            findNum++;
                        } else {
                            item.setSelected(false);
                        }
                    }
                }
                // Only the last character is removed, and only when at least one label was
                // appended; a mask that matches no entry returns an empty string.
                if (findNum > 0) {
                    sb.deleteCharAt(sb.length() - 1);//去除最后一个“；”
                }
                return sb.toString();
            }
        }
    }

}
