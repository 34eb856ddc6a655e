/*
 * Shows one training metric as a row from an inflated layout. Name, description and Type come from
 * XML attributes, and the Type is handed to the inner score view once in init. setScore later
 * feeds both that score view and a value text formatted for the Type, while setDesc replaces the
 * description read from XML.
 */
package com.bm.android.module.lilac.detail

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.bm.android.module.lilac.LilacUtil
import com.bm.android.module.lilac.R
import com.bm.android.module.lilac.Type
import com.bm.android.module.lilac.databinding.UiLilacTrainingDescItemBinding

class TrainingDescItem @JvmOverloads constructor(
    context: Context,
    attr: AttributeSet? = null,
    defAttrStyle: Int = 0
) : FrameLayout(context, attr, defAttrStyle) {
    private val binding = UiLilacTrainingDescItemBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Defaults to TOTAL_SCORE when the attribute is missing; setScore uses it to format the value
     * text.
     */
    private var type = Type.TOTAL_SCORE

    init {
        val typedArray = context.obtainStyledAttributes(attr, R.styleable.TrainingDescItem)
        binding.tvName.text = typedArray.getString(R.styleable.TrainingDescItem_training_name)
        binding.tvDesc.text = typedArray.getString(R.styleable.TrainingDescItem_training_desc)
        type = Type.index(typedArray.getInt(R.styleable.TrainingDescItem_training_type, Type.TOTAL_SCORE.value))
        binding.score.setType(type)
        typedArray.recycle()
    }

    fun setScore(score: Float) {
        binding.score.setScore(score)
        binding.tvValue.text = LilacUtil.getScoreText(context, score, type)
    }

    fun setScore(score: Int) {
        setScore(score.toFloat())
    }

    fun setDesc(desc: String?) {
        // A null desc clears the description that was set from XML.
        binding.tvDesc.text = desc
    }
}
