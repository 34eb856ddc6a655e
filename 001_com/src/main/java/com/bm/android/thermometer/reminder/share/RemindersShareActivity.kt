/*
 * Shows the open smart reminders and lets the user share or unshare each one, uploading every
 * change through the view model. initData builds allList from the open reminders and shareList
 * from those already shared, and the adapter receives both lists as the same instances. A toggle
 * stores a pending position, shows a blocking dialog and starts an upload. The upload observer
 * then changes the flags in the lists and refreshes the adapter, while the error observer only
 * clears the pending positions. On destroy, an analytics event is sent if the shared set differs
 * from the one loaded at start.
 */
package com.bm.android.thermometer.reminder.share

import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bm.android.thermometer.basic.reminder.ReminderStorage
import com.bm.android.thermometer.basic.reminder.isOpen
import com.bm.android.thermometer.basic.reminder.old.SmartRemindType
import com.bm.android.thermometer.basic.user.UserStorage
import com.bm.android.thermometer.reminder.databinding.ActivityReminderShareBinding
import com.bm.android.thermometer.reminder.helper.OvulationTestHelper
import com.bm.android.thermometer.reminder.helper.SmartReminderHelper
import com.bm.android.thermometer.statistics.controller.SensorsDataManager
import com.bm.android.thermometer.sys.widgets.ToastUtil
import com.bm.android.thermometer.sys.widgets.dialog.BelvatixProgressDialog
import com.orhanobut.logger.Logger
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class RemindersShareActivity : Hilt_RemindersShareActivity() {
    private val binding by lazy { ActivityReminderShareBinding.inflate(layoutInflater) }
    private val viewModel: RemindersShareViewModel by viewModels()
    private lateinit var reminderShareAdapter: ReminderShareAdapter
    private var dialog: BelvatixProgressDialog? = null
    /**
     * Every open reminder, in enum order; because the adapter holds this same list, changes made
     * here appear after a notify.
     */
    private val allList: ArrayList<ReminderShareModel> = ArrayList()
    /**
     * Shared subset of allList, kept in allList order so that the index comparison in
     * checkNeedSensors lines up.
     */
    private val shareList: ArrayList<ReminderShareModel> = ArrayList()
    /**
     * Types that were shared when the screen opened; used only as the baseline for
     * checkNeedSensors.
     */
    private val oriShareList: ArrayList<SmartRemindType> = ArrayList()
    /**
     * Index into allList of a pending share-on, or -1 when there is none; shareOffPos instead
     * indexes shareList.
     */
    private var shareOnPos = -1
    private var shareOffPos = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // initView runs first so the dialog already exists before any toggle or observer can show
        // or dismiss it.
        initView()
        initObserver()
        initData()
    }

    override fun onDestroy() {
        // The event is sent only when the shared set has changed, and it carries the labels of the
        // reminders shared at close.
        if (checkNeedSensors()) {
            val datas = shareList.map {
                getSensorsData(it.type)
            }
            SensorsDataManager.getInstance().sendEvent("ShareReminderToPA") {
                it.put("reminderTypes", datas)
            }
        }
        super.onDestroy()
    }

    private fun initView() {
        binding.titleBar.setLeftIcon(com.base.libs.R.drawable.btn_left_arrow)
        binding.rvShare.layoutManager = LinearLayoutManager(binding.rvShare.context).apply {
            orientation = RecyclerView.VERTICAL
        }
        // The dialog cannot be cancelled, so the user cannot start a second toggle while a pending
        // position is still set.
        dialog = BelvatixProgressDialog(this).apply {
            setCancelable(false)
        }
    }

    private fun initData() {
        // Iterates in enum declaration order, which sets the order of both allList and shareList.
        SmartRemindType.values().forEach { type ->
            if (type == SmartRemindType.LhTestMeasure) {
                // The LH test has no ReminderData, so its open and shared state come from
                // OvulationTestHelper and its model keeps reminder null.
                if (OvulationTestHelper.isOpen(this, userStorage, reminderStorage)) {
                    val share = OvulationTestHelper.isShare(this, userStorage, reminderStorage)
                    val shareModel = ReminderShareModel(SmartRemindType.LhTestMeasure, share = share)
                    allList.add(shareModel)
                    if (share) {
                        shareList.add(shareModel)
                        oriShareList.add(SmartRemindType.LhTestMeasure)
                    }
                }
            } else {
                val reminder = SmartReminderHelper.getSmartReminder(this, userStorage, reminderStorage, type)
                // Closed or missing reminders are left out entirely, so they cannot be shared from
                // this screen.
                if (reminder != null && reminder.isOpen) {
                    val shareModel = ReminderShareModel(type, reminder, reminder.shared)
                    allList.add(shareModel)
                    if (reminder.shared) {
                        shareList.add(shareModel)
                        oriShareList.add(type)
                    }
                }
            }
        }

        reminderShareAdapter = ReminderShareAdapter(this, userStorage, reminderStorage, shareList, allList, ::shareOnReminder, ::shareOffReminder)
        binding.rvShare.adapter = reminderShareAdapter
    }

    private fun initObserver() {
        viewModel.errorLiveData.observe(this) {
            dialog?.dismiss()
            // Resetting both positions on error means a later successful upload cannot be applied
            // to the failed row.
            shareOnPos = -1
            shareOffPos = -1
            ToastUtil.showDefaultToast(it.message)
            Logger.e(it.message ?: "")
            it.printStackTrace()
        }
        viewModel.uploadLiveData.observe(this) {
            dialog?.dismiss()
            // The bounds check skips a -1 position; for example, shareOnPos 2 with three entries
            // marks allList[2] as shared.
            if (shareOnPos >= 0 && shareOnPos < allList.size) {
                allList[shareOnPos].reminder?.shared = true
                allList[shareOnPos].share = true
                // Rebuilding shareList from allList, rather than appending to it, keeps it in enum
                // order.
                shareListNotify()
                shareOnPos = -1
                reminderShareAdapter.notifyDataSetChanged()
            }
            // A share-off clears the entry's flags and then removes it at that index, which keeps
            // the order of the remaining entries.
            if (shareOffPos >= 0 && shareOffPos < shareList.size) {
                shareList[shareOffPos].reminder?.shared = false
                shareList[shareOffPos].share = false
                shareList.removeAt(shareOffPos)
                shareOffPos = -1
                reminderShareAdapter.notifyDataSetChanged()
            }
        }
    }

    private fun shareListNotify() {
        shareList.clear()
        allList.forEach {
            if (it.share) {
                shareList.add(it)
            }
        }
    }

    private fun checkNeedSensors(): Boolean {
        // For example, an original list of [Ovulation] and a current list of [Ovulation,
        // DrinkWater] differ in size, so the result is true; when sizes are equal, types are
        // compared index by index.
        if (shareList.size != oriShareList.size)
            return true
        else
            oriShareList.forEachIndexed { index, type ->
                if (shareList[index].type != type)
                    return true
            }
        return false
    }

    private fun getSensorsData(type: SmartRemindType): String {
        // Because this is a when expression over the enum with no else branch, any new
        // SmartRemindType constant needs a label here before the code compiles.
        return when (type) {
            SmartRemindType.MenstruationStart -> {
                "PERIOD_START"
            }
            SmartRemindType.MenstruationEnd -> {
                "PERIOD_END"
            }
            SmartRemindType.Ovulation -> {
                "OVULATION"
            }
            SmartRemindType.LhTestMeasure -> {
                "LH_TEST"
            }
            SmartRemindType.CervicalMucusMeasure -> {
                "CERVICAL_MUCUS"
            }
            SmartRemindType.TemperatureMeasure -> {
                "BBT"
            }
            SmartRemindType.DrinkWater -> {
                "DRINK_WATER"
            }
            SmartRemindType.TakeMedicine -> {
                "TAKE_YOUR_MEDICATION"
            }
        }
    }

    /**
     * The result is applied later by the upload observer; the stored position tells it which
     * allList row to mark as shared.
     */
    private fun shareOnReminder(data: ReminderShareModel, pos: Int) {
        dialog?.show()
        shareOnPos = pos
        if (data.type == SmartRemindType.LhTestMeasure) {
            viewModel.uploadLHReminder(this)
        } else {
            data.reminder?.let {
                viewModel.uploadReminder(it)
            }
        }
    }

    /**
     * Makes the same upload calls as shareOnReminder; only the stored position, an index into
     * shareList, tells the observer to unshare.
     */
    private fun shareOffReminder(data: ReminderShareModel, pos: Int) {
        dialog?.show()
        shareOffPos = pos
        if (data.type == SmartRemindType.LhTestMeasure) {
            viewModel.uploadLHReminder(this)
        } else {
            data.reminder?.let {
                viewModel.uploadReminder(it)
            }
        }
    }
}
