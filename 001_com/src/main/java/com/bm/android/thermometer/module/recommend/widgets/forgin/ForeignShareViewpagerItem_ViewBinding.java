/*
 * Finds the two row containers of a ForeignShareViewpagerItem by id and assigns them to its llf
 * and lls fields. unbind clears those fields and can be called only once.
 */
package com.bm.android.thermometer.module.recommend.widgets.forgin;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bm.android.thermometer.R;

public class ForeignShareViewpagerItem_ViewBinding implements Unbinder {
  private ForeignShareViewpagerItem target;

  public ForeignShareViewpagerItem_ViewBinding(ForeignShareViewpagerItem target) {
    this(target, target);
  }

  public ForeignShareViewpagerItem_ViewBinding(ForeignShareViewpagerItem target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is missing or the view is not a LinearLayout, so
    // the layout must supply both rows with that type.
    target.llf = Utils.findRequiredViewAsType(source, R.id.ll_f, "field 'llf'", LinearLayout.class);
    target.lls = Utils.findRequiredViewAsType(source, R.id.ll_s, "field 'lls'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Copied to a local so the fields can still be cleared after this.target is set to null.
    ForeignShareViewpagerItem target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llf = null;
    target.lls = null;
  }
}
