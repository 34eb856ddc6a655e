/*
 * Pill-shaped button that, when the loop attribute is true (the default), runs an endless two-step
 * effect: a keyframed scale pulse of the whole view, then a highlight view (binding.flash) sliding
 * across the face. Each animator's end listener starts the other, so the chain keeps running until
 * onDetachedFromWindow removes the listeners and ends both. onDraw clips the canvas to a rounded
 * shape, and that clip also covers the children drawn after it, which keeps the sliding highlight
 * inside the pill. Scale progress is passed to updateListener on every frame.
 */
package com.bm.android.thermometer.widgets

import android.animation.Animator
import android.animation.Keyframe
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import com.basic.util.CommonUtil
import com.bm.android.thermometer.R
import com.bm.android.thermometer.databinding.LayoutButtonFlashBinding

/**
 *   <p><b>闪光灯动效控件</b></p>
 *   <p>动效：</p>
 *   <p>    scaleX 数值 1f -> 1.09f -> 1f -> 1.04f -> 1f</p>
 *   <p>    持续时间ms：520ms -> 360ms -> 200ms -> 200ms</p>
 *   <p>使用：</p>
 *   <p>    自定义属性 loop 设置循环</p>
 */

class FlashButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    val binding: LayoutButtonFlashBinding =
        LayoutButtonFlashBinding.inflate(LayoutInflater.from(context), this, true)

    private lateinit var animator: ObjectAnimator

    /**
     * Called on each frame of the scale pulse with the animator's animated value, which for
     * several property holders is the value of the first one, scaleX.
     */
    var updateListener: ((value: Float) -> Unit)? = null

    private lateinit var translationXAnimator: ObjectAnimator

    init {
        val typedArray = context.obtainStyledAttributes(
            attrs,
            R.styleable.FlashButton  /* 留意 declare-styleable 的 name 是要加前缀 R.styleable */
        )

        // All three attributes are read before recycle, because the TypedArray must not be used
        // after it is recycled.
        val isLoop = typedArray.getBoolean(R.styleable.FlashButton_loop, true)
        val isLightBorder = typedArray.getBoolean(R.styleable.FlashButton_lightBorder, true)
        val text = typedArray.getString(R.styleable.FlashButton_text) ?: ""
        setTitle(text)
        typedArray.recycle()

        // 初始化动画
        setWillNotDraw(false)
        if (isLoop) {
            animator = initAnimator()
            animator.start()
        }

    }

    /**
     * Keyframe fractions times DURATION (1280 ms) give the timeline: 0.40625 is 520 ms at 1.09,
     * 0.6875 is 880 ms back at 1, 0.84375 is 1080 ms at 1.04, and the pulse ends at 1 at 1280 ms.
     * The same keyframes drive scaleX and scaleY, so the view scales evenly.
     */
    private fun initAnimator(): ObjectAnimator {
        val p0 = Keyframe.ofFloat(0f, 1f)
        val p1 = Keyframe.ofFloat(0.40625f, 1.09f)
        val p2 = Keyframe.ofFloat(0.6875f, 1f)
        val p3 = Keyframe.ofFloat(0.84375f, 1.04f)
        val p4 = Keyframe.ofFloat(1f, 1f)
        val scaleY = PropertyValuesHolder.ofKeyframe("scaleY", p0, p1, p2, p3, p4)
        val scaleX = PropertyValuesHolder.ofKeyframe("scaleX", p0, p1, p2, p3, p4)
        val animator = ObjectAnimator.ofPropertyValuesHolder(this, scaleX, scaleY)
        animator.duration = DURATION
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {}

            override fun onAnimationEnd(animation: Animator) {
                //播放第一段动画： 在开头就要初始化移动参数： fromValue toValue 方向
                translationXAnimator.setFloatValues(-FLASH_WIDTH, width.toFloat())
                // The end value is reset here because width is still 0 when the animator is built
                // in the constructor. By now the view has been laid out, so the highlight travels
                // from 104 px left of the view to its right edge.
                translationXAnimator.start()
            }

            override fun onAnimationStart(animation: Animator) {}
            override fun onAnimationCancel(animation: Animator) {}
        })
        animator.addUpdateListener {
            updateListener?.invoke(it.animatedValue as Float)
        }

        // Created after the listener above refers to it but before the scale animator first
        // starts, so this lateinit field is set by the time that onAnimationEnd runs.
        translationXAnimator = ObjectAnimator.ofFloat(
            binding.flash,
            "translationX",
            -FLASH_WIDTH,
            width.toFloat()
        )
        translationXAnimator.interpolator = DecelerateInterpolator()
        translationXAnimator.duration = TRANSLATION_DURATION

        translationXAnimator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {}
            // Restarting the scale pulse closes the loop; no repeat count is set, so only these
            // two listeners keep the cycle going.
            override fun onAnimationEnd(animation: Animator) {
                //串联播放  播放第二段动画
                animator.start()
            }

            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationStart(animation: Animator) {
                //ObjectAnimator 替换flash.display为visible
                binding.flash.visibility = View.VISIBLE
            }
        })

        return animator
    }

    fun setTitle(text: String) {
        binding.tvFlash.text = text
    }


    fun setText(text: Int) {
        binding.tvFlash.setText(text)
    }

    fun setText(text: String) {
        binding.tvFlash.text = text
    }

    /**
     * Background drawable of the button face behind the text.
     */
    fun setBackgroundImage(resId: Int) {
        binding.tvFlash.setBackgroundResource(resId)
    }

    /**
     * A non-zero minimumWidth is passed as AT_MOST, so it acts as an upper bound rather than a
     * lower one. The height comes from CommonUtil.measure with a 40 dp argument and is also passed
     * as AT_MOST.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val widthSpec =
            if (minimumWidth == 0) widthMeasureSpec else MeasureSpec.makeMeasureSpec(minimumWidth, MeasureSpec.AT_MOST)
        super.onMeasure(
            widthSpec,
            MeasureSpec.makeMeasureSpec(
                CommonUtil.measure(heightMeasureSpec, CommonUtil.dpToPx(40f)),
                MeasureSpec.AT_MOST
            )
        )
    }

    private val path = Path()
    private val path2 = Path()
    /**
     * Runs only because the constructor calls setWillNotDraw(false), which FrameLayout otherwise
     * leaves true. The clip set here stays on the canvas while dispatchDraw paints the children.
     */
    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        //before super.dispatchDraw
        if (measuredHeight == 0) return

        path.reset()
        path2.reset()

        //获取个圆形，在沿着自身大小绘制
        path.addRect(
            0f,
            0f,
            measuredWidth.toFloat(),
            measuredHeight.toFloat(),
            Path.Direction.CW
        )
        // A corner radius of half the height turns the short sides into semicircles; for example,
        // a 300 x 40 view gets 20 px radii.
        path2.addRoundRect(
            0f,
            0f,
            measuredWidth.toFloat(),
            measuredHeight.toFloat(),
            measuredHeight.toFloat() / 2,
            measuredHeight / 2f,
            Path.Direction.CW
        )

        // The intersection is stored in path, and path is the shape that gets clipped.
        path.op(path2, Path.Op.INTERSECT)

        //剪切画布。指定clip的路径，后续画的内容都指挥保留clip路径区域
        canvas?.clipPath(path)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // animators only exist when loop is enabled
        if (!::animator.isInitialized) return
        // Listeners are removed before end() because end() fires onAnimationEnd, which would
        // otherwise start the other animator again.
        animator.removeAllListeners()
        animator.end()
        translationXAnimator.removeAllListeners()
        translationXAnimator.end()
    }

    companion object {
        /**
         * Totals 1280 ms for one scale pulse.
         */
        const val DURATION = 520L + 320 + 320 + 120
        const val FLASH_WIDTH = 104F
        const val TRANSLATION_DURATION = 2000L
    }
}
