/*
 * Stacks at most two children vertically inside a FrameLayout, keeping the second child's measured
 * height when space runs short and shrinking the first instead. After the normal FrameLayout
 * measure, onMeasure re-measures both children with exact heights, and when both fit the second
 * child receives all leftover height. onLayout then places the first child at the padding and
 * margin corner and the second directly below it. With fewer than two children the measure is
 * FrameLayout's own and only the first child is placed; gravity from the layout params is not
 * used.
 */
package com.bm.android.thermometer.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * 用于标题和输入内容栏，当内容超出时自适应高度的管理类。
 */
public class LinearShrinkTopView extends FrameLayout {
  private final String TAG = "LinearShrinkTopView";

  public LinearShrinkTopView(Context context) {
    super(context);
  }

  public LinearShrinkTopView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public LinearShrinkTopView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  @Override protected void onFinishInflate() {
    super.onFinishInflate();
    // Inflated XML with more than two children fails here.
    if (getChildCount() > 2) {
      throw new RuntimeException("Can only have 2 children or less");
    }
  }

  @Override public void addView(View child, int index, ViewGroup.LayoutParams params) {
    super.addView(child, index, params);
    // The check follows super.addView, so the count includes the child just added.
    if (getChildCount() > 2) {
      throw new RuntimeException("Can only have 2 children or less");
    }
  }

  @Override protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    // The base measure runs first so the children's measured heights read below are those
    // FrameLayout gave them.
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    if (getChildCount() == 2) {
      int paddingWidth = getPaddingLeft() + getPaddingRight();
      int paddingHeight = getPaddingTop() + getPaddingBottom();
      View topView = getChildAt(0);
      View bottomView = getChildAt(1);
      LayoutParams topParams = (LayoutParams) topView.getLayoutParams();
      LayoutParams bottomParams = (LayoutParams) bottomView.getLayoutParams();
      int marginHeight = topParams.topMargin + topParams.bottomMargin;
      int bottomHeightMargin = bottomParams.topMargin + bottomParams.bottomMargin;
      int availableHeight = getMeasuredHeight() - paddingHeight;
      int topViewHeight = topView.getMeasuredHeight();
      int bottomViewHeight = bottomView.getMeasuredHeight();
      int topHeight;
      int bottomHeight;
      // Example: available 500, top 120 with margins 10, bottom 200 with no margins: 330 fits, so
      // top stays 120 and bottom gets 370. With bottom 450 it does not fit, so bottom keeps 450
      // and top gets 40; top never drops below 0.
      if (topViewHeight + marginHeight + bottomViewHeight + bottomHeightMargin <= availableHeight) {
        // 空间足够时，剩余高度全部给下方视图
        topHeight = topViewHeight;
        bottomHeight = availableHeight - topViewHeight - marginHeight - bottomHeightMargin;
      } else {
        // 空间不足时，压缩上方视图
        bottomHeight = bottomView.getMeasuredHeight();
        topHeight = Math.max(0, availableHeight - bottomHeight - bottomHeightMargin - marginHeight);
      }
      // Widths use only this view's padding, not the child's horizontal margins.
      int topChildMeasureSpec =
          getChildMeasureSpec(widthMeasureSpec, paddingWidth, topParams.width);
      int topChildMeasureSpecHeight = MeasureSpec.makeMeasureSpec(topHeight, MeasureSpec.EXACTLY);
      topView.measure(topChildMeasureSpec, topChildMeasureSpecHeight);
      int bottomChildMeasureSpec =
          getChildMeasureSpec(widthMeasureSpec, paddingWidth, bottomParams.width);
      int bottomChildMeasureSpecHeight =
          MeasureSpec.makeMeasureSpec(bottomHeight, MeasureSpec.EXACTLY);
      bottomView.measure(bottomChildMeasureSpec, bottomChildMeasureSpecHeight);
    }
  }

  @Override protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
    int childCount = getChildCount();
    if (childCount > 0) {
      View topView = getChildAt(0);
      LayoutParams topParams = (LayoutParams) topView.getLayoutParams();
      // The left and top arguments are not used; positions are relative to this view's padding.
      int topViewLeft = getPaddingLeft() + topParams.leftMargin;
      int topViewTop = getPaddingTop() + topParams.topMargin;
      int topViewRight = topViewLeft + topView.getMeasuredWidth();
      int topViewBottom = topViewTop + topView.getMeasuredHeight();
      topView.layout(topViewLeft, topViewTop, topViewRight, topViewBottom);
      if (childCount >= 2) {
        View bottomView = getChildAt(1);
        LayoutParams bottomParams = (LayoutParams) bottomView.getLayoutParams();
        int bottomViewLeft = getPaddingLeft() + bottomParams.leftMargin;
        // topView.getBottom() is the value set by the layout call just above.
        int bottomViewTop =
            topView.getBottom() + topParams.bottomMargin + bottomParams.topMargin;
        int bottomViewRight = bottomViewLeft + bottomView.getMeasuredWidth();
        int bottomViewBottom = bottomViewTop + bottomView.getMeasuredHeight();
        bottomView.layout(bottomViewLeft, bottomViewTop, bottomViewRight, bottomViewBottom);
      }
    }
  }
}
