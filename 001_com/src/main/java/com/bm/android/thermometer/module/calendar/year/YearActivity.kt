/*
 * Shows a scrolling list of year calendars, running from the earliest year taken from the stored
 * user model up to next year, and animates it in and out as a zoom centred on one month of the
 * year header. onCreate reads the starting timestamp and the switch-button width from the intent,
 * fills YearAdapter, scrolls to that timestamp's year and runs showAnimator. Picking a day,
 * tapping close, pressing back or tapping a non-DST switch type all go through hideAnimator, which
 * posts DaySelectOnYear and MonthSelectOnYear events, zooms back in and finishes. The Today button
 * scrolls to the current year, and the adapter then plays its today highlight.
 */
package com.bm.android.thermometer.module.calendar.year

import com.bm.android.module.courses.BaseActivity
import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.basic.event.BelvatixEvent
import com.basic.event.BelvatixEventBus
import com.basic.util.TimeUtil
import com.bm.android.thermometer.R
import com.bm.android.thermometer.basic.user.UserStorage
import com.bm.android.thermometer.databinding.ActivityYearBinding
import com.bm.android.thermometer.module.calendar.monthview.CalendarManager
import com.bm.android.thermometer.sys.widgets.buttons.SmoothSwitchButton
import com.bm.android.thermometer.utils.FeoTimeUtil
import com.orhanobut.logger.Logger
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import javax.inject.Inject

@AndroidEntryPoint
class YearActivity : Hilt_YearActivity() {

    companion object {
        /**
         * Intent extra key for the width handed to switchButton.forceResize; a missing extra gives
         * 0.
         */
        const val BUTTON_WIDTH = "button_width"
        /**
         * Milliseconds for the whole show animation and for the zoom in hideAnimator; the hide
         * fade uses a third of it.
         */
        const val DURATION = 500L
    }

    @Inject
    lateinit var userStorage: UserStorage

    /**
     * Selected day; hideAnimator reads it to choose the month to zoom into and the day to post in
     * DaySelectOnYear.
     */
    var timestamp = 0
    lateinit var adapter: YearAdapter
    /**
     * Set by a Today tap and cleared at the next idle scroll state, so the highlight waits until a
     * smooth scroll has stopped.
     */
    private var clickToday = false

    lateinit var binding: ActivityYearBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without the extra, the value TimeUtil derives from the current time is used.
        timestamp = intent.getIntExtra("timestamp", TimeUtil.getTimestamp(System.currentTimeMillis()))
        binding = DataBindingUtil.setContentView(this, R.layout.activity_year)

