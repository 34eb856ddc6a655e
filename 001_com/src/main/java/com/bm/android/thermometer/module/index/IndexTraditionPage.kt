/*
 * Builds a two-card index screen: a master view and a partner view are stacked in one FrameLayout,
 * and the card for the current role from PrimePartnerManager is added last so it sits on top. The
 * access links flip the cards with two inflated animator sets. When a flip starts, the out set
 * clears both cards' index state. When it ends, the in set toggles showFront and gives each card
 * its new state. Both cards' start buttons share one handler, which opens the privacy agreement
 * screen on the Google Play channel and otherwise registers a guest through the view model.
 */
package com.bm.android.thermometer.module.index

import android.animation.Animator
import android.animation.AnimatorInflater
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.util.DisplayMetrics
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.basic.ARouterFunction
import com.basic.controller.PrimePartnerManager
import com.basic.util.CommonUtil
import com.basic.util.click
import com.bm.android.signin.SignInViewModel
import com.bm.android.signup.LoginManager
import com.bm.android.thermometer.R
import com.bm.android.thermometer.bmtools.control.PrivacyManager
import com.bm.android.thermometer.module.index.widgets.MasterMainIndexView
import com.bm.android.thermometer.module.index.widgets.PartnerMainIndexView
import com.bm.android.thermometer.statistics.controller.SensorsDataManager
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class IndexTraditionPage(val activity: FragmentActivity, val viewModel: SignInViewModel) {

    // Font scale is fixed before any view is created
    init {
        initFontScale()
    }

    private val flContainer = FrameLayout(activity)
    internal val loginMaster = MasterMainIndexView(activity)
    internal val loginPartner = PartnerMainIndexView(activity)

    /**
     * True while loginMaster is the front card. It changes only when leftInSet ends, so during a
     * flip it still names the card that is leaving.
     */
    private var showFront: Boolean

    val rootView: View get() = flContainer

    // 动画对象
    private val rightOutSet: AnimatorSet
    private val leftInSet: AnimatorSet

    init {
        // 初始化
        if (PrimePartnerManager.getInstance().isMaster()) {
            // FrameLayout draws later children on top, so the master view, added second here,
            // covers the partner view.
            flContainer.addView(loginPartner)
            flContainer.addView(loginMaster)
            showFront = true
        } else {
            flContainer.addView(loginMaster)
            flContainer.addView(loginPartner)
            showFront = false
        }
        // At rest exactly one card gets true, and it is always the one in front.
        loginMaster.setShowInIndex(showFront)
        loginPartner.setShowInIndex(!showFront)
        setListener()
        // 初始化动画
        rightOutSet = AnimatorInflater.loadAnimator(
            activity,
            R.animator.anim_master_partner_out
        ) as AnimatorSet
        leftInSet = AnimatorInflater.loadAnimator(
            activity,
            R.animator.anim_master_partner_in
        ) as AnimatorSet
        // 添加监听
        rightOutSet.addListener(object : AnimatorListenerAdapter() {
            // Both cards get false for the whole flip, until leftInSet's end listener restores the
            // front card.
            override fun onAnimationStart(animation: Animator) {
                loginMaster.setShowInIndex(false)
                loginPartner.setShowInIndex(false)
            }
        })
        leftInSet.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                showFront = !showFront
                loginMaster.setShowInIndex(showFront)
                loginPartner.setShowInIndex(!showFront)
            }
        })
        // 初始化切换按钮3D动画的相机距离
        initCameraDistance()
    }

    /**
     * defend system change fontScale set 1.0
     */
    private fun initFontScale() {
        val configuration = activity.resources.configuration
        configuration.fontScale = 1.0f
        val metrics = DisplayMetrics()
        activity.windowManager.defaultDisplay.getMetrics(metrics)
        // With fontScale forced to 1.0, scaledDensity equals density (for example 3.0 gives 3.0),
        // so sp sizes render like dp whatever the system font setting.
        metrics.scaledDensity = configuration.fontScale * metrics.density
        activity.baseContext.resources.updateConfiguration(configuration, metrics)
    }


    /**
     * Change the angle of flip
     *
     * The camera distance is scaled by the screen density so the 3D flip
     * looks alike on all screen sizes.
     */
    private fun initCameraDistance() {
        // For example, density 2.0 gives 32000, keeping the 3D rotation's perspective similar
        // across screen densities.
        val scale = activity.resources.displayMetrics.density * 16000
        loginMaster.cameraDistance = scale
        loginPartner.cameraDistance = scale
    }

    private fun setListener() {
        loginMaster.setStartClickListener(::onStartClick)
        loginPartner.setStartClickListener(::onStartClick)
        loginMaster.binding.masterSignUpOrIn.click {
            LoginManager.instance.prepareMaster()
            ARouterFunction.goToSignPage()
        }
        // The target role is prepared before the flip, and the partner card's link below does the
        // reverse.
        loginMaster.binding.masterAccessPartner.click {
            LoginManager.instance.preparePartner()
            flipCard()
        }
        loginPartner.binding.partnerAccessMaster.click {
            LoginManager.instance.prepareMaster()
            flipCard()
        }
    }

    /**
     * The same two animator instances are retargeted on every flip: the front card rotates out
     * while the hidden one rotates in, and both start together. A tap during a flip picks targets
     * from the not yet toggled showFront.
     */
    private fun flipCard() {
        if (showFront) {
            rightOutSet.setTarget(loginMaster)
            leftInSet.setTarget(loginPartner)
            rightOutSet.start()
            leftInSet.start()
        } else {
            rightOutSet.setTarget(loginPartner)
            leftInSet.setTarget(loginMaster)
            rightOutSet.start()
            leftInSet.start()
        }
    }

    /**
     * Handles the start button of both cards, and the clicked view is the one used for the delayed
     * post.
     */
    private fun onStartClick(view: View) {
        if (CommonUtil.isGooglePlayChannel(activity)) {
            ARouter.getInstance()
                .build("/privacy/agreement")
                .withString("privacy_type", "GetStarted")
                .navigation(activity, PrivacyManager.REQUEST_ACCEPT_AGREEMENT)
            SensorsDataManager.getInstance().sendEvent("ClickGetStarted") {
                put("hasAccount", false)
                put("source", "GetStarted")
            }
        } else {
            viewModel.registerWithGuest(activity) { registerGuest ->
                if (!registerGuest) {
                    // If guest registration fails, setStartEnable(true) is called on both cards
                    // after 3000 ms, through the clicked view's message queue.
                    view.postDelayed({
                        loginMaster.setStartEnable(true)
                        loginPartner.setStartEnable(true)
                    }, 3000)
                }
                if (registerGuest) {
                    SensorsDataManager.getInstance().sendEvent("ClickGetStarted") {
                        put("hasAccount", false)
                        put("source", "GetStarted")
                    }
                }
            }
        }
        // Reports the click to Sensors auto-tracking on both branches, after the branch-specific
        // work is started.
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

}
