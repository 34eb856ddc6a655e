/*
 * Fills BaseRewardItemView's content layout, title and note from a source view at construction,
 * and sets the same fields back to null in unbind(). A second unbind() throws.
 */
package com.bm.android.thermometer.module.recommend.widgets.rules;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bm.android.thermometer.R;

/**
 * Binds the views and click handlers declared in BaseRewardItemView by resource id.
 * unbind() clears the fields and detaches the listeners it set.
 */
public class BaseRewardItemView_ViewBinding implements Unbinder {
  /**
   * Null after unbind(); the null check there relies on it.
   */
  private BaseRewardItemView target;

  public BaseRewardItemView_ViewBinding(BaseRewardItemView target) {
    this(target, target);
  }

  /**
   * The source may be an inflated parent rather than the target; the ids are looked up inside it.
   */
  public BaseRewardItemView_ViewBinding(BaseRewardItemView target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is the wrong type.
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvNote = Utils.findRequiredViewAsType(source, R.id.tv_note, "field 'tvNote'", TextView.class);
  }

  @Override
  public void unbind() {
    BaseRewardItemView target = this.target;
    // Fails on a repeated call instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llContent = null;
    target.tvTitle = null;
    target.tvNote = null;
  }
}
