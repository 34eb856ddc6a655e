/*
 * Home dialog for recording a period day. It shows the day's flow and symptom details in a
 * PeriodView and lets the user mark the day as a period start or end through PeriodEditDialog.
 * initPeriod uses the stored period data to decide whether the day falls in a pregnancy or a
 * likely spotting gap; in either case it shows a warning in place of the edit row. On save, a
 * pending start or end is first written as period records and uploaded, and processResult then
 * merges the view's symptom values into the day's record and uploads that. Without such an edit,
 * only the symptom record is uploaded.
 */
package com.bm.android.thermometer.module.home.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.belvatix.be.model.PeriodInfo;
import cn.belvatix.be.model.PeriodStageType;
import cn.belvatix.be.model.User;
import cn.belvatix.be.model.bodystatus.BodyStatus;
import cn.belvatix.be.model.bodystatus.MenstruationInfo;

import com.basic.util.Callback;
import com.basic.util.CommonUtil;
import com.basic.util.GsonUtil;
import com.basic.util.RangeState;
import com.basic.util.TimeUtil;
import com.bm.android.thermometer.R;
import com.bm.android.thermometer.basic.network.ICallback;
import com.bm.android.thermometer.basic.network.Response;
import com.bm.android.thermometer.basic.user.UserStorage;
import com.bm.android.thermometer.bodystatus.controller.BodyStatusManager;
import com.bm.android.thermometer.module.calendar.monthview.CalendarUtils;
import com.bm.android.thermometer.module.calendar.record.helper.RecordHelper;
import com.bm.android.thermometer.module.calendar.widgets.record.PeriodView;
import com.bm.android.thermometer.period.PeriodInfoManager;
import com.bm.android.thermometer.statistics.controller.SensorsDataManager;
import com.bm.android.thermometer.sys.widgets.ToastUtil;
import com.bm.android.thermometer.sys.widgets.dialog.DialogHelper;
import com.bm.android.thermometer.sys.widgets.dialog.FeoDialog;
import com.bm.android.thermometer.sys.widgets.dialog.FeoDialogInterface;
import com.bm.android.thermometer.widgets.dialog.PeriodEditDialog;
import com.orhanobut.logger.Logger;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Period记录对话框
 *
 */
public class PeriodDialog extends HomeLargeShortcutDialog {
    /**
     * Prefix for the Logger messages written by this dialog.
     */
    private static final String TAG = "PeriodDialog, ";

    @BindView(R.id.rl_period)
    View rlPeriod;

    @BindView(R.id.tv_warning)
    TextView tvWarning;

    @BindView(R.id.period_view)
    PeriodView periodView;

    @BindView(R.id.tv_edit_period)
    TextView tvEditPeriod;

    private UserStorage userStorage;
    /**
     * True when the selected day lies in a period. It is set from PeriodInfoManager in initPeriod
     * and forced to true after a start or end choice.
     */
    private boolean isMenstruationDay = false;
    /**
     * Set when PeriodEditDialog returns a start or end choice and cleared by refresh. While set,
     * save writes period boundaries and the save button stays enabled.
     */
    private boolean periodChanged = false;
    /**
     * Last non-delete choice returned by PeriodEditDialog; updateBodyStatus reads it only while
     * periodChanged is true.
     */
    private PeriodEditDialog.ResultType resultType = PeriodEditDialog.ResultType.NONE;

    public PeriodDialog(Context context, UserStorage userStorage) {
        super(context, userStorage);
        this.userStorage = userStorage;
    }

    @Override
    protected void refresh() {
        // Truncating to the start of the day keeps the period lookups and the before/after
        // comparisons in setMenstruationStart and setMenstruationEnd aligned on day boundaries.
        timeInMills = TimeUtil.getDateBeginTimeInMillis(timeInMills);
        // A refreshed dialog starts with no pending start or end edit, so save falls back to a
        // plain symptom upload.
        periodChanged = false;
        initPeriod();
        periodView.initPeriod(timeInMills);
        // Restores the default label, which editPeriod replaces with the note returned by
        // PeriodEditDialog.
        tvEditPeriod.setText(R.string.today_edit_period);
    }

    @Override
    protected BodyStatus.StatusType getStatusType() {
        return BodyStatus.StatusType.PERIOD;
    }

    @Override
    public View createView(LayoutInflater layoutInflater) {
        return layoutInflater.inflate(R.layout.ui_home_period_dialog, null);
    }

