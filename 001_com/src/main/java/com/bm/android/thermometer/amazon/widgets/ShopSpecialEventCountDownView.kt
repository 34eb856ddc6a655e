/*
 * Shows an hours:minutes:seconds countdown to the end of a ShopBanner event and updates it once a
 * second on the main looper. Setting data runs the countdown at once. Each tick then schedules the
 * next one as message 0 on the Handler. Ticking stops when no time is left, the current time falls
 * outside the banner's start/end window, or isShowEndTime is false. The view then hides and sends
 * the banner with the channel library's sendEvent. Detaching pauses a queued tick, and attaching
 * again resumes it.
 */
package com.bm.android.thermometer.amazon.widgets

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.lifecycle.MutableLiveData

import cn.belvatix.be.model.ShopBanner

import com.basic.util.TimeUtil
import com.bm.android.thermometer.amazon.databinding.LayoutShopSpecialEventCountDownBinding
import com.drake.channel.sendEvent

class ShopSpecialEventCountDownView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    companion object {
        const val DELAY = 1000L
    }

    /**
     * Assigning null leads to the hide branch, and no event is sent because data is null.
     */
    var data: ShopBanner? = null
        set(value) {
            field = value
            countDown()
        }

    /**
     * Each message the Handler receives runs countDown again on the main thread.
     */
    private val handler = MutableLiveData<Handler>(
        Handler(Looper.getMainLooper()) {
            countDown()
            true
        }
    )

    private val binding = LayoutShopSpecialEventCountDownBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    private fun countDown() {
        val curTime = TimeUtil.getTimestamp(System.currentTimeMillis())
        val startTime = data?.startTimestamp ?: 0
        val endTime = data?.endTimestamp ?: 0
        // Any queued tick is cleared first, so a call from the setter or from onAttachedToWindow
        // never leaves two ticks scheduled.
        handler.value?.removeMessages(0)
        // Outside the start..end window the remaining time is 0. Inside it, the view is made
        // visible and the remaining time is recomputed from endTimestamp.
        val result = if (startTime <= curTime && curTime <= endTime) {
            this.visibility = VISIBLE
            (data?.endTimestamp
                ?: 0) - TimeUtil.getTimestamp(System.currentTimeMillis())
        } else 0
        // A null isShowEndTime counts as showing the countdown; only an explicit false hides it.
        if (result > 0 && data?.isShowEndTime != false) {
            // The difference is treated as seconds. For example, 3725 gives hours 1, minutes 62 %
            // 60 = 2 and seconds 5, which is shown as 01:02:05.
            val hours = result / 60 / 60
            val mins = result / 60 % 60
            val seconds = result % 60
            binding.tvHours.text = String.format("%02d", hours)
            binding.tvMinutes.text = String.format("%02d", mins)
            binding.tvSeconds.text = String.format("%02d", seconds)
            handler.value?.sendEmptyMessageDelayed(0, DELAY)
        } else {
            this.visibility = INVISIBLE
            handler.value?.removeMessages(0)
            data?.sendEvent()
        }
    }

    private var resumeOnAttach = false

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (resumeOnAttach) {
            resumeOnAttach = false
            countDown()
        }
    }

    /**
     * A pause is recorded only when a tick is actually queued, so a countdown that has already
     * finished is not restarted when the view is attached again.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        if (handler.value?.hasMessages(0) == true) {
            resumeOnAttach = true
            handler.value?.removeMessages(0)
        }
    }
}
