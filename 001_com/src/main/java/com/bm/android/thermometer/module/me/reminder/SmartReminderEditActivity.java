/*
 * Lets the user edit the two ovulation-test reminders of the current member, "weakly" and "peak",
 * which share one message but each keep their own list of times. initData loads both reminders,
 * turns their stored times into editable lists and records each reminder's toString as a snapshot.
 * initView hands those same list objects to two RecyclerView adapters. The add buttons append
 * picked times to the lists, and the content dialog writes the message into both reminders. Save
 * and back both first serialize the lists into the reminders as JSON; save then passes both
 * reminders to ReminderManager, while back compares them against the snapshots to decide whether
 * to ask before leaving.
 */
package com.bm.android.thermometer.module.me.reminder;

import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.basic.util.GsonUtil;
import com.bm.android.thermometer.BaseActivity;
import com.bm.android.thermometer.R;
import com.bm.android.thermometer.module.calendar.widgets.AlertCustomRecord;
import com.bm.android.thermometer.sys.widgets.view.CommonItemView;
import com.bm.android.thermometer.reminder.OvulationTestReminder;
import com.bm.android.thermometer.reminder.Reminder;
import com.bm.android.thermometer.reminder.ReminderManager;
import com.bm.android.thermometer.reminder.ReminderTime;
import com.bm.android.thermometer.sys.widgets.TitleBar;
import com.bm.android.thermometer.sys.widgets.dialog.BaseAlertCallback;
import com.bm.android.thermometer.utils.DialogUtils;
import com.bm.android.thermometer.widgets.AlertTime;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.Calendar;
import java.util.List;

