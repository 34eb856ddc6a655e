/*
 * Looks up the title TextView and icon ImageView of a PregnancyGuidanceItem in a source view and
 * stores them in the item's fields. unbind() later sets those fields back to null. The
 * one-argument constructor uses the item itself as the view to search.
 */
package com.bm.android.thermometer.module.analyze.widgets;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bm.android.thermometer.R;

/**
 * Binds the views and click handlers declared in PregnancyGuidanceItem by resource id.
 * unbind() clears the fields and detaches the listeners it set.
 */
public class PregnancyGuidanceItem_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind(); null means the binding was already released.
   */
  private PregnancyGuidanceItem target;

  public PregnancyGuidanceItem_ViewBinding(PregnancyGuidanceItem target) {
    this(target, target);
  }

  public PregnancyGuidanceItem_ViewBinding(PregnancyGuidanceItem target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, when the id is missing or the view has
    // another type, so construction stops here.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
  }

  @Override
  public void unbind() {
    PregnancyGuidanceItem target = this.target;
    // A second unbind() throws rather than quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivIcon = null;
  }
}
