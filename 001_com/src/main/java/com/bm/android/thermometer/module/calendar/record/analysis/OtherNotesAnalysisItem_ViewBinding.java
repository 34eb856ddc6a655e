/*
 * Extends the common binding for OtherNotesAnalysisItem. The super constructor first binds the
 * four shared fields, then this one binds otherPicView and looks up the same four ids again.
 * unbind() nulls this level's fields and then calls super.unbind(), which nulls the shared ones
 * once more.
 */
package com.bm.android.thermometer.module.calendar.record.analysis;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.module.calendar.widgets.OtherPicView;

/**
 * Binds the views and click handlers declared in OtherNotesAnalysisItem by resource id.
 * unbind() clears the fields and detaches the listeners it set.
 */
public class OtherNotesAnalysisItem_ViewBinding extends CommonAnalysisItem_ViewBinding {
  /**
   * Kept apart from the superclass's private target, so each level tracks its own unbound state.
   */
  private OtherNotesAnalysisItem target;

  public OtherNotesAnalysisItem_ViewBinding(OtherNotesAnalysisItem target) {
    this(target, target);
  }

  public OtherNotesAnalysisItem_ViewBinding(OtherNotesAnalysisItem target, View source) {
    // Must come first, since Java requires it; the shared fields are therefore bound before
    // otherPicView.
    super(target, source);

    this.target = target;

    // Throws at bind time unless R.id.other_pic exists and is an OtherPicView.
    target.otherPicView = Utils.findRequiredViewAsType(source, R.id.other_pic, "field 'otherPicView'", OtherPicView.class);
    // Same ids as the super constructor, so these assignments store the same views again.
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvPeriod = Utils.findRequiredViewAsType(source, R.id.tv_period, "field 'tvPeriod'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.divider = Utils.findRequiredView(source, R.id.divider_bottom, "field 'divider'");
  }

  @Override
  public void unbind() {
    OtherNotesAnalysisItem target = this.target;
    // A second unbind() throws here, before super.unbind() is reached.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.otherPicView = null;
    target.tvTime = null;
    target.tvPeriod = null;
    target.tvStatus = null;
    target.divider = null;

    // Clears the superclass's own target; its fields are already null, and it throws only if it
    // was unbound separately.
    super.unbind();
  }
}