public class SmartReminderEditActivity extends BaseActivity {

    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.civ_reminder_content)
    CommonItemView civContent;
    @BindView(R.id.recyclerView_weakly)
    RecyclerView recyclerViewWeakly;
    private ReminderTimeAdapter weaklyAdapter;
    /**
     * The same list object is shown by weaklyAdapter and appended by addWeaklyReminder; it reaches
     * weaklyReminder only when updateReminderTimeList serializes it.
     */
    private List<ReminderTime> weaklyReminderTimeList;
    @BindView(R.id.recyclerView_peak)
    RecyclerView recyclerViewPeak;
    private ReminderTimeAdapter peakAdapter;
    private List<ReminderTime> peakReminderTimeList;

    private Reminder weaklyReminder;
    /**
     * toString of weaklyReminder taken in initData before any edit; onBackPressed compares against
     * it to detect unsaved changes.
     */
    private String weaklyReminderString;
    private Reminder peakReminder;
    private String peakReminderString;

    /**
     * Serializes the time lists first so each reminder carries the edited times, then hands each
     * reminder to ReminderManager together with what OvulationTestReminder reports for that
     * reminder type, and closes the screen.
     */
    private View.OnClickListener saveListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            updateReminderTimeList();
            ReminderManager.getInstance().set(weaklyReminder,
                    OvulationTestReminder.needWeaklyReminder(context));
            ReminderManager.getInstance().set(peakReminder,
                    OvulationTestReminder.needPeakReminder(context));
            finish();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
    };

    @Override
    protected int getPageLayoutID() {
        return R.layout.activity_smart_reminder_edit;
    }

    @Override
    protected void initData() {
        // Both reminders are looked up for the self member id; initView relies on the reminders
        // and lists assigned here.
        weaklyReminder = OvulationTestReminder
                .getWeaklyReminder(context, userStorage.getSelfMemberId());
        peakReminder = OvulationTestReminder
                .getPeakReminder(context, userStorage.getSelfMemberId());
        weaklyReminderTimeList = ReminderUtil.getReminderTimeList(weaklyReminder);
        peakReminderTimeList = ReminderUtil.getReminderTimeList(peakReminder);
        // Snapshots are taken after the lists are read but before any edit, so they reflect the
        // stored state.
        weaklyReminderString = weaklyReminder.toString();
        peakReminderString = peakReminder.toString();
    }

    @Override
    protected void initView() {
        titleBar.setOnRightTextClickListener(saveListener);
        weaklyAdapter = new ReminderTimeAdapter(recyclerViewWeakly);
        recyclerViewWeakly.setLayoutManager(new LinearLayoutManager(context));
        recyclerViewWeakly.setAdapter(weaklyAdapter);
        // Nested scrolling is turned off so this list does not scroll on its own inside its
        // parent.
        recyclerViewWeakly.setNestedScrollingEnabled(false);
        weaklyAdapter.setReminderTimeList(weaklyReminderTimeList);

        peakAdapter = new ReminderTimeAdapter(recyclerViewPeak);
        recyclerViewPeak.setLayoutManager(new LinearLayoutManager(context));
        recyclerViewPeak.setAdapter(peakAdapter);
        recyclerViewPeak.setNestedScrollingEnabled(false);
        peakAdapter.setReminderTimeList(peakReminderTimeList);

        // Sets the title and the save button state from the loaded message and time lists.
        refreshReminderTitle();
        refreshSaveButton();
    }

    /**
     * Writes each list as JSON into its reminder; both save and back call this first, otherwise
     * edits to the lists would not show up in the reminders or in their toString.
     */
    private void updateReminderTimeList() {
        peakReminder.setReminderTimeList(GsonUtil.getGson().toJson(peakReminderTimeList));
        weaklyReminder.setReminderTimeList(GsonUtil.getGson().toJson(weaklyReminderTimeList));
    }

    private void refreshReminderTitle() {
        // Only the peak message is read, because editContent always writes the same text into both
        // reminders.
        if (!TextUtils.isEmpty(peakReminder.getMessage())) {
            civContent.setTitle(peakReminder.getMessage());
            civContent.setTitleColor(getResources().getColor(R.color.colorTitle));
        } else {
            civContent.setTitle(R.string.reminder_insert_content);
            civContent.setTitleColor(getResources().getColor(R.color.colorContent));
        }
    }

    private void refreshSaveButton() {
        TextView tvSave = titleBar.getRightTextView();
        // Save is enabled only with a message and at least one time in each list (the title shows
        // a hint when there is no message). When disabled it is shown at 60% alpha.
        boolean enable = !TextUtils.isEmpty(peakReminder.getMessage())
                && !weaklyReminderTimeList.isEmpty() && !peakReminderTimeList.isEmpty();
        tvSave.setEnabled(enable);
        tvSave.setAlpha(enable ? 1f : 0.6f);
    }

    @OnClick(R.id.civ_reminder_content)
    void editContent() {
        // Opens a text dialog prefilled with the current message and limited to
        // max_reminder_length characters; the result is stored in both reminders before the title
        // and save button are refreshed.
        new AlertCustomRecord(context)
                .setTitle(R.string.reminder_content)
                .setHint(R.string.reminder_insert_content)
                .setCustomInput(peakReminder.getMessage())
                .setMaxNoteLength(getResources().getInteger(R.integer.max_reminder_length))
                .setOnEditListener(new AlertCustomRecord.OnEditListener() {
                    @Override
                    public void onEdit(String tip) {
                        peakReminder.setMessage(tip);
                        weaklyReminder.setMessage(tip);
                        refreshReminderTitle();
                        refreshSaveButton();
                    }
                })
                .show();
    }

    @OnClick(R.id.add_weakly_reminder)
    void addWeaklyReminder() {
        // The picker opens at ReminderUtil's default time; the chosen Calendar is converted and
        // appended without checking whether that time is already in the list.
        AlertTime time = new AlertTime(
                context, R.string.reminder_set_time, ReminderUtil.getDefaultReminderTime());
        time.setNeedCheckTime(false);
        time.show(new BaseAlertCallback() {
            @Override
            public void doCallback(Object data) {
                weaklyReminderTimeList.add(ReminderUtil.getReminderTime((Calendar) data));
                weaklyAdapter.setReminderTimeList(weaklyReminderTimeList);
                // Adding the first time can turn an empty list non-empty, which may enable save.
                refreshSaveButton();
            }
        });
    }

    @OnClick(R.id.add_peak_reminder)
    void addPeakReminder() {
        // Same flow as addWeaklyReminder, applied to the peak list and adapter.
        AlertTime time = new AlertTime(
                context, R.string.reminder_set_time, ReminderUtil.getDefaultReminderTime());
        time.setNeedCheckTime(false);
        time.show(new BaseAlertCallback() {
            @Override
            public void doCallback(Object data) {
                peakReminderTimeList.add(ReminderUtil.getReminderTime((Calendar) data));
                peakAdapter.setReminderTimeList(peakReminderTimeList);
                refreshSaveButton();
            }
        });
    }

    /**
     * The lists are serialized before comparing, so a newly added time changes the reminder's
     * toString and triggers the confirmation; if nothing covered by toString changed, the screen
     * closes normally.
     */
    @Override
    public void onBackPressed() {
        updateReminderTimeList();
        if (!weaklyReminderString.equals(weaklyReminder.toString())
                || !peakReminderString.equals(peakReminder.toString())) {
            showConfirmQuitDialog();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Confirm closes the screen without saving; cancel has no listener, so it only dismisses the
     * dialog and the screen stays open.
     */
    private void showConfirmQuitDialog() {
        DialogUtils.showOkCancelDialog(context, R.string.confirm_exit_record_without_save,
                R.string.common_button_cancel, null,
                R.string.common_button_confirm, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        finish();
                        SensorsDataAutoTrackHelper.trackDialog(dialogInterface, i);
                    }
                });
    }

    /**
     * Nothing runs here; all loading happens in initData and initView.
     */
    @Override
    protected void process() {

    }

}
