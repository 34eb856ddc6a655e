/*
 * Binds FilterHcgSaveResultView's child views. These are three text and image pairs (origin,
 * contrast, invert) plus a time label. unbind nulls them all and refuses a second call. No click
 * listeners are attached, so no view references are kept beyond target.
 */
package com.bm.android.thermometer.module.home.ovulationtest;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bm.android.thermometer.R;

public final class FilterHcgSaveResultView_ViewBinding implements Unbinder {
  private FilterHcgSaveResultView target;

  /**
   * The target is itself the view whose children are searched, so it serves as both target and
   * source.
   */
  public FilterHcgSaveResultView_ViewBinding(FilterHcgSaveResultView target) {
    this(target, target);
  }

  public FilterHcgSaveResultView_ViewBinding(FilterHcgSaveResultView target, View source) {
    this.target = target;

    // Each lookup is required, so a layout without one of these ids fails here instead of leaving
    // the field null.
    target.tvOrigin = Utils.findRequiredViewAsType(source, R.id.tv_origin, "field 'tvOrigin'", TextView.class);
    target.ivOrigin = Utils.findRequiredViewAsType(source, R.id.iv_origin, "field 'ivOrigin'", ImageView.class);
    target.tvContrast = Utils.findRequiredViewAsType(source, R.id.tv_contrast, "field 'tvContrast'", TextView.class);
    target.ivContrast = Utils.findRequiredViewAsType(source, R.id.iv_contrast, "field 'ivContrast'", ImageView.class);
    target.tvInvert = Utils.findRequiredViewAsType(source, R.id.tv_invert, "field 'tvInvert'", TextView.class);
    target.ivInvert = Utils.findRequiredViewAsType(source, R.id.iv_invert, "field 'ivInvert'", ImageView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
  }

  @Override
  public void unbind() {
    FilterHcgSaveResultView target = this.target;
    // target is cleared before the fields, so a repeated unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOrigin = null;
    target.ivOrigin = null;
    target.tvContrast = null;
    target.ivContrast = null;
    target.tvInvert = null;
    target.ivInvert = null;
    target.tvTime = null;
  }
}