    @Override
    public FeoDialog.Builder buildDialog(FeoDialog.Builder builder) {
        return builder
                .hideTitle2()
                .setTopMargin(CommonUtil.dpToPx(30.0F))
                .setCancelable(false)
                .setTitle(R.string.calendar_legend_period)
                .setPositiveButton(R.string.common_button_save, new FeoDialogInterface.OnClickListener() {
                    @Override
                    public void onClick(FeoDialogInterface dialog, int which) {
                        updateBodyStatus();
                    }
                });
    }

    private void updateBodyStatus() {
        // With a start or end change, the day's symptom record is not sent here; processResult
        // uploads it once the period change has gone through.
        if (periodChanged) {
            Logger.i(TAG + "modifyProperty period, upload after update menstruation");
            // Any other result type leaves this branch without uploading anything.
            if (resultType == PeriodEditDialog.ResultType.START) {
                setMenstruationStart();
            } else if (resultType == PeriodEditDialog.ResultType.END) {
                setMenstruationEnd();
            }
        } else { // 只修改症状记录的情况，直接上传即可
            Logger.i(TAG + "only change record, upload directly.");
            uploadBodyStatus(periodView.getPeriodInfo());
        }
    }

    @Override
    public void bindView(View root) {
        ButterKnife.bind(this, root);
        periodView.setType(PeriodView.Type.HOME);
        periodView.setOnItemClickListener(onItemClickListener);
        // Runs once at bind time with the initial timeInMills; refresh repeats it for each newly
        // selected day.
        initPeriod();
    }

    private void initPeriod() {
        PeriodInfo current = PeriodInfoManager.Companion.getInstance().getPeriodByDate(context, new Date(timeInMills));
        boolean pregnant = false;
        boolean maybeSpotting = false;
        // The default text is the pregnancy notice; it is replaced only when the spotting check
        // matches.
        int resId = R.string.calendar_text_noperiodwhenconception;
        // A pregnancy period skips the spotting check entirely.
        if (current != null && current.getMetaInfo().isPregnancy()) {
            pregnant = true;
        } else {
            if (isMaybeSpotting(current)) {
                resId = R.string.calendaredit_text_tip3;
                maybeSpotting = true;
            }
        }

        // In both warning cases the edit row is hidden, so the user cannot mark a start or end on
        // such a day.
        if (pregnant || maybeSpotting) {
            tvWarning.setText(resId);
            tvWarning.setVisibility(View.VISIBLE);
            rlPeriod.setVisibility(View.GONE);
        } else {
            tvWarning.setVisibility(View.GONE);
            rlPeriod.setVisibility(View.VISIBLE);
        }

        isMenstruationDay = PeriodInfoManager.Companion.getInstance().isMenstruationDay(context, new Date(timeInMills));
        // Symptom entry in the view is enabled only on days already inside a period; editPeriod
        // enables it after a start or end choice.
        periodView.setEnable(isMenstruationDay);
    }

    @OnClick(R.id.rl_period)
    void editPeriod() {
        // The host context is cast to AppCompatActivity, so this dialog must be created with one.
        PeriodEditDialog dialog = new PeriodEditDialog((AppCompatActivity) context, userStorage, timeInMills);
        dialog.addCallback((resultType, note) -> {
            if (resultType == PeriodEditDialog.ResultType.DELETE) {
                // A delete result closes this dialog straight away, without going through the save
                // path.
                dismiss();
            } else {
                this.resultType = resultType;
                periodChanged = true;
                isMenstruationDay = true;
                // The edit row shows the note for the chosen start or end until refresh restores
                // the default label.
                tvEditPeriod.setText(note);
                periodView.setEnable(true);
                refreshButton();
            }
        });
    }

    protected void refreshButton() {
        // The inherited refresh runs first, and its positive button state is then overwritten
        // below.
        super.refreshButton();
        if (periodChanged) {
            // A pending start or end must stay savable even when the symptom record itself is
            // unchanged.
            btnPositive.setEnabled(true);
        } else {
            boolean enable = refreshButton(periodView.getPeriodInfo());
            btnPositive.setEnabled(enable);
        }
    }

