/*
 * Shows a horizontal, page-snapping list of months inside the sign-up completion activity, where
 * the user marks a last period, and drives that activity from its buttons. The adapter supplies
 * each page and its month label. When scrolling goes idle, or an arrow button pages, the title
 * follows the first visible page. Confirm goes through CalendarEditTool: it acts only when an edit
 * exists, may upload through the host activity first, and then saves, scrolling to a timestamp
 * handed back by the save. The view listens on EventBus only while it is attached, so the confirm
 * button's enabled state follows CalendarUpdateEvent posts. The host calls the
 * LoginAnimationProvider methods to animate or hide the page.
 */
package com.bm.android.thermometer.singup3.complete.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import cn.belvatix.be.model.UserType
import com.basic.util.CommonUtil
import com.basic.util.TimeUtil
import com.basic.util.ToastManager
import com.bm.android.signup.singup3.helper.AnimationHelper
import com.bm.android.signup.singup3.helper.LoginAnimationProvider
import com.bm.android.thermometer.R
import com.bm.android.thermometer.basic.user.UserStorage
import com.bm.android.thermometer.control.FeoStatisticManager
import com.bm.android.thermometer.databinding.UiMyLastPeriodBinding
import com.bm.android.thermometer.module.calendar.monthview.CalendarManager
import com.bm.android.thermometer.module.period.edit.CalendarEditTool
import com.bm.android.thermometer.module.period.edit.CalendarUpdateEvent
import com.bm.android.thermometer.singup3.complete.CompleteInfoActivitySingup3
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@AndroidEntryPoint
class MyLastPeriodView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : Hilt_MyLastPeriodView(context, attrs, defStyleAttr), LoginAnimationProvider {

    @Inject lateinit var userStorage: UserStorage

    private val binding = UiMyLastPeriodBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Set in init by casting the view's context, so this view can only be created with a
     * CompleteInfoActivitySingup3 as its context; any other context throws ClassCastException.
     */
    private val completeInfoActivitySingup3: CompleteInfoActivitySingup3
    lateinit var adapter: LastPeriodEditAdapter
    private var isPregnancy = false  //是否为备孕模块

