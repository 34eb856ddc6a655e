/*
 * Edits two linked reminders for the self member, the weakly reminder and the peak reminder, which
 * share one message. initData loads them and their time lists, and initView hands those lists to
 * two ReminderTimeAdapter instances, so initData must run first. Picking a time appends to a list.
 * Editing the message writes to both reminders. Either step then re-checks whether saving is
 * allowed. Saving and going back both first write the lists into the reminders as JSON. Back then
 * compares the reminders with toString snapshots taken at load to decide whether to ask before
 * leaving.
 */
package com.bm.android.thermometer.module.me.reminder

import android.text.TextUtils
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.OnClick

import com.basic.util.GsonUtil
import com.bm.android.thermometer.BaseActivity
import com.bm.android.thermometer.R
import com.bm.android.thermometer.control.FeoStatisticManager
import com.bm.android.thermometer.module.calendar.widgets.AlertCustomRecord
import com.bm.android.thermometer.module.me.widgets.SmartReminderTimeUtil
import com.bm.android.thermometer.reminder.OvulationTestReminder
import com.bm.android.thermometer.reminder.Reminder
import com.bm.android.thermometer.reminder.ReminderManager
import com.bm.android.thermometer.reminder.ReminderTime
import com.bm.android.thermometer.reminder.SmartRemindType
import com.bm.android.thermometer.sys.widgets.TitleBar
import com.bm.android.thermometer.sys.widgets.dialog.BaseAlertCallback
import com.bm.android.thermometer.sys.widgets.view.CommonItemView
import com.bm.android.thermometer.utils.DialogUtils
import com.bm.android.thermometer.widgets.AlertTime

import java.util.Calendar

class NewSmartReminderEditActivity : BaseActivity() {

    @BindView(R.id.title_bar)
    lateinit var titleBar: TitleBar

    @BindView(R.id.recyclerView_weakly)
    lateinit var recyclerViewWeakly: RecyclerView

    @BindView(R.id.civ_reminder_content)
    lateinit var civContent: CommonItemView

    @BindView(R.id.recyclerView_peak)
    lateinit var recyclerViewPeak: RecyclerView

    private var weaklyReminder: Reminder? = null
    private var peakReminder: Reminder? = null
    /**
     * Working time lists, changed in memory by the add callbacks. They reach the reminders only
     * when updateReminderTimeList serializes them.
     */
    private var weaklyReminderTimeList: MutableList<ReminderTime>? = null
    private var peakReminderTimeList: MutableList<ReminderTime>? = null
    private var weaklyAdapter: ReminderTimeAdapter? = null
    private var peakAdapter: ReminderTimeAdapter? = null
    /**
     * Snapshots of each reminder's toString taken in initData before any edit; onBackPressed
     * compares against them to detect unsaved changes.
     */
    private var weaklyReminderString: String? = null
    private var peakReminderString: String? = null
    private var reminderContent: String? = null

    /**
     * Read from the "boolean" extra; it only decides whether "Open" or "Close" is reported on
     * save.
     */
    private var isOpen = false

    /**
     * The lists are serialized before ReminderManager.set so the saved reminders carry the current
     * times. Each set call passes its own flag from OvulationTestReminder, one for weakly and one
     * for peak.
     */
    private val saveListener = View.OnClickListener { v ->
        updateReminderTimeList()
        ReminderManager.getInstance().set(weaklyReminder, OvulationTestReminder.needWeaklyReminder(context))
        ReminderManager.getInstance().set(peakReminder, OvulationTestReminder.needPeakReminder(context))
        //刷新监控
        FeoStatisticManager.getInstance().setReminders(getString(R.string.reminder_lh_test_content), "Me",
                if (isOpen) "Open" else "Close", false, SmartReminderTimeUtil.getReminderTimeList(
                context, userStorage, null, SmartRemindType.LhTestMeasure))
        finish()
    }

    override fun getPageLayoutID(): Int {
        return R.layout.activity_smart_reminder_edit
    }

    override fun initData() {
        weaklyReminder = OvulationTestReminder.getWeaklyReminder(context, userStorage.selfMemberId)
        peakReminder = OvulationTestReminder.getPeakReminder(context, userStorage.selfMemberId)

        weaklyReminderTimeList = ReminderUtil.getReminderTimeList(weaklyReminder)
        peakReminderTimeList = ReminderUtil.getReminderTimeList(peakReminder)
        // The !! makes initData throw if either getter returned null. The snapshot is taken only
        // after the lists are read, so later edits show up as differences.
        weaklyReminderString = weaklyReminder!!.toString()
        peakReminderString = peakReminder!!.toString()

        // An id of 0, also the default when the extra is missing, leaves reminderContent null; any
        // other value is looked up as a string resource.
        val remindTextId = intent.getIntExtra("content", 0)
        if (remindTextId != 0) {
            reminderContent = getString(remindTextId)
        }
        isOpen = intent.getBooleanExtra("boolean", false)

    }

