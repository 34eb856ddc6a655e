/*
 * Lets the user edit two ovulation-test reminders, weakly and peak, which share one content text
 * but each keep their own list of times. On create, both reminders are loaded through
 * OvulationTestHelper, each JSON time list is decoded into a mutable list, and a string snapshot
 * of each reminder is taken. Each list is shown by its own ReminderTimeAdapter. Adding a time or
 * editing the text changes the lists and reminders in place and re-checks the save button. Saving
 * encodes the lists back into the reminders before storing them, and back navigation compares
 * against the snapshots.
 */
package com.bm.android.thermometer.reminder.activity.smart

import android.content.DialogInterface
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.basic.util.GsonUtil
import com.bm.android.thermometer.basic.reminder.ReminderData
import com.bm.android.thermometer.basic.reminder.getDefaultReminderTime
import com.bm.android.thermometer.basic.reminder.getReminderTime
import com.bm.android.thermometer.basic.reminder.timestampList
import com.bm.android.thermometer.basic.reminder.old.SmartRemindType
import com.bm.android.thermometer.reminder.R
import com.bm.android.thermometer.reminder.ReminderWorkerManager
import com.bm.android.thermometer.reminder.activity.BaseReminderActivity
import com.bm.android.thermometer.reminder.adapter.ReminderTimeAdapter
import com.bm.android.thermometer.reminder.databinding.ActivityOvulationReminderEditBinding
import com.bm.android.thermometer.reminder.helper.OvulationTestHelper
import com.bm.android.thermometer.reminder.utils.DialogUtils
import com.bm.android.thermometer.reminder.utils.ReminderStatisticUtils
import com.bm.android.thermometer.reminder.utils.SmartReminderTimeUtil
import com.bm.android.thermometer.widgets.AlertTime
import com.bm.android.thermometer.sys.widgets.dialog.BottomInputCallback
import com.bm.android.thermometer.sys.widgets.dialog.BottomInputDialog
import java.util.Calendar

internal class OvulationReminderEditActivity : BaseReminderActivity() {

    private lateinit var binding: ActivityOvulationReminderEditBinding

    private var reminderContent: String? = null

    /**
     * The two reminders being edited; content edits go to both, while times go to separate lists.
     */
    private lateinit var weaklyReminder: ReminderData
    private lateinit var peakReminder: ReminderData

    private lateinit var weaklyAdapter: ReminderTimeAdapter
    private lateinit var peakAdapter: ReminderTimeAdapter

    /**
     * Decoded from each reminder's timestampList in initData. These same list objects are given to
     * the adapters and appended to, and are written back to JSON only by updateReminderTimeList.
     */
    private lateinit var weaklyReminderTimeList: MutableList<Int>
    private lateinit var peakReminderTimeList: MutableList<Int>

    /**
     * String forms taken right after loading, before any edit; onBackPressed compares fresh
     * toString results with these.
     */
    private var weaklyReminderString: String? = null
    private var peakReminderString: String? = null

