/*
 * Shows one symptom forecast as an icon and a name, from a layout binding attached inside this
 * frame. The icon and the name come from two separate SymptomForecastHelper lookups keyed by the
 * forecast's symptom type. init must run before setSelected, because both read the lateinit data
 * through getSymptomIcon. setSelected switches between two styles. The selected style is 90dp
 * tall, with bold white 14sp text and the icon background and arrow shown. The unselected style is
 * 83dp tall, with regular 12sp text and both hidden. Each call to setSelected reloads the icon.
 */
package com.bm.android.thermometer.analysis.symptom

import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import cn.belvatix.be.model.bodystatus.SymptomForecastBase

import com.base.libs.R
import com.basic.util.CommonUtil
import com.bm.android.thermometer.analysis.SymptomForecastHelper
import com.bm.android.thermometer.analysis.databinding.LayoutTodaySymptomForecastBinding

class TodaySymptomForecast @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * attachToRoot is true, so the inflated layout becomes a child of this frame.
     */
    val binding = LayoutTodaySymptomForecastBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Assigned only in init; reading it earlier, for example through setSelected, throws
     * UninitializedPropertyAccessException.
     */
    lateinit var data: SymptomForecastBase

    fun init(data: SymptomForecastBase) {
        this.data = data
        // The name resource comes from getSymptomData, while the icon comes from getOldSymptom.
        val symptomData = SymptomForecastHelper.getSymptomData(this.context, data.symptomType)
        binding.ivSymptom.setImageDrawable(getSymptomIcon())
        val name = this.context.resources.getString(symptomData.name)
        binding.tvSymptom.text = name
    }

    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)
        binding.ivSymptom.isSelected = selected
        binding.tvSymptom.isSelected = selected
        binding.ivSymptom.setImageDrawable(getSymptomIcon())
        // The layout params are changed in place and assigned back to the layout at the end of the
        // method. The reassignment makes the layout request a new layout pass with the new height.
        val layoutParams = binding.symptomLayout.layoutParams

        if (selected) {
            layoutParams.height = CommonUtil.dpToPx(90f)
            binding.symptomLayout.setBackgroundResource(R.drawable.bg_item_history_symptoms_selected)
            binding.tvSymptom.setTextColor(this.context.getColor(R.color.white_force))
            binding.tvSymptom.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
            binding.tvSymptom.typeface = Typeface.DEFAULT_BOLD

            binding.iconBg.visibility = View.VISIBLE
            binding.ivArrow.visibility = View.VISIBLE
        } else {
            layoutParams.height = CommonUtil.dpToPx(83f)
            binding.symptomLayout.setBackgroundResource(com.bm.android.thermometer.sys.widgets.R.drawable.bg_item_history_symptoms_unselected)
            binding.tvSymptom.setTextColor(this.context.getColor(R.color.textMain))
            binding.tvSymptom.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
            binding.tvSymptom.typeface = Typeface.DEFAULT
            // INVISIBLE keeps the views' space in the layout, whereas GONE would remove it.
            binding.iconBg.visibility = View.INVISIBLE
            binding.ivArrow.visibility = View.INVISIBLE
        }
        binding.symptomLayout.layoutParams = layoutParams
    }

    private fun getSymptomIcon(): Drawable {
        val symptomInfo = SymptomForecastHelper.getOldSymptom(this.context, data.symptomType)
        // When no old symptom info exists, an empty transparent drawable is returned.
        val icon = symptomInfo?.normalIcon ?: return ColorDrawable()
        return this.context.resources.getDrawable(icon)
    }
}