    override fun initView() {
        titleBar.setOnRightTextClickListener(saveListener)

        weaklyAdapter = ReminderTimeAdapter(recyclerViewWeakly)
        recyclerViewWeakly.layoutManager = LinearLayoutManager(context)
        recyclerViewWeakly.adapter = weaklyAdapter
        recyclerViewWeakly.isNestedScrollingEnabled = false
        // The lists loaded in initData are assigned here, which is why initData must have run
        // before initView.
        weaklyAdapter!!.reminderTimeList = weaklyReminderTimeList

        peakAdapter = ReminderTimeAdapter(recyclerViewPeak)
        recyclerViewPeak.layoutManager = LinearLayoutManager(context)
        recyclerViewPeak.adapter = peakAdapter
        recyclerViewPeak.isNestedScrollingEnabled = false
        peakAdapter!!.reminderTimeList = peakReminderTimeList

        // Both refreshes read only peakReminder's message, since editContent keeps the two
        // messages equal.
        refreshReminderTitle()
        refreshSaveButton()
    }


    override fun process() {

    }

    /**
     * Stores each list as a JSON string in its reminder. This is needed before saving and before
     * the back comparison, since added times otherwise exist only in the lists.
     */
    private fun updateReminderTimeList() {
        peakReminder!!.reminderTimeList = GsonUtil.getGson().toJson(peakReminderTimeList)
        weaklyReminder!!.reminderTimeList = GsonUtil.getGson().toJson(weaklyReminderTimeList)
    }

    /**
     * TextUtils.isEmpty treats null and "" alike: either one shows the hint text in hint color
     * instead of the message.
     */
    private fun refreshReminderTitle() {
        if (!TextUtils.isEmpty(peakReminder!!.message)) {
            civContent.title = peakReminder!!.message
            civContent.setTitleColor(resources.getColor(R.color.textMain))
        } else {
            civContent.setTitle(R.string.reminder_insert_content)
            civContent.setTitleColor(resources.getColor(R.color.textHint))
        }
    }

    /**
     * Saving needs a non-empty message and at least one time in each list. For example, a set
     * message with 2 weakly times and 0 peak times leaves the button disabled at alpha 0.6.
     */
    private fun refreshSaveButton() {
        val canSave = !TextUtils.isEmpty(peakReminder!!.message) &&
                !weaklyReminderTimeList!!.isEmpty() && !peakReminderTimeList!!.isEmpty()
        val rightTextView = titleBar.rightTextView
        rightTextView.isEnabled = canSave
        rightTextView.alpha = if (canSave) 1f else 0.6f
    }

    @OnClick(R.id.civ_reminder_content)
    internal fun editContent() {
        // The dialog starts from the peak message, capped at the max_reminder_length integer
        // resource. The result is written to both reminders so they keep one shared message.
        AlertCustomRecord(context).setTitle(R.string.reminder_content).setHint(R.string.reminder_insert_content)
                .setCustomInput(peakReminder!!.message).setMaxNoteLength(resources.getInteger(R.integer.max_reminder_length))
                .setOnEditListener(object : AlertCustomRecord.OnEditListener {
                    override fun onEdit(content: String) {
                        peakReminder!!.setMessage(content)
                        weaklyReminder!!.setMessage(content)
                        refreshReminderTitle()
                        refreshSaveButton()
                    }
                }).show()
    }

    @OnClick(R.id.tv_add_reminder_time_weakly)
    internal fun addWeaklyReminder() {
        // Time checking is turned off. The chosen Calendar is converted and appended with no
        // duplicate check. Reassigning the list to the adapter lets it pick up the new entry.
        val alert = AlertTime(context, R.string.reminder_set_time, ReminderUtil.getDefaultReminderTime())
        alert.setNeedCheckTime(false)
        alert.show(object : BaseAlertCallback<Any?> {
            override fun doCallback(data: Any?) {
                weaklyReminderTimeList!!.add(ReminderUtil.getReminderTime(data as Calendar))
                weaklyAdapter!!.reminderTimeList = weaklyReminderTimeList
                refreshSaveButton()
            }
        })
    }

    @OnClick(R.id.tv_add_reminder_time_peak)
    internal fun addPeakReminder() {
        // Same flow as addWeaklyReminder, applied to the peak list and adapter.
        val alert = AlertTime(context, R.string.reminder_set_time, ReminderUtil.getDefaultReminderTime())
        alert.setNeedCheckTime(false)
        alert.show(object : BaseAlertCallback<Any?> {
            override fun doCallback(data: Any?) {
                peakReminderTimeList!!.add(ReminderUtil.getReminderTime(data as Calendar))
                peakAdapter!!.reminderTimeList = peakReminderTimeList
                refreshSaveButton()
            }
        })
    }

    override fun onBackPressed() {
        // The lists are serialized first so the comparison sees the times as stored in the
        // reminders. If both strings match their snapshots, the activity closes at once; otherwise
        // the user is asked to confirm.
        updateReminderTimeList()
        if (weaklyReminderString == weaklyReminder!!.toString() && peakReminderString == peakReminder!!.toString()) {
            super.onBackPressed()
        } else {
            showConfirmQuitDialog()
        }
    }

    private fun showConfirmQuitDialog() {
        // Confirm closes the activity without saving; cancel has a null listener.
        DialogUtils.showOkCancelDialog(context, R.string.confirm_exit_record_without_save, R.string.common_button_cancel,
                null, R.string.common_button_confirm) { dialogInterface, _ ->
            finish()
        }
    }

}
