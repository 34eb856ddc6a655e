package com.bm.android.thermometer.module.me.widgets;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bm.android.thermometer.R;

/**
 * Binds the views and click handlers declared in CommonMainItemVIew by resource id.
 * unbind() clears the fields and detaches the listeners it set.
 */
public class CommonMainItemVIew_ViewBinding implements Unbinder {
  private CommonMainItemVIew target;

  public CommonMainItemVIew_ViewBinding(CommonMainItemVIew target) {
    this(target, target);
  }

  public CommonMainItemVIew_ViewBinding(CommonMainItemVIew target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
  }

  @Override
  public void unbind() {
    CommonMainItemVIew target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvRight = null;
  }
}
