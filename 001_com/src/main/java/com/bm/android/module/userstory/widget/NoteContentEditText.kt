/*
 * Reports every cursor or selection change to a caller-set lambda, after the base EditText has
 * handled it, so outside code can track the selected range.
 */
package com.bm.android.module.userstory.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

class NoteContentEditText : AppCompatEditText {
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context) : this(context, null)

    var onSelectionChangedListener: ((Int, Int) -> Unit)? = null

    /**
     * Fires for each change, including plain cursor moves where start equals end.
     */
    override fun onSelectionChanged(selStart: Int, selEnd: Int) {
        super.onSelectionChanged(selStart, selEnd)
        onSelectionChangedListener?.invoke(selStart, selEnd)
    }
}
