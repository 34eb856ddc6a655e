/*
 * A NestedScrollView that passes every change of its scroll position on to a list of registered
 * listeners, after the base class has handled it. The listeners are called in the order they were
 * added.
 */
package com.bm.android.thermometer.analysis.statistic;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.widget.NestedScrollView;

import java.util.ArrayList;
import java.util.List;

public class StatisticNestedScrollView extends NestedScrollView {

  /**
   * Listeners notified on each scroll change. addOnStatisticScrollListener keeps out entries that
   * are equal to one already in the list, so each listener is called at most once per change.
   */
  private List<OnStatisticScrollListener> onStatisticScrollListenerList = new ArrayList<>();

  public StatisticNestedScrollView(Context context) {
    super(context);
  }

  public StatisticNestedScrollView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public StatisticNestedScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  @Override
  protected void onScrollChanged(int l, int t, int oldl, int oldt) {
    super.onScrollChanged(l, t, oldl, oldt);
    // The base class must update the scroll state first, so that listeners see the new position.
    if (!onStatisticScrollListenerList.isEmpty()) {
      for (OnStatisticScrollListener onStatisticScrollListener : onStatisticScrollListenerList) {
        onStatisticScrollListener.onScrollChanged(l, t, oldl, oldt);
      }
    }
  }

  public void addOnStatisticScrollListener(OnStatisticScrollListener onStatisticScrollListener) {
    if (!onStatisticScrollListenerList.contains(onStatisticScrollListener)) {
      this.onStatisticScrollListenerList.add(onStatisticScrollListener);
    }
  }

  public void removeOnStatisticScrollListener(OnStatisticScrollListener onStatisticScrollListener) {
    this.onStatisticScrollListenerList.remove(onStatisticScrollListener);
  }
}
