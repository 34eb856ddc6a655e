/*
 * Turns the picked weeks and days into a pregnancy start date by counting back from today. It
 * saves that date through PregnantManager, posts a CHANGE_GESTATIONAL_AGE event and closes the
 * screen. Cancel only closes the screen.
 */
package com.bm.android.thermometer.module.bodylog.gestational

import android.view.View
import androidx.lifecycle.ViewModel
import com.basic.event.FemometerEvent
import com.basic.event.BelvatixEvent
import com.basic.event.BelvatixEventBus
import com.bm.android.thermometer.basic.user.UserStorage
import com.bm.android.thermometer.control.PregnantManager
import java.util.Calendar

class GestationalAgeEditViewModel(
    val activity: GestationalAgeEditActivity,
    private val userStorage: UserStorage
) : ViewModel() {

    fun cancel(view: View) {
        activity.finish()
    }

    fun done(view: View) {
        val weeks = activity.binding.weekPicker.value
        val days = activity.binding.dayPicker.value
        val calendar = Calendar.getInstance()
        // For example, 2 weeks 3 days gives 2*7+3-1 = 16, so the date moves back 16 days. Week 0
        // day 1 gives 0, so the date stays today.
        val totalDays = weeks * 7 + days - 1
        // A non-positive total never moves the date forward.
        if (totalDays > 0) {
            calendar.add(Calendar.DAY_OF_MONTH, -totalDays)
        }
        PregnantManager.getInstance()
            .modifyGestationalAge(activity, userStorage, calendar.time)

        // Posted only after the new date has been handed to PregnantManager.
        BelvatixEventBus.post(BelvatixEvent(FemometerEvent.CHANGE_GESTATIONAL_AGE))
        activity.finish()
    }
}
