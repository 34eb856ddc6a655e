/*
 * Looks up CommonSelectItem's title, subtitle and selection group under source by resource id and
 * stores them in the item's fields. unbind nulls those fields and may run only once.
 */
package com.bm.android.thermometer.widgets;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bm.android.thermometer.R;

/**
 * Binds the views and click handlers declared in CommonSelectItem by resource id.
 * unbind() clears the fields and detaches the listeners it set.
 */
public class CommonSelectItem_ViewBinding implements Unbinder {
  private CommonSelectItem target;

  public CommonSelectItem_ViewBinding(CommonSelectItem target) {
    // The item is its own view root, so its children are searched for within itself.
    this(target, target);
  }

  public CommonSelectItem_ViewBinding(CommonSelectItem target, View source) {
    this.target = target;

    // Throws if the id is missing or the view is of another class, naming the field in the
    // message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvSubTitle = Utils.findRequiredViewAsType(source, R.id.tv_sub_title, "field 'tvSubTitle'", TextView.class);
    target.groupSelect = Utils.findRequiredViewAsType(source, R.id.rl_select, "field 'groupSelect'", ViewGroup.class);
  }

  @Override
  public void unbind() {
    CommonSelectItem target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvSubTitle = null;
    target.groupSelect = null;
  }
}
