/*
 * Shows today's average Lilac report score for the current user on a gauge that runs from 0 to
 * 100. Tapping the center opens the course list route. The view registers with EventBus while
 * attached. It recomputes the score when it is attached and whenever a LilacReportEvent arrives.
 * Each refresh also refreshes the center view, which is created on first request.
 */
package com.bm.android.thermometer.module.home.banner.lilac

import android.content.Context
import android.util.AttributeSet
import android.view.View

import com.alibaba.android.arouter.launcher.ARouter
import com.basic.util.TimeUtil
import com.bm.android.module.lilac.controller.LilacReportManager
import com.bm.android.module.lilac.event.LilacReportEvent
import com.bm.android.thermometer.basic.user.UserStorage
import com.bm.android.thermometer.module.home.banner.BannerCenterView
import com.bm.android.thermometer.module.home.banner.HomePageBaseView

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Lilac的首页ShowView
 */
@AndroidEntryPoint
class HomePageLilacShowView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : Hilt_HomePageLilacShowView(context, attrs, defStyleAttr) {
    @Inject
    lateinit var userStorage: UserStorage

    init {
        // Hides the inherited date label and history row for this banner.
        tvHomeDate.visibility = View.GONE
        llHistory.visibility = View.GONE
    }

    // 可能在父类构造期间被访问，因此按需创建
    private lateinit var lilacCenterView: LilacCenterView

    override fun getCenterShowView(): BannerCenterView {
        if (!::lilacCenterView.isInitialized) {
            lilacCenterView = LilacCenterView(context)
        }
        return lilacCenterView
    }

    override fun doClickCenter(view: View) {
        // Navigation happens through an ARouter path string rather than a class reference.
        ARouter.getInstance().build("/lilac/course/list").navigation()
    }

    override fun getMaxData(): Float {
        return 100f
    }

    override fun getMinData(): Float {
        return 0f
    }

    override fun dataToAngle(data: Float): Float {
        // Doubles the angle the base mapping gives, so every score sweeps twice the base class's
        // arc.
        return super.dataToAngle(data) * 2f
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        EventBus.getDefault().register(this)
        // Refreshing here makes the gauge current each time the view is attached again.
        refresh()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Unregistering here pairs with the registration in onAttachedToWindow, so events stop
        // once the view is detached.
        EventBus.getDefault().unregister(this)
    }

    /**
     * MAIN delivery is needed because refresh updates views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receiveUTMEvent(event: LilacReportEvent) {
        refresh()
    }

    fun refresh() {
        LilacReportManager.getAllByDateTime(
            context,
            userStorage.getUserId(),
            TimeUtil.getTimestamp(System.currentTimeMillis())
        ).apply {
            if (isEmpty()) {
                // When there are no reports for today, the gauge shows zero.
                showDataWithoutAnimation(0.0f)
            } else {
                sumOf {
                    it.totalScore
                }.toFloat().let {
                    it / size
                }.apply {
                    // Example: scores 80 and 90 give 170 / 2 = 85.0, which is drawn without
                    // animation.
                    showDataWithoutAnimation(this)
                }
            }
        }
        // This relies on getCenterShowView having already created lilacCenterView, because reading
        // an uninitialized lateinit property throws.
        lilacCenterView.refresh()
    }
}
