/*
 * Shows a sign-up step where the user picks a baby due date, hosting a Compose date picker inside
 * a FrameLayout whose layout comes from a view binding. The picker is bounded from the moment of
 * construction to 293 days later, and it writes each chosen year, month and day into the shared
 * calendar, which selectTimeMillis then reads. The host screen drives entry and exit through the
 * animation provider methods, or hides the title and content outright.
 */
package com.bm.android.thermometer.singup3.complete.component

import android.annotation.SuppressLint
import android.icu.util.Calendar
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.sp
import com.bm.android.base.compose.common_ui.DatePicker
import com.bm.android.base.compose.theme.FemometerComposeTheme
import com.bm.android.base.compose.theme.MyColorTheme
import com.bm.android.signup.singup3.helper.AnimationHelper
import com.bm.android.signup.singup3.helper.LoginAnimationProvider
import com.bm.android.thermometer.databinding.ActivitySigninLayoutBabyDueDateBinding
import com.bm.android.thermometer.singup3.complete.CompleteInfoActivitySingup3

@SuppressLint("ViewConstructor")
class BabyDueDate @JvmOverloads constructor(
    val hostActivity: CompleteInfoActivitySingup3,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(hostActivity, attrs, defStyleAttr), LoginAnimationProvider {
    /**
     * Inflated with attachToParent set to true, so the layout's views become children of this
     * FrameLayout itself.
     */
    private val binding: ActivitySigninLayoutBabyDueDateBinding = ActivitySigninLayoutBabyDueDateBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Shared by the picker callback and selectTimeMillis; the picker sets only year, month and
     * day, so the time of day keeps the value taken at construction.
     */
    val calendar = Calendar.getInstance()
    private var dueData: Long = calendar.timeInMillis
    /**
     * Read on each access, so it gives the latest picked date, or the construction time if the
     * user never changed the date.
     */
    val selectTimeMillis: Long
        get() = calendar.timeInMillis
    init {
        // Both bounds are fixed once, at construction: a view built on some day allows that day as
        // the earliest date and the day 293 days later as the latest.
        val currentMillis:Long = dueData
        val maxDaysMills = 25315200000L//293 day * 24(hour per day) * 60(minute per hour) * 60(second per minutes) * 1000(millisecond per second)
        binding.datePicker.setContent {
            FemometerComposeTheme {
                // Each change overwrites only the calendar fields and updates nothing else, so the
                // host must read selectTimeMillis to learn the choice.
                DatePicker(
                    minDate = currentMillis,
                    maxDate = currentMillis + maxDaysMills,
                    initialDate = calendar.timeInMillis,
                    fontSize = 25.sp,
                    color = MyColorTheme.textMain,
                    modifier = Modifier
                        .fillMaxWidth(),
                    onDateChanged = { year, month, day ->
                        calendar.set(Calendar.YEAR, year)
                        calendar.set(Calendar.MONTH, month )
                        calendar.set(Calendar.DAY_OF_MONTH, day)
                    }
                )
            }
        }

    }
    // Implement the required methods from LoginAnimationProvider
    override fun doAnimationIn() {
        // The title starts first, and the content follows with a delay argument of 60, so the two
        // animate in sequence.
        AnimationHelper.startAnimationIn(binding.tvTitle)
        AnimationHelper.startAnimationIn(binding.llContent, 60)
    }

    override fun doAnimationOut() {
        AnimationHelper.startAnimationOut(binding.tvTitle)
        AnimationHelper.startAnimationOut(binding.llContent,60)
    }


    /**
     * Empty, so calling either of the normal in or out methods changes nothing on this step.
     */
    override fun doNormalIn() {
    }

    override fun doNormalOut() {
    }

    override fun hideInputView() {
        // GONE rather than INVISIBLE, so the hidden views also give up their layout space.
        binding.tvTitle.visibility = View.GONE
        binding.llContent.visibility = View.GONE
    }
}
