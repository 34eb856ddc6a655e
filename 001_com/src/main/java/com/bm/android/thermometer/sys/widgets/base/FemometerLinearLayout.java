/*
 * Linear layout that adds nothing to the skin library's SkinCompatLinearLayout; each constructor
 * passes its arguments unchanged to the matching superclass constructor.
 */
package com.bm.android.thermometer.sys.widgets.base;

import android.content.Context;
import android.util.AttributeSet;

import skin.support.widget.SkinCompatLinearLayout;

public class FemometerLinearLayout extends SkinCompatLinearLayout {

	public FemometerLinearLayout(Context context) {
		super(context);
	}

	public FemometerLinearLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public FemometerLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}
}
