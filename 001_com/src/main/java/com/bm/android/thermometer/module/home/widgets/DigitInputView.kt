/*
 * Shows a row of up to five digit boxes with a decimal dot and a selector frame that marks the
 * next box to fill. The caller passes the whole typed string to setValue. setValue writes one
 * character per visible box and hands the old and new lengths to animator. animator either slides
 * the selector between boxes, or fades it out once every box is filled and back in when digits are
 * removed. Selector positions are box window x coordinates minus this view's own window x, which
 * refreshSelector captures once after layout, so the other methods rely on it having run.
 */
package com.bm.android.thermometer.module.home.widgets

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.basic.util.CommonUtil
import com.bm.android.thermometer.R
import com.bm.android.thermometer.databinding.LayoutDigitInputBinding

class DigitInputView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    private val TAG = "DigitInputView"
    private val binding: LayoutDigitInputBinding
    /**
     * Holds the five box views in display order; inputCount decides how many are shown, and every
     * index-based lookup goes through this list.
     */
    private val inputArray = ArrayList<TextView>()

    private var hasRefresh = false
    /**
     * Length of the last value passed to setValue, which is also the box the selector currently
     * marks; animator compares it with the new length.
     */
    private var index = 0
    /**
     * Window x of this view, subtracted from a box's window x to turn it into the selector's
     * translationX inside this view.
     */
    private var xposInScreen = 0
    private var animator: ObjectAnimator? = null
    var dotIndex = 0
        set(value) {
            field = value
            binding.llInput.removeView(binding.dot)
            binding.llInput.addView(binding.dot, dotIndex)
        }

    var tipSpecial = false
    var firstInputSpecial = false
    var firstSelectIndex = 0
    /**
     * 数字个数 为输入框个数
     */
    var inputCount = 4
        set(value) {
            field = value
            if (inputCount < inputArray.size) { // 隐藏多余的TextView
                for (i in inputCount until inputArray.size) {
                    inputArray[i].visibility = GONE
                }
            } else { // 显示隐藏的TextView
                // Only the boxes below inputCount are made visible; raising it to 5 shows all
                // five, while lowering it to 3 takes the branch above and hides boxes 3 and 4.
                for (i in 0 until inputCount) {
                    inputArray[i].visibility = VISIBLE
                }
            }
        }

    init {
        binding = LayoutDigitInputBinding.inflate(LayoutInflater.from(context), this, true)
        // The list must be filled before the attributes are read, because the inputCount setter
        // indexes into it.
        inputArray.add(binding.tvInput1)
        inputArray.add(binding.tvInput2)
        inputArray.add(binding.tvInput3)
        inputArray.add(binding.tvInput4)
        inputArray.add(binding.tvInput5)

        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.DigitInputView)
        inputCount = typedArray.getInt(R.styleable.DigitInputView_inputCount, 4)
        dotIndex = typedArray.getInt(R.styleable.DigitInputView_dotIndex, 2)
        typedArray.recycle()
    }

    /**
     * 窗口焦点变化时刷新选择框
     */
    override fun onWindowFocusChanged(hasWindowFocus: Boolean) {
        super.onWindowFocusChanged(hasWindowFocus)
        refreshSelector()
    }

    /**
     * 输入框有宽度后，只刷新一次：设置选择框的大小和初始位置
     */
    fun refreshSelector() {
        // Box widths stay 0 until layout, so this is a no-op until then, and hasRefresh keeps it
        // from running again on later focus changes.
        if (!hasRefresh && inputArray[0].width != 0) {
            hasRefresh = true
            xposInScreen = CommonUtil.getLocationInWindow(this)[0]
            val ivSelectorParam = binding.ivSelector.layoutParams as ViewGroup.MarginLayoutParams
            ivSelectorParam.width = inputArray[0].width
            ivSelectorParam.height = inputArray[0].height
            binding.ivSelector.visibility = VISIBLE
            binding.ivSelector.layoutParams = ivSelectorParam

            // Places the selector over the box at firstSelectIndex, relative to this view.
            binding.ivSelector.translationX = CommonUtil.getLocationInWindow(inputArray[firstSelectIndex])[0].toFloat() - xposInScreen

            if (tipSpecial) {
                tipAlignSencondInput()
            }
        }
    }

    private fun tipAlignSencondInput() {
        val layoutParams = binding.tvTip.layoutParams as RelativeLayout.LayoutParams
        layoutParams.removeRule(RelativeLayout.CENTER_HORIZONTAL)
        if (inputCount == 5) {
            // tip对齐第三个输入框
            binding.tvTip.translationX = CommonUtil.getLocationOnScreen(inputArray[2])[0].toFloat()
        } else {
            // tip对齐第二个输入框，减去本控件的左边距后再右移46dp
            binding.tvTip.translationX = CommonUtil.getLocationOnScreen(inputArray[1])[0].toFloat() - ((this.layoutParams as? LinearLayout.LayoutParams)?.marginStart ?: 0) + CommonUtil.dp2px(context, 46f).toFloat()
        }
    }

    /**
     * 设置右边的单位
     */
    fun setUnit(unit: String?) {
        binding.tvUnit.visibility = VISIBLE
        binding.tvUnit.text = unit
    }

    fun setUnit(drawable: Drawable?) {
        binding.ivUnit.visibility = VISIBLE
        binding.ivUnit.setImageDrawable(drawable)
    }

    /**
     * 下方提示语
     */
    fun setTip(tip: String?) {
        binding.tvTip.text = tip
    }

    fun hideTip() {
        binding.tvTip.visibility = GONE
    }

    /**
     * 设置输入的值
     */
    fun setValue(values: String) {
        // An empty value clears every box, hidden ones included, and sends the selector back
        // toward the first box.
        if (TextUtils.isEmpty(values)) {
            animator(index, 0)
            inputArray.forEach {
                it.text = ""
            }
        } else {
            animator(index, values.length)
            // A value shorter than inputCount makes values[i] throw, and the catch turns that into
            // a blank box; with inputCount 4 and "36" the boxes read 3, 6, blank, blank.
            // Characters past inputCount are ignored.
            for (i in 0 until inputCount) {
                try {
                    inputArray[i].text = values[i].toString()
                } catch (e: IndexOutOfBoundsException) {
                    e.printStackTrace()
                    inputArray[i].text = ""
                }
            }
            // A leading '0' gets the content colour, and any other first digit gets the title
            // colour.
            if (firstInputSpecial) {
                if (values.length > 0 && values[0] == '0') {
                    inputArray[0].setTextColor(context.resources.getColor(R.color.colorContent))
                } else {
                    inputArray[0].setTextColor(context.resources.getColor(R.color.colorTitle))
                }
            }
        }
    }

    /**
     * Moves the selector from box before to box now, both being value lengths. With inputCount 4,
     * going from 1 to 2 slides it one box right, and going from 3 to 4 fades it out over the last
     * box. Going from 4 to 0 fades it in and slides it from the last box to the first. Equal
     * lengths leave it untouched.
     */
    private fun animator(before: Int, now: Int) {
        index = now
        if (before < now) {
            if (now < inputCount && before < inputCount) {
                translationAnimator(before, now)
            } else {
                alphaAnimator(false)
                if (before == 0) {
                    binding.ivSelector.translationX = CommonUtil.getLocationInWindow(inputArray[inputCount - 1])[0].toFloat() - xposInScreen
                }
            }
        } else if (before > now) {
            if (now < inputCount && before < inputCount) {
                translationAnimator(before, now)
            } else {
                alphaAnimator(true)
                if (now == 0) {
                    translationAnimator(inputCount - 1, 0)
                }
            }
        }
    }

    private fun translationAnimator(from: Int, to: Int) {
        // Cancelling runs the previous animation's end listener, which snaps the selector to its
        // target, so the delta below starts from a settled position.
        animator?.cancel()
        val startX = CommonUtil.getLocationInWindow(inputArray[from])[0]
        val endX = CommonUtil.getLocationInWindow(inputArray[to])[0]
        val translate = endX - startX
        Log.d(TAG, "startX: $startX; endX: $endX; translate: $translate; ivSelector translationX: ${binding.ivSelector.translationX}")
        val translationX = binding.ivSelector.translationX
        // Both positions read 0 when the boxes are not placed in a window, and then the selector
        // is hidden instead of animated.
        if (startX == 0 && endX == 0) {
            binding.ivSelector.visibility = GONE
        } else {
            animator = ObjectAnimator.ofFloat(binding.ivSelector, "translationX", translationX, translationX + translate).apply {
                addListener(object : Animator.AnimatorListener {
                    override fun onAnimationRepeat(animation: Animator) {
                    }

                    override fun onAnimationEnd(animation: Animator) {
                        // Snaps to the exact box position, so adding a delta to a mid-flight
                        // translationX leaves no drift.
                        binding.ivSelector.translationX = endX.toFloat() - xposInScreen
                    }

                    override fun onAnimationCancel(animation: Animator) {
                    }

                    override fun onAnimationStart(animation: Animator) {
                    }

                })
                duration = 300L
                start()
            }
        }
    }

    /**
     * 通过透明度，实现消失
     * 透明度变化，不改位置。所以当消失时，讲消失位置改到最后一个输入框消失
     */
    private fun alphaAnimator(appear: Boolean) {
        // Runs for fading in as well, so the selector also reappears over the last visible box.
        binding.ivSelector.translationX = CommonUtil.getLocationInWindow(inputArray[inputCount - 1])[0].toFloat() - xposInScreen
        val animator = ObjectAnimator.ofFloat(binding.ivSelector, "alpha", if (appear) 0f else 1f, if (appear) 1f else 0f)
        animator.duration = 50
        animator.start()
    }

    fun minify() {
        // Narrows the dot view to 10dp by editing its existing layout params in place.
        binding.dot.layoutParams.width = CommonUtil.dpToPx(10f)
    }

}
