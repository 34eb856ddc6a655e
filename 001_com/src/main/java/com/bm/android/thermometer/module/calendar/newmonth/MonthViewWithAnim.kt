/*
 * Plays a one-shot highlight animation over today's cell in a month grid. showTodayAnimator works
 * out today's row and column from the calendar and multiplies them by the cell size that the inner
 * month view reports. It then sizes and offsets the animation view onto that cell and lets an
 * update listener hide the view when the animation ends. Click handling is passed straight through
 * to the inner month view.
 */
package com.bm.android.thermometer.module.calendar.newmonth

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.RectF
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.basic.util.CommonUtil
import com.basic.util.TimeUtil
import com.bm.android.thermometer.databinding.LayoutMonthViewWithAnimBinding
import com.bm.android.thermometer.module.calendar.year.getCalendarTodayAnimator
import java.util.Calendar
import java.util.Date

class MonthViewWithAnim @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attributeSet, defStyle) {
    val binding = LayoutMonthViewWithAnimBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Setting this forwards the listener to the inner month view; the field only keeps a copy of
     * it.
     */
    var doClickListener: MonthView.DoClickListener? = null
        set(value) {
            field = value
            binding.month.setDoClickListener(value)
        }

    /**
     * Does nothing unless timeInMills falls on the current day, because the row count below is
     * worked out on the current month.
     */
    fun showTodayAnimator(timeInMills: Long) {
        if(!TimeUtil.isTheSameDay(Date(timeInMills), Date())) {
            return
        }

        var row = 1
        var col = 7

        // Count the week rows before today by counting week ends earlier in the month
        val today = Calendar.getInstance()
        val day = today.get(Calendar.DAY_OF_MONTH)
        val startDayOfWeek = today.firstDayOfWeek
        var d = 1
        // Each earlier day that is the last day of a week (Saturday for Sunday-start weeks,
        // otherwise Sunday) starts a new row. Example: in a Sunday-start week where the month
        // begins on a Wednesday and today is the 10th, only the 4th is a Saturday, so row becomes
        // 2.
        while(d < day) {
            today.set(Calendar.DAY_OF_MONTH, d++)
            if(if(startDayOfWeek == Calendar.SUNDAY) today.get(Calendar.DAY_OF_WEEK) == Calendar.SATURDAY else today.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY) {
                row++
            }
        }
        today.timeInMillis = timeInMills
        // Columns are 1-based from the week's first day. A Sunday-start week uses DAY_OF_WEEK as
        // is; otherwise Sunday becomes 7 and the other days shift down by one, so Monday is 1. The
        // 10th in the example above is a Friday, which gives column 6.
        col = if (startDayOfWeek == Calendar.SUNDAY) {
            today.get(Calendar.DAY_OF_WEEK)
        }else if (today.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY) {
            7
        }else {
            today.get(Calendar.DAY_OF_WEEK) - 1
        }
        val itemWidth = binding.month.getItemWidth()
        val itemHeight = binding.month.getItemHeight()
        val rect = RectF((col - 1) * itemWidth.toFloat(), (row - 1) * itemHeight.toFloat(), col * itemWidth.toFloat(), row * itemHeight.toFloat())
        // A zero cell size, as before the month view is laid out, gives an empty rect and no
        // animation.
        if(rect.isEmpty) {
            return
        }

        // Resetting the progress and the composition lets a repeated call start the animation from
        // its beginning.
        binding.lavToday.progress = 0f
        binding.lavToday.setAnimation(getCalendarTodayAnimator(context))
        val lp = binding.lavToday.layoutParams as ViewGroup.MarginLayoutParams
        // The margin is negative, so the view ends up about 0.7 dp narrower and shorter than the
        // cell. The X offset cancels back to the cell's left edge, while Y moves up by about 0.25
        // dp.
        val margin = -CommonUtil.dpToPx(0.35f)
        lp.width = rect.width().toInt() + 2 * margin
        lp.height = rect.height().toInt() + 2 * margin
        binding.lavToday.translationX = rect.left - margin - CommonUtil.dpToPx(0.35f)
        binding.lavToday.translationY = rect.top - margin - CommonUtil.dpToPx(0.6f)
        // Hide the animation view once it finished and detach this listener
        binding.lavToday.addAnimatorUpdateListener(object : ValueAnimator.AnimatorUpdateListener {
            override fun onAnimationUpdate(animation: ValueAnimator) {
                // The view stays visible while the animation runs. At the final frame the listener
                // removes itself, so repeated calls do not stack listeners, and the view is
                // hidden.
                if(animation.animatedFraction == 1f) {
                    binding.lavToday.removeUpdateListener(this)
                    binding.lavToday.cancelAnimation()
                    binding.lavToday.clearAnimation()
                    binding.lavToday.visibility = View.GONE
                } else {
                    binding.lavToday.visibility = View.VISIBLE
                }
            }
        })
        binding.lavToday.playAnimation()
    }
}
