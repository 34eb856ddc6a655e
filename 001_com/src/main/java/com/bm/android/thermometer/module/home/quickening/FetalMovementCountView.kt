/*
 * Draws a one-hour progress ring with a moving dot around a tap counter, and keeps the tap count
 * plus a per-interval bitmask of taps. The first tap (or initClickCount) starts the session: it
 * shows the counter, stamps countStartTimestamp and calls startCallback. Later taps increment the
 * count and set the bit for their 300-second interval. The caller feeds elapsed seconds through
 * goTimeLasting, which redraws the ring. startResilienceAnimation runs a short shrink-and-bounce
 * of the ring radii, driven frame by frame from draw.
 */
package com.bm.android.thermometer.module.home.quickening

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.SweepGradient
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView

import butterknife.BindView
import butterknife.ButterKnife

import com.basic.util.CommonUtil
import com.basic.util.TimeUtil
import com.bm.android.thermometer.R
import com.bm.android.thermometer.utils.SkinUtil

import kotlin.math.cos
import kotlin.math.sin

/**
 * 胎动记录UI
 */

class FetalMovementCountView : RelativeLayout {


    companion object {
        const val FULL_COUNT = 60


        /**
         * 动画参数
         */

        // 第一个变化时间
        const val ANIMATION_FIRST_DURATION = 180

        // 第二个变化时间
        const val ANIMATION_DURATION_TO_SECOND = ANIMATION_FIRST_DURATION + 100

        // 第三个变化时间
        const val ANIMATION_DURATION_TO_THIRD = ANIMATION_DURATION_TO_SECOND + 100

        /**
         * Each stage after the first lasts 100 ms, and these constants are used as the divisors of
         * the bounce stages in handleParams.
         */
        const val ANIMATION_FOURTH_DURATION = 100

        const val ANIMATION_SECOND_DURATION = 100

        const val ANIMATION_THIRD_DURATION = 100

        /**
         * The whole bounce lasts 180 + 100 + 100 + 100 = 480 ms.
         */
        const val ANIMATION_ALL_DURATION = ANIMATION_DURATION_TO_THIRD + ANIMATION_FOURTH_DURATION


        /* 统计 bitmask 低 13 位中有点击的区间数 */
        fun getValidCount(validClickBitmask: Int  ) : Int {

            if(validClickBitmask == 0){
                return 0
            }

            var lastBitMask = 1

            var count = 0

            for(i in 0 until  13){
                if(i > 0){
                    lastBitMask = lastBitMask shl 1
                }
                val isClick = (validClickBitmask and lastBitMask) == lastBitMask
                if(isClick){
                    count++
                }
            }

            return count
        }

    }




    @JvmOverloads
    constructor(
        context : Context ,  attributeSet: AttributeSet? = null , defStyleAttr : Int = 0 ) : super(context , attributeSet , defStyleAttr) {
            // The layout is inflated before the bind call, so the @BindView text fields exist when
            // setFetalMovementCount runs below.
            LayoutInflater.from(getContext()).inflate(R.layout.ui_fetal_movement_count , this)
            ButterKnife.bind(this)

            backgroundPaint.isAntiAlias = true
            runningLapPaint.isAntiAlias = true
            progressPaint.isAntiAlias = true
            progressPaint.style = Paint.Style.STROKE
            // The stroke is 2 × 2.5 = 5 dp wide and centred on the 92.5 dp lap radius, so it spans
            // exactly 90 to 95 dp. That is the ring left between the outer background circle and
            // the inner white circle.
            progressPaint.strokeWidth = runningLapHalfWidth * 2


            // A ViewGroup skips onDraw by default, so without this call the arc and dot would
            // never be painted.
            setWillNotDraw(false)
            setFetalMovementCount()


            setOnClickListener {
                addCount()
            }




    }


    // 第一阶段缩放幅度
    private val animationFirstStage = CommonUtil.dpToPxFloat(10f)

    private val animationSecondStage = CommonUtil.dpToPxFloat(2.5f)


    /**
     * The start of the session in TimeUtil timestamp units. recordClickTime measures tap offsets
     * from it.
     */
    var countStartTimestamp: Int = 0

    var fetalMovementCount: Int = 0




    // 每 300 秒为一个区间，区间内有点击则对应位为 1
    var validClickDataBitmask: Int = 0

    private val backgroundPaint = Paint()

    private val runningLapPaint = Paint()

    private val progressPaint = Paint()

    private var mGradient: SweepGradient? = null

    private var progressMatrix: Matrix? = null

    // 默认背景色
    private val underBgColor = getContext().resources.getColor(R.color.fetal_movement_count_circle_bg)

    // 跑马灯颜色
    private val runningLapColor = SkinUtil.getPrimaryColor(getContext())

    // 最大半径
    private val outerRadius = CommonUtil.dpToPxFloat(95f)

    private val runningLapRadius = CommonUtil.dpToPxFloat(92.5f)

