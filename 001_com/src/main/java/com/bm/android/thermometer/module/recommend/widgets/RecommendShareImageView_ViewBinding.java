/*
 * Connects RecommendShareImageView's ivQr field to its layout view, and clears it again on unbind.
 */
package com.bm.android.thermometer.module.recommend.widgets;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bm.android.thermometer.R;

public class RecommendShareImageView_ViewBinding implements Unbinder {
  private RecommendShareImageView target;

  /**
   * Uses the view as its own lookup root, which is the form ButterKnife.bind(this) in the view's
   * init reaches.
   */
  public RecommendShareImageView_ViewBinding(RecommendShareImageView target) {
    this(target, target);
  }

  public RecommendShareImageView_ViewBinding(RecommendShareImageView target, View source) {
    this.target = target;

    // Throws if iv_qr is missing from source or is not an ImageView.
    target.ivQr = Utils.findRequiredViewAsType(source, R.id.iv_qr, "field 'ivQr'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecommendShareImageView target = this.target;
    // Because target is cleared first, a second unbind throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivQr = null;
  }
}
