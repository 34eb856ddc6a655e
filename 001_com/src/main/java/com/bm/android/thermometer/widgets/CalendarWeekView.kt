/*
 * Header row of seven weekday labels that is relabelled at construction so it starts on the
 * default locale's first day of the week.
 */
package com.bm.android.thermometer.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import com.bm.android.thermometer.R
import com.bm.android.thermometer.databinding.UiCalendarWeekBinding
import java.util.Calendar

class CalendarWeekView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {
    val binding = UiCalendarWeekBinding.inflate(LayoutInflater.from(context), this, true)

    private val SUNDAY= Calendar.SUNDAY            //周日-1

    init {
        refreshWeek()
    }
    fun refreshWeek(){
        val firstDayOfWeek=Calendar.getInstance().firstDayOfWeek
        // For a Sunday start, the labels the layout was inflated with are kept unchanged.
        if(firstDayOfWeek==SUNDAY)return
        val weeks= intArrayOf(R.id.tv_week0,R.id.tv_week1,R.id.tv_week2,R.id.tv_week3,R.id.tv_week4,R.id.tv_week5,R.id.tv_week6)
        for(i in weeks.indices){
            // Maps each slot to a Calendar day number: with Monday (2) first, slot 0 gives 2, slot
            // 5 gives 7 % 7 = 0 and slot 6 gives 8 % 7 = 1 (Sunday).
            val calendarWeekInt= (i+firstDayOfWeek) % 7
            val day=weeks[i]
            findViewById<TextView>(day).text=getWeekDayByCalendar(calendarWeekInt)
        }
    }

    /**
     * Takes Calendar day numbers 1 to 6; 0, which stands for Saturday after the modulo in
     * refreshWeek, falls into else and gets week_6.
     */
    private fun getWeekDayByCalendar(day: Int)= when(day) {
                    SUNDAY -> context.resources.getString(R.string.week_0)
                     2 -> context.resources.getString(R.string.week_1)
                     3 -> context.resources.getString(R.string.week_2)
                     4 -> context.resources.getString(R.string.week_3)
                     5 -> context.resources.getString(R.string.week_4)
                     6 -> context.resources.getString(R.string.week_5)
                    else -> context.resources.getString(R.string.week_6)
                }
}