    // 最小半径
    private val innerRadius = CommonUtil.dpToPxFloat(90f)



    private val runningLapHalfWidth = CommonUtil.dpToPxFloat(5f) / 2
    private val runningLapCircleRadius = CommonUtil.dpToPxFloat(5f)
    private val runningLapInnerCircleRadius = CommonUtil.dpToPxFloat(3f)


    /**
     * These animated copies of the base radii are what is actually drawn. handleParams rewrites
     * them during the bounce.
     */
    private var canvasOuterRadius = outerRadius
    private var canvasInnerRadius = innerRadius

    private var canvasRunningLapRadius = runningLapRadius


    private var canvasWidth: Int = 0

    /**
     * Stays false until the first tap. That tap only starts the session and does not add to the
     * count.
     */
    private var init: Boolean = false


    @BindView(R.id.tv_prepare)
    lateinit var tvPrepare : TextView

    @BindView(R.id.tv_desc)
    lateinit var tvDesc: TextView

    @BindView(R.id.tv_count)
    lateinit var tvCount: TextView

    /**
     * Runs once, when the first tap starts the session.
     */
    var startCallback: () -> Unit = {}

    /**
     * Elapsed session seconds, set through goTimeLasting. 3600 of them fill the ring.
     */
    private var lastingTime: Int = 0


    // 上次渲染的角度
    private var lastSweepAngle = -1.0f

    // 默认背景色的透明版本
    private val excessiveColorStart = Color.argb(0, Color.red(underBgColor), Color.green(underBgColor), Color.blue(underBgColor))

    /**
     * The square bounding the progress arc and the shader centre. refreshRectF recomputes it from
     * the current lap radius.
     */
    private val rectF = RectF()

    private fun initMatrix() {
        progressMatrix = Matrix()
        refreshRectF()

        progressMatrix?.setRotate(270f, rectF.centerX() , rectF.centerY())
    }

    private fun refreshRectF() {
        // This centres a square of side 2 × radius. For example, a 600 px canvas with a 277.5 px
        // radius gives a 22.5 px inset on each side.
        val paddingLeft = (canvasWidth.toFloat() - canvasRunningLapRadius * 2) / 2
        rectF.left = paddingLeft
        rectF.right = width - paddingLeft
        rectF.top = paddingLeft
        rectF.bottom = height - paddingLeft
    }


    private fun generateProcessShader(sweepAngle: Float) {


        refreshRectF()


        // The rectangle is still refreshed before this check, so the arc follows the bounce even
        // when the shader is reused.
        if (lastSweepAngle == sweepAngle) {
            return
        }

        lastSweepAngle = sweepAngle

        // The colour stops run from transparent at the arc start to the full lap colour at the arc
        // end, so the stroke fades in along its length.
        val strokePositions = floatArrayOf(0f, sweepAngle / 360, 1f)


        mGradient = SweepGradient(rectF.centerX() , rectF.centerY() , intArrayOf(
                0x00FF0000 ,
                runningLapColor ,
                runningLapColor), strokePositions)

        // The 270° rotation from initMatrix moves the gradient's zero angle from 3 o'clock to 12
        // o'clock, where drawArc starts at -90°.
        mGradient?.setLocalMatrix(progressMatrix)
        progressPaint.setShader(mGradient)
    }

    override fun draw(canvas: Canvas) {
        val globalWidth = canvas.width
        val globalHeight = canvas.height
        val globalCenterX = globalWidth / 2
        val globalCenterY = globalHeight / 2

        if (progressMatrix == null) {
            canvasWidth = canvas.width
            initMatrix()
        }

        // 绘制外圈背景
        backgroundPaint.color = underBgColor
        // These circles are painted before super.draw, so onDraw's arc and the child text views
        // are drawn on top of them.
        canvas.drawCircle(globalCenterX.toFloat(), globalCenterY.toFloat(), canvasOuterRadius, backgroundPaint)

        // 绘制背景图
        backgroundPaint.color = resources.getColor(R.color.white)
        canvas.drawCircle(globalCenterX.toFloat(), globalCenterY.toFloat(), canvasInnerRadius, backgroundPaint)


        super.draw(canvas)

        // Each frame during the bounce recomputes the radii and invalidates again, which keeps
        // frames coming until 480 ms have passed.
        if (inClickAnimation) {
            handleParams()
        }

    }

    private var clickStartMillis: Long = 0

    private var inClickAnimation = false


