/*
 * Edits the shared message and the alarm times of two reminders, the weakly and the peak reminder
 * from OvulationTestReminder, and stores both through ReminderManager on save. initData must run
 * before initView, because initView hands the loaded time lists to two ReminderTimeAdapter
 * instances. The add handlers append to those lists and re-pass them to their adapter. Times reach
 * the reminders only when updateReminderTimeList serializes the lists, and both save and back
 * press call it before reading the reminders.
 */
package com.bm.android.thermometer.module.me.reminder.newremind

import android.content.DialogInterface
import android.text.TextUtils
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.OnClick

import com.basic.util.GsonUtil
import com.bm.android.thermometer.BaseActivity
import com.bm.android.thermometer.R
import com.bm.android.thermometer.module.calendar.widgets.AlertCustomRecord
import com.bm.android.thermometer.module.me.reminder.ReminderTimeAdapter
import com.bm.android.thermometer.module.me.reminder.ReminderUtil
import com.bm.android.thermometer.sys.widgets.view.CommonItemView
import com.bm.android.thermometer.reminder.OvulationTestReminder
import com.bm.android.thermometer.reminder.Reminder
import com.bm.android.thermometer.reminder.ReminderManager
import com.bm.android.thermometer.reminder.ReminderTime
import com.bm.android.thermometer.sys.widgets.TitleBar
import com.bm.android.thermometer.sys.widgets.dialog.BaseAlertCallback
import com.bm.android.thermometer.utils.DialogUtils
import com.bm.android.thermometer.widgets.AlertTime

import java.util.Calendar

class NewSmartReminderEditActivity : BaseActivity() {
    @BindView(R.id.title_bar)
    lateinit var titleBar: TitleBar

    @BindView(R.id.recyclerView_weakly)
    lateinit var recyclerViewWeakly: RecyclerView

    @BindView(R.id.recyclerView_peak)
    lateinit var recyclerViewPeak: RecyclerView

    @BindView(R.id.civ_reminder_content)
    lateinit var civContent: CommonItemView
    /**
     * Both adapters are null until initView creates them, which is why later calls use !!.
     */
    private var weaklyAdapter: ReminderTimeAdapter? = null
    private var peakAdapter: ReminderTimeAdapter? = null
    /**
     * Filled from ReminderUtil in initData; the add handlers append to these, and
     * updateReminderTimeList writes them into the reminders as JSON.
     */
    private var weaklyReminderTimeList: MutableList<ReminderTime>? = null
    private var peakReminderTimeList: MutableList<ReminderTime>? = null
    /**
     * If either getter in initData returns null, the !! calls that take the snapshots throw.
     */
    private var weaklyReminder: Reminder? = null
    private var peakReminder: Reminder? = null
    private var weaklyReminderString: String? = null
    private var peakReminderString: String? = null

    override fun process() {

    }

    override fun getPageLayoutID() = R.layout.activity_smart_reminder_edit

    override fun initData() {
        // Both reminders are read for the self member id, so this screen only edits that member's
        // reminders.
        weaklyReminder = OvulationTestReminder.getWeaklyReminder(context, userStorage.getSelfMemberId())
        peakReminder = OvulationTestReminder.getPeakReminder(context, userStorage.getSelfMemberId())

        weaklyReminderTimeList = ReminderUtil.getReminderTimeList(weaklyReminder)
        peakReminderTimeList = ReminderUtil.getReminderTimeList(peakReminder)
        // Snapshots of the initial state, compared on back press to detect unsaved changes
        weaklyReminderString = weaklyReminder!!.toString()
        peakReminderString = peakReminder!!.toString()
    }

    override fun initView() {
        // The save text's enabled state is kept by refreshSaveButton, called here and after every
        // edit.
        titleBar.setOnRightTextClickListener(saveListener)

        weaklyAdapter = ReminderTimeAdapter(recyclerViewWeakly)
        recyclerViewWeakly.layoutManager = LinearLayoutManager(context)
        recyclerViewWeakly.adapter = weaklyAdapter
        recyclerViewWeakly.isNestedScrollingEnabled = false
        weaklyAdapter!!.setReminderTimeList(weaklyReminderTimeList)

        peakAdapter = ReminderTimeAdapter(recyclerViewPeak)
        recyclerViewPeak.layoutManager = LinearLayoutManager(context)
        recyclerViewPeak.adapter = peakAdapter
        recyclerViewPeak.isNestedScrollingEnabled = false
        peakAdapter!!.setReminderTimeList(peakReminderTimeList)

        refreshReminderTitle()
        refreshSaveButton()
    }

    /**
     * Serializing the lists first is required, or times added here would not be stored. The second
     * argument to set comes from OvulationTestReminder's need check for that reminder.
     */
    private val saveListener = View.OnClickListener {
        updateReminderTimeList()

        ReminderManager.getInstance().set(weaklyReminder, OvulationTestReminder.needWeaklyReminder(context))
        ReminderManager.getInstance().set(peakReminder, OvulationTestReminder.needPeakReminder(context))

        finish()
    }


