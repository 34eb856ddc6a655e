package com.bm.android.thermometer.module.charge.sta.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bm.android.thermometer.R;

/**
 * Binds the views and click handlers declared in FeatureSelectorView by resource id.
 * unbind() clears the fields and detaches the listeners it set.
 */
public class FeatureSelectorView_ViewBinding implements Unbinder {
  private FeatureSelectorView target;

  public FeatureSelectorView_ViewBinding(FeatureSelectorView target) {
    this(target, target);
  }

  public FeatureSelectorView_ViewBinding(FeatureSelectorView target, View source) {
    this.target = target;

    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
  }

  @Override
  public void unbind() {
    FeatureSelectorView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivIcon = null;
    target.tvName = null;
  }
}
