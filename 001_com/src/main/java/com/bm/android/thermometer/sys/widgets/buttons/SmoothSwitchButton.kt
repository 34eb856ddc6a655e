/*
 * A two-option switch: two fixed labels, tvSrc and tvDst, sit side by side, and a third view,
 * tvMove, slides over the selected one and shows its text. A click on the side that is not
 * selected flips isInDst, starts the slide and reports the new side to
 * onSwitchButtonClickListener; a click on the side already selected does nothing. All three views
 * share one width. By default that width is measured after a layout pass; once forceResize has set
 * it from the parent width, later measured resizes are skipped.
 */
package com.bm.android.thermometer.sys.widgets.buttons

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewTreeObserver
import android.widget.FrameLayout

import com.basic.util.CommonUtil
import com.bm.android.thermometer.sys.widgets.R
import com.bm.android.thermometer.sys.widgets.databinding.LayoutSmoothSwitchButtonBinding
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

import kotlin.math.max

class SmoothSwitchButton @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private var src2Text: String? = null
    private var dst2Text: String? = null
    /**
     * Once true, the global layout listener returns before measuring, so a width set by
     * forceResize is never overwritten.
     */
    private var forceResize = false
    val binding = LayoutSmoothSwitchButtonBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Selection state, where false means the SRC side; only the two label click handlers change
     * it.
     */
    private var isInDst = false
    var onSwitchButtonClickListener: OnSwitchButtonClickListener? = null
    /**
     * When true, moveAnimator returns at once and setButton always shows the src text on tvMove.
     */
    private var isStatic = false
    private var supportFastClick = false
    /**
     * The listener removes itself on its first callback, so each resize() call measures once,
     * after the views have been laid out with their current text.
     */
    private val onGlobalLayoutListener = object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            viewTreeObserver.removeOnGlobalLayoutListener(this)
            if (forceResize) {
                return
            }
            // Takes the widest of the four texts, counting src2Text and dst2Text too, then adds
            // padding on both sides; for example, a widest text of 60px and textPadding 48 gives
            // 60 + 96 = 156.
            val buttonWidth = max(
                    max(
                            binding.tvSrc.paint.measureText(binding.tvSrc.text.toString()),
                            binding.tvSrc.paint.measureText(src2Text ?: "")
                    ),
                    max(
                            binding.tvDst.paint.measureText(binding.tvDst.text.toString()),
                            binding.tvDst.paint.measureText(dst2Text ?: "")
                    )
            ).toInt() + 2 * textPadding
            resizeButton(buttonWidth)
        }
    }
    /**
     * Read only when the layout callback fires, which comes after init has set it.
     */
    private var textPadding = 0

    init {
        supportFastClick = true
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.SmoothSwitchButton)
        binding.tvSrc.text = typedArray.getString(R.styleable.SmoothSwitchButton_button_src)
        binding.tvDst.text = typedArray.getString(R.styleable.SmoothSwitchButton_button_dst)
        binding.tvMove.text = typedArray.getString(R.styleable.SmoothSwitchButton_button_src)
        src2Text = typedArray.getString(R.styleable.SmoothSwitchButton_button_src2)
        dst2Text = typedArray.getString(R.styleable.SmoothSwitchButton_button_dst2)
        isStatic = typedArray.getBoolean(R.styleable.SmoothSwitchButton_is_static, false)
        // Overwrites the default set just above; the attribute falls back to true, so fast clicks
        // are allowed unless the layout turns them off.
        supportFastClick = typedArray.getBoolean(
                R.styleable.SmoothSwitchButton_support_fast_click, true
        )
        val bgResId = typedArray.getResourceId(R.styleable.SmoothSwitchButton_button_bg, 0)
        if (bgResId != 0) {
            binding.rlContent.setBackgroundResource(bgResId)
        }
        val selectResId = typedArray.getResourceId(R.styleable.SmoothSwitchButton_button_select_bg, 0)
        if (selectResId != 0) {
            binding.tvMove.setBackgroundResource(selectResId)
        }
        // Falls back to 16dp when the attribute is missing; the same left and right padding goes
        // on all three views and is counted twice in the measured width.
        textPadding =
                typedArray.getDimensionPixelOffset(R.styleable.SmoothSwitchButton_button_padding, CommonUtil.dpToPx(16F))
        binding.tvSrc.setPadding(
                textPadding, binding.tvSrc.paddingTop, textPadding, binding.tvSrc.paddingBottom
        )
        binding.tvDst.setPadding(
                textPadding, binding.tvDst.paddingTop, textPadding, binding.tvDst.paddingBottom
        )
        binding.tvMove.setPadding(
                textPadding, binding.tvMove.paddingTop, textPadding, binding.tvMove.paddingBottom
        )
        typedArray.recycle()
        // Only registers the listener, so the measuring waits until the first layout, after the
        // texts and padding above are in place.
        resize()
        binding.tvSrc.setOnClickListener {
            // With supportFastClick false, a click that CommonUtil.isFastDoubleClick flags is
            // ignored, but the tracking call below still runs.
            if (supportFastClick || !CommonUtil.isFastDoubleClick()) {
                if (isInDst) {
                    isInDst = false
                    moveAnimator(false)
                    onSwitchButtonClickListener?.onSwitchButtonClick(Type.SRC)
                }
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        binding.tvDst.setOnClickListener {
            if (supportFastClick || !CommonUtil.isFastDoubleClick()) {
                if (!isInDst) {
                    isInDst = true
                    moveAnimator(true)
                    onSwitchButtonClickListener?.onSwitchButtonClick(Type.DST)
                }
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    private fun resize() {
        viewTreeObserver.addOnGlobalLayoutListener(onGlobalLayoutListener)
    }

    /**
     * Splits the parent width minus 2dp evenly between the two sides; for example, parentWidth 300
     * with 1dp = 3px gives (300 - 6) / 2 = 147.
     */
    fun forceResize(parentWidth: Int) {
        forceResize = true
        val width = (parentWidth - CommonUtil.dpToPx(1F) * 2) / 2
        resizeButton(width)
    }

    /**
     * Writes the width back through layoutParams so each view takes the new size on the next
     * layout.
     */
    private fun resizeButton(width: Int) {
        val parmesSrc = binding.tvSrc.layoutParams
        parmesSrc.width = width
        binding.tvSrc.layoutParams = parmesSrc

        val parmesDst = binding.tvDst.layoutParams
        parmesDst.width = width
        binding.tvDst.layoutParams = parmesDst

        val parmesMove = binding.tvMove.layoutParams
        parmesMove.width = width
        binding.tvMove.layoutParams = parmesMove
    }

    fun setButton(src: String, dst: String, needResize: Boolean = true) {
        binding.tvSrc.text = src
        binding.tvDst.text = dst
        // Keeps the moving label's text matched to the current side, unless the switch is static.
        binding.tvMove.text = if (isInDst && !isStatic) dst else src
        if (needResize) {
            resize()
        }
    }

    fun getType(): Type {
        return if (isInDst) Type.DST else Type.SRC
    }

    /**
     * Slides tvMove by tvSrc's layout width, from 0 to that width when moving to DST and back to 0
     * otherwise. This depends on resizeButton having set an explicit width.
     */
    private fun moveAnimator(targetDst: Boolean) {
        if (isStatic) {
            return
        }
        val animatorSet = AnimatorSet()
        animatorSet.playTogether(
                ObjectAnimator.ofFloat(
                        binding.tvMove,
                        "translationX",
                        if (targetDst) 0F else binding.tvSrc.layoutParams.width.toFloat(),
                        if (targetDst) binding.tvSrc.layoutParams.width.toFloat() else 0F)
        )
        animatorSet.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator?) {

            }

            override fun onAnimationEnd(animation: Animator?) {

            }

            override fun onAnimationCancel(animation: Animator?) {

            }

            // The text is swapped when the slide begins, not when it ends.
            override fun onAnimationStart(animation: Animator?) {
                binding.tvMove.text = if (targetDst) {
                    binding.tvDst.text
                } else {
                    binding.tvSrc.text
                }
            }

        })
        animatorSet.duration = DURATION
        animatorSet.start()
    }

    /**
     * Goes through performClick, so the fast-click check, the same-side no-op and the listener
     * callback all apply as for a real tap.
     */
    fun perform(type: Type) {
        if (type == Type.DST) {
            binding.tvDst.performClick()
        } else {
            binding.tvSrc.performClick()
        }
    }

    companion object {
        const val DURATION = 500L
    }

    enum class Type {
        SRC, DST
    }

    interface OnSwitchButtonClickListener {
        fun onSwitchButtonClick(type: Type)
    }

}
