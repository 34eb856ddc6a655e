/*
 * Horizontal countdown widget showing hours, minutes and seconds in three TextViews, separated by
 * two colon TextViews. A worker from the executor lowers the shared timeStamp once per second
 * under a lock on the view. It formats the new value with secToTimes and posts it to a main-thread
 * Handler, which writes the text and fires the end callback once isContinue reads false. The
 * volatile isContinue flag is how the caller and the worker start and halt the loop. Call
 * setCountTime before startCountDown, and call destroyCountDownView when the view goes away so the
 * worker and its queued ticks are dropped.
 */
package com.bm.android.thermometer.sys.widgets

import android.view.View
import android.view.ViewGroup
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import com.basic.shape.addShapeDrawable
import java.lang.ref.WeakReference
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class CountTimeDownView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : LinearLayout(context, attrs, defStyleAttr) {
    companion object {
        /**
         * Message what-code that marks a tick carrying the time strings; MyHandler ignores any
         * other code.
         */
        private const val UPDATE_UI_CODE = 101
    }

    /**
     * Read and written by both the worker loop and the main thread, hence volatile; false makes
     * the loop stop before its next tick.
     */
    @Volatile
    private var isContinue: Boolean = false                       //继续或暂停
    private var countDownEndListener: (() -> Unit)? = null                //倒计时完成的回调
    private lateinit var mExecutorService: ExecutorService                //线程池
    private lateinit var myHandler: Handler                              //刷新ui
    private lateinit var hourTv: TextView                              //小时
    private lateinit var hourColonTv: TextView                              //小时冒号
    private lateinit var minuteTv: TextView                              //分钟
    private lateinit var minuteColonTv: TextView                              //分钟冒号
    private lateinit var secondTv: TextView                              //秒
    /**
     * Remaining seconds, written under synchronized(this) by the setters and the worker, so each
     * decrement and its read happen as one step.
     */
    @Volatile
    private var timeStamp: Long = 0                    //倒计时的时间
    /**
     * Passed to secToTimes so that 100 hours or more display as 99:59:59; remove99Limit turns it
     * off.
     */
    private var limit99 = true

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        // Runs one loop at a time: a loop submitted while another is still running waits in this
        // executor's queue.
        mExecutorService = Executors.newSingleThreadExecutor()
        //小时
        hourTv = TextView(context)
        hourTv.setTextColor(Color.parseColor("#FFFFFF"))
        hourTv.setBackgroundColor(Color.parseColor("#FF7198"))
        hourTv.textSize = 12F
        hourTv.gravity = Gravity.CENTER
        addView(hourTv)
        //小时冒号
        hourColonTv = TextView(context)
        hourColonTv.setTextColor(Color.parseColor("#FF7198"))
        hourColonTv.textSize = 12F
        hourColonTv.text = ":"
        hourColonTv.gravity = Gravity.CENTER
        addView(hourColonTv)
        //分
        minuteTv = TextView(context)
        minuteTv.setTextColor(Color.parseColor("#FFFFFF"))
        minuteTv.setBackgroundColor(Color.parseColor("#FF7198"))
        minuteTv.textSize = 12F
        minuteTv.gravity = Gravity.CENTER
        addView(minuteTv)
        //分钟冒号
        minuteColonTv = TextView(context)
        minuteColonTv.setTextColor(Color.parseColor("#FF7198"))
        minuteColonTv.textSize = 12F
        minuteColonTv.text = ":"
        minuteColonTv.gravity = Gravity.CENTER
        addView(minuteColonTv)
        //秒
        secondTv = TextView(context)
        secondTv.setTextColor(Color.parseColor("#FFFFFF"))
        secondTv.setBackgroundColor(Color.parseColor("#FF7198"))
        secondTv.textSize = 12F
        secondTv.gravity = Gravity.CENTER
        addView(secondTv)
        // Bound to the main looper, so tick text is always set on the UI thread whichever thread
        // posts the message.
        myHandler = MyHandler(this)
    }


    //region 属性settings
    fun setCountDownEndListener(listener: () -> Unit){
        countDownEndListener = listener
    }

    //time
    fun setTimeTvWH(width: Int, height: Int) {
        // Sizes of zero or below, which include the MATCH_PARENT and WRAP_CONTENT constants, leave
        // the views unchanged.
        if (!(width > 0 && height > 0)) return
        // This method and setTimeTvMargins each replace the whole LayoutParams, shared by the
        // three views, so the later call wins: earlier margins are lost here, and sizes set here
        // go back to wrap_content there.
        val params = LayoutParams(width, height)
        hourTv.layoutParams = params
        minuteTv.layoutParams = params
        secondTv.layoutParams = params
    }

    fun setTimeTvSize(size: Float) {
        hourTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, size)
        minuteTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, size)
        secondTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, size)
    }

    fun setTimeTvFontStyle(tf: Typeface) {
        this.hourTv.typeface = tf
        this.minuteTv.typeface = tf
        this.secondTv.typeface = tf
    }

    fun setTimeTvTextColor(color: Int) {
        hourTv.setTextColor(color)
        minuteTv.setTextColor(color)
        secondTv.setTextColor(color)
    }

    fun setTimeTvShape(
        radius: Int, shape: Int = 0, fillColor: Int = 0,
        radii: FloatArray? = null, strokeWidth: Float = 0f, strokeColor: Int = 0
    ) {
        addShapeDrawable(hourTv, radius, shape, fillColor, radii, strokeWidth, strokeColor)
        addShapeDrawable(minuteTv, radius, shape, fillColor, radii, strokeWidth, strokeColor)
        addShapeDrawable(secondTv, radius, shape, fillColor, radii, strokeWidth, strokeColor)
    }

    //colon
    fun setColonTvWH(width: Int, height: Int) {
        // No size check here, so MATCH_PARENT and WRAP_CONTENT are accepted; the whole
        // LayoutParams is replaced, which drops margins from setColonTvMargins.
        val params = LayoutParams(width, height)
        hourColonTv.layoutParams = params
        minuteColonTv.layoutParams = params
    }

    fun setColonTvSize(size: Float) {
        hourColonTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, size)
        minuteColonTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, size)
    }

    fun setColonTvFontStyle(tf: Typeface) {
        this.hourColonTv.typeface = tf
        this.minuteColonTv.typeface = tf
    }

    fun setColonTvTextColor(color: Int) {
        hourColonTv.setTextColor(color)
        minuteColonTv.setTextColor(color)
    }

    fun setColonTvShape(
        radius: Int, shape: Int = 0, fillColor: Int = 0,
        radii: FloatArray? = null, strokeWidth: Float = 0f, strokeColor: Int = 0
    ) {
        addShapeDrawable(hourColonTv, radius, shape, fillColor, radii, strokeWidth, strokeColor)
        addShapeDrawable(minuteColonTv, radius, shape, fillColor, radii, strokeWidth, strokeColor)
    }

    //padding
    fun setTimeTvPadding(left: Int, top: Int, right: Int, bottom: Int) {
        hourTv.setPadding(left, top, right, bottom)
        minuteTv.setPadding(left, top, right, bottom)
        secondTv.setPadding(left, top, right, bottom)
    }

    //margins
    fun setTimeTvMargins(left: Int, top: Int, right: Int, bottom: Int) {
        val params = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        params.setMargins(left, top, right, bottom)
        hourTv.layoutParams = params
        minuteTv.layoutParams = params
        secondTv.layoutParams = params
    }

    //padding
    fun setColonTvPadding(left: Int, top: Int, right: Int, bottom: Int) {
        hourColonTv.setPadding(left, top, right, bottom)
        minuteColonTv.setPadding(left, top, right, bottom)
    }

    //margins
    fun setColonTvMargins(left: Int, top: Int, right: Int, bottom: Int) {
        val params = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        params.setMargins(left, top, right, bottom)
        hourColonTv.layoutParams = params
        minuteColonTv.layoutParams = params
    }
    //endregion

    //设置倒计时的时间
    fun setCountTime(timeStamp: Long) {
        // Negative input is clamped to 0, which startCountDown then treats as already finished.
        synchronized(this) { this.timeStamp = timeStamp.coerceAtLeast(0) }
    }

    //倒计时开始
    fun startCountDown() {
        // A value of 0 or 1 neither starts the loop nor calls the end listener; a value of 2 gives
        // two visible ticks, 00:00:01 then 00:00:00.
        if (timeStamp <= 1) {
            //倒计时完成
            isContinue = false
        } else {
            isContinue = true
            countDown()
        }
    }

    //暂停
    fun pauseCountDown() {
        // The worker leaves its loop at the next check, after its current one-second sleep;
        // timeStamp keeps the remaining seconds, so startCountDown resumes from there.
        isContinue = false
    }

    //停止
    fun stopCountDown() {
        // Only zeroes the counter. A running loop next reads 0, shows 00:00:00 (secToTimes of -1),
        // clears isContinue and so triggers the end listener, leaving timeStamp at -1.
        synchronized(this) { timeStamp = 0 }
    }

    //不限制小时为99
    fun remove99Limit(){
        limit99 = false
        // Copies hourTv's current params so its margins stay, and only widens it to wrap_content
        // so that three or more hour digits fit.
        val layoutParams = LayoutParams(hourTv.layoutParams as ViewGroup.MarginLayoutParams)
        layoutParams.width = LayoutParams.WRAP_CONTENT
        hourTv.layoutParams = layoutParams
    }

    //销毁线程池并移除消息
    fun destroyCountDownView() {
        // shutdownNow interrupts the worker, whose sleep then throws and ends the loop in the
        // catch; removing queued messages keeps a late tick from touching the views or firing the
        // listener.
        mExecutorService.shutdownNow()
        myHandler.removeCallbacksAndMessages(null)
    }

    //倒计时开始
    private fun countDown() {
        val thread = Thread {
            try {
                while (isContinue) {
                    val stamp = synchronized(this@CountTimeDownView) {
                        // Post-decrement: s is the value before this tick, so the display uses s -
                        // 1. Starting from 3, the ticks show 2, 1 and 0 seconds, and s = 1 marks
                        // the last one.
                        val s = timeStamp--
                        if (s <= 1) isContinue = false
                        s
                    }
                    val time = (stamp - 1).secToTimes(limit99)
                    val msg = Message()
                    msg.obj = time
                    msg.what = UPDATE_UI_CODE
                    myHandler.sendMessage(msg)
                    // Sleeping after posting makes the first tick appear at once and each later
                    // tick one second after the previous one.
                    Thread.sleep(1000)
                }
                isContinue = true
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // After destroyCountDownView the executor rejects work, so a cached pool takes over;
        // unlike the single-thread executor, it does not queue a second loop behind a running one.
        if (mExecutorService.isShutdown) {
            mExecutorService = Executors.newCachedThreadPool()
        }
        mExecutorService.execute(thread)
    }

    @SuppressLint("HandlerLeak")
    class MyHandler(view: CountTimeDownView) : Handler(Looper.getMainLooper()) {
        private val mCountDownView: WeakReference<CountTimeDownView> = WeakReference(view)
        override fun handleMessage(msg: Message) {
            val countDownView = mCountDownView.get()

            if (countDownView != null && msg.what == UPDATE_UI_CODE) {
                if (msg.obj != null) {
                    @Suppress("UNCHECKED_CAST")
                    val times = msg.obj as Array<String>
                    for (i in times.indices) {
                        when (i) {
                            0 -> countDownView.updateTvText(times[0], countDownView.hourTv)
                            1 -> countDownView.updateTvText(times[1], countDownView.minuteTv)
                            2 -> countDownView.updateTvText(times[2], countDownView.secondTv)
                        }
                    }
                }
                // The callback fires whenever isContinue is false when a tick is handled; the
                // worker arranges this on its last tick, but a tick still queued when
                // pauseCountDown runs also meets it.
                if (!countDownView.isContinue) {
                    countDownView.countDownEndListener?.invoke()
                }
            }
        }
    }

    private fun updateTvText(text: String, textView: TextView) {
        textView.text = text
    }

    private fun addShapeDrawable(view: View, radius: Int, shape: Int, fillColor: Int, radii: FloatArray?, strokeWidth: Float, strokeColor: Int) {
        // Forwards every argument unchanged to the addShapeDrawable extension imported from
        // com.basic.shape.
        view.addShapeDrawable(radius, shape, fillColor, radii, strokeWidth, strokeColor)
    }

}
