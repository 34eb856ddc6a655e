/*
 * Binds the history detail screen's empty-state view and record list from the activity's decor
 * view, and nulls both on unbind(). Both must be in the layout once the content view is set,
 * because each look-up throws on a missing or mistyped view.
 */
package com.bm.android.thermometer.module.home.quickening;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.sys.widgets.emptyview.NoDataView;

/**
 * Binds the views and click handlers declared in FetalMovementHistoryDetailActivity by resource id.
 * unbind() clears the fields and detaches the listeners it set.
 */
public class FetalMovementHistoryDetailActivity_ViewBinding implements Unbinder {
  private FetalMovementHistoryDetailActivity target;

  public FetalMovementHistoryDetailActivity_ViewBinding(FetalMovementHistoryDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FetalMovementHistoryDetailActivity_ViewBinding(FetalMovementHistoryDetailActivity target, View source) {
    this.target = target;

    // The empty-state view is a NoDataView with the id ll_empty, so the field type must match what
    // the layout declares.
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", NoDataView.class);
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    FetalMovementHistoryDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Once target is cleared, a repeated unbind() throws at the check above instead of running
    // again.
    this.target = null;

    target.llEmpty = null;
    target.recycleView = null;
  }
}
