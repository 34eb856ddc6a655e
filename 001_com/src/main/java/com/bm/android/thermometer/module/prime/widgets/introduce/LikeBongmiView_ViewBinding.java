/*
 * Connects LikeBongmiView's tvResult and llContent fields to children of its inflated layout, and
 * clears them again. Each lookup fails if the id is absent or the view has another type. The
 * one-argument form searches the view itself. unbind nulls both fields and throws if called a
 * second time.
 */
package com.bm.android.thermometer.module.prime.widgets.introduce;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bm.android.thermometer.R;

public class LikeBongmiView_ViewBinding implements Unbinder {
  private LikeBongmiView target;

  public LikeBongmiView_ViewBinding(LikeBongmiView target) {
    this(target, target);
  }

  public LikeBongmiView_ViewBinding(LikeBongmiView target, View source) {
    this.target = target;

    target.tvResult = Utils.findRequiredViewAsType(source, R.id.tv_result, "field 'tvResult'", TextView.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    LikeBongmiView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvResult = null;
    target.llContent = null;
  }
}
