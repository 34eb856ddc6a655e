/*
 * Lets the user record or edit one day's sleep entry. It reads the day's timestamp and an optional
 * JSON SleepInfo from the intent, loads that day's existing sleep records through
 * BodyStatusManager and RecordHelper, and passes them to SleepEditViewModel. A single timePicker
 * widget serves three modes: start time, end time and duration. Each set…Picker method resets the
 * widget, seeds a default when the view model value is zero, and replaces timeChangedListener, so
 * only the latest mode writes back. initData runs before viewModel.start(), so the view model
 * already holds the day, the records and the SleepInfo when it starts.
 */
package com.bm.android.thermometer.module.bodylog.sleep

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import cn.belvatix.be.model.bodystatus.BodyStatus
import cn.belvatix.be.model.bodystatus.SleepInfo
import com.basic.util.GsonUtil
import com.bm.android.thermometer.R
import com.bm.android.thermometer.basic.user.UserStorage
import com.bm.android.thermometer.bodystatus.controller.BodyStatusManager
import com.bm.android.thermometer.databinding.ActivitySleepEditBinding
import com.bm.android.thermometer.module.calendar.record.helper.RecordHelper
import com.bm.android.thermometer.module.calendar.record.show.SymptomInfoHelper
import com.bm.android.thermometer.module.home.widgets.SymptomInfo
import com.bm.android.thermometer.module.home.widgets.SymptomItemAdapter
import com.bm.android.thermometer.storage.body.BodyStatusModel
import com.bm.android.thermometer.utils.FeoTimeUtil
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import java.util.Date
import javax.inject.Inject

/**
 * 添加睡眠
 */
