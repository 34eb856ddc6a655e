/*
 * Looks up the views of an OverlayCurveActivity by resource id, stores them into the activity's
 * fields and wires their clicks to the activity's handlers; unbind undoes all of it. The
 * single-argument constructor searches from the window's decor view, so the activity's content
 * view must already be set when binding happens. Both the ll_back group and the iv_back_ image
 * route to clickBack, while iv_note routes to clickInfo. Clicks go through ButterKnife's
 * DebouncingOnClickListener, which swallows rapid repeat clicks. An instance can be unbound only
 * once.
 */
package com.bm.android.thermometer.module.similar.curve;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.module.analyze.widgets.WatermarkView;
import com.bm.android.thermometer.sys.widgets.flowtag.FlowTagLayout;

public class OverlayCurveActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value here marks the binding as already cleared and makes a second
   * unbind throw.
   */
  private OverlayCurveActivity target;

  /**
   * The clickable views are kept here so unbind can detach their listeners, including iv_back_,
   * which is never stored on the activity.
   */
  private View groupBackView;

  private View ivNoteView;

  private View ivBackView;

  public OverlayCurveActivity_ViewBinding(OverlayCurveActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OverlayCurveActivity_ViewBinding(final OverlayCurveActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout, naming the field and method in
    // its message.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'groupBack' and method 'clickBack'");
    // castView throws if the found view is not a ViewGroup.
    target.groupBack = Utils.castView(view, R.id.ll_back, "field 'groupBack'", ViewGroup.class);
    groupBackView = view;
    // The anonymous listener captures the activity, so it must be removed in unbind to drop that
    // reference.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_note, "field 'ivNote' and method 'clickInfo'");
    target.ivNote = Utils.castView(view, R.id.iv_note, "field 'ivNote'", ImageView.class);
    ivNoteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickInfo();
      }
    });
    target.curve = Utils.findRequiredViewAsType(source, R.id.curve, "field 'curve'", OverlayCurveParent.class);
    target.overlayPeriodFlowView = Utils.findRequiredViewAsType(source, R.id.overlay_tag_period, "field 'overlayPeriodFlowView'", FlowTagLayout.class);
    target.overlayAlignFlowView = Utils.findRequiredViewAsType(source, R.id.overlay_tag_align, "field 'overlayAlignFlowView'", FlowTagLayout.class);
    target.watermarkView = Utils.findRequiredViewAsType(source, R.id.watermark, "field 'watermarkView'", WatermarkView.class);
    target.overlayLegendView = Utils.findRequiredViewAsType(source, R.id.overlay_legend, "field 'overlayLegendView'", OverlayLegendView.class);
    // This view only has a click handler and no field on the activity, so ivBackView is the only
    // reference to it.
    view = Utils.findRequiredView(source, R.id.iv_back_, "method 'clickBack'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickBack();
      }
    });
  }

  @Override
  public void unbind() {
    OverlayCurveActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so any later unbind call hits the guard above.
    this.target = null;

    target.groupBack = null;
    target.ivNote = null;
    target.curve = null;
    target.overlayPeriodFlowView = null;
    target.overlayAlignFlowView = null;
    target.watermarkView = null;
    target.overlayLegendView = null;

    // Removing each listener releases the activity captured by the anonymous click classes.
    groupBackView.setOnClickListener(null);
    groupBackView = null;
    ivNoteView.setOnClickListener(null);
    ivNoteView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