    private fun handleParams() {
        val curTimeMills = System.currentTimeMillis()
        val duration = curTimeMills - clickStartMillis
        // inClickAnimation is set here on every call. The first frame at or after 480 ms switches
        // it off and leaves the radii at that frame's values.
        inClickAnimation = duration < ANIMATION_ALL_DURATION


        if (inClickAnimation) {
            var tmpWidth: Float

            when {
                duration < ANIMATION_FIRST_DURATION -> {
                    // The radius offset is negative in the first stage: at 90 ms it is -5 dp, and
                    // it reaches -10 dp at 180 ms. The later branches work from the time left in
                    // each stage. The second runs from -10 dp back towards 0 by 280 ms. The third
                    // runs from +2.5 dp at 280 ms down to 0 at 380 ms. The last runs from -2.5 dp
                    // at 380 ms towards 0 at 480 ms.
                    tmpWidth = -duration * animationFirstStage / ANIMATION_FIRST_DURATION
                }
                duration < ANIMATION_DURATION_TO_SECOND -> {
                    tmpWidth = (duration - ANIMATION_DURATION_TO_SECOND) * (animationFirstStage / (ANIMATION_SECOND_DURATION))
                }
                duration < ANIMATION_DURATION_TO_THIRD -> {
                    tmpWidth = (duration - ANIMATION_DURATION_TO_THIRD) * (-(animationSecondStage / (ANIMATION_THIRD_DURATION)))
                }
                else -> {
                    tmpWidth = (duration - ANIMATION_ALL_DURATION) * (animationSecondStage / (ANIMATION_FOURTH_DURATION))
                }
            }

            canvasOuterRadius = outerRadius + tmpWidth
            canvasInnerRadius = innerRadius + tmpWidth
            canvasRunningLapRadius = runningLapRadius + tmpWidth
            invalidate()
        }
    }


    override fun onDraw(canvas: Canvas) {

        val globalCenterX = canvas.width / 2
        val globalCenterY = canvas.height / 2
        // Elapsed seconds divided by 3600 give the fraction of an hour, capped at 1.
        var percent = lastingTime.toFloat() / 60 / 60

        if(percent > 1f){
            percent = 1f
        }

        val sweepAngle = 360 * percent

        val lastLapAngle = percent * 2 * Math.PI


        // The dot moves clockwise from 12 o'clock. For example, 900 s gives percent 0.25, a sweep
        // of 90° and an angle of π/2, which places the dot at 3 o'clock (centre x + radius, centre
        // y).
        val xPosition = globalCenterX + (canvasRunningLapRadius) * sin(lastLapAngle)
        val yPosition = globalCenterY - (canvasRunningLapRadius) * cos(lastLapAngle)

        generateProcessShader(sweepAngle)

        canvas.drawArc(rectF , -90f , sweepAngle , false , progressPaint)

        // 绘制跑马灯圆点
        runningLapPaint.color = Color.WHITE
        canvas.drawCircle(xPosition.toFloat() , yPosition.toFloat() , runningLapCircleRadius, runningLapPaint)
        runningLapPaint.color = runningLapColor
        canvas.drawCircle(xPosition.toFloat() , yPosition.toFloat() , runningLapInnerCircleRadius, runningLapPaint)

    }

    /**
     * If the session has not started yet, clickNum is kept unchanged and the session is started.
     * If it has already started, addCount's else branch adds one to clickNum and marks the current
     * interval.
     */
    fun initClickCount( clickNum : Int){
        fetalMovementCount = clickNum
        addCount()
    }




    private fun addCount() {
        if (!init) {
            init = true
            tvDesc.visibility = View.VISIBLE
            tvCount.visibility = View.VISIBLE
            tvPrepare.visibility = View.GONE
            startCallback()
            countStartTimestamp = TimeUtil.getTimestamp(System.currentTimeMillis())
            //初始化第一次计数 用户时间差相关的 bitmask
            validClickDataBitmask = 0

            setFetalMovementCount()
        } else {
            fetalMovementCount++
            recordClickTime()
            setFetalMovementCount()
        }
        invalidate()
    }

    private fun recordClickTime() {
        // 先记录时间 然后向左移动  从0开始
        val diffTime = TimeUtil.getTimestamp(System.currentTimeMillis()) - countStartTimestamp
        // The bit index is the number of whole 300-second intervals since the start. For example,
        // a tap 650 s in sets bit 2.
        validClickDataBitmask = validClickDataBitmask or (1 shl (diffTime / 300))
    }

    fun getValidClickBitmask() = validClickDataBitmask

    private fun setFetalMovementCount() {
        tvCount.text = fetalMovementCount.toString()
    }

    fun reset() {
        fetalMovementCount = 0
        tvDesc.visibility = View.GONE
        tvCount.visibility = View.GONE
        tvPrepare.visibility = visibility
        // Clearing init makes the next tap start a fresh session, which also clears the bitmask.
        init = false
        invalidate()

    }

    fun startResilienceAnimation() {

        clickStartMillis = System.currentTimeMillis()

        // Setting the start time first makes this call see a duration of about 0. That turns
        // inClickAnimation on and invalidates, and draw continues the animation from there.
        handleParams()
    }

    fun goTimeLasting(lastingSecondTime : Int){
        lastingTime = lastingSecondTime
        invalidate()

    }
}
