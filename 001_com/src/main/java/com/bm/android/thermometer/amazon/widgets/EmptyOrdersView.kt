package com.bm.android.thermometer.amazon.widgets

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/** Empty state of the order list; the order page only shows or hides it. */
class EmptyOrdersView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr)
