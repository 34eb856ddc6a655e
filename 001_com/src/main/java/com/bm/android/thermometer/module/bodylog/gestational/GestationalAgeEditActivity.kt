/*
 * Lets the user set the current gestational age as weeks (0–43) and days (0–6) on two number
 * pickers, pre-filled from the current period record and today's timestamp. The activity builds
 * the view model with itself and the injected user storage, then configures the pickers. The view
 * model reads the picker values back through this activity's binding when the user confirms.
 */
package com.bm.android.thermometer.module.bodylog.gestational

import com.bm.android.module.courses.BaseActivity
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.basic.util.TimeUtil
import com.bm.android.thermometer.R
import com.bm.android.thermometer.basic.user.UserStorage
import com.bm.android.thermometer.databinding.ActivityGestationalAgeEditBinding
import com.bm.android.thermometer.period.PeriodInfoManager
import com.bm.android.thermometer.utils.BodyStatusUtil
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class GestationalAgeEditActivity : Hilt_GestationalAgeEditActivity() {
    @Inject
    lateinit var userStorage: UserStorage

    /**
     * Read directly by the view model's done(), so it must be set before the view model can act.
     */
    lateinit var binding: ActivityGestationalAgeEditBinding

    lateinit var viewModel: GestationalAgeEditViewModel
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_gestational_age_edit)
        // The view model is constructed by hand and keeps a reference to this activity rather than
        // coming from a ViewModelProvider.
        viewModel = GestationalAgeEditViewModel(this, userStorage)
        binding.viewModel = viewModel
        binding.lifecycleOwner = this
        initPicker()
    }

    private fun initPicker() {
        binding.weekPicker.minValue = 0
        binding.weekPicker.maxValue = 43
        binding.weekPicker.wrapSelectorWheel = false
        binding.dayPicker.minValue = 0
        binding.dayPicker.maxValue = 6
        binding.dayPicker.wrapSelectorWheel = false
        // At week 0 the day picker cannot go below 1
        binding.weekPicker.setOnValueChangedListener { picker, oldVal, newVal ->
            if (newVal == 0) {
                // The day is raised before the minimum changes, so week 0 with day 0 cannot stay
                // selected.
                binding.dayPicker.value = maxOf(binding.dayPicker.value, 1)
                binding.dayPicker.minValue = 1
            } else if (oldVal == 0) {
                // Day 0 becomes selectable again only when leaving week 0; moves between other
                // weeks leave the range as it is.
                binding.dayPicker.minValue = 0
            }
        }
        val periodInfo = PeriodInfoManager.getInstance().getCurrentPeriod(this)
        val weeksOfPregnancy =
            BodyStatusUtil.getWeeksOfPregnancy(
                periodInfo,
                TimeUtil.getTimestamp(System.currentTimeMillis())
            )
        val daysOfPregnancy = BodyStatusUtil.getDaysOfPregnancy(
            periodInfo,
            TimeUtil.getTimestamp(System.currentTimeMillis())
        )
        // Setting the value from code does not fire the change listener, so the week-0 rule is
        // applied by hand on the next lines.
        binding.weekPicker.value = weeksOfPregnancy
        if (binding.weekPicker.value == 0) {
            binding.dayPicker.minValue = 1
        }
        // Assigned after the minimum is adjusted, so at week 0 a computed day of 0 is clamped to
        // 1.
        binding.dayPicker.value = daysOfPregnancy
    }


    override fun getPageName(): String {
        return "孕周期编辑页"
    }
}