    /*
     * 判断是否可能为漏经
     */
    private boolean isMaybeSpotting(PeriodInfo current) {
        Calendar calendar;
        // 判断是否为底部BLANK区域
        if (current != null && current.getMetaInfo().getStage() == PeriodStageType.BLANK) {
            calendar = Calendar.getInstance();
            calendar.setTimeInMillis(TimeUtil.getTimeInMillis(current.getMenstruationStartTime()));
            // Stepping one day back from the start of this BLANK span gives the date used to look
            // up the preceding period entry.
            calendar.add(Calendar.DAY_OF_MONTH, -1);
            // 如果是底部BLANK区域，判断前一个月经间隔
            PeriodInfo last = PeriodInfoManager.Companion.getInstance().getPeriodByDate(context, calendar.getTime());
            if (last != null) {
                // 如果距前一个月经结束不足6天，可能为漏经
                int days = TimeUtil.daysBetween(last.getMenstruationEndTime(), TimeUtil.getTimestamp(timeInMills));
                // For example, if daysBetween from that period's end to the selected day gives 4,
                // the count is under 6 and spotting is reported.
                if (days < 6) {
                    return true;
                }
            }
            // 判断天数是否重叠
            PeriodInfo next = PeriodInfoManager.Companion.getInstance().getNextPeriodInfo(context, current);
            if (next != null) {
                int duration = userStorage.getMenstruationDays();
                // calendar is reused here: it is reset to the selected day and moved to the
                // projected end of a period starting that day, using the saved period length.
                calendar.setTimeInMillis(timeInMills);
                calendar.add(Calendar.DAY_OF_MONTH, duration - 1);
                // 当经期推算结束在下次经期开始之前，且相差2-5天，可能为漏经
                int spotted = TimeUtil.daysBetween(calendar.getTimeInMillis(), TimeUtil.getTimeInMillis(next.getMenstruationStartTime()));
                // For example, a length of 5 starting on the 10th projects an end on the 14th. A
                // next start on the 17th, giving spotted 3, falls inside 2 to 5 and reports
                // spotting.
                if (calendar.getTimeInMillis() < TimeUtil.getTimeInMillis(next.getMenstruationStartTime())
                        && spotted > 1 && spotted < 6) {
                    return true;
                }
            }
        } else {
            // 判断是否为当前经期区域
            boolean isCurrentPeroid = (current != null
                    && current.getMetaInfo().getPosition() == PeriodInfo.PositionType.CURRENT);
            // RangeState.NONE means no recorded menstruation range covers the selected day.
            if (PeriodInfoManager.Companion.getInstance().getMenstruationState(context, new Date(timeInMills)) == RangeState.NONE
                    && !isCurrentPeroid) {
                // 推算中才需要处理
                User user = userStorage.getUserModel();
                // Without a user model there is no period length to project from, so no spotting
                // is reported.
                if (user == null) {
                    return false;
                }
                int duration = user.getMenstruationDays();
                calendar = Calendar.getInstance();
                calendar.setTimeInMillis(timeInMills);
                calendar.add(Calendar.DAY_OF_MONTH, duration - 1);
                // 若current为空，则与最后一次月经比较
                if (current == null) {
                    List<PeriodInfo> infos = PeriodInfoManager.Companion.getInstance().getAllPeriodInfo(context);
                    if (infos != null && !infos.isEmpty()) {
                        // The final element of the list is taken as the latest period.
                        PeriodInfo info = infos.get(infos.size() - 1);
                        // 当天数相差在2-5天时，可能为漏经记录
                        if (calendar.getTimeInMillis()
                                < TimeUtil.getTimeInMillis(info.getMenstruationStartTime())) {
                            int distance = TimeUtil.daysBetween(calendar.getTimeInMillis(), TimeUtil.getTimeInMillis(info.getMenstruationStartTime()));
                            if (distance > 1 && distance < 6) {
                                return true;
                            }
                        }
                    }
                } else {
                    // 不为空时，判断current与下一个月经的时间间隔
                    PeriodInfo next = PeriodInfoManager.Companion.getInstance().getNextPeriodInfo(context, current);
                    if (next != null) {
                        int spotted = TimeUtil.daysBetween(calendar.getTimeInMillis(), TimeUtil.getTimeInMillis(next.getMenstruationStartTime()));
                        // nextDay counts from the selected day to the next start, and currentDay
                        // counts from the selected day to the end of the current period.
                        int nextDay = TimeUtil.daysBetween(timeInMills, TimeUtil.getTimeInMillis(next.getMenstruationStartTime()));
                        int currentDay = TimeUtil.daysBetween(timeInMills, TimeUtil.getTimeInMillis(current.getMenstruationEndTime()));
                        // 与当前经期结束相差大于等于6天，且推算结束不在下次经期开始前2-5天内
                        boolean farFromCurrentEnd = currentDay >= 6 && (calendar.getTimeInMillis()
                                >= TimeUtil.getTimeInMillis(next.getMenstruationStartTime()) || spotted <= 1 || spotted >= 6);
                        // 与当前经期结束相差不超过5天，且与下次经期开始相差大于等于6天
                        boolean nearCurrentEndFarFromNext = currentDay <= 5 && nextDay >= 6;
                        // Spotting is reported only when neither condition holds. With no next
                        // period, this falls through to false.
                        return !farFromCurrentEnd && !nearCurrentEndFarFromNext;
                    }
                }
            }
        }
        return false;
    }

