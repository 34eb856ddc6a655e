/*
 * Lists symptom forecasts, one row per entry, each showing a date, a symptom icon and name, and a
 * likelihood percentage. setData replaces the whole list and calls notifyDataSetChanged, so every
 * visible row is rebound. Rows reuse holders, so every view that onBindViewHolder sets is set on
 * each bind.
 */
package com.bm.android.thermometer.analysis.symptom

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import cn.belvatix.be.model.bodystatus.SymptomForecastBase

import com.base.libs.R
import com.basic.util.TimeUtil
import com.bm.android.thermometer.analysis.SymptomForecastHelper
import com.bm.android.thermometer.analysis.databinding.LayoutWeekForecastBinding
import com.bm.android.thermometer.bodystatus.model.SymptomInfo

class WeekForecastAdapter(private var context: Context) : RecyclerView.Adapter<WeekForecastHolder>() {
    private var dataList: List<SymptomForecastBase> = arrayListOf()


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WeekForecastHolder {
        val binding: LayoutWeekForecastBinding = LayoutWeekForecastBinding.inflate(LayoutInflater.from(context), parent, false)
        return WeekForecastHolder(binding)
    }

    override fun getItemCount(): Int = dataList.size


    override fun onBindViewHolder(holder: WeekForecastHolder, position: Int) {

        val binding: LayoutWeekForecastBinding = holder.binding
        val data = dataList[position]

        // The last row hides its bottom divider and the first row hides its top one. A single-item
        // list hides both, because position 0 is also size - 1.
        binding.bottomDivider.visibility = if (position == dataList.size - 1) View.INVISIBLE else View.VISIBLE
        binding.topDivider.visibility = if (position == 0) View.INVISIBLE else View.VISIBLE

        binding.tvDate.text = TimeUtil.showMonthDayComplexFormat(this.context, data.timestamp)

        val symptomData = SymptomForecastHelper.getSymptomData(context, data.symptomType)

        // Without old symptom info the icon is cleared, so it does not keep the last item bound to
        // this holder.
        val symptomInfo: SymptomInfo? = SymptomForecastHelper.getOldSymptom(context, data.symptomType)

        if (symptomInfo != null) binding.ivSymptom.setImageResource(symptomInfo.normalIcon) else binding.ivSymptom.setImageDrawable(null)

        binding.tvSymptom.setText(symptomData.name)

        // For example, a likelihood of 42 shows as "42%".
        binding.tvPercent.text = "${data.likelihood}%"

        // The threshold is inclusive: 50 turns the text red, while 49 uses the main text color.
        val textColor: Int = if (data.likelihood >= 50) {
            Color.RED
        } else {
            context.resources.getColor(R.color.textMain)
        }

        binding.tvPercent.setTextColor(textColor)

    }

    /**
     * The new list is stored as given.
     */
    fun setData(dataList: List<SymptomForecastBase>) {
        this.dataList = dataList
        notifyDataSetChanged()
    }
}
