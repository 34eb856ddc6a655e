/*
 * Subclasses the picture selector's CompleteSelectView so that inflateLayout fills the view from a
 * custom layout through LayoutInflater without calling the base inflation. The one-argument
 * constructor passes null attributes.
 */
package com.bm.android.thermometer.bmtools.helper

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.bm.android.thermometer.bmtools.R
import com.luck.picture.lib.widget.CompleteSelectView

class CustomCompleteSelectView : CompleteSelectView {

	constructor(context: Context) : this(context, null)
	constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

	override fun inflateLayout() {
		LayoutInflater.from(context).inflate(R.layout.ui_custom_ps_complete_selected_layout, this)
	}
}
