/*
 * A bottom bar view with a subscribe button and an HH:mm:ss countdown. It inflates its layout into
 * itself and exposes properties for the button text and for showing or hiding its parts. It runs
 * one CountDownTimer at a time, which rewrites the hour, minute and second texts each second and
 * calls onCountDownFinishListener at the end. The timer is cancelled when a LifecycleOwner context
 * is destroyed and when the view is detached.
 */
package com.bm.android.thermometer.module.prime.widgets

import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

import com.bm.android.thermometer.databinding.LayoutPrimeBottomCountDownBinding

import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone

class BottomGroupCountDownView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    /**
     * Passing true attaches the inflated layout as a child of this FrameLayout.
     */
    private val binding = LayoutPrimeBottomCountDownBinding.inflate(LayoutInflater.from(context), this, true)
    private var timer: CountDownTimer? = null
    var onCountDownFinishListener: (() -> Unit)? = null

    init {
        // The observer is added only when the context itself is the LifecycleOwner; otherwise
        // detaching is the only point where the timer is cancelled.
        if (context is LifecycleOwner) {
            context.lifecycle.addObserver(object : LifecycleEventObserver {
                override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                    when (event) {
                        Lifecycle.Event.ON_DESTROY -> {
                            timer?.cancel()
                        }
                        else -> {
                        }
                    }
                }
            })
        }
    }

    var onSubscribeClickListener: (() -> Unit)? = null

    var buttonText: String
        get() = binding.tvSubscribe.text.toString()
        set(value) {
            binding.tvSubscribe.text = value
        }

    var subscribeDescVisibility: Int
        get() = binding.tvSubscribeDesc.visibility
        set(value) {
            binding.tvSubscribeDesc.visibility = value
        }

    /**
     * The getter reports only the hour view, while the setter applies the value to all five count
     * views.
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

    /**
     * Toggles the llCountDown container as a whole, apart from the per-view countDownVisibility.
     */
    fun setCountDownViewVisibility(visibility: Int) {
        binding.llCountDown.visibility = visibility
    }

    fun setCountDownTime(timeMillisecond: Long) {
        // Formatting in GMT makes the millisecond value read as elapsed time, for example
        // 3,725,000 ms gives "01:02:05"; the hour field only runs from 00 to 23.
        val timeFormat = SimpleDateFormat("HH:mm:ss")
        timeFormat.timeZone = TimeZone.getTimeZone("GMT")
        // Cancelling the old timer first means a repeat call restarts the countdown instead of
        // running two at once.
        timer?.cancel()
        timer = null
        timer = object : CountDownTimer(timeMillisecond, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                val sj = timeFormat.format(Date(millisUntilFinished)).split(":")
                // The texts are written only when the formatted string splits into exactly three
                // parts.
                if (sj.size == 3) {
                    binding.tvCountHour.text = sj[0]
                    binding.tvCountMinute.text = sj[1]
                    binding.tvCountSecond.text = sj[2]
                }
            }

            // The count texts are not changed here, so the last tick's value stays on screen.
            override fun onFinish() {
                onCountDownFinishListener?.invoke()
            }
        }
        timer?.start()
    }

    /**
     * After detaching, the countdown does not resume on its own; setCountDownTime has to be called
     * again.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        timer?.cancel()
        timer = null
    }

    init {
        // The listener is read when the click happens, so it can be assigned at any time after
        // construction.
        binding.tvSubscribe.setOnClickListener {
            onSubscribeClickListener?.invoke()
        }
    }
}