    init {
        completeInfoActivitySingup3 = context as CompleteInfoActivitySingup3

        val layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.layoutManager = layoutManager
        val mPagerSnapHelper = PagerSnapHelper()
        mPagerSnapHelper.attachToRecyclerView(binding.recyclerView)
        binding.recyclerView.isFocusable = false
        // userStorage is read here during construction, so it must already be injected by the time
        // init runs.
        adapter = LastPeriodEditAdapter(userStorage)
        // Keeps 12 off-screen page views cached so that paging back and forth reuses them instead
        // of rebinding.
        binding.recyclerView.setItemViewCacheSize(12)
        binding.recyclerView.adapter = adapter
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(
                recyclerView: RecyclerView,
                newState: Int
            ) {
                // Updates the title only once scrolling stops, so intermediate pages during a
                // fling or snap do not change the label.
                if (RecyclerView.SCROLL_STATE_IDLE == newState) {
                    val firstItem = layoutManager.findFirstVisibleItemPosition()
                    binding.tvMonth.text = adapter.getMonthText(firstItem)
                }
            }
        })
        // Starts on position 12, and the title is set by hand here to match that page.
        layoutManager.scrollToPosition(12)
        binding.tvMonth.text = adapter.getMonthText(12)

        binding.btnMonthPrepare.setOnClickListener {
            val firstItem = layoutManager.findFirstVisibleItemPosition()
            // Position 0 is the first page, so the back button does nothing there; otherwise it
            // moves one page back.
            if (firstItem != 0) {
                binding.recyclerView.smoothScrollToPosition(firstItem - 1)
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

        binding.btnMonthNext.setOnClickListener {
            val firstItem = layoutManager.findFirstVisibleItemPosition()
            // Position 13 is treated as the last page; from any other page next moves one forward,
            // for example from 12 to 13.
            if (firstItem != 13) {
                binding.recyclerView.smoothScrollToPosition(firstItem + 1)
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

        binding.btnForget.setOnClickListener {
            // Skips the date choice: uploads straight away with true and records the forgot click.
            completeInfoActivitySingup3.uploadInfo(true)
            FeoStatisticManager.getInstance().clickLastPeriodForgot()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

        binding.btnConfirm.setOnClickListener {
            // Nothing happens without a pending edit. If the first-step check passes, the upload
            // runs and save is called from its callback; if it fails, save is called directly.
            if (CalendarEditTool.hasEdit()) {
                if (CalendarEditTool.check(userStorage)) {  //第一步检查规则通过
                    completeInfoActivitySingup3.uploadInfo { _, _ ->
                        save()
                    }
                    FeoStatisticManager.getInstance().clickLastPeriodNext()
                } else {
                    save()
                }
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    private fun initialScroll() {
        val calendar = Calendar.getInstance()
        val dayOfWeek = calendar.firstDayOfWeek
        calendar[Calendar.DAY_OF_MONTH] = 1
        calendar.add(
            Calendar.DAY_OF_MONTH,
            -((calendar[Calendar.DAY_OF_WEEK] + 7 - dayOfWeek) % 7)
        )
        val line =
            TimeUtil.daysBetween(calendar.timeInMillis, System.currentTimeMillis()) / 7
        val layoutManager = binding.recyclerView.layoutManager as LinearLayoutManager
        layoutManager.scrollToPositionWithOffset(
            12,
            (
              (
                2.76 - line
              ) * CommonUtil.dpToPx(67.0f)
            ).toInt()
        )
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Registering on attach and unregistering on detach means onEvent only receives posts
        // while the view is in a window.
        EventBus.getDefault().register(this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: CalendarUpdateEvent) {
        // Each calendar update re-checks whether there is an edit to confirm; it runs on the main
        // thread because it touches a view.
        binding.btnConfirm.isEnabled = CalendarEditTool.hasEdit()
    }

    private fun save() {
        // The first lambda resets the edit tool and stops the adapter's EventBus listening. The
        // second receives a timestamp, scrolls the pager to that month and shows the period toast.
        CalendarEditTool.checkAndSave(
            context,
            userStorage,
            false,
            { CalendarEditTool.reset();adapter.unregisterEventbus() },
            { timestamp: Long ->
                scrollTo(timestamp)
                ToastManager.showToastLong(context, R.string.period_toast)
            }
        )
    }

    /**
     * Maps a timestamp to a page as the number of months since minMonthDes. For example, with
     * first.year 2023 and first.month 0, a timestamp in YEAR 2024, MONTH 2 gives 1*12+2 = 14.
     * Returns without scrolling when minMonthDes is null.
     */
    fun scrollTo(timestamp: Long) {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = timestamp
        val year = calendar[Calendar.YEAR]
        val month = calendar[Calendar.MONTH]
        val first = CalendarManager.getInstance().minMonthDes ?: return
        binding.recyclerView.smoothScrollToPosition((year - first.year) * 12 + month - first.month)
    }

    override fun doAnimationIn() {
        completeInfoActivitySingup3.showLoginNextButton(false)
        AnimationHelper.startAnimationIn(binding.tvTitleSet)
        AnimationHelper.startAnimationIn(binding.llConfirm)
        AnimationHelper.startAnimationIn(binding.llContent, 60)
        // The user type is read each time the page animates in; for the pregnancy-detection type
        // the forget button is hidden, and nothing here shows it again.
        isPregnancy = userStorage.type == UserType.PREGNANCY_DETECTION.getValue()   //是否为备孕模块
        if (isPregnancy) {
            binding.btnForget.visibility = GONE
        }
        completeInfoActivitySingup3.startAnimation()
    }

    override fun doAnimationOut() {
        AnimationHelper.startAnimationOut(binding.tvTitleSet)
        AnimationHelper.startAnimationOut(binding.llConfirm)
        AnimationHelper.startAnimationOut(binding.llContent, 60)
    }

    override fun hideInputView() {
        // Hides the same three blocks that doAnimationIn and doAnimationOut animate.
        binding.tvTitleSet.visibility =
            GONE
        binding.llContent.visibility =
            GONE
        binding.llConfirm.visibility =
            GONE
    }

    override fun doNormalIn() {
    }

    override fun doNormalOut() {
    }
}
