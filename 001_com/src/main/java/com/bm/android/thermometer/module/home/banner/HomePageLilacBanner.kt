/*
 * Shows the average total score of the user's Lilac training reports for the current time on a
 * home banner, or a no-workout message when there are none. refresh runs at construction and again
 * for each LilacReportEvent, which the greenrobot EventBus delivers on the main thread while the
 * view is attached. The training button opens the Lilac course list.
 */
package com.bm.android.thermometer.module.home.banner

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import com.alibaba.android.arouter.launcher.ARouter
import com.basic.util.TimeUtil
import com.bm.android.module.lilac.controller.LilacReportManager
import com.bm.android.module.lilac.event.LilacReportEvent
import com.bm.android.thermometer.R
import com.bm.android.thermometer.basic.user.UserStorage
import com.bm.android.thermometer.databinding.UiHomePageLilacBannerBinding

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlin.math.roundToInt

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@AndroidEntryPoint
class HomePageLilacBanner @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : Hilt_HomePageLilacBanner(context, attrs, defStyleAttr) {
    @Inject
    lateinit var userStorage: UserStorage
    val binding: UiHomePageLilacBannerBinding

    init {
        binding = UiHomePageLilacBannerBinding.inflate(LayoutInflater.from(context), this, true)
        binding.btnTraining.setOnClickListener {
            clickTraining(it)
        }
        refresh()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The isRegistered check avoids a second registration, which EventBus rejects with an
        // exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        EventBus.getDefault().unregister(this)
    }

    override fun getPriority(): Priority {
        return Priority.LILAC
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receiveUTMEvent(event: LilacReportEvent) {
        refresh()
    }

    fun refresh() {
        val reports = LilacReportManager.getAllByDateTime(
            context, userStorage.userId, TimeUtil.getTimestamp(System.currentTimeMillis())
        )
        // With no reports, the empty text is shown and no division by zero happens.
        if (reports.isEmpty()) {
            setEmptyData(binding.tvData, R.string.lilac_today_no_workout)
        } else {
            // The scores are summed as floats and averaged, then roundToInt rounds halves upward.
            // For example, 80 and 91 sum to 171, and 171 / 2 = 85.5, which is shown as 86.
            var score = 0f
            for (report in reports) {
                score += report.totalScore.toFloat()
            }
            setData(binding.tvData, (score / reports.size).roundToInt().toString())
        }
    }

    private fun clickTraining(view: View) {
        ARouter.getInstance().build("/lilac/course/list").navigation()
    }
}
