/*
 * onCreate builds the binding and a new SexEditViewModel from the injected storage, then fills the
 * screen. initTimePicker first sets the picker ranges and the current hour, and initData then
 * replaces them with the stored record's hour. initData also marks the record's measures and
 * high-drive flag in the option grid and loads its note. Any option toggle, or a note that differs
 * from the stored one, enables Done.
 */
package com.bm.android.thermometer.module.bodylog.sex

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import cn.belvatix.be.model.bodystatus.BodyStatus
import cn.belvatix.be.model.bodystatus.SexInfo
import com.basic.util.GsonUtil
import com.bm.android.thermometer.R
import com.bm.android.thermometer.basic.user.UserStorage
import com.bm.android.thermometer.bodystatus.controller.BodyStatusManager
import com.bm.android.thermometer.bodystatus.controller.SymptomInfoHelper
import com.bm.android.thermometer.databinding.ActivitySexEditBinding
import com.bm.android.thermometer.module.calendar.record.helper.RecordHelper
import com.bm.android.thermometer.module.home.CustomSexShortcutHelper
import com.bm.android.thermometer.module.home.widgets.SymptomInfo
import com.bm.android.thermometer.module.home.widgets.SymptomItemAdapter
import com.bm.android.thermometer.storage.mark.MarkManager
import com.bm.android.thermometer.utils.FeoTimeUtil
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import java.util.Date
import javax.inject.Inject

/**
 * Edits one sex record of the self member's day chosen by the timeInMills extra. The "data" extra
 * holds the record to edit as JSON; without it a new record is added. The day's other records are
 * uploaded again with it by SexEditViewModel.
 */
@AndroidEntryPoint
class SexEditActivity : Hilt_SexEditActivity() {

    override fun getPageName() = "同房详情记录页"

    lateinit var binding: ActivitySexEditBinding
    lateinit var viewModel: SexEditViewModel

    @Inject
    lateinit var userStorage: UserStorage

