/*
 * Shows a promotion countdown in a rounded frame, refreshed every second by a main-thread Handler
 * whose callback calls countDown. Each call decides from data's start and end timestamps whether
 * the promotion is waiting, running or over, and stores that status in data. While waiting or
 * running, it restyles the badge, prints the remaining time and queues the next tick. Once the
 * promotion is over, it hides the view and posts data on the default EventBus. Window detach stops
 * the queued tick and window attach resumes it.
 */
package com.bm.android.thermometer.amazon.widgets

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.lifecycle.MutableLiveData
import cn.belvatix.be.model.device.DeviceOperationActivity
import com.basic.util.TimeUtil
import com.bm.android.thermometer.amazon.R
import com.bm.android.thermometer.amazon.databinding.LayoutCountDownNewBinding
import com.bm.android.thermometer.sys.widgets.skin.SkinUtil
import com.bm.android.thermometer.sys.widgets.view.RoundFrameLayout
import org.greenrobot.eventbus.EventBus

class CountDownViewNew @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : RoundFrameLayout(context, attrs, defStyleAttr) {
    /**
     * The view reads this on every tick and overwrites its status. It is null during init, so the
     * first countDown sees start and end as 0.
     */
    var data: DeviceOperationActivity? = null
    companion object{
        const val DELAY = 1000L
    }

    private var binding: LayoutCountDownNewBinding
    /**
     * Every message, always sent with code 0, runs exactly one countDown. That call re-posts
     * itself, which forms the one-second loop.
     */
    private val handler = MutableLiveData(Handler(Looper.getMainLooper()) {
        countDown()
        true
    })

    init {
        binding = LayoutCountDownNewBinding.inflate(LayoutInflater.from(context),this,true)
        countDown()
    }

    private var resumeOnAttach = false

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (resumeOnAttach) {
            resumeOnAttach = false
            countDown()
        }
    }

    override fun onDetachedFromWindow() {
        // Overwritten on every detach, so the loop resumes on the next attach only if a tick was
        // queued at this moment.
        resumeOnAttach = handler.value?.hasMessages(0) == true
        handler.value?.removeMessages(0)
        super.onDetachedFromWindow()
    }


    private fun countDown(){
        val now = TimeUtil.getTimestamp(System.currentTimeMillis())
        //开始倒数
        val start = data?.startTimestamp?:0
        val end = data?.endTimestamp?:0
        // Dropping any queued tick here means a direct call and a pending message never both keep
        // ticking.
        handler.value?.removeMessages(0)
        val countSecond: Int = if (start <= now && now <= end) { //开始倒数，待结束
            data?.status = DeviceOperationActivity.Status.RUNNING.value
            visibility = VISIBLE
            setTimeColor(SkinUtil.getColor(context, R.color.main))
            binding.tvStatus.setText(R.string.promotion_countdown)
            binding.rlBg.background = SkinUtil.getTintDrawable(context, R.drawable.bg_amazon_promotion_count_down, R.color.main)
            (data?.endTimestamp?:0) - TimeUtil.getTimestamp(System.currentTimeMillis())
        } else if (now >= start) { //结束
            // The range test failed while now is at or past start, so the promotion has already
            // ended.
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
        // A waiting countdown that reaches zero becomes RUNNING and shows zeros until the next
        // tick restyles it. A running one that reaches zero becomes CLOSE and is hidden below.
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
            // Breaks countSecond into display parts. For example, 3725 seconds gives 0 days, 1
            // hour, 2 minutes and 5 seconds.
            val day = countSecond / (24 * 60 * 60) //共有多少天
            val hour = (countSecond - day * 24 * 60 * 60) / (60 * 60) //除去天剩下的小时
            val minute = countSecond / 60 % 60 //除去小时剩下的分钟
            val second = countSecond % 60
            // Counts of 0 or 1 day use the common_unit_day1 suffix; counts of 2 or more use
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
     * Recolours only the hour, minute and second fields; the days and status texts are left
     * unchanged.
     */
    private fun setTimeColor(color: Int) {
        binding.tvHours.setTextColor(color)
        binding.tvMinutes.setTextColor(color)
        binding.tvSeconds.setTextColor(color)
    }
}
