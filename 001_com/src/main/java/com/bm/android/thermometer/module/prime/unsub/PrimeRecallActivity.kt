/*
 * Shows a subscription recall screen whose layout is data-bound to PrimeRecallViewModel, and runs
 * a looping scale animation on the countdown text. onCreate registers the event-bus listener,
 * builds the loading dialog and binding, creates the view model, caches views, sets up the
 * animator, resizes ivOff once after its first layout, and records the entry source and channel in
 * PrimeManager before loading data. The animator restarts itself after each run and can also be
 * started by a bus event. onDestroy stops the view model's countdown and unregisters the listener.
 * The tracking methods send analytics events that include PrimeManager's recall plan id.
 */
package com.bm.android.thermometer.module.prime.unsub

import com.bm.android.thermometer.module.prime.PrimeBaseActivity
import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.os.Bundle
import android.view.ViewTreeObserver
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import cn.belvatix.be.model.sa.ClientSaNames
import com.basic.event.FemometerEvent
import com.basic.event.BelvatixEvent
import com.basic.event.BelvatixEventBus
import com.basic.event.OnEvent
import com.basic.ui.ActivityTool
import com.basic.util.CommonUtil
import com.bm.android.thermometer.R
import com.bm.android.thermometer.basic.user.UserServer
import com.bm.android.thermometer.basic.user.UserStorage
import com.bm.android.thermometer.control.FeoStatisticManager
import com.bm.android.thermometer.control.PrimeManager
import com.bm.android.thermometer.databinding.ActivityPrimeRecallBinding
import com.bm.android.thermometer.event.PrimeEvent
import com.bm.android.thermometer.statistics.controller.SensorsDataManager
import com.bm.android.thermometer.sys.widgets.MarketWebView
import com.bm.android.thermometer.sys.widgets.dialog.BelvatixLoadingDialog
import com.bm.android.thermometer.widgets.FlashButton
import com.bm.android.thermometer.widgets.PrimeButtonAnimatorHelper
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.json.JSONException
import org.json.JSONObject

@AndroidEntryPoint
@Deprecated("5.6.1版本后无用，改为PromotionCancelSubscribeActivity")
class PrimeRecallActivity : Hilt_PrimeRecallActivity() {
    /**
     * Bus listener registered in onCreate and unregistered in onDestroy; it ignores STATUS_REFRESH
     * and reacts to FLASH_BUTTON_ANIMATOR_START by starting the countdown-text animator.
     */
    private val event = object : OnEvent<Any>() {
        override fun onReceived(event: BelvatixEvent<Any>) {
            when(event.event) {
                PrimeEvent.STATUS_REFRESH -> {
                    // 不需要刷新状态
                }
                FemometerEvent.FLASH_BUTTON_ANIMATOR_START -> {
                    animator.start()
                }
            }
        }
    }

    lateinit var binding: ActivityPrimeRecallBinding
    lateinit var viewModel: PrimeRecallViewModel

    lateinit var planGroup: PrimeItemGroup
    lateinit var webView: MarketWebView
    /**
     * Nullable loading dialog, created in onCreate right after the listener is registered.
     */
    var pd: BelvatixLoadingDialog? = null
    lateinit var tvCancelEverytime: TextView
    lateinit var tvCountDown: TextView
    /**
     * Built in initFlashButtonAnimator from the helper's animator for tvCountDown.
     */
    private lateinit var animator: ObjectAnimator

