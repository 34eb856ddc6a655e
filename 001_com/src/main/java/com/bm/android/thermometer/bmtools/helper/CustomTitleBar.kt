/*
 * Subclasses the picture selector's TitleBar, overriding inflateLayout without calling super so
 * the bar is built from a custom layout.
 */
package com.bm.android.thermometer.bmtools.helper

import android.content.Context
import android.util.AttributeSet
import com.bm.android.thermometer.bmtools.R
import com.luck.picture.lib.widget.TitleBar

class CustomTitleBar : TitleBar {

	constructor(context: Context) : this(context, null)
	constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

	override fun inflateLayout() {
		inflate(context, R.layout.ui_custom_ps_title_bar, this)
	}
}
