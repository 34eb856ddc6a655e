/*
 * Connects a SingleChoiceItem to its four child views and later releases them. The constructor
 * looks up each ID inside source and fails with the quoted field name if a view is missing or has
 * the wrong type. unbind nulls the same fields and may run only once.
 */
package com.bm.android.thermometer.module.me.widgets;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bm.android.thermometer.R;

public class SingleChoiceItem_ViewBinding implements Unbinder {
  private SingleChoiceItem target;

  public SingleChoiceItem_ViewBinding(SingleChoiceItem target) {
    // For a custom view, the view itself is the root that is searched.
    this(target, target);
  }

  public SingleChoiceItem_ViewBinding(SingleChoiceItem target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkBox'", CheckBox.class);
    target.tvTopLine = Utils.findRequiredViewAsType(source, R.id.tv_top_line, "field 'tvTopLine'", TextView.class);
    target.tvBottomLine = Utils.findRequiredViewAsType(source, R.id.tv_bottom_line, "field 'tvBottomLine'", TextView.class);
  }

  @Override
  public void unbind() {
    SingleChoiceItem target = this.target;
    // A second unbind throws rather than nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.checkBox = null;
    target.tvTopLine = null;
    target.tvBottomLine = null;
  }
}
