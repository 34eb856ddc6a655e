/*
 * Shows a scrollable list of year views, one per year in the range given to setData, each built
 * from the constructor timestamp with only its year swapped. Taps on days in any year, and on the
 * today marker, go out through onDaySelectListener. Calling showTodayAnimator() sets a flag that
 * the next draw of the second-to-last year uses up to play a themed Lottie highlight over today's
 * cell.
 */
package com.bm.android.thermometer.module.calendar.year

import android.animation.ValueAnimator
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import cn.belvatix.be.model.AppTheme

import com.basic.DarkThemeManager
import com.basic.util.CommonUtil
import com.basic.util.TimeUtil
import com.bm.android.thermometer.bmtools.skin.SkinManager
import com.bm.android.thermometer.databinding.LayoutYearItemBinding
import com.bm.android.thermometer.sys.widgets.view.BmLottieAnimView

import java.util.Calendar

import kotlin.ranges.IntRange

class YearAdapter(val context: Context, val timestamp: Int) :
    RecyclerView.Adapter<YearHolder>() {

    /**
     * Inclusive range of years; until setData is called, 0..0 gives a single item.
     */
    private var range = IntRange(0, 0)

    var onDaySelectListener: YearView.OnDaySelectListener? = null
    internal var showTodayAnimator = false

    override fun getItemCount() = range.last - range.first + 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): YearHolder =
        YearHolder(
            LayoutYearItemBinding.inflate(LayoutInflater.from(context), parent, false)
        )

    override fun onBindViewHolder(holder: YearHolder, position: Int) {
        val year: Int = range.first + position
        // Keeps the month, day and time of the constructor timestamp and replaces only the year,
        // so each row shows the same date in a different year.
        val calendar = Calendar.getInstance().apply {
            timeInMillis = TimeUtil.getTimeInMillis(timestamp)
            set(Calendar.YEAR, year)
        }
        holder.binding.year.refresh(
            TimeUtil.getTimestamp(calendar.timeInMillis),
            object : YearView.OnDrawFinishListener {
                override fun onDrawFinish() {
                    // Only the second-to-last item plays the animation; with 2020..2024 that is
                    // position 3, year 2023. Clearing the flag first makes it play once per
                    // showTodayAnimator() call, even if the view draws again.
                    if (position == itemCount - 2 && showTodayAnimator) {
                        showTodayAnimator = false
                        showTodayAnimator(holder.binding.year, holder.binding.lavToday)
                    }

                }
            })
        holder.binding.year.onDaySelectListener = object : YearView.OnDaySelectListener {
            override fun onDaySelected(timestamp: Int) {
                onDaySelectListener?.onDaySelected(timestamp)
            }
        }
        // Reports the start of the current day, not the date bound to this row.
        holder.binding.lavToday.setOnClickListener {
            onDaySelectListener?.onDaySelected(TimeUtil.getDateBeginTimestamp(TimeUtil.getTimestamp(System.currentTimeMillis())))
        }
    }

    fun setData(range: IntRange) {
        this.range = range
        notifyDataSetChanged()
    }

    fun showTodayAnimator() {
        // Rebinding every row lets the draw callback in onBindViewHolder see the flag.
        this.showTodayAnimator = true
        notifyDataSetChanged()
    }

    internal fun showTodayAnimator(yearView: YearView, lavToday: BmLottieAnimView) {
        val locationRectF = yearView.getDayDrawLocation(TimeUtil.getTimestamp(TimeUtil.getDateBeginTimeInMillis(System.currentTimeMillis())))
        // An empty rectangle means the year view drew no cell for today, so no animation is shown.
        if(locationRectF.isEmpty) {
            return
        }
        lavToday.progress = 0F
        lavToday.setAnimation(getCalendarTodayAnimator(context))
        val layoutParams = lavToday.layoutParams as ViewGroup.MarginLayoutParams
        val padding = CommonUtil.dpToPx(7.2f)
        // Sizes the animation to the day cell plus 7.2 dp on each side and places it over the
        // cell, lifted 0.5 dp higher.
        layoutParams.width = locationRectF.width().toInt() + padding * 2
        layoutParams.height = locationRectF.height().toInt() + padding * 2
        lavToday.translationX = locationRectF.left - padding
        lavToday.translationY = locationRectF.top - padding - CommonUtil.dpToPx(0.5f)
        lavToday.addAnimatorUpdateListener(object : ValueAnimator.AnimatorUpdateListener {
            override fun onAnimationUpdate(animation: ValueAnimator) {
                // On the last frame the listener removes itself and hides the view; every earlier
                // frame keeps it visible.
                if (animation.animatedFraction == 1.0F) {
                    lavToday.removeUpdateListener(this)
                    lavToday.cancelAnimation()
                    lavToday.clearAnimation()
                    lavToday.visibility = View.GONE
                } else {
                    lavToday.visibility = View.VISIBLE
                }
            }
        })
        lavToday.playAnimation()
    }
}

fun getCalendarTodayAnimator(context: Context): String {
    // Night mode uses the default file whatever the theme; theme types not listed also fall back
    // to it.
    if (DarkThemeManager.isNightMode(context)) {
        return "calendar_today.json"
    }
    val currentLevelTheme = SkinManager.getInstance().getAppTheme(context).themeType
    return when (currentLevelTheme) {
        AppTheme.ThemeType.Orange.value -> "calendar_today_orange.json"
        AppTheme.ThemeType.Green.value -> "calendar_today_green.json"
        AppTheme.ThemeType.Purple.value -> "calendar_today_purple.json"
        AppTheme.ThemeType.PrimeColor.value -> "calendar_today_prime.json"
        else -> "calendar_today.json"
    }
}
