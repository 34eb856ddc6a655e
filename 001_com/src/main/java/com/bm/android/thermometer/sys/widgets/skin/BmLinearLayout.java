/*
 * A skin-aware LinearLayout from the skin support library that adds nothing; its three
 * constructors pass straight to the superclass, so it works from code or XML.
 */
package com.bm.android.thermometer.sys.widgets.skin;

import android.content.Context;
import android.util.AttributeSet;

import skin.support.widget.SkinCompatLinearLayout;

public class BmLinearLayout extends SkinCompatLinearLayout {

  public BmLinearLayout(Context context) {
    super(context);
  }

  public BmLinearLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public BmLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }
}