    /*
     * 设置经期开始
     */
    private void setMenstruationStart() {
        // The progress dialog stays up until processResult dismisses it; every path below reaches
        // processResult through its callback.
        DialogHelper.INSTANCE.showProgressDialog(context, true);
        PeriodInfo current = PeriodInfoManager.Companion.getInstance().getPeriodByDate(context, new Date(timeInMills));
        // 如果是正常经期区后面的空白区域，直接添加经期开始记录即可
        if (current != null && current.getMetaInfo().getStage() == PeriodStageType.BLANK) {
            CalendarUtils.setMenstruationStart(context, userStorage, TimeUtil.getTimestamp(timeInMills), new Callback() {
                @Override
                public void doCallback(Boolean isSuccessful, Object message) {
                    processResult(isSuccessful, message);
                }
            });
        } else { // 已在经期内时，清除此日期前的经期记录，并按清除的天数向后补齐经期
            // Inside a recorded menstruation range, the range is rewritten locally: earlier days
            // are cleared, and up to as many days are added after the range's end.
            if (PeriodInfoManager.Companion.getInstance().getMenstruationState(context, new Date(timeInMills)) != RangeState.NONE) {
                List<Date> dates = CalendarUtils.getMenstruationDates(context, userStorage, new Date(timeInMills));
                // Counts the days cleared before the new start, which caps how many days can be
                // appended.
                int selectedCount = 0;
                boolean needUpdate = false;
                long beginTime = TimeUtil.getDateBeginTimeInMillis(timeInMills);
                for (Date date : dates) {
                    // Days before the selected day are stored as neither in progress nor lasting;
                    // the selected day itself keeps its record.
                    if (date.getTime() < beginTime) {
                        MenstruationInfo info = new MenstruationInfo();
                        info.setInProgress(false);
                        info.setLasting(false);
                        BodyStatusManager.getInstance().updateBodyStatus(userStorage.getSelfMemberId(),
                                userStorage.getUserId(), date, BodyStatus.StatusType.PERIOD, GsonUtil.getGson().toJson(info), true);
                        selectedCount++;
                    } else if (date.getTime() > System.currentTimeMillis()) {
                        needUpdate = true;
                    }
                }
                if (needUpdate) {
                    // The extension begins after the range's end date, which is found from the
                    // start of the selected day.
                    Date endDate = CalendarUtils.findMenstruationEndDate(context, userStorage.getInformationFamilyId(), new Date(beginTime));
                    int distance = TimeUtil.daysBetween(timeInMills, endDate.getTime());
                    int duration = userStorage.getMenstruationDays();
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTimeInMillis(endDate.getTime());
                    // Days are added while distance + i stays below the duration. For example,
                    // selecting the 3rd with an end on the 5th gives distance 2. With a duration
                    // of 5, the 6th and 7th are added.
                    for (int i = 1; i <= selectedCount; i++) {
                        if (distance + i < duration) {
                            calendar.add(Calendar.DAY_OF_MONTH, 1);
                            MenstruationInfo info = new MenstruationInfo();
                            info.setInProgress(true);
                            info.setLasting(true);
                            BodyStatusManager.getInstance().updateBodyStatus(userStorage.getSelfMemberId(),
                                    userStorage.getUserId(), calendar.getTime(), BodyStatus.StatusType.PERIOD, GsonUtil.getGson().toJson(info), true);
                        } else {
                            break;
                        }
                    }
                }
                // One batch upload sends the records written above, and both of its callbacks
                // report through processResult.
                BodyStatusManager.getInstance().uploadBodyStatusBatch(context, userStorage.getSelfMemberId(), true, true,
                        new ICallback<Void>() {
                            @Override
                            public void onFailure(Throwable throwable) {
                                processResult(false, throwable.getMessage());
                            }

                            @Override
                            public void onResponse(Void aVoid, Response response) {
                                processResult(response.isSuccessful(), response.getMessage());
                            }
                        });
            } else {
                // A day outside any range and outside a BLANK span gets its start set through
                // CalendarUtils, the same way as in the BLANK case.
                CalendarUtils.setMenstruationStart(context, userStorage, TimeUtil.getTimestamp(timeInMills), new Callback() {
                    @Override
                    public void doCallback(Boolean isSuccessful, Object message) {
                        processResult(isSuccessful, message);
                    }
                });
            }
        }
    }

