/*
 * Finds iv_choice, tv_choice and iv_selected under source and stores them in SimpleChoiceItem's
 * fields. Each lookup throws when the id is missing or of another type. unbind() nulls the three
 * fields and can only run once.
 */
package com.bm.android.thermometer.module.home.widgets;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bm.android.thermometer.R;

/**
 * Binds the views and click handlers declared in SimpleChoiceItem by resource id.
 * unbind() clears the fields and detaches the listeners it set.
 */
public class SimpleChoiceItem_ViewBinding implements Unbinder {
  private SimpleChoiceItem target;

  public SimpleChoiceItem_ViewBinding(SimpleChoiceItem target) {
    // source defaults to the target view itself.
    this(target, target);
  }

  public SimpleChoiceItem_ViewBinding(SimpleChoiceItem target, View source) {
    this.target = target;

    target.ivChoice = Utils.findRequiredViewAsType(source, R.id.iv_choice, "field 'ivChoice'", ImageView.class);
    target.tvChoice = Utils.findRequiredViewAsType(source, R.id.tv_choice, "field 'tvChoice'", TextView.class);
    target.ivSelected = Utils.findRequiredViewAsType(source, R.id.iv_selected, "field 'ivSelected'", ImageView.class);
  }

  @Override
  public void unbind() {
    SimpleChoiceItem target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivChoice = null;
    target.tvChoice = null;
    target.ivSelected = null;
  }
}