    @Inject
    lateinit var markManager: MarkManager
    /**
     * Null when the launching intent has no edit_bodystatus_source extra.
     */
    var pageSource: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Must come first: it fires Hilt's context-available injection, which sets userStorage and
        // markManager before the next lines read them.
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_sex_edit)
        // Built with a constructor call, not a ViewModelProvider, so each onCreate gets a fresh
        // instance that does not survive a configuration change.
        viewModel = SexEditViewModel(this, userStorage, markManager)
        binding.viewModel = viewModel
        // Lets LiveData bound in the layout, such as notes, update the views while this activity
        // is active.
        binding.lifecycleOwner = this
        binding.titlebar.setLifeCycleOwner(this)
        pageSource = intent.getStringExtra("edit_bodystatus_source")

        // Order matters: initTimePicker sets the ranges and the current hour, and initData then
        // overwrites them with the stored hour; refreshTimePicker runs last, once the pickers hold
        // their final values.
        initTimePicker()
        initData()
        viewModel.start()
        viewModel.refreshTimePicker()
    }

    private fun initData() {
        // Without the extra, the current time is used, so the day shown is today.
        val timeInMills = intent.getLongExtra("timeInMills", System.currentTimeMillis())
        viewModel.timeInMills = timeInMills
        // A null result means the self member has no sex status on that date, so the day's list
        // starts empty.
        val bodyStatus = BodyStatusManager.getInstance().getBodyStatus(
            userStorage.selfMemberId, Date(timeInMills), BodyStatus.StatusType.SEX
        )
        viewModel.sexInfoList = if (bodyStatus != null) {
            // A null record list from the helper also becomes an empty mutable list.
            RecordHelper.getInstance().getRecords<SexInfo>(bodyStatus.detail, BodyStatus.StatusType.SEX)
                ?: mutableListOf()
        } else {
            mutableListOf()
        }
        val data = intent.getStringExtra("data")
        // Both a missing extra and an empty string give a blank SexInfo, which is treated as a new
        // record.
        val sexInfo = if (data.isNullOrEmpty()) SexInfo() else GsonUtil.getGson().fromJson(data, SexInfo::class.java)
        viewModel.sexInfo = sexInfo

        // Besides the high sex drive item, the items are the stored measures.
        val selected = mutableListOf<Int>()
        sexInfo.contraceptiveMeasureList?.let { selected.addAll(it) }
        // For example, two stored measure types plus the high-drive flag give three selected
        // types.
        if (sexInfo.isHighSexDrive) {
            selected.add(CustomSexShortcutHelper.HIGH_SEX_DRIVE_VALUE)
        }
        // Every option starts unselected here, and the next line marks the stored ones.
        binding.groupDetail.setData(SymptomInfoHelper.sexMap.values.map { SymptomInfo(it.type, false, it.normalIcon, it.nameRes) })
        binding.groupDetail.setMultipleSelectedType(selected)
        binding.groupDetail.setOnValueChangedCallback(object : SymptomItemAdapter.ValueChanged {
            override fun onValueChanged(symptomInfo: SymptomInfo) {
                viewModel.refreshTimePicker()
                viewModel.titlebarViewModel.enableDone()
            }
        })
        // With a null note, the field stays empty and notes is left untouched.
        sexInfo.note?.let {
            binding.etCustom.setText(it)
            viewModel.notes.value = it
        }
        // A changed note alone is a record to save, as an option pick is.
        viewModel.notes.observe(this) {
            // The first value delivered equals the stored note, so opening the screen does not
            // enable Done. Typing any change enables it, and nothing here disables it again.
            if (it != sexInfo.note) {
                viewModel.titlebarViewModel.enableDone()
            }
        }

        // The pickers show the stored hour; a date-only record shows the date-only choice.
        if (sexInfo.timestamp != 0 && !sexInfo.isDateOnly) {
            val calendar = Calendar.getInstance()
            // The timestamp is in seconds; multiplying by 1000L makes the product a Long, so a
            // value like 1,700,000,000 does not overflow Int.
            calendar.timeInMillis = sexInfo.timestamp * 1000L
            if (FeoTimeUtil.is24HourView(this)) {
                binding.startPicker.value = calendar[Calendar.HOUR_OF_DAY]
            } else {
                // HOUR gives 0 to 11 and AM_PM gives 0 or 1, which match the 12-hour ranges; for
                // example, 15:00 gives 3 and 1 (PM).
                binding.startPicker.value = calendar[Calendar.HOUR]
                binding.ampmPicker.value = calendar[Calendar.AM_PM]
            }
        } else if (sexInfo.isDateOnly) {
            // maxValue is the date-only entry: 1 in the 24-hour view and 2 in the 12-hour view.
            binding.ampmPicker.value = binding.ampmPicker.maxValue
        }
    }

    /**
     * In the 24-hour view startPicker holds 0 to 23 and ampmPicker a time (0) or date only (1). In
     * the 12-hour view startPicker holds 0 to 11 and ampmPicker AM (0), PM (1) or date only (2).
     */
    private fun initTimePicker() {
        // Only a start hour is picked, so the end picker is hidden.
        binding.timeLayout.visibility = View.VISIBLE
        binding.endPicker.visibility = View.GONE
        if (FeoTimeUtil.is24HourView(this)) {
            binding.startPicker.minValue = 0
            binding.startPicker.maxValue = 23
            binding.startPicker.displayedValues = Array(24) { it.toString() }
            binding.ampmPicker.minValue = 0
            binding.ampmPicker.maxValue = 1
            // Entry 0, the dash, means a time is given, and entry 1 means date only.
            binding.ampmPicker.displayedValues = arrayOf("—", getString(R.string.I_forget_sex_time))
        } else {
            binding.startPicker.minValue = 0
            binding.startPicker.maxValue = 11
            binding.startPicker.displayedValues = Array(12) { it.toString() }
            binding.ampmPicker.minValue = 0
            binding.ampmPicker.maxValue = 2
            binding.ampmPicker.displayedValues = arrayOf(
                getString(R.string.common_time_am),
                getString(R.string.common_time_pm),
                getString(R.string.I_forget_sex_time)
            )
        }
        // Default to the current hour; in the 24-hour view, ampmPicker stays at 0, the timed
        // choice.
        val calendar = Calendar.getInstance()
        if (FeoTimeUtil.is24HourView(this)) {
            binding.startPicker.value = calendar[Calendar.HOUR_OF_DAY]
        } else {
            binding.startPicker.value = calendar[Calendar.HOUR]
            binding.ampmPicker.value = calendar[Calendar.AM_PM]
        }
    }

    /**
     * True when no item is selected and no note is written.
     */
    fun isContentEmpty(): Boolean {
        // Blank also counts a note made only of spaces as empty, so both parts must be empty for
        // true.
        return binding.groupDetail.multipleSelectedItemTypes.isEmpty() &&
            binding.etCustom.text.toString().isBlank()
    }
}
