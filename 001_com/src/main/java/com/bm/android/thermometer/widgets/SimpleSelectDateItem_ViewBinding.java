package com.bm.android.thermometer.widgets;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bm.android.thermometer.R;

/**
 * Binds the views and click handlers declared in SimpleSelectDateItem by resource id.
 * unbind() clears the fields and detaches the listeners it set.
 */
public class SimpleSelectDateItem_ViewBinding implements Unbinder {
  private SimpleSelectDateItem target;

  public SimpleSelectDateItem_ViewBinding(SimpleSelectDateItem target) {
    this(target, target);
  }

  public SimpleSelectDateItem_ViewBinding(SimpleSelectDateItem target, View source) {
    this.target = target;

    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
  }

  @Override
  public void unbind() {
    SimpleSelectDateItem target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDate = null;
  }
}
