/*
 * Shows a date picker for editing the pregnancy due date, limited to the range from the current
 * period's pregnancy start to one year later. onCreate binds the layout, builds the view model
 * from this activity and the injected storage, and then sets up the picker. The view model reads
 * the chosen date back through this activity's binding, so binding must be set before any button
 * handler runs.
 */
package com.bm.android.thermometer.module.bodylog.duedate

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.basic.util.TimeUtil
import com.bm.android.thermometer.R
import com.bm.android.thermometer.basic.user.UserStorage
import com.bm.android.thermometer.databinding.ActivityDueDateEditBinding
import com.bm.android.thermometer.period.PeriodInfoManager
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import javax.inject.Inject

@AndroidEntryPoint
class DueDateEditActivity : Hilt_DueDateEditActivity() {
    lateinit var binding: ActivityDueDateEditBinding
    lateinit var viewModel: DueDateEditViewModel

    @Inject
    lateinit var userStorage: UserStorage

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_due_date_edit)
        // The view model keeps this activity and reads binding.datePicker from it when done is
        // pressed.
        viewModel = DueDateEditViewModel(this, userStorage)
        binding.viewModel = viewModel
        binding.lifecycleOwner = this
        initDatePicker()
    }

    private fun initDatePicker() {
        // The !! below throws if getCurrentPeriod returns null, so this screen needs a current
        // period to open.
        val periodInfo = PeriodInfoManager.getInstance().getCurrentPeriod(this)
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = TimeUtil.getTimeInMillis(periodInfo!!.pregnancyStartTime)
        val minTimeInMills: Long = calendar.timeInMillis
        // The same calendar is moved forward one year to get the upper bound, so the maximum is
        // the same calendar day one year after pregnancy start.
        calendar.add(Calendar.YEAR, 1)
        val maxTimeInMills: Long = calendar.timeInMillis
        binding.datePicker.setMinDate(minTimeInMills)
        binding.datePicker.setMaxDate(maxTimeInMills)
        // When dueDateTime is 0, the picker starts at pregnancy start plus periodDuration - 1
        // days; for example, a duration of 280 gives start + 279 days.
        if (periodInfo.dueDateTime == 0) {
            calendar.timeInMillis = TimeUtil.addDays(
                minTimeInMills,
                periodInfo.periodDuration - 1
            ).timeInMillis
            binding.datePicker.init(
                calendar[Calendar.YEAR],
                calendar[Calendar.MONTH],
                calendar[Calendar.DAY_OF_MONTH],
                null
            )
        } else {
            calendar.timeInMillis = TimeUtil.getTimeInMillis(periodInfo.dueDateTime)
            binding.datePicker.init(
                calendar[Calendar.YEAR],
                calendar[Calendar.MONTH],
                calendar[Calendar.DAY_OF_MONTH],
                null
            )
        }
    }

    override fun getPageName(): String {
        return "预产期编辑页"
    }
}
