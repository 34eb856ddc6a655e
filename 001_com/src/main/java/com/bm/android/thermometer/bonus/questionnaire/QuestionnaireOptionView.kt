/*
 * Draws one questionnaire option as a row with a description, a checkbox and an optional EditText
 * for free text. Row taps are forwarded to the checkbox. Every checked-state change first updates
 * the EditText's visibility and then reports the new state to the listener set by the activity.
 */
package com.bm.android.thermometer.bonus.questionnaire

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import com.basic.util.click
import com.bm.android.thermometer.bonus.databinding.BonusQuestionnaireOptionBinding

class QuestionnaireOptionView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val binding = BonusQuestionnaireOptionBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
    )

    /**
     * Must be set before the option is checked; while it is false, setImageSelected leaves the
     * EditText's visibility unchanged.
     */
    var showEditText = false

    val editText: EditText get() = binding.etOther

    fun setDesc(desc: String) {
        binding.tvDesc.text = desc
    }

    fun setImageSelected(isSelected: Boolean) {
        if (showEditText) {
            if (isSelected) {
                binding.etOther.visibility = View.VISIBLE
            } else {
                binding.etOther.visibility = View.GONE
            }
        }
    }

    fun setOptionClickListener(listener: (isSelected: Boolean) -> Unit) {
        // Forwarding through performClick makes a row tap toggle the same state as a checkbox tap.
        binding.rlItem.click {
            binding.checkbox.performClick()
        }
        binding.checkbox.setOnCheckedChangeListener { buttonView, isChecked ->
            setImageSelected(isChecked)
            listener(isChecked)
        }
    }

    fun unSelect() {
        // performClick toggles, so this only unchecks an option that is checked; the activity
        // calls it on the currently selected one, and the resulting change runs the listener with
        // false.
        binding.checkbox.performClick()
    }
}
