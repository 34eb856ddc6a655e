/*
 * Inflates an empty-data layout and fills its message from the optional message XML attribute;
 * when that attribute is absent, the layout's own text stays. Callers can later replace the
 * message from a string resource or with rich text through RichTextManager, or change the root
 * background color.
 */
package com.bm.android.thermometer.sys.widgets.emptyview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import com.bm.android.thermometer.sys.widgets.R
import com.bm.android.thermometer.sys.widgets.RichTextManager
import com.bm.android.thermometer.sys.widgets.databinding.UiEmptyNoDataBinding

class NoDataView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding: UiEmptyNoDataBinding =
        UiEmptyNoDataBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        val typedArray =
            context.obtainStyledAttributes(attrs, R.styleable.NoDataView, defStyleAttr, 0)
        val message = typedArray.getString(R.styleable.NoDataView_message)
        message?.let {
            binding.tvMessage.text = message
        }
        // Returns the styled-attributes array; this must come after the last read from it.
        typedArray.recycle()

    }

    fun setMessage(resId: Int) {
        binding.tvMessage.text = context.getText(resId)
    }

    /**
     * RichTextManager decides how the content string is styled; this method only hands it the
     * message view.
     */
    fun setSpanMessage(content: String) {
        RichTextManager.getInstance().setSpanText(binding.tvMessage, content)
    }

    fun setBackground(color: Int) {
        binding.rootView.setBackgroundColor(color)
    }

}
