/*
 * A RecyclerView adapter for the future forecast list. Each row shows a date, a symptom icon and
 * name, and the likelihood as a percentage. The percentage color depends on a 50 threshold.
 * setData replaces the list and rebinds every row.
 */
package com.bm.android.thermometer.module.analyze

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cn.belvatix.be.model.bodystatus.SymptomForecastBase
import com.basic.util.TimeUtil
import com.bm.android.thermometer.R
import com.bm.android.thermometer.databinding.LayoutWeekForecastBinding
import java.util.ArrayList

class WeekForecastAdapter(private var context: Context) : RecyclerView.Adapter<WeekForecastHolder>() {

    private var dataList: List<SymptomForecastBase> = ArrayList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WeekForecastHolder =
        WeekForecastHolder(
            LayoutWeekForecastBinding.inflate(
                LayoutInflater.from(context),
                parent,
                false
            )
        )

    override fun getItemCount(): Int = dataList.size

    override fun onBindViewHolder(holder: WeekForecastHolder, position: Int) {
        dataList[position].apply {
            // Only the last row hides its bottom divider, and only the first hides its top
            // divider. With three rows, row 0 hides its top and row 2 hides its bottom. A single
            // row hides both.
            holder.binding.bottomDivider.visibility = if (
                    position == dataList.size - 1
            ) {
                View.INVISIBLE
            } else {
                View.VISIBLE
            }

            holder.binding.topDivider.visibility = if (position != 0) {
                View.VISIBLE
            } else {
                View.INVISIBLE
            }

            // The timestamp comes from the forecast item and is formatted by TimeUtil.
            holder.binding.tvDate.text =
                TimeUtil.showMonthDayComplexFormat(context, timestamp)

            val symptomData =
                SymptomForecastHelper.getSymptomData(context, symptomType)
            // With no old symptom entry the icon is cleared, so the holder does not keep the icon
            // it last showed.
            val symptom =
                SymptomForecastHelper.getOldSymptom(context, symptomType)
            if (symptom != null) holder.binding.ivSymptom.setImageResource(symptom.normalIcon) else holder.binding.ivSymptom.setImageDrawable(null)
            holder.binding.tvSymptom.setText(symptomData.name)

            // A likelihood of 35 shows as "35%".
            holder.binding.tvPercent.text = "${likelihood}%"

            // A likelihood of 50 or more uses the fixed color literal, and anything below uses
            // textMain. So 49 gets textMain, and 50 gets the literal.
            val fmcColor =
                if (likelihood >= 50) {
                    0xFFFF0000.toInt()
                }
                else {
                    context.resources.getColor(R.color.textMain)
                }
            holder.binding.tvPercent.setTextColor(fmcColor)
        }
    }


    /**
     * Stores the given list as is and refreshes the whole list.
     */
    fun setData(dataList: List<SymptomForecastBase>) {
        this.dataList = dataList
        notifyDataSetChanged()
    }

}
