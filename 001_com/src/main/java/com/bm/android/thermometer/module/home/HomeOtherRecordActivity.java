/*
 * Edits the daily-notes record for one date, shown in otherRecordView. initData reads the date
 * from the "timeInMills" extra, defaulting to now, and initView relies on selectTime being set
 * first. Saving goes through otherRecordView.updateRecord. The registered OnDailyNotesSave
 * callback uploads the notes, posts REFRESH_OTHER_RECORD and finishes. Both the back arrow and
 * system back go through showConfirm. It compares the edited notes with the stored record by
 * toString and asks before discarding changes. refreshButton keeps the title bar's save text
 * enabled only while the stored record or the edited notes has content, as judged by
 * RecordHelper.hasRecord.
 */
package com.bm.android.thermometer.module.home;

import android.content.DialogInterface;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.OnClick;

import cn.belvatix.be.model.bodystatus.BodyStatus;
import cn.belvatix.be.model.bodystatus.DailyNotes;

import com.bm.android.thermometer.event.FemometerEvent;
import com.basic.event.BelvatixEvent;
import com.basic.event.BelvatixEventBus;
import com.basic.util.TimeUtil;
import com.bm.android.thermometer.BaseActivity;
import com.bm.android.thermometer.R;
import com.bm.android.thermometer.module.calendar.record.helper.RecordHelper;
import com.bm.android.thermometer.module.calendar.widgets.record.OtherRecordView;
import com.bm.android.thermometer.module.me.widgets.AlertDateRestrainStartAndEnd;
import com.bm.android.thermometer.sys.widgets.TitleBar;
import com.bm.android.thermometer.sys.widgets.dialog.BaseAlertCallback;
import com.bm.android.thermometer.sys.widgets.photopicker.BelvatixPhotoPicker;
import com.bm.android.thermometer.utils.BodyStatusUtil;
import com.bm.android.thermometer.utils.DialogUtils;
import com.bm.android.thermometer.utils.FeoTimeUtil;
import com.bm.android.thermometer.widgets.SimpleSelectDateItem;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.Calendar;

public class HomeOtherRecordActivity extends BaseActivity {

    @BindView(R.id.title_bar)
    TitleBar titleBar;

    @BindView(R.id.select_date)
    SimpleSelectDateItem selectDateItem;

    @BindView(R.id.view_other_record)
    OtherRecordView otherRecordView;

    @BindView(R.id.fl_content)
    FrameLayout groupContent;

    /**
     * The title bar's right text view, whose enabled state refreshButton sets.
     */
    private TextView tvSave;

    /**
     * Date picker limited to the range from the user's earliest time up to now.
     */
    private AlertDateRestrainStartAndEnd alertDate;

    /**
     * Date of the record being edited. Picking a date changes only year, month and day, so the
     * time of day from the intent is kept.
     */
    private Calendar selectTime;

    @Override
    protected int getPageLayoutID() {
        return R.layout.activity_home_other_record;
    }

    @Override
    protected void initData() {
        long time = getIntent().getLongExtra("timeInMills", System.currentTimeMillis());
        selectTime = Calendar.getInstance();
        selectTime.setTimeInMillis(time);
    }

    @Override
    protected void process() {
    }