    override fun onCreate(savedInstanceState: Bundle?) {
        ActivityTool.setStatusBarColor(window, true, true)
        super.onCreate(savedInstanceState)
        BelvatixEventBus.register(event)
        pd = BelvatixLoadingDialog(this)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_prime_recall)
        viewModel = PrimeRecallViewModel(this, userStorage)
        binding.viewModel = viewModel
        binding.lifecycleOwner = this
        initBindView()
        initFlashButtonAnimator(binding.btnFlash, binding.tvCountDown)
        binding.ivOff.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Target width is the screen width minus 20dp of margin on each side, and the
                // height keeps ivOff's measured aspect ratio. For example, a 1080px screen where
                // 20dp is 60px gives 960; a view measured at 480x240 becomes 960x480, since 960 /
                // 480f * 240 = 480. Float division avoids truncating the ratio.
                val parentWidth = CommonUtil.getDisplayScreenWidth(this@PrimeRecallActivity) - CommonUtil.dpToPx(20f) * 2
                val layoutParams = binding.ivOff.layoutParams
                layoutParams.height = (parentWidth / binding.ivOff.width.toFloat() * binding.ivOff.height.toFloat()).toInt()
                layoutParams.width = parentWidth
                binding.ivOff.setLayoutParams(layoutParams)
                // Removing the listener after the first pass stops the resize from running again
                // on each later layout, since setLayoutParams triggers another layout.
                binding.ivOff.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }

        })

        // The extra is compared as the literal string "true", so a missing extra or any other
        // value selects FreeTrialCancelRecall as the source.
        val isOpenScreenAd = intent.getStringExtra("is_open_screen_ad")
        PrimeManager.getInstance().currentEnterPrimeSource =
            if ("true" == isOpenScreenAd) ClientSaNames.EnterPrimeCenterSource.OpenScreenAd else ClientSaNames.EnterPrimeCenterSource.FreeTrialCancelRecall
        PrimeManager.getInstance().setEnterPrimeChannel(ClientSaNames.EnterPrimeCenterChannel.Unknown)

        FeoStatisticManager.getInstance().enterPrimeCenter(userStorage)
        viewModel.loadData()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The lateinit view model may not be set if onCreate did not reach its creation, so the
        // check avoids an uninitialized-property exception.
        if(this::viewModel.isInitialized) {
            viewModel.stopCountDown()
        }
        BelvatixEventBus.unregister(event)
    }

    fun initBindView() {
        tvCountDown = binding.tvCountDown
        planGroup = binding.planGroup
        tvCancelEverytime = binding.tvCancelEverytime
        webView = binding.webView
    }

    override fun finish() {
        super.finish()
        // Uses no enter animation for the screen being revealed and slides this screen out to the
        // bottom.
        overridePendingTransition (0, R.anim.promotion_activity_out_to_bottom)
    }

    /**
     * 定义点灯动画，使用属性动画实现
     */
    fun initFlashButtonAnimator(
        flashButton: FlashButton,
        tvCountDown: TextView
    ) {
        animator = PrimeButtonAnimatorHelper.getAnimator(tvCountDown)
        // One run lasts 1280 ms. With the 2000 ms delay added in onAnimationEnd, the text animates
        // about every 3280 ms.
        animator.setDuration(1280)
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}
            override fun onAnimationEnd(animation: Animator) {
                // Schedules the next run from the end callback, so the animation repeats with a
                // pause between runs.
                tvCountDown.postDelayed({ animator.start() }, 2000)
            }

            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })
        // FlashButton reports its scale, and the countdown text mirrors it. Putting the pivot at
        // the bottom-right corner makes the text grow and shrink from that corner.
        flashButton.updateListener = { scale: Float ->
            tvCountDown.pivotX = tvCountDown.width.toFloat()
            tvCountDown.pivotY = tvCountDown.height.toFloat()
            tvCountDown.scaleX = scale
            tvCountDown.scaleY = scale
        }
    }

    fun enterPrimeCenter() {
        try {
            val data = JSONObject()
            val primeManager: PrimeManager = PrimeManager.getInstance()
            // recallActivityPlan may be null. With org.json, putting a null value removes the key,
            // so the event then goes out without activityId.
            data.put("activityId", primeManager.recallActivityPlan?.id)
            // Sends the enum constant's name as the source string.
            data.put("source", primeManager.currentEnterPrimeSource.name)
            data.put("goal", userStorage.userType2String)
            SensorsDataManager.getInstance().track("EnterPrimeCenter", data)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    fun clickSubscribeNow(
        context: Context,
        source: ClientSaNames.EnterPrimeCenterSource,
        productId: String?,
        userGoal: Short
    ) {
        try {
            val data = JSONObject()
            // pageName holds the name of the source enum constant passed in, not the value from
            // getPageName.
            data.put("pageName", source.name)
            data.put("productId", productId)
            data.put("activityId", PrimeManager.getInstance().recallActivityPlan?.id)
            data.put("goal", userStorage.getUserType2String())
            SensorsDataManager.getInstance().track("ClickSubscribeNow", data)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    override fun getPageName(): String {
        return "订阅Prime页"
    }

    override fun getClassSimpleName(): String {
        return "PrimeRecallActivity"
    }

    override fun getPageLayoutID(): Int {
        return R.layout.activity_prime_recall
    }
}
