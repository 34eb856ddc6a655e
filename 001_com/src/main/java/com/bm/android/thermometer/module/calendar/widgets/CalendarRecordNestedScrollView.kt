/*
 * NestedScrollView subclass with no added behaviour; both constructors pass the context and
 * optional attributes straight to the parent.
 */
package com.bm.android.thermometer.module.calendar.widgets

import android.content.Context
import android.util.AttributeSet

import androidx.core.widget.NestedScrollView

class CalendarRecordNestedScrollView : NestedScrollView {
    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs)
}