    /**
     * Only used to choose "Open" or "Close" for the statistics call on save.
     */
    private var isOpen = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // initData must run before initView, because the views read the lateinit reminders and
        // lists.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_ovulation_reminder_edit)
        initData()
        initView()
    }

    private fun initData() {
        weaklyReminder = OvulationTestHelper.getWeaklyReminder(context, userStorage, reminderStorage)
        peakReminder = OvulationTestHelper.getPeakReminder(context, userStorage, reminderStorage)

        // Int::class.javaObjectType asks Gson for boxed integers. A null result falls back to an
        // empty list, which keeps the save button disabled until a time is added.
        weaklyReminderTimeList = GsonUtil.fromJsonArray(weaklyReminder.timestampList, Int::class.javaObjectType) ?: mutableListOf()
        peakReminderTimeList = GsonUtil.fromJsonArray(peakReminder.timestampList, Int::class.javaObjectType) ?: mutableListOf()

        weaklyReminderString = weaklyReminder.toString()
        peakReminderString = peakReminder.toString()

        // An extra of 0 counts as absent; any other value is treated as a string resource id.
        if (intent.getIntExtra("content", 0) != 0) {
            reminderContent = getString(intent.getIntExtra("content", 0))
        }
        isOpen = intent.getBooleanExtra("boolean", false)
    }


    private fun initView() {
        binding.civReminderContent.titleView.maxLines = 1
        binding.civReminderContent.titleView.ellipsize = TextUtils.TruncateAt.END
        binding.titleBar.setOnRightTextClickListener(saveListener)

        binding.civReminderContent.setOnClickListener {
            editContent()
        }

        binding.addWeaklyReminder.setOnClickListener {
            addWeaklyReminder()
        }

        binding.addPeakReminder.setOnClickListener {
            addPeakReminder()
        }

        weaklyAdapter = ReminderTimeAdapter(binding.recyclerViewWeakly)
        binding.recyclerViewWeakly.layoutManager = LinearLayoutManager(context)
        binding.recyclerViewWeakly.adapter = weaklyAdapter
        binding.recyclerViewWeakly.isNestedScrollingEnabled = false
        weaklyAdapter.setReminderTimeList(weaklyReminderTimeList)

        peakAdapter = ReminderTimeAdapter(binding.recyclerViewPeak)
        binding.recyclerViewPeak.layoutManager = LinearLayoutManager(context)
        binding.recyclerViewPeak.adapter = peakAdapter
        binding.recyclerViewPeak.isNestedScrollingEnabled = false
        peakAdapter.setReminderTimeList(peakReminderTimeList)

        refreshReminderTitle()
        refreshSaveButton()
    }

    /**
     * Serializes both time lists back into their reminders. Without this, times added on the page
     * exist only in the lists and would not reach storage or the change check.
     */
    private fun updateReminderTimeList() {
        val peakList = GsonUtil.getGson().toJson(peakReminderTimeList)
        peakReminder.timestampList = peakList
        val weaklyList = GsonUtil.getGson().toJson(weaklyReminderTimeList)
        weaklyReminder.timestampList = weaklyList
    }

    /**
     * The title reads only the peak reminder, since editContent always writes the same text to
     * both. Empty content shows the insert-content text in the hint color instead.
     */
    private fun refreshReminderTitle() {
        if (!TextUtils.isEmpty(peakReminder.reminderContent)) {
            binding.civReminderContent.setTitle(peakReminder.reminderContent)
            binding.civReminderContent.setTitleColor(resources.getColor(R.color.textMain))
        } else {
            binding.civReminderContent.setTitle(R.string.reminder_insert_content)
            binding.civReminderContent.setTitleColor(resources.getColor(R.color.textHint))
        }
    }

    /**
     * Save is enabled only when the title is non-empty and each list holds at least one time. For
     * example, with a title set but an empty peak list, the button stays disabled and is drawn at
     * 0.6 alpha.
     */
    private fun refreshSaveButton() {
        val enable = !TextUtils.isEmpty(binding.civReminderContent.title)
                && weaklyReminderTimeList.isNotEmpty()
                && peakReminderTimeList.isNotEmpty()
        binding.titleBar.rightTextView.isEnabled = enable
        binding.titleBar.rightTextView.alpha = if (enable) 1f else 0.6f
    }

    private fun editContent() {
        BottomInputDialog(this, resources.getString(R.string.reminder_content),
                peakReminder.reminderContent, 100, object : BottomInputCallback {
            override fun callback(result: String) {
                // Written to both reminders so their content stays identical.
                peakReminder.reminderContent = result
                weaklyReminder.reminderContent = result
                refreshReminderTitle()
                refreshSaveButton()
            }

        }, resources.getString(R.string.reminder_insert_content)).show()
    }

    private fun addPeakReminder() {
        val alertTime = AlertTime(context, R.string.reminder_set_time, getDefaultReminderTime())
        alertTime.setNeedCheckTime(false)
        alertTime.show {
            // The picked Calendar is converted by getReminderTime and appended with no duplicate
            // or order check. The same list is then handed to the adapter again to refresh it.
            peakReminderTimeList.add(getReminderTime(it as Calendar))
            peakAdapter.setReminderTimeList(peakReminderTimeList)
            refreshSaveButton()
        }
    }


    private fun addWeaklyReminder() {

        val alertTime = AlertTime(context, R.string.reminder_set_time, getDefaultReminderTime())
        alertTime.setNeedCheckTime(false)
        alertTime.show {
            // Same flow as for the peak list, applied to the weakly list and its adapter.
            weaklyReminderTimeList.add(getReminderTime(it as Calendar))
            weaklyAdapter.setReminderTimeList(weaklyReminderTimeList)
            refreshSaveButton()
        }
    }

    private val saveListener = View.OnClickListener {
        // The lists must be encoded into the reminders before they are saved. After each save,
        // scheduled work for that reminder is cancelled when the helper reports it is not needed.
        updateReminderTimeList()
        reminderStorage.save(weaklyReminder)
        if (!OvulationTestHelper.needWeaklyReminder(context)) {
            ReminderWorkerManager.cancelWork(context, userStorage, weaklyReminder)
        }
        reminderStorage.save(peakReminder)
        if (!OvulationTestHelper.needPeakReminder(context)) {
            ReminderWorkerManager.cancelWork(context, userStorage, peakReminder)
        }
        // Runs after both saves, so the time list rebuilt from storage for LhTestMeasure includes
        // the values just saved.
        ReminderStatisticUtils.setReminders(getString(R.string.reminder_lh_test_content)
                , "Me", if (isOpen) "Open" else "Close", false,
                SmartReminderTimeUtil.getReminderTimeList(context, userStorage,
                        reminderStorage, null, SmartRemindType.LhTestMeasure))

        finish()
    }

    // Leave directly only when neither reminder was changed, otherwise ask first
    override fun onBackPressed() {
        // Encodes the current times into the reminders first, so their string forms are compared
        // in the same state in which they would be saved.
        updateReminderTimeList()
        if (weaklyReminderString == weaklyReminder.toString()
                && peakReminderString == peakReminder.toString()) {
            super.onBackPressed()
        } else {
            showConfirmQuitDialog()
        }
    }

    private fun showConfirmQuitDialog() {
        // Confirming finishes the activity without saving; cancelling keeps the user on the page
        // with the edits intact.
        DialogUtils.showOkCancelDialog(context, 0,
                R.string.confirm_exit_record_without_save,
                R.string.common_button_cancel, null,
                R.string.common_button_confirm,
                DialogInterface.OnClickListener { _, _ -> finish() }, true)
    }

    /**
     * The same fixed text serves as both the activity label and the page name.
     */
    override fun getActivityLabel(): String = "排卵日提醒编辑页"

    override fun getPageName(): String = "排卵日提醒编辑页"
}
