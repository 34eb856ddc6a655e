/*
 * Time picker built from three number wheels for hour, minute and AM/PM, kept in step with a
 * shared Calendar. The caller sets is24Hour, calls initView to set the wheel ranges and listeners,
 * then calls setTime to load a timestamp into the wheels. Each wheel change writes its field back
 * into calendar and passes the wheel's new value to timeChangedListener. In 12-hour mode the AM/PM
 * wheel's index lines up with Calendar.AM_PM.
 */
package com.bm.android.thermometer.sys.widgets.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import com.bm.android.thermometer.sys.widgets.R
import com.bm.timepicker.widget.BmNumberPicker

import java.util.Calendar

class HourMinutePicker @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?= null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    val hourPicker: BmNumberPicker
    val minutePicker: BmNumberPicker
    val ampmPicker: BmNumberPicker

    /**
     * Holds the picked time, and any date part, from setTime; wheel changes update only its hour,
     * minute and AM_PM fields.
     */
    var calendar = Calendar.getInstance()
    var is24Hour = false
    var hour: Int
        get() = hourPicker.value
        set(value) {
            hourPicker.value = value
        }

    var minute: Int
        get() = minutePicker.value
        set(value) {
            minutePicker.value = value
        }

    /**
     * In 12-hour mode 0 means AM and 1 means PM, matching Calendar.AM and Calendar.PM.
     */
    val ampm get() = ampmPicker.value

    val ampmStr: String
        get() {
            // 24-hour mode has no AM/PM label, so this returns an empty string instead of reading
            // the placeholder entry.
            if (is24Hour) return ""
            val ampmList = ampmPicker.displayedValues
            // Uses the wheel value as an index into the labels, which holds because minValue is 0.
            return ampmList[ampmPicker.value]
        }

    /**
     * Receives only the new value of whichever wheel moved, not the full time; read calendar for
     * the full time.
     */
    var timeChangedListener : ((Int) -> Unit)? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.ui_hour_minute_picker, this, true)
        hourPicker = findViewById(R.id.hour_picker)
        minutePicker = findViewById(R.id.minute_picker)
        ampmPicker = findViewById(R.id.ampm_picker)
    }

    fun setTime(timeInMillis: Long) {
        calendar.timeInMillis = timeInMillis
        if (is24Hour) set24HourPickerValue() else set12HourPickerValue()
    }

    /**
     * Both init methods reset the wheels to 0, so calling this after setTime discards the loaded
     * time. The 24-hour init hides the AM/PM wheel again after showAmpm makes it visible.
     */
    fun initView() {
        showAmpm()
        if (is24Hour) init24HourPicker() else init12HourPicker()
        initListener()
    }

    private fun init24HourPicker() {
        hourPicker.value = 0
        hourPicker.maxValue = 23
        hourPicker.minValue = 0

        minutePicker.value = 0
        minutePicker.maxValue = 59
        minutePicker.minValue = 0

        ampmPicker.value = 0
        ampmPicker.maxValue = 0
        ampmPicker.minValue = 0
        // Placeholder single label so the wheel has one entry while hidden.
        ampmPicker.displayedValues = arrayOf("")
        ampmPicker.visibility = GONE
    }

    private fun init12HourPicker() {
        hourPicker.value = 0
        // The range 0..11 matches Calendar.HOUR, where 0 stands for twelve o'clock.
        hourPicker.maxValue = 11
        hourPicker.minValue = 0

        minutePicker.value = 0
        minutePicker.maxValue = 59
        minutePicker.minValue = 0

        ampmPicker.value = 0
        ampmPicker.displayedValues = arrayOf(
            context.getString(R.string.common_time_am), context.getString(R.string.common_time_pm)
        )
        ampmPicker.maxValue = 1
        ampmPicker.minValue = 0
        ampmPicker.visibility = VISIBLE
    }

    private fun initListener() {
        hourPicker.setOnValueChangedListener { _, _, newVal ->
            setHour()
            timeChangedListener?.invoke(newVal)
        }

        minutePicker.setOnValueChangedListener { _, _, newVal ->
            setMinute()
            timeChangedListener?.invoke(newVal)
        }

        ampmPicker.setOnValueChangedListener { _, _, newVal ->
            setAmpm()
            timeChangedListener?.invoke(newVal)
        }
    }

    private fun set24HourPickerValue() {
        hourPicker.value = calendar[Calendar.HOUR_OF_DAY]
        minutePicker.value = calendar[Calendar.MINUTE]
    }

    private fun set12HourPickerValue() {
        // For example, 15:45 gives HOUR 3, MINUTE 45 and AM_PM 1, so the wheels show 3, 45 and PM.
        hourPicker.value = calendar[Calendar.HOUR]
        minutePicker.value = calendar[Calendar.MINUTE]
        ampmPicker.value = calendar[Calendar.AM_PM]
    }

    private fun setHour() {
        // In 12-hour mode the existing AM_PM field decides the half of the day; hour 2 with PM
        // gives HOUR_OF_DAY 14.
        if (is24Hour) calendar[Calendar.HOUR_OF_DAY] = hour else calendar[Calendar.HOUR] = hour
    }

    private fun setMinute() {
        calendar[Calendar.MINUTE] = minute
    }

    private fun setAmpm() {
        calendar[Calendar.AM_PM] = ampm
    }

    fun showAmpm() {
        ampmPicker.visibility = VISIBLE
    }

    fun hideAmpm() {
        ampmPicker.visibility = GONE
    }
}
