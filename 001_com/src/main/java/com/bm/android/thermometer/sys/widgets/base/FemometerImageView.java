/*
 * Image view that adds nothing to the skin library's SkinCompatImageView; each constructor passes
 * its arguments unchanged to the matching superclass constructor.
 */
package com.bm.android.thermometer.sys.widgets.base;

import android.content.Context;
import android.util.AttributeSet;

import skin.support.widget.SkinCompatImageView;

public class FemometerImageView extends SkinCompatImageView {

	public FemometerImageView(Context context) {
		super(context);
	}

	public FemometerImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public FemometerImageView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}
}
