/*
 * Binds one month of the period-editing calendar. Each holder owns a nested seven-column grid,
 * whose day adapter gets the MonthDescriptor on bind and is then refreshed in full. One factory
 * builds the holder with the month title, DayOfMonthAdapter and a CalendarEditAdapter. The other
 * hides the title, uses HorizontalDayOfMonthAdapter and has no outer adapter. Both register the
 * day adapter with the default EventBus. While the outer adapter's animToday flag is set, the
 * holder plays a Lottie marker over today's cell on bind or attach, then clears the flag so the
 * marker plays only once.
 */
package com.bm.android.thermometer.module.period.edit

import android.animation.ValueAnimator
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.basic.util.CommonUtil
import com.basic.util.TimeUtil
import com.bm.android.thermometer.basic.user.UserStorage
import com.bm.android.thermometer.databinding.ItemCalendarEditMonthBinding
import com.bm.android.thermometer.module.calendar.monthview.MonthDescriptor
import com.bm.android.thermometer.module.calendar.year.getCalendarTodayAnimator
import org.greenrobot.eventbus.EventBus
import java.util.Calendar
import java.util.Date
import kotlin.math.ceil

class MonthViewHolder(
    val binding: ItemCalendarEditMonthBinding,
    val adapter: CalendarEditAdapter?
) :
    RecyclerView.ViewHolder(binding.root) {
    companion object {
        fun from(
            adapter: CalendarEditAdapter,
            parent: ViewGroup,
            userStorage: UserStorage,
            pool: RecyclerView.RecycledViewPool
        ): MonthViewHolder {
            val binding = ItemCalendarEditMonthBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            // Nested grids share one pool, so day views recycled by one month can be reused by
            // another.
            binding.recyclerView.setRecycledViewPool(pool)
            // The cache size of 31 matches the most days a month has.
            binding.recyclerView.setItemViewCacheSize(31)
            val manager = GridLayoutManager(parent.context, 7)
            // Prefetches 6 * 7 = 42 cells, six full week rows.
            manager.initialPrefetchItemCount = 6 * 7
            binding.recyclerView.layoutManager = manager
            binding.recyclerView.adapter = DayOfMonthAdapter(userStorage)
            EventBus.getDefault().register(binding.recyclerView.adapter)
            return MonthViewHolder(binding, adapter)
        }

        fun createHorizontal(
            parent: ViewGroup,
            userStorage: UserStorage,
            pool: RecyclerView.RecycledViewPool
        ): MonthViewHolder {
            val binding = ItemCalendarEditMonthBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            binding.tvTitle.visibility = View.GONE
            binding.recyclerView.setRecycledViewPool(pool)
            binding.recyclerView.setItemViewCacheSize(31)
            val manager = GridLayoutManager(parent.context, 7)
            manager.initialPrefetchItemCount = 6 * 7
            binding.recyclerView.layoutManager = manager
            binding.recyclerView.adapter = HorizontalDayOfMonthAdapter(userStorage)
            EventBus.getDefault().register(binding.recyclerView.adapter)
            // With a null outer adapter, the animToday checks read null, so the today marker never
            // plays for horizontal holders.
            return MonthViewHolder(binding, null)
        }
    }

    init {
        // Covers holders that were bound before being attached: the marker is tried again once the
        // view enters a window.
        binding.root.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                if (adapter?.animToday == true) {
                    showTodayAnimator(adapter)
                }
            }

            override fun onViewDetachedFromWindow(v: View) {

            }

        })
    }

    fun bind(monthDescriptor: MonthDescriptor) {
        binding.monthDescriptor = monthDescriptor
        val recyclerAdapter = binding.recyclerView.adapter
        when (recyclerAdapter) {
            is DayOfMonthAdapter -> recyclerAdapter.monthDescriptor = monthDescriptor
            is HorizontalDayOfMonthAdapter -> recyclerAdapter.monthDescriptor = monthDescriptor
        }
        // A full refresh, because the whole month's cell list changes with the descriptor.
        binding.recyclerView.adapter!!.notifyDataSetChanged()
        // Applies the data-binding changes now rather than on the next frame, so the title matches
        // the grid before layout.
        binding.executePendingBindings()
        if (adapter?.animToday == true) {
            showTodayAnimator(adapter)
        }

    }

    fun showTodayAnimator(adapter: CalendarEditAdapter) {
        if (binding.monthDescriptor != null) {
            val monthDescriptor = binding.monthDescriptor!!
            // Only the month for which getMonthBetween reports 0 from now gets the marker.
            val step = TimeUtil.getMonthBetween(monthDescriptor.date, Date())
            if (step == 0) {
                // Before layout the grid has no height, so row height cannot be computed; the call
                // reposts itself until a height exists.
                if (binding.recyclerView.height == 0) {
                    binding.root.post {
                        showTodayAnimator(adapter)
                    }
                    return
                }
                // Cleared before playing, so later binds and attaches do not replay it.
                adapter.animToday = false
                val todayCalendar = Calendar.getInstance()
                val today = todayCalendar[Calendar.DAY_OF_MONTH]
                val firstDayOfWeek = todayCalendar.firstDayOfWeek
                var row = 1
                // Counts week rows up to today: each earlier day that ends a week moves today one
                // row down. A week ends on Saturday when weeks start on Sunday, and on Sunday
                // otherwise. For example, with Sunday-first weeks, the 1st a Wednesday and today
                // the 10th, only Saturday the 4th ends a week, so row is 2.
                for (date in 1 until today) {//处理前几天
                    todayCalendar[Calendar.DAY_OF_MONTH] = date
                    if (firstDayOfWeek == Calendar.SUNDAY && todayCalendar[Calendar.DAY_OF_WEEK] == Calendar.SATURDAY) {
                        row++
                    } else if (firstDayOfWeek != Calendar.SUNDAY && todayCalendar[Calendar.DAY_OF_WEEK] == Calendar.SUNDAY) {
                        row++
                    }
                }
                // The loop moved the calendar's day, so it is reset to now before today's weekday
                // is read.
                todayCalendar.timeInMillis = System.currentTimeMillis()
                // The column is 1-based. Sunday-first weeks use DAY_OF_WEEK as is (Sunday 1 …
                // Saturday 7); otherwise Monday is 1 and Sunday is 7.
                val column: Int = if (firstDayOfWeek == Calendar.SUNDAY) {
                    todayCalendar[Calendar.DAY_OF_WEEK]
                } else {
                    if (todayCalendar[Calendar.DAY_OF_WEEK] == Calendar.SUNDAY) {
                        7
                    } else {
                        todayCalendar[Calendar.DAY_OF_WEEK] - 1
                    }
                }
                // Column width assumes the grid spans the full screen width; the integer division
                // happens before the float conversion.
                val x = (CommonUtil.getDisplayScreenWidth(binding.root.context) / 7).toFloat()
                val height = binding.recyclerView.height.toFloat()
                // Row height is the grid height divided by the row count, ceil(itemCount / 7); for
                // example, 35 items in 500 px give 5 rows of 100 px.
                val y =
                    height / ceil((binding.recyclerView.adapter!!.itemCount / 7f).toDouble()).toFloat()
                // Rewinds progress so a repeated call starts from the first frame.
                binding.todayLottie.progress = 0f
                binding.todayLottie.setAnimation(getCalendarTodayAnimator(binding.root.context))
                // Centres the 46 dp marker in its column: the column's left edge plus half of the
                // leftover width.
                binding.todayLottie.translationX =
                    x * (column - 1) + (x - CommonUtil.dpToPx(46f)) / 2
                // Places the marker at the top of today's row, raised by 6 dp.
                binding.todayLottie.translationY = y * (row - 1) - CommonUtil.dpToPx(6f)
                binding.todayLottie.addAnimatorUpdateListener(object :
                    ValueAnimator.AnimatorUpdateListener {
                    override fun onAnimationUpdate(animation: ValueAnimator) {
                        // On the final frame the listener removes itself, stops the animation and
                        // hides the marker; every earlier frame keeps the marker visible.
                        if (animation.animatedFraction == 1f) {
                            binding.todayLottie.removeUpdateListener(this)
                            binding.todayLottie.cancelAnimation()
                            binding.todayLottie.clearAnimation()
                            binding.todayLottie.isVisible = false
                        } else {
                            binding.todayLottie.isVisible = true
                        }
                    }
                })
                binding.todayLottie.playAnimation()
            }
        }

    }
}
