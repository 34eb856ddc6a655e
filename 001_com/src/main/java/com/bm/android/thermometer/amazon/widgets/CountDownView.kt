/*
 * Runs a promotion countdown that ticks once a second on the main thread: a Handler's callback
 * reruns countDown for each message it receives. Each tick compares the current time with data's
 * start and end timestamps and writes a status back into data. It then either styles the view as
 * "coming soon" or "running" and renders days, hours, minutes and seconds, or hides the view and
 * posts data on the default EventBus. Detaching cancels the pending tick and records that one was
 * pending, so that attaching again restarts the loop.
 */
package com.bm.android.thermometer.amazon.widgets

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.lifecycle.MutableLiveData
import cn.belvatix.be.model.device.DeviceOperationActivity
import com.basic.util.TimeUtil
import com.bm.android.thermometer.amazon.R
import com.bm.android.thermometer.amazon.databinding.LayoutCountDownBinding
import com.bm.android.thermometer.sys.widgets.skin.SkinUtil
import org.greenrobot.eventbus.EventBus

class CountDownView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Read on every tick, and countDown also writes its status into it. It is still null when init
     * runs, so that first call sees start and end as 0.
     */
    var data: DeviceOperationActivity? = null
    companion object{
        const val DELAY = 1000L
    }

    private val binding: LayoutCountDownBinding
    /**
     * Message code 0 is the only one posted or removed. Each delivered message runs one tick, and
     * that tick posts the next one.
     */
    private val handler = MutableLiveData(Handler(Looper.getMainLooper()) {
        countDown()
        true
    })

    private var tickPaused = false

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (tickPaused) {
            tickPaused = false
            countDown()
        }
    }

    override fun onDetachedFromWindow() {
        // Once the flag is set, it stays set until an attach consumes it, even if no message is
        // queued at this point.
        tickPaused = tickPaused || handler.value?.hasMessages(0) == true
        handler.value?.removeMessages(0)
        super.onDetachedFromWindow()
    }

    init {
        binding = LayoutCountDownBinding.inflate(LayoutInflater.from(context),this,true)
        countDown()
    }

    private fun countDown() {
        val now = TimeUtil.getTimestamp(System.currentTimeMillis())
        //开始倒数
        val start = data?.startTimestamp?:0
        val end = data?.endTimestamp?:0
        // Clearing first keeps at most one tick queued when countDown runs while another tick is
        // still pending.
        handler.value?.removeMessages(0)
        val countSecond: Int = if (start <= now && now <= end) { //开始倒数，待结束
            data?.status = DeviceOperationActivity.Status.RUNNING.value
            visibility = VISIBLE
            setTimeColor(SkinUtil.getColor(context, R.color.main))
            binding.tvStatus.setText(R.string.promotion_countdown)
            binding.rlBg.background = SkinUtil.getTintDrawable(context, R.drawable.bg_amazon_promotion_count_down_no_corner, R.color.main)
            (data?.endTimestamp?:0) - TimeUtil.getTimestamp(System.currentTimeMillis())
        } else if (now >= start) { //结束
            // Reached only after the range test failed with now at or past start, which means now
            // is past end.
            data?.status = DeviceOperationActivity.Status.UNKNOWN.value
            0
        } else { //等待开始
            data?.status = DeviceOperationActivity.Status.WAIT_TO_START.value
            visibility = VISIBLE
            setTimeColor(resources.getColor(R.color.textSecForce))
            binding.tvStatus.setText(R.string.promotion_coming_soon)
            binding.rlBg.setBackgroundResource(R.drawable.bg_amazon_promotion_count_down_coming_soon)
            (data?.startTimestamp?:0) - TimeUtil.getTimestamp(System.currentTimeMillis())
        }
        // When a countdown hits zero, RUNNING moves to CLOSE, which hides the view below.
        // WAIT_TO_START moves to RUNNING, which shows zeros and leaves the next tick to restyle
        // the view as running.
        if (countSecond <= 0 && (data?.status == DeviceOperationActivity.Status.RUNNING.value || data?.status == DeviceOperationActivity.Status.WAIT_TO_START.value)) { //倒计时结束，切换到下一状态
            when (data?.status) {
                DeviceOperationActivity.Status.RUNNING.value -> {
                    data?.status = DeviceOperationActivity.Status.CLOSE.value
                }
                DeviceOperationActivity.Status.WAIT_TO_START.value -> {
                    data?.status = DeviceOperationActivity.Status.RUNNING.value
                }
                else -> data?.status = data?.status?: DeviceOperationActivity.Status.UNKNOWN.value
            }
        }

        if (data?.status == DeviceOperationActivity.Status.UNKNOWN.value || data?.status == DeviceOperationActivity.Status.CLOSE.value) {
            visibility = INVISIBLE
            handler.value?.removeMessages(0)
            EventBus.getDefault().post(data)
        } else {
            // Splits the remaining seconds for display. For example, 90061 gives 1 day, 1 hour, 1
            // minute and 1 second.
            val day = countSecond / (24 * 60 * 60) //共有多少天
            val hour = (countSecond - day * 24 * 60 * 60) / (60 * 60) //除去天剩下的小时
            val minute = countSecond / 60 % 60 //除去小时剩下的分钟
            val second = countSecond % 60
            // A day count of 0 or 1 takes the common_unit_day1 suffix; larger counts take
            // common_unit_day2.
            if(1 < day){
                binding.tvDays.visibility = VISIBLE
                binding.tvDays.text = "$day${context.getString(R.string.space)}${context.getString(R.string.common_unit_day2)}"
            }else{
                binding.tvDays.visibility = VISIBLE
                binding.tvDays.text = "$day${context.getString(R.string.space)}${context.getString(R.string.common_unit_day1)}"
            }
            binding.tvHours.text = String.format("%02d", hour)
            binding.tvMinutes.text = String.format("%02d", minute)
            binding.tvSeconds.text = String.format("%02d", second)
            handler.value?.sendEmptyMessageDelayed(0, DELAY)
        }
    }

    /**
     * Only the hour, minute and second fields are recoloured; the days text keeps its own colour.
     */
    private fun setTimeColor(color: Int) {
        binding.tvHours.setTextColor(color)
        binding.tvMinutes.setTextColor(color)
        binding.tvSeconds.setTextColor(color)
    }

}
