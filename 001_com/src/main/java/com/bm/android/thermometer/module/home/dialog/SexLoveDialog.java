/*
 * Dialog for logging one intercourse record: the user picks a date (only in shortcut use), an
 * optional hour and a contraceptive measure. Saving either appends the record to that day's stored
 * list and uploads it, or hands it to a caller's OnSaveListener. The Calendar field is the shared
 * state: the constructor starts it at now, the date and time pickers edit it, getSexTimes counts
 * that day's records for the summary text, and uploadBodyStatus stamps it onto the record.
 * setOnSaveListener must run before bindView for the date picker to be hidden, and show and
 * dismissImmediately pair the event-bus registration that reloads the measure list.
 */
package com.bm.android.thermometer.module.home.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.belvatix.be.model.bodystatus.BodyStatus;
import cn.belvatix.be.model.bodystatus.SexInfo;

import com.bm.android.thermometer.event.FemometerEvent;
import com.basic.event.BelvatixEvent;
import com.basic.event.BelvatixEventBus;
import com.basic.event.OnEvent;
import com.basic.util.CommonUtil;
import com.basic.util.TimeUtil;
import com.basic.util.ToastManager;
import com.bm.android.thermometer.R;
import com.bm.android.thermometer.basic.user.UserStorage;
import com.bm.android.thermometer.bodystatus.controller.BodyStatusManager;
import com.bm.android.thermometer.storage.body.BodyStatusModel;
import com.bm.android.thermometer.module.calendar.record.helper.RecordHelper;
import com.bm.android.thermometer.module.home.CustomSexShortcutHelper;
import com.bm.android.thermometer.module.home.SexCustomOptionsActivity;
import com.bm.android.thermometer.module.home.model.SymptomInfo;
import com.bm.android.thermometer.module.home.widgets.AlertSexLoveTime;
import com.bm.android.thermometer.module.home.widgets.SymptomCategoryItem;
import com.bm.android.thermometer.module.me.widgets.AlertDateRestrainStartAndEnd;
import com.bm.android.thermometer.sys.widgets.RichTextManager;
import com.bm.android.thermometer.sys.widgets.dialog.BaseAlertCallback;
import com.bm.android.thermometer.sys.widgets.dialog.FeoDialog;
import com.bm.android.thermometer.sys.widgets.dialog.FeoDialogConverter;
import com.bm.android.thermometer.sys.widgets.dialog.FeoDialogInterface;
import com.bm.android.thermometer.utils.BodyStatusUtil;
import com.bm.android.thermometer.utils.FeoTimeUtil;
import com.bm.android.thermometer.utils.UnitUtil;
import com.bm.android.thermometer.widgets.CommonSelectItem;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class SexLoveDialog extends FeoDialogConverter {

    @BindView(R.id.select_date)
    CommonSelectItem selectDate;

    @BindView(R.id.select_time)
    CommonSelectItem selectTime;

    @BindView(R.id.symptom_sex_love)
    SymptomCategoryItem symptomSexLove;

    @BindView(R.id.tv_sex_record)
    TextView tvSexRecord;

    private UserStorage userStorage;

    private Button btnPositive;

    private AlertDateRestrainStartAndEnd alertDate;

    private AlertSexLoveTime alertTime;

    /**
     * Defaults to SHORTCUT; setOnSaveListener switches it to RECORD, which hides the date selector
     * and routes the save to onSaveListener.
     */
    private Usage usage = Usage.SHORTCUT;

    /**
     * Stays true until the time picker returns a real hour; if it is still true on save, the
     * record is moved to the start of its day and flagged date-only.
     */
    private boolean isDateOnly = true;
    private SexInfo sexInfo;
    private Calendar calendar;
    /**
     * Count of records already stored for the calendar's day; recomputed by getSexTimes whenever
     * the date changes, and read by refreshSexRecords.
     */
    private int sexTimes;
    /**
     * Rebuilt by refreshSexSymptoms; its length decides which position is the custom-options
     * entry.
     */
    private SymptomInfo[] symptomInfos;

    private SymptomCategoryItem.OnItemClickListener onItemClickListener = new SymptomCategoryItem.OnItemClickListener() {
        @Override
        public void onItemClick(View view, int position) {
            // The last item opens the custom options screen
            if (position == symptomInfos.length - 1) {
                context.startActivity(new Intent(context, SexCustomOptionsActivity.class));
            } else {
                refreshButton();
            }
        }
    };

    public SexLoveDialog(Context context, UserStorage userStorage) {
        super(context);
        this.userStorage = userStorage;
        // Starts at the current moment, so the count below is for today's records.
        calendar = Calendar.getInstance();
        sexTimes = getSexTimes();
    }

    private int getSexTimes() {
        // Starts empty so a day with no stored status yields 0; a null list from RecordHelper is
        // also counted as 0.
        List records = new ArrayList<>();
        BodyStatusModel sex = BodyStatusManager.getInstance().getBodyStatus(userStorage.getSelfMemberId(), calendar.getTime(), BodyStatus.StatusType.SEX);

        if (sex != null) {
            records = RecordHelper.getInstance().getRecords(sex.getDetail(), BodyStatus.StatusType.SEX);
        }
        return records == null ? 0 : records.size();
    }

    @Override
    public View createView(LayoutInflater inflater) {
        return inflater.inflate(R.layout.ui_shortcut_dialog_sex_love, null);
    }

    @Override
    public FeoDialog.Builder buildDialog(FeoDialog.Builder builder) {
        return builder.hideTitle2().setCancelable(false).setTitle(R.string.home_easyrecord_button_sex_title)
                .setIcon(R.drawable.icon_sex_white)
                .setMargin(CommonUtil.dpToPx(16), CommonUtil.dpToPx(16))
                .setTopMargin(CommonUtil.dpToPx(30))
                .setBottomMargin(CommonUtil.dpToPx(20))
                .setPositiveButton(R.string.common_button_save, new FeoDialogInterface.OnClickListener() {
                    @Override
                    public void onClick(FeoDialogInterface dialogInterface, int which) {
                        uploadBodyStatus();
                    }
                });
    }

    @Override
    public void bindView(View view) {
        ButterKnife.bind(this, view);
        // Visibility is decided only here, so setOnSaveListener has to be called before the dialog
        // binds for the date row to be hidden.
        selectDate.setVisibility(usage == Usage.SHORTCUT ? View.VISIBLE : View.GONE);
        refreshSexSymptoms();
        symptomSexLove.setOnItemClickListener(onItemClickListener);
        // Fetched after binding so that refreshButton, called at the end of this method and on
        // item clicks, has a button to enable.
        btnPositive = getDialog().getButton(DialogInterface.BUTTON_POSITIVE);
        // The date picker is bounded from the user's earliest allowed time up to now and opens on
        // now, so future dates cannot be picked.
        alertDate = new AlertDateRestrainStartAndEnd(context, FeoTimeUtil.getEarliestTime(userStorage.getUserModel()).getTimeInMillis(), System.currentTimeMillis(), System.currentTimeMillis());
        alertDate.setTitle(R.string.Records_title_choose_time);
        alertDate.setConfirmText(R.string.common_button_confirm);
        alertTime = new AlertSexLoveTime(context);
        if (sexInfo != null && !sexInfo.isDateOnly()) {
            alertTime.setCurrentHour(calendar.get(Calendar.HOUR_OF_DAY));
            refreshSexTime(alertTime.getSexTime());
        }
        // These refreshes need selectDate, tvSexRecord and btnPositive, which are all set above.
        refreshSexDate();
        refreshSexRecords();
        refreshButton();
    }

    private void refreshSexSymptoms() {
        com.bm.android.thermometer.module.home.widgets.SymptomInfo[] symptomInfos1 = CustomSexShortcutHelper.getCustomSymptomInfo(context, userStorage.getUserId());
        symptomInfos = new SymptomInfo[symptomInfos1.length];
        for (int i = 0; i < symptomInfos1.length; i++) {
            this.symptomInfos[i] = convert(symptomInfos1[i]);
        }
        symptomSexLove.setSymptoms(symptomInfos);
        if (sexInfo == null) {
            // With no existing record the UNKNOWN measure is preselected, which keeps the save
            // button disabled until the user picks another measure.
            symptomSexLove.setSelectedSymptom(SexInfo.ContraceptiveMeasure.UNKNOWN.getValue());
        } else {
            symptomSexLove.setSelectedSymptom(sexInfo.getContraceptiveMeasure());
        }
    }

    /**
     * Copies the widget SymptomInfo into the model SymptomInfo; the name resource becomes the
     * symptom. The widget SymptomInfo has one icon, so it serves both states.
     */
    private SymptomInfo convert(com.bm.android.thermometer.module.home.widgets.SymptomInfo symptomInfo) {
        SymptomInfo info = new SymptomInfo();
        info.setNormalIcon(symptomInfo.getNormalIcon());
        info.setSelectedIcon(symptomInfo.getNormalIcon());
        info.setSymptom(symptomInfo.getNameRes());
        info.setType(symptomInfo.getType());
        return info;
    }

    private void refreshSexRecords() {
        if (sexTimes == 0) {
            tvSexRecord.setText(R.string.home_easyrecord_sex_text_nosexrecord);
        } else {
            // Non-zero counts get formatted text from UnitUtil, which RichTextManager then
            // displays with spans.
            RichTextManager.getInstance().setSpanText(tvSexRecord, UnitUtil.getSexRecords(context, sexTimes));
        }
    }

    @OnClick(R.id.select_date)
    void chooseSexDate() {
        alertDate.show(new BaseAlertCallback() {
            @Override
            public void doCallback(Object object) {
                Calendar now = (Calendar) object;
                // Only year, month and day are copied, so an hour already chosen with the time
                // picker is kept. The day's record count and both labels are then refreshed for
                // the new date.
                calendar.set(Calendar.YEAR, now.get(Calendar.YEAR));
                calendar.set(Calendar.MONTH, now.get(Calendar.MONTH));
                calendar.set(Calendar.DATE, now.get(Calendar.DAY_OF_MONTH));
                sexTimes = getSexTimes();
                refreshSexDate();
                refreshSexRecords();
            }
        });

    }

    private void refreshSexDate() {
        selectDate.setSubTitle(TimeUtil.showYearMonthDayFormat(context, calendar.getTime()));
    }

    private void refreshSexTime(String time) {
        selectTime.setSubTitle(time);
    }


    @OnClick(R.id.select_time)
    void chooseSexTime() {
        alertTime.setOnTimeChooseListener(new AlertSexLoveTime.OnTimeChooseListener() {
            @Override
            public void onTimeChoose(String time, int hour) {
                // An hour of -1 means no specific time was chosen: the record reverts to date-only
                // and the calendar is left untouched.
                if (hour == -1) {
                    isDateOnly = true;
                } else {
                    if (TimeUtil.isTheSameDay(calendar.getTime(), new Date())) {
                        int nowHour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
                        // Later hours are refused only when the chosen date is today. For example,
                        // at 14:30 an hour of 15 shows a toast and leaves the label, flag and
                        // calendar unchanged, while 14 is accepted.
                        if (hour > nowHour) {
                            ToastManager.showToastShort(context, R.string.can_not_choose_future_time);
                            return;
                        }
                    }
                    isDateOnly = false;
                    // Only the hour is set, so the minutes and seconds from when the calendar was
                    // created remain.
                    calendar.set(Calendar.HOUR_OF_DAY, hour);
                }
                refreshSexTime(time);
            }
        });
        // The listener is replaced before every show, so only the latest one handles the choice.
        alertTime.show(null);
    }


    private void saveSexInfo(SexInfo sexInfo) {
        int selfMemberId = userStorage.getSelfMemberId();
        // The day's stored status is read again so the new record is added to any existing ones
        // and the whole list is uploaded, not just the new entry.
        BodyStatusModel sex = BodyStatusManager.getInstance().getBodyStatus(selfMemberId, calendar.getTime(), BodyStatus.StatusType.SEX);
        List records = new ArrayList<>();
        if (sex != null) {
            records = RecordHelper.getInstance().getRecords(sex.getDetail(), BodyStatus.StatusType.SEX);
            records.add(sexInfo);
        } else {
            records.add(sexInfo);
        }
        BodyStatusUtil.uploadBodyStatus(context, userStorage.getUserId(), records, selfMemberId, calendar.getTimeInMillis(), BodyStatus.StatusType.SEX, true);
    }

    private void refreshButton() {
        int selectedSymptoms = symptomSexLove.getSelectedSymptoms();
        // Enabled only when a measure other than UNKNOWN is selected.
        btnPositive.setEnabled(selectedSymptoms != SexInfo.ContraceptiveMeasure.UNKNOWN.getValue());
    }

    public void setOnSaveListener(OnSaveListener onSaveListener) {
        this.onSaveListener = onSaveListener;
        // In RECORD use, uploadBodyStatus calls this listener instead of saving, so storing the
        // record becomes the caller's job.
        this.usage = Usage.RECORD;
    }

    private OnSaveListener onSaveListener;


    protected void uploadBodyStatus() {
        // This rewrites the calendar itself. A date-only save made at 15:20 stores TimeUtil's
        // day-begin value for that date, not 15:20.
        if (isDateOnly) {
            calendar.setTimeInMillis(TimeUtil.getDateBeginTimeInMillis(calendar.getTimeInMillis()));
        }
        // Checked after the date-only truncation, so a time later than now is caught here even
        // after the picker's hour check; after the toast the save is abandoned.
        if (calendar.getTimeInMillis() > System.currentTimeMillis()) {
            ToastManager.showToastShort(context, R.string.can_not_choose_future_time);
            return;
        }
        SexInfo sexInfo = new SexInfo();
        // An existing sexInfo is updated in place instead of a new one being built.
        if (this.sexInfo != null) {
            sexInfo = this.sexInfo;
        }
        sexInfo.setDateOnly(isDateOnly);
        sexInfo.setTimestamp(TimeUtil.getTimestamp(calendar.getTimeInMillis()));
        sexInfo.setContraceptiveMeasure(symptomSexLove.getSelectedSymptoms());
        // In RECORD use with no listener set, nothing is saved.
        if (usage == Usage.RECORD) {
            if (onSaveListener != null) {
                onSaveListener.onSave(sexInfo);
            }
        } else if (usage == Usage.SHORTCUT) {
            saveSexInfo(sexInfo);
        }
    }

    @Override
    public void show() {
        // Registered on every show and removed in dismissImmediately, so refresh events reach the
        // dialog only while it is open.
        BelvatixEventBus.register(onEvent);
        super.show();
    }

    @Override
    public void dismissImmediately() {
        BelvatixEventBus.unregister(onEvent);
        super.dismissImmediately();
    }

    private OnEvent onEvent = new OnEvent() {
        @Override
        public void onReceived(BelvatixEvent event) {
            if (event.getEvent() == FemometerEvent.REFRESH_SEX_LOVE_DIALOG) {
                // Rebuilds the items and reapplies the preselection, but does not itself call
                // refreshButton.
                refreshSexSymptoms();
            }
        }
    };

    /**
     * Receives the filled SexInfo when the dialog is in RECORD use.
     */
    public interface OnSaveListener {
        void onSave(SexInfo sexInfo);
    }

    /**
     * SHORTCUT shows the date row and saves through BodyStatusUtil; RECORD hides the date row and
     * hands the record to OnSaveListener.
     */
    public static enum Usage {
        RECORD, SHORTCUT
    }
}
