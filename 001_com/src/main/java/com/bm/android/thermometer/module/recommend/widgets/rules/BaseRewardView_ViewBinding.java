package com.bm.android.thermometer.module.recommend.widgets.rules;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bm.android.thermometer.R;

/**
 * Binds the views and click handlers declared in BaseRewardView by resource id.
 * unbind() clears the fields and detaches the listeners it set.
 */
public class BaseRewardView_ViewBinding implements Unbinder {
  private BaseRewardView target;

  public BaseRewardView_ViewBinding(BaseRewardView target) {
    this(target, target);
  }

  public BaseRewardView_ViewBinding(BaseRewardView target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    BaseRewardView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.llContent = null;
  }
}