    /**
     * Each list is turned into a JSON string with Gson and stored in the reminder's
     * reminderTimeList field.
     */
    private fun updateReminderTimeList() {
        peakReminder!!.reminderTimeList = GsonUtil.getGson().toJson(peakReminderTimeList)
        weaklyReminder!!.reminderTimeList = GsonUtil.getGson().toJson(weaklyReminderTimeList)
    }

    private fun refreshReminderTitle() {
        // Only the peak message is read; onEdit keeps both reminders' messages equal after an
        // edit.
        if (!TextUtils.isEmpty(peakReminder!!.message)) {
            civContent.title = peakReminder!!.message
            civContent.setTitleColor(resources.getColor(R.color.colorTitle))
        } else {
            // With no message, the hint string is shown in the content color instead of the title
            // color.
            civContent.setTitle(R.string.reminder_insert_content)
            civContent.setTitleColor(resources.getColor(R.color.colorContent))
        }
    }


    private fun refreshSaveButton() {
        val rightTextView = titleBar.rightTextView
        // Save is enabled only with a message and at least one time in each list. The title shows
        // a hint when there is no message, so the message itself is checked.
        // Adding a time re-runs this check.
        val enable = !TextUtils.isEmpty(peakReminder!!.message) && !weaklyReminderTimeList!!.isEmpty() && !peakReminderTimeList!!.isEmpty()
        rightTextView.isEnabled = enable
        // A disabled save is shown at 60% opacity.
        rightTextView.alpha = if (enable) 1f else 0.6f
    }

    @OnClick(R.id.civ_reminder_content)
    internal fun editContent() {
        // The dialog is prefilled with the current peak message and capped at the
        // max_reminder_length integer resource.
        val alertInputRecord = AlertCustomRecord(context)
                .setTitle(R.string.reminder_content)
                .setHint(R.string.reminder_insert_content)
        alertInputRecord.setCustomInput(peakReminder!!.message)
                .setMaxNoteLength(resources.getInteger(R.integer.max_reminder_length))
                .setOnEditListener(object : AlertCustomRecord.OnEditListener {
                    override fun onEdit(input: String) {
                        // The same input goes to both reminders. The title and save button are
                        // then refreshed because both depend on the message.
                        peakReminder!!.message = input
                        weaklyReminder!!.message = input
                        refreshReminderTitle()
                        refreshSaveButton()
                    }
                })
                .show()
    }

    @OnClick(R.id.tv_add_weakly_reminder)
    internal fun addWeaklyReminder() {
        // The picker starts at ReminderUtil's default time. Duplicate times are not filtered, so
        // picking the same time twice appends it twice.
        val alertTime = AlertTime(context, R.string.reminder_set_time, ReminderUtil.getDefaultReminderTime())
        alertTime.setNeedCheckTime(false)
        alertTime.show(object : BaseAlertCallback<Any?> {
            override fun doCallback(`object`: Any?) {
                // The callback value is cast to Calendar; any other type throws
                // ClassCastException.
                weaklyReminderTimeList!!.add(ReminderUtil.getReminderTime(`object` as Calendar))
                weaklyAdapter!!.setReminderTimeList(weaklyReminderTimeList)
                // Re-run because the list may have gone from empty to one entry, which can enable
                // save.
                refreshSaveButton()
            }
        })
    }

    @OnClick(R.id.tv_add_peak_reminder)
    internal fun addPeakReminder() {
        // Same flow as addWeaklyReminder, applied to the peak list and adapter.
        val alertTime = AlertTime(context, R.string.reminder_set_time, ReminderUtil.getDefaultReminderTime())
        alertTime.setNeedCheckTime(false)
        alertTime.show(object : BaseAlertCallback<Any?> {
            override fun doCallback(`object`: Any?) {
                peakReminderTimeList!!.add(ReminderUtil.getReminderTime(`object` as Calendar))
                peakAdapter!!.setReminderTimeList(peakReminderTimeList)
                refreshSaveButton()
            }
        })
    }

    override fun onBackPressed() {
        // The lists are written into the reminders before their toString values are compared with
        // the initData snapshots. Both equal closes the screen, and any difference asks for
        // confirmation.
        updateReminderTimeList()
        if (weaklyReminderString == weaklyReminder!!.toString() && peakReminderString == peakReminder!!.toString())
            super.onBackPressed()
        else
            showConfirmQuitDialog()
    }

    private fun showConfirmQuitDialog() {
        // Cancel has no listener and only dismisses. Confirm finishes without calling
        // ReminderManager, so the edits are dropped.
        DialogUtils.showOkCancelDialog(context, R.string.confirm_exit_record_without_save,
                R.string.common_button_cancel, null,
                R.string.common_button_confirm, DialogInterface.OnClickListener { dialog, which -> finish() })
    }

}
