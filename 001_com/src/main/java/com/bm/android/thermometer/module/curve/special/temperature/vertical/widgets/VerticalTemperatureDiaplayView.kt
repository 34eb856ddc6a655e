/*
 * Skinnable label for the vertical temperature curve: it shows a reading, a °C or °F icon and
 * either a time or a "just logged" caption, and places itself over a chart point. Partner accounts
 * and setJustLog hide the edit area and tint the temperature block. setData compares the reading
 * against justLog and justLogTemperature, so set those first for the caption to appear.
 * setLocation reads the measured size, so call it after measuring, and the parent must supply
 * RelativeLayout params.
 */
package com.bm.android.thermometer.module.curve.special.temperature.vertical.widgets

import android.app.Activity
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout

import com.basic.controller.PrimePartnerManager
import com.basic.util.CommonUtil
import com.basic.util.TimeUtil
import com.bm.android.thermometer.R
import com.bm.android.thermometer.databinding.UiVerticalCurveTemperatureBinding
import com.bm.android.thermometer.storage.temperature.TemperatureModel
import com.bm.android.thermometer.storage.temperature.Utils
import com.bm.android.thermometer.utils.SkinUtil

import java.text.DecimalFormat
import java.util.Calendar

import skin.support.widget.SkinCompatLinearLayout

/**
 * 自定义展示View类
 */
class VerticalTemperatureDiaplayView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    SkinCompatLinearLayout(context, attrs, defStyleAttr) {
    /**
     * Inflated with attachToParent true, so the layout's views become direct children of this
     * view.
     */
    private val binding: UiVerticalCurveTemperatureBinding =
        UiVerticalCurveTemperatureBinding.inflate(LayoutInflater.from(context), this,true)

    init {
        binding.ivEdit.setImageDrawable(
            SkinUtil.getTintDrawable(
                context,
                R.drawable.icon_redinput
            )
        )
        // Partner accounts never see the edit area, from construction onward.
        if (PrimePartnerManager.getInstance().isPartner) {
            hideEdit(context)
        }
    }

    /**
     * 是否刚打的体温
     */
    var justLog: Boolean = false
        get() = field
        set(value) {
            field = value
        }


    /**
     * 刚打的体温
     */
    var justLogTemperature: TemperatureModel? = null
        get() = field
        set(value) {
            field = value
        }

    /**
     * 隐藏编辑
     */
    private fun hideEdit(context: Context) {
        binding.rlEdit.visibility=View.GONE
        val background: Drawable = getContext().resources.getDrawable(R.drawable.bg_rounded_corners_white)
        // The white rounded background is tinted with the main color so the temperature block
        // stays highlighted once the edit area is gone.
        binding.rlTem.background = SkinUtil.getTintDrawable(context, background, R.color.main)
    }

    /**
     * 刚打了体温，highlight状态
     */
    fun setJustLog() {
        hideEdit(context)
        // This is the only place here that turns justLog on; nothing in this class turns it back
        // off.
        justLog = true
    }

    fun setData(temperature: Float, timestamp: Int) {
        if (Utils.isUnitCentigrade(context)) {
            binding.ivUnit.setImageDrawable(context.resources.getDrawable(R.drawable.icon_tep_c_white))
        } else {
            binding.ivUnit.setImageDrawable(context.resources.getDrawable(R.drawable.icon_tep_f_white))
        }
        binding.tvTemperature.text = getTemperature(temperature)
        // The caption needs exact float equality of temperature and an equal timestamp; a null
        // justLogTemperature fails both checks.
        if (justLog && justLogTemperature?.temperature == temperature
            && justLogTemperature?.timestamp == timestamp
        ) {
            binding.tvTime.setText(R.string.temperature_chart_just_log)
        } else {
            Calendar.getInstance().let { calendar ->
                calendar.timeInMillis = TimeUtil.getTimeInMillis(timestamp.toInt())
                // A timestamp at the exact start of a day is treated as a date-only entry, so no
                // time is shown.
                if (TimeUtil.isDateBeginTimeInMillis(calendar)) {
                    //是一天的开始节点，不显示时分秒
                    binding.tvTime.visibility = View.GONE
                } else {
                    // Visibility is restored because an earlier call may have hidden the time.
                    binding.tvTime.visibility = View.VISIBLE
                    val hourMinuteSecond = getHourMinuteSecondByTimestamp(timestamp.toInt())
                    binding.tvTime.text = hourMinuteSecond
                }
            }
        }
    }

    /**
     * x and y are the point to centre on. For example, with width 100 and x 80, leftMargin 30 is
     * below 50, so it snaps to gridWidth. With screen width 1080 and gridWidth 40, leftMargin is
     * capped at 940.
     */
    fun setLocation(x: Float, y: Float, gridWidth: Float) {
        // The cast throws unless the parent gave RelativeLayout params.
        val layoutParams = layoutParams as RelativeLayout.LayoutParams
        // Both sizes are 0 before the view is measured, which would skip the centering offset.
        val w = measuredWidth
        val h = measuredHeight
        var leftMargin = (x - w / 2).toInt()
        if (leftMargin < w / 2) {
            leftMargin = gridWidth.toInt()
        } else {
            if (leftMargin > CommonUtil.getDisplayScreenWidth(context as Activity) - w - gridWidth) {
                leftMargin = (CommonUtil.getDisplayScreenWidth(context as Activity) - w - gridWidth).toInt()
            }
        }
        layoutParams.leftMargin = leftMargin
        // Vertical position centres on y with no clamping.
        layoutParams.topMargin = (y - h / 2).toInt()
        this.layoutParams = layoutParams
        invalidate()
    }

    /**
     * 格式化体温
     */
    private fun getTemperature(temperature: Float): String =
        DecimalFormat("##0.00").format(temperature.toDouble())

    /**
     * 时间戳格式化为时:分:秒
     */
    private fun getHourMinuteSecondByTimestamp(timestamp: Int): String {
        // Uses the device's default time zone and a 24-hour clock, zero-padded; for example,
        // 9:05:03 gives "09:05:03".
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = TimeUtil.getTimeInMillis(timestamp)
        val hour = calendar.get(Calendar.HOUR_OF_DAY)
        val minute = calendar.get(Calendar.MINUTE)
        val second = calendar.get(Calendar.SECOND)
        return String.format("%02d:%02d:%02d", hour, minute, second)
    }


    override fun applySkin() {
        super.applySkin()
        // The edit icon is re-tinted because its tint comes from the current skin.
        binding.ivEdit.setImageDrawable(
            SkinUtil.getTintDrawable(
                context,
                R.drawable.icon_redinput
            )
        )
    }
}
