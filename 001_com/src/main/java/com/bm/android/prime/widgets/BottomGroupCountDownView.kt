/*
 * Bottom bar with a subscribe button, an optional description and an hours:minutes:seconds
 * countdown. Callers set the callbacks, text and visibilities, then call setCountDownTime with a
 * remaining duration. Each one-second tick formats the remaining milliseconds as a GMT time of day
 * and splits it into the three digit fields. The single timer is replaced on each start and
 * cancelled when the view detaches or the hosting lifecycle is destroyed.
 */
package com.bm.android.prime.widgets

import android.content.Context
import android.icu.text.SimpleDateFormat
import android.icu.util.TimeZone
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

import com.bm.android.prime.databinding.LayoutPrimeBottomCountDownBinding

import java.util.Date

class BottomGroupCountDownView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private val binding: LayoutPrimeBottomCountDownBinding =
        LayoutPrimeBottomCountDownBinding.inflate(LayoutInflater.from(context), this, true)
    private var timer: CountDownTimer? = null

    var onCountDownFinishListener: (() -> Unit)? = null
    var onSubscribeClickListener: (() -> Unit)? = null

    var buttonText: String
        get() = binding.tvSubscribe.text.toString()
        set(value) {
            binding.tvSubscribe.text = value
        }


    init {
        // The observer is added only when the context is a LifecycleOwner; otherwise only
        // detaching from the window stops the timer.
        if (context is LifecycleOwner) {
            context.lifecycle.addObserver(LifecycleEventObserver { _: LifecycleOwner?, event: Lifecycle.Event ->
                when (event) {
                    Lifecycle.Event.ON_DESTROY -> {
                        timer?.cancel()
                        false
                    }

                    else -> false
                }
            })
        }

        binding.tvSubscribe.setOnClickListener {
            onSubscribeClickListener?.invoke()
        }
    }

    var subscribeDescVisibility: Int
        get() = binding.tvSubscribeDesc.visibility
        set(value) {
            binding.tvSubscribeDesc.visibility = value
        }

    /**
     * The getter reads only the hour field, while the setter applies the value to all three fields
     * and both colons.
     */
    var countDownVisibility: Int
        get() = binding.tvCountHour.visibility
        set(value) {
            binding.tvCountHour.visibility = value
            binding.tvCountMinute.visibility = value
            binding.tvCountSecond.visibility = value
            binding.tvColon1.visibility = value
            binding.tvColon2.visibility = value
        }

    fun setCountDownViewVisibility(visible: Int) {
        binding.llCountDown.visibility = visible
    }


    /**
     * The timestamp is a remaining duration in milliseconds, not a point in time: 3,723,000 gives
     * 01:02:03 on the first tick. The HH pattern shows hours modulo 24.
     */
    fun setCountDownTime(timestamp: Long) {
        val format = SimpleDateFormat("HH:mm:ss")
        // GMT keeps the device time zone offset from being added to the duration when it is
        // formatted as a Date.
        format.timeZone = TimeZone.getTimeZone("GMT")
        // Cancels any running countdown first, so only one timer updates the fields and fires the
        // finish callback.
        if (timer != null) {
            timer?.cancel()
            timer = null
        }
        timer = object : CountDownTimer(timestamp, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                val dateStr = format.format(Date(millisUntilFinished))
                val countDownStr: List<String> = dateStr.split(":")
                // Skips the update if the formatted text does not split into exactly three parts.
                if (countDownStr.size == 3) {
                    binding.tvCountHour.text = countDownStr[0]
                    binding.tvCountMinute.text = countDownStr[1]
                    binding.tvCountSecond.text = countDownStr[2]
                }
            }

            override fun onFinish() {
                onCountDownFinishListener?.invoke()
            }
        }.start()
    }


    /**
     * Once cancelled here, the timer does not resume when the view is attached again;
     * setCountDownTime must be called again.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        timer?.cancel()
        timer = null
    }
}
