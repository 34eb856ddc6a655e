/*
 * Shows a welcome overlay on the activity's content view and then starts a chain of home-page
 * guides. show() records the guide as shown through UpgradeHelper and posts an event asking the
 * banner to jump to "HomePagePregnancyBanner". It then attaches the overlay, using hasShowed to
 * avoid adding it twice. Pressing btnLetGo removes the overlay and then branches. For a pregnancy
 * period it opens LogGuideDialog directly. Otherwise it first highlights the banner's btn_log with
 * a GuideView, and a tap there leads to LogGuideDialog.
 */
package com.bm.android.thermometer.widgets.dialog

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.FrameLayout

import com.basic.event.BelvatixEvent
import com.basic.event.BelvatixEventBus
import com.basic.util.CommonUtil
import com.bm.android.thermometer.R
import com.bm.android.thermometer.bmtools.helper.UpgradeHelper
import com.bm.android.thermometer.databinding.UiUpgradeGuideWelcomeBinding
import com.bm.android.thermometer.module.home.banner.HomePageBannerView
import com.bm.android.thermometer.period.PeriodInfoManager
import com.bm.android.thermometer.sys.widgets.dialog.GuideView

class WelcomeGuideDialog @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Prevents a second addView while the overlay is attached, since adding a view that already
     * has a parent throws. dismiss() resets it.
     */
    private var hasShowed = false
    /**
     * Set in show(). The button handler reads it, so show() must run before btnLetGo can be
     * pressed.
     */
    private lateinit var homePageBannerView: HomePageBannerView

    init {
        val binding = UiUpgradeGuideWelcomeBinding.inflate(LayoutInflater.from(context), this, true)
        binding.btnLetGo.setOnClickListener {
            dismiss()

            val currentPeriod = PeriodInfoManager.getInstance().getCurrentPeriod(context)
            // A null period or null metaInfo counts as not pregnant, which leads to the
            // edit-period guide.
            val isPregnanacy = currentPeriod?.metaInfo?.isPregnancy ?: false
            if (isPregnanacy) {
                showLogGuide()
            } else {
                showEditPeriodGuide()
            }
        }
        // Returning true consumes every touch on flShadow, so taps never reach the views
        // underneath.
        binding.flShadow.setOnTouchListener { v, event ->
            true
        }
    }

    fun show(homePageBannerView: HomePageBannerView) {
        this.homePageBannerView = homePageBannerView
        // This runs on every show() call, even when hasShowed stops a second attach.
        UpgradeHelper.markShowHomeGuide()
        BelvatixEventBus.post(
            BelvatixEvent(
                HomePageBannerView.JumpHomeBannerIndex(
                    "HomePagePregnancyBanner"
                )
            )
        )

        val viewGroup = (context as Activity).window.decorView.findViewById<View>(
            Window.ID_ANDROID_CONTENT
        ) as ViewGroup

        if (!hasShowed) {
            viewGroup.addView(this)
            hasShowed = true
        }
    }

    fun dismiss() {
        val viewGroup =
            (context as Activity).window.decorView.findViewById<View>(Window.ID_ANDROID_CONTENT) as ViewGroup
        viewGroup.removeView(this)
        hasShowed = false
    }

    private fun showEditPeriodGuide() {
        // This reads btn_log from the pager's first page. If that page is missing, getChildAt
        // returns null and the call throws.
        val view =
            homePageBannerView.viewPager.getChildAt(0).findViewById<View>(R.id.btn_log) as Button
        val guideView = View.inflate(context, R.layout.ui_upgrade_guide_edit_period, null)
        // The guide sits below a rectangular highlight around the button, with 20 dp corners and
        // the same dim colour as the other overlays.
        val guide = GuideView.newInstance(context)
            .setTargetView(view)
            .setCustomGuideView(guideView)
            .setDirection(GuideView.Direction.BOTTOM)
            .setShape(GuideView.MyShape.RECTANGULAR)
            .setCorner(CommonUtil.dpToPx(20f))
            .setBgColor(context.resources.getColor(R.color.black_transparent_66))
            .setOnClickListener {
                // The highlight is hidden before the next guide opens, so only one dim layer is on
                // screen.
                it.hide()
                showLogGuide()
            }
            .build()

        guide.show()
    }

    private fun showLogGuide() {
        // A new LogGuideDialog is created on each call and given the same banner view.
        LogGuideDialog(context).show(homePageBannerView)
    }
}