        adapter = YearAdapter(this, timestamp)
        adapter.onDaySelectListener = object : YearView.OnDaySelectListener {
            override fun onDaySelected(timestamp: Int) {
                // Stored before hideAnimator runs, so the pivot month and the posted
                // DaySelectOnYear use the newly picked day.
                this@YearActivity.timestamp = timestamp
                hideAnimator()
            }
        }
        binding.recyclerView.adapter = adapter

        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (clickToday) {
                        clickToday = false
                        recyclerView.postDelayed(Runnable { adapter.showTodayAnimator() }, 100)
                    }
                }
            }
        })

        //数据源
        val minYear = FeoTimeUtil.getEarliestTime(userStorage.userModel)[Calendar.YEAR]
        // The list ends one year past the current one, so the current year is always the
        // second-to-last item.
        val maxYear: Int = Calendar.getInstance()[Calendar.YEAR] + 1
        // Cache size is one less than the item count: years 2020..2025 give 6 items and a cache of
        // 5.
        binding.recyclerView.setItemViewCacheSize(maxYear - minYear)

        adapter.setData(minYear..maxYear)
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = TimeUtil.getTimeInMillis(timestamp)
        // Calendar.MONTH is zero-based; getMonthLocation receives 1..12.
        val month = calendar[Calendar.MONTH] + 1
        binding.year.refresh(timestamp)
        // Adapter position is the year's offset from minYear: with minYear 2020, the year 2023 is
        // position 3.
        binding.recyclerView.scrollToPosition(calendar[Calendar.YEAR] - minYear)

        binding.ivClose.setOnClickListener {
            hideAnimator()
        }

        binding.tvToday.setOnClickListener {
            clickToday = true
            if(binding.recyclerView.layoutManager is LinearLayoutManager){
                val layoutManager = binding.recyclerView.layoutManager as LinearLayoutManager
                val findFirstVisibleItemPosition = getFirstVisibleItemPosition(layoutManager)
                // Despite the name, this is the current year's position: with items 2020..2025,
                // itemCount 6 minus 2 gives 4, which is 2024.
                val findLastCompletelyVisibleItemPosition = adapter.itemCount - 2
                val overCount = findLastCompletelyVisibleItemPosition - findFirstVisibleItemPosition
                // When the current year is three or more items ahead, it jumps there; nearer
                // targets get a measured smooth scroll.
                if (overCount >= 3) {
                    binding.recyclerView.scrollToPosition(findLastCompletelyVisibleItemPosition)
                    // A jump fires no scroll-state callback, so the highlight is started here.
                    clickToday = false
                    binding.recyclerView.postDelayed(Runnable { adapter.showTodayAnimator() }, 100)
                } else {
                    val rect = Rect()
                    // Fills rect with the visible part of the first item, so rect.height() is how
                    // much of that year shows on screen.
                    binding.recyclerView.findViewHolderForAdapterPosition(findFirstVisibleItemPosition)!!.itemView.getLocalVisibleRect(rect)
                    val recyclerViewHeight: Int = binding.recyclerView.height
                    val yearHeight: Int = binding.year.height
                    var dy = 0
                    // The binding.year height is used as each item's height. Ahead: the visible
                    // rest of the first item plus the items between, e.g. overCount 2, yearHeight
                    // 1000, rect 400 gives 1400. Otherwise: scroll back the hidden part, then
                    // whole items, e.g. overCount 0 gives -600.
                    dy = if (findLastCompletelyVisibleItemPosition > findFirstVisibleItemPosition) {
                        (overCount - 1) * yearHeight + rect.height()
                    } else {
                        -(yearHeight - rect.height()) + overCount * yearHeight
                    }
                    Logger.d("YearActivity, yearHeight: $yearHeight, rectHeight: ${rect.height()}, recyclerViewHeight: $recyclerViewHeight, dy: $dy")
                    if(dy == 0){//当是最后一年的时候，无法滑动
                        adapter.showTodayAnimator()
                    }else{
                        // Reaching idle afterwards triggers the scroll listener, which plays the
                        // highlight because clickToday is still set.
                        binding.recyclerView.smoothScrollBy(0, dy)
                    }
                }
            }
        }



        binding.switchButton.onSwitchButtonClickListener = object : SmoothSwitchButton.OnSwitchButtonClickListener {
            override fun onSwitchButtonClick(type: SmoothSwitchButton.Type) {
                when (type) {
                    SmoothSwitchButton.Type.DST -> {

                    }
                    else -> hideAnimator()
                }
            }
        }

        // forceResize receives 0 when the caller passed no width.
        binding.switchButton.forceResize(intent.getIntExtra(BUTTON_WIDTH, 0))


        // Zooms in on the month of the starting timestamp.
        showAnimator(month)
    }

    /**
     * Prefers the first fully visible item; when none is fully visible, the layout manager returns
     * -1 and the first partly visible item is used.
     */
    private fun getFirstVisibleItemPosition(layoutManager: LinearLayoutManager):Int{
        val findFirstCompletelyVisibleItemPosition = layoutManager.findFirstCompletelyVisibleItemPosition()
        return if(findFirstCompletelyVisibleItemPosition == -1) layoutManager.findFirstVisibleItemPosition() else findFirstCompletelyVisibleItemPosition
    }

    private fun refreshSwitchButton() {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = TimeUtil.getTimeInMillis(timestamp)
        // The button label becomes CalendarManager's month text for timestamp, with the year
        // number beside it.
        var center = CalendarManager.getInstance().getMonth(this, timestamp)
        binding.switchButton.setButton(center, calendar[Calendar.YEAR].toString(), false)
    }

    private fun showAnimator(month:Int) {
        // Pivoting on the month's rectangle makes the list appear to shrink from double size into
        // that month's spot.
        val loc = binding.year.getMonthLocation(month)
        binding.recyclerView.let {
            it.pivotX = loc.exactCenterX()
            it.pivotY = loc.exactCenterY()
        }


        val set = AnimatorSet()

        val scaleAnim1 = ObjectAnimator.ofFloat(binding.recyclerView, "alpha", 0f, 1f)
        val scaleAnim2 = ObjectAnimator.ofFloat(binding.ivClose, "alpha", 0f, 1f)
        val scaleAnim3 = ObjectAnimator.ofFloat(binding.recyclerView, "scaleX",  2f, 1f)
        val scaleAnim4 = ObjectAnimator.ofFloat(binding.recyclerView, "scaleY", 2f, 1f)
        set.playTogether(
            scaleAnim1,
            scaleAnim2,
            scaleAnim3,
            scaleAnim4)
        set.duration = DURATION
        set.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                // Switches to DST, announces the month as shown, and only then makes the list
                // visible.
                binding.switchButton.perform(SmoothSwitchButton.Type.DST)
                BelvatixEventBus.post(BelvatixEvent(MonthSelectOnYear(loc, true)))
                binding.recyclerView.visibility = View.VISIBLE
            }

            override fun onAnimationEnd(animation: Animator) {
                // The today highlight plays once the zoom has settled.
                adapter.showTodayAnimator()
            }

            override fun onAnimationCancel(animation: Animator) {

            }

            override fun onAnimationRepeat(animation: Animator) {

            }

        })
        set.start()
    }

    private fun hideAnimator(){
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = TimeUtil.getTimeInMillis(timestamp)
        val month = calendar[Calendar.MONTH] + 1
        val loc = binding.year.getMonthLocation(month)
        binding.recyclerView.let {
           it.pivotX = loc.exactCenterX()
           it.pivotY = loc.exactCenterY()
       }

        val set = AnimatorSet()
        // Integer division: 500 / 3 gives 166 ms, delayed 332 ms, so the fade ends at 498 ms,
        // alongside the 500 ms zoom.
        val duration = (DURATION / 3)
        val scaleAnim1 = ObjectAnimator.ofFloat(binding.recyclerView, "alpha", 1f, 0f)
        val scaleAnim2 = ObjectAnimator.ofFloat(binding.ivClose, "alpha", 1f, 0f)
        set.playTogether(

            scaleAnim1,
            scaleAnim2)
        set.duration = duration
        set.startDelay = duration * 2

        val set2 = AnimatorSet()
        val scaleAnim3 = ObjectAnimator.ofFloat(binding.recyclerView, "scaleX", 1f, 2f)
        val scaleAnim4 = ObjectAnimator.ofFloat(binding.recyclerView, "scaleY", 1f, 2f)
        set2.playTogether(scaleAnim3,
            scaleAnim4)
        set2.duration = DURATION

        // Only the zoom set finishes the activity, and its start sends the new day and the
        // hidden-month events while the list is still fading.
        set2.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                refreshSwitchButton()
                binding.switchButton.perform(SmoothSwitchButton.Type.SRC)
                BelvatixEventBus.post(BelvatixEvent(DaySelectOnYear(timestamp)))
                BelvatixEventBus.post(BelvatixEvent(MonthSelectOnYear(loc, false)))
            }

            override fun onAnimationEnd(animation: Animator) {
                // finish() is overridden to suppress the window transition, so the zoom is the
                // only visible exit.
                finish()
            }

            override fun onAnimationCancel(animation: Animator) {

            }

            override fun onAnimationRepeat(animation: Animator) {

            }

        })
        set.start()
        set2.start()
    }

    override fun onBackPressed() {
        // Back runs the same exit animation instead of closing at once.
        hideAnimator()
    }

    override fun finish() {
        super.finish()
        // Zero resources turn off the default exit transition.
        overridePendingTransition(0, 0)
    }

    override fun getPageName(): String {
        return "yearcalendar"
    }
}