    /*
     * 设置经期结束
     */
    private void setMenstruationEnd() {
        DialogHelper.INSTANCE.showProgressDialog(context, true);
        // Inside a recorded range, the range is cut locally; otherwise CalendarUtils sets the end.
        if (PeriodInfoManager.Companion.getInstance().getMenstruationState(context, new Date(timeInMills)) != RangeState.NONE) {
            List<Date> dates = CalendarUtils.getMenstruationDates(context,
                    userStorage, new Date(timeInMills));
            // 清除此日期之后的经期记录，并断开之前记录的持续状态
            long beginTime = TimeUtil.getDateBeginTimeInMillis(timeInMills);
            for (Date date : dates) {
                if (date.getTime() > beginTime) {
                    MenstruationInfo info = new MenstruationInfo();
                    info.setInProgress(false);
                    info.setLasting(false);
                    BodyStatusManager.getInstance().updateBodyStatus(userStorage.getSelfMemberId(),
                            userStorage.getUserId(), date, BodyStatus.StatusType.PERIOD, GsonUtil.getGson().toJson(info), true);
                } else if (date.getTime() < beginTime) {
                    MenstruationInfo info = (MenstruationInfo) RecordHelper.getInstance().
                            getRecord(userStorage.getSelfMemberId(), date.getTime(), BodyStatus.StatusType.PERIOD);
                    // Only records that were lasting are rewritten, so unchanged days are not
                    // written again.
                    if (info != null && info.isLasting()) {
                        info.setLasting(false);
                        BodyStatusManager.getInstance().updateBodyStatus(userStorage.getSelfMemberId(),
                                userStorage.getUserId(), date, BodyStatus.StatusType.PERIOD, GsonUtil.getGson().toJson(info), true);
                    }
                }
            }
            // All the records changed above are sent in one batch, with both results passed to
            // processResult.
            BodyStatusManager.getInstance().uploadBodyStatusBatch(context, userStorage.getSelfMemberId(), true, true,
                    new ICallback<Void>() {
                        @Override
                        public void onFailure(Throwable throwable) {
                            processResult(false, throwable.getMessage());
                        }

                        @Override
                        public void onResponse(Void aVoid, Response response) {
                            processResult(response.isSuccessful(), response.getMessage());
                        }
                    });
        } else {
            CalendarUtils.setMenstruationEnd(context, userStorage, TimeUtil.getTimestamp(timeInMills),
                    new Callback() {
                        @Override
                        public void doCallback(Boolean isSuccessful, Object message) {
                            processResult(isSuccessful, message);
                        }
                    });
        }
    }

    private void processResult(boolean isSuccessful, Object message) {
        // On success, the day's stored record is reloaded and given the view's blood clot, color,
        // cramps and volume values. Reinitializing the view from it makes the upload carry the
        // stored period state together with the user's symptom choices.
        if (isSuccessful) {
            saveSensor();
            MenstruationInfo info = periodView.getPeriodInfo();
            MenstruationInfo record = (MenstruationInfo) RecordHelper.getInstance().getRecord(userStorage.getSelfMemberId(),
                    timeInMills, BodyStatus.StatusType.PERIOD);
            record.setBloodClot(info.getBloodClot());
            record.setColor(info.getColor());
            record.setCramps(info.getCramps());
            record.setVolume(info.getVolume());
            periodView.initPeriod(record);
            uploadBodyStatus(periodView.getPeriodInfo());
        } else {
            // On failure, the message is shown as a toast when one is given, and nothing is
            // uploaded.
            if(message!=null){
                ToastUtil.showDefaultToast(message.toString());
            }

        }
        // Runs after both success and failure, closing the progress dialog opened by
        // setMenstruationStart or setMenstruationEnd.
        DialogHelper.INSTANCE.dismissProgressDialog();
    }

    private void saveSensor() {
        // Records a SavePeriodInfo analytics event with Calendar as its source; a JSON error is
        // only printed.
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("source", "Calendar");
            SensorsDataManager.getInstance().track("SavePeriodInfo", jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
