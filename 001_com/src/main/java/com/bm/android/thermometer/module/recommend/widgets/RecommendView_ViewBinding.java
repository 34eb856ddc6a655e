/*
 * Connects RecommendView's content text and its two orientation images to their layout views, and
 * clears all three on unbind.
 */
package com.bm.android.thermometer.module.recommend.widgets;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bm.android.thermometer.R;

public class RecommendView_ViewBinding implements Unbinder {
  private RecommendView target;

  public RecommendView_ViewBinding(RecommendView target) {
    // Treats the view as its own lookup root, which is the form ButterKnife.bind(this) in the
    // view's init uses.
    this(target, target);
  }

  public RecommendView_ViewBinding(RecommendView target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, so all three fields
    // are non-null after construction.
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.ivLand = Utils.findRequiredViewAsType(source, R.id.iv_land, "field 'ivLand'", ImageView.class);
    target.ivPort = Utils.findRequiredViewAsType(source, R.id.iv_port, "field 'ivPort'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecommendView target = this.target;
    // A second unbind throws, because target is cleared first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContent = null;
    target.ivLand = null;
    target.ivPort = null;
  }
}
