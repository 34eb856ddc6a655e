/*
 * Binds the text view with id tv_tip2 from the inflated source view into the dialog's tvTip2
 * field, and releases it again on unbind. Unbinding clears the stored target first, so a second
 * unbind call throws IllegalStateException instead of silently passing.
 */
package com.bm.android.thermometer.module.home.recentinfo;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bm.android.thermometer.R;

public class IntelligentInteractionItem$NoCycleDetailDialog_ViewBinding implements Unbinder {
  private IntelligentInteractionItem.NoCycleDetailDialog target;

  public IntelligentInteractionItem$NoCycleDetailDialog_ViewBinding(
      IntelligentInteractionItem.NoCycleDetailDialog target, View source) {
    this.target = target;

    // The lookup is required: if source has no TextView with this id, the binding fails here
    // rather than leaving tvTip2 null.
    target.tvTip2 = Utils.findRequiredViewAsType(source, R.id.tv_tip2, "field 'tvTip2'", TextView.class);
  }

  @Override
  public void unbind() {
    IntelligentInteractionItem.NoCycleDetailDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTip2 = null;
  }
}
