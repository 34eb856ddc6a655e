/*
 * Connects EarlyPregnancyPicView's ivDetail field to the iv_detail view found under a source view,
 * and clears it again on unbind. The one-argument constructor uses the target itself as the
 * source.
 */
package com.bm.android.thermometer.module.analyze.current;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bm.android.thermometer.R;

public class EarlyPregnancyPicView_ViewBinding implements Unbinder {
  private EarlyPregnancyPicView target;

  public EarlyPregnancyPicView_ViewBinding(EarlyPregnancyPicView target) {
    this(target, target);
  }

  public EarlyPregnancyPicView_ViewBinding(EarlyPregnancyPicView target, View source) {
    this.target = target;

    target.ivDetail = Utils.findRequiredViewAsType(source, R.id.iv_detail, "field 'ivDetail'", ImageView.class);
  }

  @Override
  public void unbind() {
    EarlyPregnancyPicView target = this.target;
    // A second unbind finds target already nulled and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivDetail = null;
  }
}
