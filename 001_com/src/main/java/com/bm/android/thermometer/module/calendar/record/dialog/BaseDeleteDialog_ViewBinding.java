package com.bm.android.thermometer.module.calendar.record.dialog;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bm.android.thermometer.R;

/**
 * Binds the views and click handlers declared in BaseDeleteDialog by resource id.
 * unbind() clears the fields and detaches the listeners it set.
 */
public class BaseDeleteDialog_ViewBinding implements Unbinder {
  private BaseDeleteDialog target;

  public BaseDeleteDialog_ViewBinding(BaseDeleteDialog target, View source) {
    this.target = target;

    target.rvItems = Utils.findRequiredViewAsType(source, R.id.rv_items, "field 'rvItems'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    BaseDeleteDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvItems = null;
  }
}