    @Override
    protected void initView() {
        // The right title text acts as the save button and asks otherRecordView to update its
        // record.
        titleBar.setOnRightTextClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                otherRecordView.updateRecord();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Must be assigned before any refreshButton call, including those from the text watcher
        // and the one at the end of initView.
        tvSave = titleBar.getRightTextView();
        // The back arrow uses the same unsaved-changes check as the system back key.
        titleBar.setOnBackClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showConfirm();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        otherRecordView.initOtherRecord(selectTime.getTimeInMillis());
        otherRecordView.setOnDailyNotesSave(new OtherRecordView.OnDailyNotesSave() {
            @Override
            public void onSave(DailyNotes dailyNotes) {
                // The timestamp records when the notes were saved. The record's date stays
                // selectTime, which is passed separately below.
                dailyNotes.setTimestamp(TimeUtil.getTimestamp(System.currentTimeMillis()));
                BodyStatusUtil.uploadBodyStatus(context, userStorage.getUserId(), dailyNotes, userStorage.getSelfMemberId(), selectTime.getTimeInMillis(), BodyStatus.StatusType.DAILY_NOTES, true);
                // The refresh event is posted before finish, so listeners learn of the new notes
                // as this screen closes.
                BelvatixEventBus.post(new BelvatixEvent<>(FemometerEvent.REFRESH_OTHER_RECORD));
                finish();
            }
        });
        // Every text change re-checks whether saving is allowed.
        otherRecordView.getInputView().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                refreshButton();
            }
        });
        // Removed on its first call, so updateLayout receives the measured content height once
        // instead of on every layout pass. Before layout, getHeight would be 0.
        groupContent.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                groupContent.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                otherRecordView.updateLayout(groupContent.getHeight());
            }
        });
        boolean isToday = getIntent().getBooleanExtra("boolean", true);
        // The date row shows when the "boolean" extra is true or missing, and is gone when it is
        // false.
        selectDateItem.setVisibility(isToday ? View.VISIBLE : View.GONE);
        selectDateItem.setDate(TimeUtil.showYearMonthDayFormat(context, selectTime.getTime()));
        // Range starts at the user's earliest time from the user model and ends now, with now as
        // the initial selection.
        alertDate = new AlertDateRestrainStartAndEnd(context, FeoTimeUtil.getEarliestTime(userStorage.getUserModel()).getTimeInMillis(), System.currentTimeMillis(), System.currentTimeMillis());
        alertDate.setTitle(R.string.Records_title_choose_time);
        alertDate.setConfirmText(R.string.common_button_confirm);
        refreshButton();
    }


    /**
     * Leave discards the edits by finishing. Save only calls updateRecord and does not finish
     * here.
     */
    private void showModifyTip() {
        AlertDialog dialog = new AlertDialog.Builder(this).setMessage(R.string.common_notsaved_alarm)
                .setNegativeButton(R.string.common_button_leave, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        finish();
                        SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                    }
                })
                .setPositiveButton(R.string.common_button_save, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        otherRecordView.updateRecord();
                        SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                    }
                }).create();
        DialogUtils.setAlertDialogBtnColor(dialog);
        dialog.show();
    }

    @OnClick(R.id.select_date)
    void selectDate() {
        alertDate.show(new BaseAlertCallback() {
            @Override
            public void doCallback(Object result) {
                // Only the calendar date is copied from the picker result. otherRecordView is then
                // reloaded for that date and the save state is re-checked.
                Calendar tempTime = (Calendar) result;
                selectTime.set(Calendar.YEAR, tempTime.get(Calendar.YEAR));
                selectTime.set(Calendar.MONTH, tempTime.get(Calendar.MONTH));
                selectTime.set(Calendar.DATE, tempTime.get(Calendar.DATE));
                selectDateItem.setDate(TimeUtil.showYearMonthDayFormat(context, selectTime.getTime()));
                otherRecordView.initOtherRecord(selectTime.getTimeInMillis());
                refreshButton();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so the screen closes only through showConfirm.
        showConfirm();
    }

    private void showConfirm() {
        DailyNotes dailyNotes = otherRecordView.getDailyNotes();
        // getRecord's result is dereferenced, so it must not be null for this member and date.
        DailyNotes curDailyNotes = (DailyNotes) RecordHelper.getInstance().getRecord(userStorage.getSelfMemberId(), selectTime.getTimeInMillis(), BodyStatus.StatusType.DAILY_NOTES);
        // Null or empty stored content is set to "", so a missing and an empty content compare
        // alike as far as toString includes the content.
        if (TextUtils.isEmpty(curDailyNotes.getContent())) {
            curDailyNotes.setContent("");
        }
        // Equal strings mean nothing changed and the screen closes at once. For example, stored
        // "abc" and edited "abc" finish directly, while edited "abd" shows the prompt.
        if (dailyNotes.toString().equals(curDailyNotes.toString())) {
            finish();
        } else {
            showModifyTip();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result of the photo picker that otherRecordView starts
        if (requestCode == OtherRecordView.REQUEST_CODE) {
            // Null data, such as when the picker returns no result, adds no photos and leaves the
            // button unchanged.
            if (null != data) {
                ArrayList<String> selectList = BelvatixPhotoPicker.getPhotos(this, data);
                otherRecordView.addPic(selectList);
                refreshButton();
            }
        }
    }

    private void refreshButton() {
        // If the stored record for the date has content, saving stays enabled, so clearing an
        // existing record can still be saved. Otherwise saving follows the edited notes. For
        // example, with nothing stored, typing "a" enables it and deleting the "a" disables it
        // again.
        DailyNotes curDailyNotes = (DailyNotes) RecordHelper.getInstance().getRecord(userStorage.getSelfMemberId(), selectTime.getTimeInMillis(), BodyStatus.StatusType.DAILY_NOTES);
        if (RecordHelper.getInstance().hasRecord(curDailyNotes, BodyStatus.StatusType.DAILY_NOTES)) {
            tvSave.setEnabled(true);
        } else {
            tvSave.setEnabled(RecordHelper.getInstance().hasRecord(otherRecordView.getDailyNotes(), BodyStatus.StatusType.DAILY_NOTES));
        }
    }

}
