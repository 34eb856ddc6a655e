/*
 * Text view that shows a numbered line. It reads a prefix and a text from its XML attributes,
 * which default to 1. and empty, and shows them joined, so 2. with Drink water shows 2.Drink
 * water.
 */
package com.bm.android.thermometer.module.calendar.record

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

import com.bm.android.thermometer.R

class SequenceTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
) : AppCompatTextView(context, attrs, defStyleAttr) {

    init {

        var startNumber = 1.toString()+"."
        var text = ""

        // index 0: sequence prefix, index 1: content text
        context.obtainStyledAttributes(attrs, R.styleable.SequenceTextView).apply {
            startNumber = getString(0)?: "1."
            text = getString(1)?: ""
        }.also {
            it.recycle()
        }

        setText(startNumber+text)
    }
}