@AndroidEntryPoint
class SleepEditActivity : Hilt_SleepEditActivity() {
    lateinit var binding: ActivitySleepEditBinding
    lateinit var viewModel: SleepEditViewModel
    @Inject
    lateinit var userStorage: UserStorage
    /**
     * 数据来源页面
     */
    var pageSource: String?= null
    override fun getPageName(): String = "睡眠详情记录页"
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_sleep_edit
        )

        // Built by hand with the injected userStorage, which Hilt fills during super.onCreate, so
        // this must stay after that call.
        viewModel = SleepEditViewModel(this, userStorage)
        binding.viewModel = viewModel
        binding.lifecycleOwner = this
        binding.titlebar.setLifeCycleOwner(this)
        pageSource = intent.getStringExtra("edit_bodystatus_source")
        initSleepDetail()
        initData()
        viewModel.start()
    }

    /**
     * 初始化症状
     */
    private fun initSleepDetail() {
        val data = SymptomInfoHelper.sleepMap.values.toList()
        binding.groupDetail.setData(data)
        // Any change to a sleep detail item only re-evaluates the button state in the view model.
        binding.groupDetail.setOnValueChangedCallback(object :
            SymptomItemAdapter.ValueChanged {
            override fun onValueChanged(symptomInfo: SymptomInfo) {
                viewModel.refreshButton()
            }
        })
    }

    private fun initData() {
        // Without a timestamp extra the current moment is used as the day being edited.
        val timeInMills = intent.getLongExtra("timeInMills", System.currentTimeMillis())
        var sleepInfoList: List<SleepInfo> = mutableListOf()
        // If no sleep status exists for the member on that day, the record list stays empty.
        val bodyStatus: BodyStatusModel? = BodyStatusManager.getInstance().getBodyStatus(userStorage.selfMemberId, Date(timeInMills), BodyStatus.StatusType.SLEEP)
        if (bodyStatus != null) {
            sleepInfoList = RecordHelper.getInstance().getRecords(bodyStatus.detail, BodyStatus.StatusType.SLEEP)
        }
        viewModel.timeInMills = timeInMills
        viewModel.sleepInfoList = sleepInfoList.toMutableList()

        // A "data" extra means an existing entry is being edited. Otherwise a blank SleepInfo is
        // used, and its detail quality preselects the detail group.
        val sleepInfo: SleepInfo = if (intent.hasExtra("data")) GsonUtil.getGson().fromJson(intent.getStringExtra("data"), SleepInfo::class.java) else SleepInfo()
        viewModel.sleepInfo = sleepInfo
        binding.groupDetail.setMultipleSelectedType(sleepInfo.sleepDetailQuality)
    }

    fun setStartTimePicker() {
        binding.timePicker.is24Hour = FeoTimeUtil.is24HourView(this)
        binding.timePicker.initView()
        // The default start is 10 PM on the edited day, since HOUR 10 with AM_PM PM is 22:00. For
        // example, timeInMills on 3 June at 09:15 gives 3 June 22:00:00; milliseconds are not
        // cleared.
        if (viewModel.startTime == 0L) {
            val startCalendar = Calendar.getInstance()
            startCalendar.timeInMillis = viewModel.timeInMills
            startCalendar[Calendar.HOUR] = 10
            startCalendar[Calendar.MINUTE] = 0
            startCalendar[Calendar.SECOND] = 0
            startCalendar[Calendar.AM_PM] = Calendar.PM

            viewModel.startTime = startCalendar.timeInMillis
            binding.timePicker.setTime(viewModel.startTime)
        }
        else {
            // An existing start time is restored. The start label, end label and duration text are
            // refreshed together.
            val startCalendar = Calendar.getInstance()
            startCalendar.timeInMillis = viewModel.startTime
            viewModel.startTime = startCalendar.timeInMillis
            binding.timePicker.setTime(viewModel.startTime)
            viewModel.showStartTime()
            viewModel.showEndTime()
            viewModel.refreshDurationStrMode1()
        }
        // Each call replaces the shared listener. Picker changes then save the start time and
        // recompute the start/end duration.
        binding.timePicker.timeChangedListener = {
            viewModel.startTime = binding.timePicker.calendar.timeInMillis
            viewModel.saveStartTime()
            viewModel.refreshDurationStrMode1()
        }

    }

    fun setEndTimePicker() {
        // The default end is 7 AM on the same calendar day: 3 June 09:15 gives 3 June 07:00:00.
        // Unlike the default start, it is saved and the duration refreshed right away.
        if (viewModel.endTime == 0L) {
            val endCalendar = Calendar.getInstance()
            endCalendar.timeInMillis = viewModel.timeInMills
            endCalendar[Calendar.HOUR] = 7
            endCalendar[Calendar.MINUTE] = 0
            endCalendar[Calendar.SECOND] = 0
            endCalendar[Calendar.AM_PM] = Calendar.AM

            viewModel.endTime = endCalendar.timeInMillis
            binding.timePicker.setTime(viewModel.endTime)
            viewModel.saveEndTime()
            viewModel.refreshDurationStrMode1()
        }
        else {
            binding.timePicker.setTime(viewModel.endTime)
        }
        // This replaces any start-time listener, so later picker changes only update the end time.
        binding.timePicker.timeChangedListener = {
            viewModel.endTime = binding.timePicker.calendar.timeInMillis
            viewModel.saveEndTime()
            viewModel.refreshDurationStrMode1()
        }
    }


    fun setDurationPicker() {
        // Duration mode uses the hour and minute fields as a length, so it is forced to 24-hour
        // with AM/PM hidden.
        binding.timePicker.is24Hour = true
        binding.timePicker.initView()
        binding.timePicker.hideAmpm()


        // The 8h 0m default applies only when both parts are zero, so 0h 30m is kept as it is.
        if (viewModel.durationHour == 0 && viewModel.durationMinute == 0) {
            viewModel.durationHour = 8
            viewModel.durationMinute = 0
        }
        binding.timePicker.hour = viewModel.durationHour
        binding.timePicker.minute = viewModel.durationMinute
        viewModel.refreshDurationStrMode0()
        binding.timePicker.timeChangedListener = {
            viewModel.durationHour = binding.timePicker.hour
            viewModel.durationMinute = binding.timePicker.minute
            viewModel.refreshDurationStrMode0()
        }

    }



}
