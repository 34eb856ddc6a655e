/*
 * A bottom panel for a subscription screen: it wires the subscribe tap to a callback set by the
 * caller, fills the privacy and terms text, optionally shows a restore-purchase link, and animates
 * a countdown label. Once started, the countdown animator restarts itself two seconds after each
 * run ends. When a hosting lifecycle owner is destroyed, the animator is cleared and cancelled.
 * Separately, the flash button's progress rescales the same label.
 */
package com.bm.android.thermometer.module.prime.widgets

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.basic.util.CommonUtil
import com.bm.android.thermometer.R
import com.bm.android.thermometer.basic.user.UserStorage
import com.bm.android.thermometer.databinding.LayoutPrimeBottomBinding
import com.bm.android.thermometer.module.prime.OtherAccountHelper
import com.bm.android.thermometer.sys.widgets.RichTextManager
import com.bm.android.thermometer.widgets.FlashButton
import com.bm.android.thermometer.widgets.PrimeButtonAnimatorHelper

class BottomGroupDefaultView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    val binding =
        LayoutPrimeBottomBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Stays null until setOnSubscribeClick is called, so taps before that do nothing.
     */
    private var onSubscribeClick: (() -> Unit)? = null
    private var animator: ObjectAnimator? = null

    init {
        // 免费订阅点击事件处理
        binding.tvSubscribe.setOnClickListener {
            this.onSubscribeClick?.invoke()
        }
        // 隐私条例和服务条款展示
        initPrivacyAndService(binding.tvPrivacy)

        initFlashButtonAnimator(binding.btnFlash, binding.tvCountDown)
        // The destroy observer is registered only when the context is itself a LifecycleOwner.
        if (context is LifecycleOwner) {
            context.lifecycle.addObserver(LifecycleEventObserver { source, event ->
                when (event) {
                    Lifecycle.Event.ON_DESTROY -> {
                        // The field is nulled before cancel because cancel also fires
                        // onAnimationEnd. The delayed restart posted there then reads null and
                        // does not start again.
                        val running = animator
                        animator = null
                        running?.cancel()
                    }
                    else -> {}
                }
            })
        }
    }

    /**
     * Each call replaces any earlier callback.
     */
    fun setOnSubscribeClick(invoke: () -> Unit) {
        this.onSubscribeClick = invoke
    }

    var buttonText: String
        set(value) {
            binding.tvSubscribe.text = value
        }
        get() = binding.tvSubscribe.text.toString()

    // 已有账号,恢复订阅按钮处理
    fun initPurchase(userStorage: UserStorage) = with(binding.tvRestorePurchase) {
        // Assigns the flag set instead of adding to it, so underline is the only paint flag left.
        paint.flags = Paint.UNDERLINE_TEXT_FLAG
        // The restore link appears only on the Google Play channel and takes no layout space
        // elsewhere.
        visibility = if (CommonUtil.isGooglePlayChannel(context)) View.VISIBLE else View.GONE
        setOnClickListener {
            OtherAccountHelper.restorePurchase(context, userStorage)
        }
    }

    private fun initPrivacyAndService(tvPrivacy: TextView) {
        // Text is start-aligned on the Google Play channel and centered on other channels.
        tvPrivacy.gravity =
            if (CommonUtil.isGooglePlayChannel(context)) Gravity.START else Gravity.CENTER
        val tip = resources.getString(R.string.prime_cancel_privacy)
        // The tip string's two format placeholders receive the privacy URL first and the
        // service-terms URL second.
        RichTextManager.getInstance().setSpanText(
            tvPrivacy, String.format(
                tip,
                resources.getString(R.string.privacy_url),
                resources.getString(R.string.service_item_url)
            )
        )
    }

    private fun initFlashButtonAnimator(flashButton: FlashButton, tvCountDown: TextView) {
        animator = PrimeButtonAnimatorHelper.getAnimator(binding.tvCountDown)
        // Each run lasts 1280 ms and is followed by a 2000 ms wait, which gives a cycle of about
        // 3.28 s.
        animator?.duration = 1280L
        animator?.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                // ignore
            }

            override fun onAnimationEnd(animation: Animator) {
                // The restart reads the field when the delayed call runs, not when it is posted.
                tvCountDown.postDelayed({
                    animator?.start()
                }, 2000L)
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }
        })

        // Progress from the flash button scales the label around its bottom-right corner, read
        // from the current size on each update. For example, a progress of 0.5 halves the label
        // toward that corner.
        flashButton.updateListener = { pro ->
            binding.tvCountDown.pivotX = binding.tvCountDown.width.toFloat()
            binding.tvCountDown.pivotY = binding.tvCountDown.height.toFloat()
            binding.tvCountDown.scaleX = pro
            binding.tvCountDown.scaleY = pro
        }
    }
}
