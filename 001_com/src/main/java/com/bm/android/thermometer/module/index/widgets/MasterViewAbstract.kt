/*
 * Abstract LinearLayout base that provides the standard view constructors and adds an overridable
 * showInIndex flag, which defaults to true.
 */
package com.bm.android.thermometer.module.index.widgets

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

abstract class MasterViewAbstract @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    open var showInIndex: Boolean = true
}
