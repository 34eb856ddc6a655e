/*
 * Subclasses the picture selector's BottomNavBar so that inflateLayout builds the bar from a
 * custom layout and init, after the base init, sets a white background. The one-argument
 * constructor passes null attributes.
 */
package com.bm.android.thermometer.bmtools.helper

import android.content.Context
import android.util.AttributeSet
import com.bm.android.thermometer.bmtools.R
import com.luck.picture.lib.widget.BottomNavBar

class CustomBottomNavBar : BottomNavBar {

	constructor(context: Context) : this(context, null)
	constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

	override fun init() {
		super.init()
		setBackgroundResource(R.color.white)
	}

	override fun inflateLayout() {
		inflate(context, R.layout.ui_custom_ps_bottom_nav_bar, this)
	}
}
