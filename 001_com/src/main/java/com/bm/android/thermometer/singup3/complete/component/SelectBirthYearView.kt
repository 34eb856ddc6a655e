/*
 * Provides the year-of-birth page of the sign-up completion flow, built on a BmNumberPicker that
 * setRangeYear switches between two modes. It starts in a prompt mode, where a "select" entry sits
 * among the year labels. The first scroll off that entry turns the index into a year, notifies the
 * callback and rebuilds the picker in plain mode. In plain mode the picker values are the years
 * themselves, and selectYear follows every change. Years run from 1920 up to twelve years before
 * the current year.
 */
package com.bm.android.thermometer.singup3.complete.component

import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import com.basic.util.ToastManager
import com.bm.android.signup.singup3.helper.AnimationHelper
import com.bm.android.signup.singup3.helper.LoginAnimationProvider
import com.bm.android.thermometer.R
import com.bm.android.thermometer.singup3.complete.CompleteInfoActivitySingup3
import com.bm.timepicker.widget.BmNumberPicker
import java.util.Calendar
import kotlin.ranges.IntRange

class SelectBirthYearView(
    val hostActivity: CompleteInfoActivitySingup3,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val callback: OnDefaultSelectChangeListener
) : FrameLayout(hostActivity, attrs, defStyleAttr), LoginAnimationProvider {
    private val TAG = "SelectBirthYearView"
    private val mTitle: TextView
    private val llContent: ViewGroup
    /**
     * Stays 0 until the user first leaves the prompt entry; after that it holds an actual year.
     */
    var selectYear = 0
        private set
    val mPicker: BmNumberPicker
    private val currentYear: Int
    internal fun setRangeYear(showSelect: Boolean) {
        val values: Array<String?>
        val numberOfYears: Int
        // Worked example with currentYear 2024: numberOfYears = 2024-12-1920+1 = 93 (1920..2012),
        // selectYearPrompt = 1997 and startIndex = 77. values then has 94 slots: indices 0..76
        // show 1920..1996, 77 shows the select text and 78..93 show 1997..2012.
        numberOfYears = currentYear - 12 - 1920 + 1
        if (showSelect) {
            val selectYearPrompt = currentYear - 21 - 6
            val startIndex = selectYearPrompt - 1920
            values = arrayOfNulls(numberOfYears + 1)

            //匹配数组数据
            for (index in values.indices) {
                var value: String //对应值
                value = if (index < startIndex) {
                    (1920 + index).toString()
                } else if (index > startIndex) {
                    (1920 + index - 1).toString()
                } else {
                    hostActivity.resources.getString(R.string.select)
                }
                values[index] = value
            }
            // 重要：与 value 数组大小应保持一致，从0开始
            mPicker.minValue = 0
            // Picker indices must cover exactly the displayed labels, so the range is 0..size-1.
            mPicker.maxValue = values.size - 1
            mPicker.displayedValues = values
            mPicker.value = startIndex

            // 监听滚动
            mPicker.setOnValueChangedListener(object : BmNumberPicker.OnValueChangeListener {
                override fun onValueChange(picker: BmNumberPicker, oldVal: Int, newVal: Int) {
                    // Reacts only to the first move away from the prompt entry. Indices past the
                    // prompt are shifted back by one, so with the numbers above newVal 78 gives
                    // 1997 and newVal 76 gives 1996.
                    if (oldVal != startIndex || newVal == oldVal) {
                        return
                    }
                    selectYear = if (newVal > startIndex) {
                        1920 + newVal - 1
                    } else {
                        1920 + newVal
                    }
                    callback.onDefaultSelectChanged()
                    //移除当前监听
                    mPicker.setOnValueChangedListener(null)

                    // The listener is cleared first, so this one-shot handler cannot run again;
                    // then the picker is rebuilt in plain year mode around the chosen year.
                    setRangeYear(false)
                }
            })
        } else {

            mPicker.minValue = 1920
            mPicker.maxValue = currentYear - 12
            // Labels are cleared so the picker shows its raw values, which in this mode are years.
            mPicker.displayedValues = null
            mPicker.value = selectYear
            // selectYear is read back from the picker so that it matches the value the picker
            // actually holds.
            this.selectYear = mPicker.value

            // For currentYear 2024 the range is 2008..2011. The reminder toast shows at most once
            // per listener, that is, once per switch into plain mode.
            val toastRange = IntRange(currentYear-16,currentYear-13)
            mPicker.setOnValueChangedListener(object : BmNumberPicker.OnValueChangeListener {

                var isToastedRemind = false

                override fun onValueChange(picker: BmNumberPicker, oldVal: Int, newVal: Int) {
                    selectYear = newVal
                    if (!isToastedRemind && toastRange.contains(newVal)) {
                        isToastedRemind = true
                        ToastManager.showToastLong(hostActivity, resources.getString(R.string.log_year_toast))
                    }
                }
            })
        }
    }

    override fun doAnimationIn() {
        AnimationHelper.startAnimationIn(mTitle)
        AnimationHelper.startAnimationIn(llContent, 60)
        hostActivity.startAnimation()
    }

    override fun doAnimationOut() {
        AnimationHelper.startAnimationOut(mTitle)
        AnimationHelper.startAnimationOut(llContent, 60)
    }

    override fun hideInputView() {
        mTitle.visibility = GONE
        llContent.visibility = GONE
    }

    override fun doNormalIn() {
    }

    override fun doNormalOut() {
    }

    interface OnDefaultSelectChangeListener {
        fun onDefaultSelectChanged()
    }

    init {
        val view = LayoutInflater
            .from(hostActivity)
            .inflate(R.layout.ui_set_birth_year, this)
        mTitle = view.findViewById<TextView>(R.id.tv_title)
        llContent = view.findViewById(R.id.ll_content)
        mPicker = view.findViewById(R.id.year_picker)
        mPicker.wrapSelectorWheel = false
        // The current year is taken only once, here. setRangeYear(true) then builds the prompt
        // mode that the page starts in.
        currentYear = Calendar.getInstance()[Calendar.YEAR]
        setRangeYear(true)
    }
}
