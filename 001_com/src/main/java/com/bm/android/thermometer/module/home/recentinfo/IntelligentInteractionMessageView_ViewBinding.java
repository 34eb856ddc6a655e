/*
 * Binds the message view's content container, red-dot indicator and message text from the view's
 * own children, and clears the three fields on unbind(). The one-argument constructor uses the
 * view as its own search root, so the children must be inflated first. A missing id or a
 * mismatched type throws during binding.
 */
package com.bm.android.thermometer.module.home.recentinfo;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bm.android.thermometer.R;

/**
 * Binds the views and click handlers declared in IntelligentInteractionMessageView by resource id.
 * unbind() clears the fields and detaches the listeners it set.
 */
public class IntelligentInteractionMessageView_ViewBinding implements Unbinder {
  private IntelligentInteractionMessageView target;

  public IntelligentInteractionMessageView_ViewBinding(IntelligentInteractionMessageView target) {
    this(target, target);
  }

  public IntelligentInteractionMessageView_ViewBinding(IntelligentInteractionMessageView target, View source) {
    this.target = target;

    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    // The layout's iv_red_point must be an ImageView or a subclass of it, or the look-up throws.
    target.ivRedPoint = Utils.findRequiredViewAsType(source, R.id.iv_red_point, "field 'ivRedPoint'", ImageView.class);
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tvMessage'", TextView.class);
  }

  @Override
  public void unbind() {
    IntelligentInteractionMessageView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first turns a repeated unbind() into an exception rather than a silent second
    // pass.
    this.target = null;

    target.llContent = null;
    target.ivRedPoint = null;
    target.tvMessage = null;
  }
}
