/*
 * Looks up PregnantPhotoAnalysisItemView's time label, photo, divider and content container by id
 * inside a source view and assigns them to its fields; unbind() sets them back to null. It
 * implements Unbinder directly with no parent binding, so these four are the only fields it
 * touches.
 */
package com.bm.android.thermometer.module.calendar.record.analysis;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bm.android.thermometer.R;

/**
 * Binds the views and click handlers declared in PregnantPhotoAnalysisItemView by resource id.
 * unbind() clears the fields and detaches the listeners it set.
 */
public class PregnantPhotoAnalysisItemView_ViewBinding implements Unbinder {
  private PregnantPhotoAnalysisItemView target;

  /**
   * The view itself serves as the search root.
   */
  public PregnantPhotoAnalysisItemView_ViewBinding(PregnantPhotoAnalysisItemView target) {
    this(target, target);
  }

  /**
   * Each lookup throws IllegalStateException at once if the id is missing or of the wrong type.
   */
  public PregnantPhotoAnalysisItemView_ViewBinding(PregnantPhotoAnalysisItemView target, View source) {
    this.target = target;

    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    // Must be an ImageView in the layout, or binding fails.
    target.ivPhoto = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'ivPhoto'", ImageView.class);
    target.divider = Utils.findRequiredView(source, R.id.divider_bottom, "field 'divider'");
    // Bound from R.id.ll_content, which must be a LinearLayout.
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PregnantPhotoAnalysisItemView target = this.target;
    // Throws on a second call, so the binding is single-use.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled.
    this.target = null;

    target.tvTime = null;
    target.ivPhoto = null;
    target.divider = null;
    target.llContent = null;
  }
}
