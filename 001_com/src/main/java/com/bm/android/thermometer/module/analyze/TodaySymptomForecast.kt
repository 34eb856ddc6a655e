/*
 * A FrameLayout tile that shows one today-forecast item as an icon and a name. init stores the
 * item and fills both views through SymptomForecastHelper. setSelected then restyles the tile and
 * reloads the icon from the stored item. Because getSymptomIcon reads the lateinit data, init must
 * run before the first setSelected.
 */
package com.bm.android.thermometer.module.analyze

import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import cn.belvatix.be.model.bodystatus.SymptomForecastBase
import com.bm.android.thermometer.databinding.LayoutTodaySymptomForecastBinding

class TodaySymptomForecast @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : FrameLayout(context, attrs, defStyleAttr) {

    val binding =
        LayoutTodaySymptomForecastBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Reading this before init throws UninitializedPropertyAccessException.
     */
    lateinit var data: SymptomForecastBase

    fun init(data: SymptomForecastBase) {
        this.data = data

        SymptomForecastHelper.getSymptomData(
            context,
            data.symptomType
        ).apply {
            binding.ivSymptom.setImageDrawable(getSymptomIcon())
            binding.tvSymptom.text = context.resources.getString(this.name)
        }
    }

    /**
     * The selected state is passed to the icon and the text, so their state-dependent resources
     * follow it. The icon is reloaded, the text turns bold, and the cover and marker appear only
     * while the tile is selected.
     */
    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)
        binding.ivSymptom.isSelected = selected
        binding.tvSymptom.isSelected = selected
        binding.tvSymptom.typeface = if (selected) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
        binding.ivSymptom.setImageDrawable(getSymptomIcon())

        if (selected) {
            binding.symptomSelectedCover.visibility = View.VISIBLE
            binding.symptomSelectedIcon.visibility = View.VISIBLE
        } else {
            binding.symptomSelectedCover.visibility = View.GONE
            binding.symptomSelectedIcon.visibility = View.GONE
        }
    }

    private fun getSymptomIcon(): Drawable {
        // Without old symptom info an empty transparent drawable is returned.
        val icon = SymptomForecastHelper.getOldSymptom(
            context,
            data.symptomType
        )?.normalIcon ?: return ColorDrawable()
        return context.resources.getDrawable(icon)
    }
}
