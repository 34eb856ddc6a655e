/*
 * Fills GuidePage's three view fields with the views found by id, and clears them again on unbind.
 * ButterKnife.bind in GuidePage creates this object.
 */
package com.bm.android.thermometer.module.guide;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bm.android.thermometer.R;

public class GuidePage_ViewBinding implements Unbinder {
  private GuidePage target;

  public GuidePage_ViewBinding(GuidePage target) {
    // The page itself is the search root, because the tutorial layout is inflated into it.
    this(target, target);
  }

  public GuidePage_ViewBinding(GuidePage target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has a different type, so a layout that
    // drops one of these views fails here at construction.
    target.ivTutorial = Utils.findRequiredViewAsType(source, R.id.iv_tutorial, "field 'ivTutorial'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'tvDescription'", TextView.class);
  }

  @Override
  public void unbind() {
    GuidePage target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTutorial = null;
    target.tvTitle = null;
    target.tvDescription = null;
  }
}
