/*
 * A ScrollView whose measured height is capped at a maximum taken from the
 * max_height_scroll_view_max_height layout attribute, with a 300 pixel default.
 */
package com.bm.android.thermometer.sys.widgets.scroll;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.ScrollView;

import com.bm.android.thermometer.sys.widgets.R;
import com.orhanobut.logger.Logger;

// max height of ScrollView
public class MaxHeightScrollView extends ScrollView {
  private float maxHeight = 300;

  public MaxHeightScrollView(Context context, AttributeSet attrs) {
    super(context, attrs);
    init(context, attrs);
  }

  public MaxHeightScrollView(Context context, AttributeSet attrs,
      int defstyle) {
    super(context, attrs, defstyle);
    init(context, attrs);
  }

  private void init(Context context, AttributeSet attrs) {
    TypedArray typedArray =
        context.obtainStyledAttributes(attrs, R.styleable.MaxHeightScrollView);
    // -1 marks an absent attribute; only a positive size replaces the 300 default, so 0 is ignored
    // too.
    float maxHeightTemp =
        typedArray.getDimensionPixelSize(R.styleable.MaxHeightScrollView_max_height_scroll_view_max_height, -1);
    if (maxHeightTemp > 0) {
      maxHeight = maxHeightTemp;
      Logger.d("max height is: " + maxHeight);
    }
    typedArray.recycle();
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    // The parent's height spec is replaced by AT_MOST maxHeight, so shorter content keeps its own
    // height; for example, 500 px of content with the default is measured at 300 and scrolls.
    super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec((int) maxHeight,
        MeasureSpec.AT_MOST));
  }

}
