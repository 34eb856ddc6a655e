/*
 * Connects each view field of SimilarLikeMeActivity to the view with the matching id under a root
 * view, and wires the back icon to clickBack. unbind reverses this: it clears every field and the
 * click listener so the views no longer point at the activity.
 */
package com.bm.android.thermometer.module.similar.curve;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.module.analyze.widgets.WatermarkView;
import com.bm.android.thermometer.sys.widgets.flowtag.FlowTagLayout;

public class SimilarLikeMeActivity_ViewBinding implements Unbinder {
  private SimilarLikeMeActivity target;

  private View ivBack;

  public SimilarLikeMeActivity_ViewBinding(SimilarLikeMeActivity target) {
    // Without an explicit root, the window's decor view is searched, so the activity's content
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public SimilarLikeMeActivity_ViewBinding(final SimilarLikeMeActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has another type; the
    // quoted field name appears in that error.
    target.groupBack = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'groupBack'", ViewGroup.class);
    target.curve = Utils.findRequiredViewAsType(source, R.id.curve, "field 'curve'", OverlayCurveParent.class);
    target.llFlowPeriod = Utils.findRequiredViewAsType(source, R.id.ll_flow_period, "field 'llFlowPeriod'", LinearLayout.class);
    target.overlayPeriodFlowView = Utils.findRequiredViewAsType(source, R.id.overlay_tag_period, "field 'overlayPeriodFlowView'", FlowTagLayout.class);
    target.overlayAlignFlowView = Utils.findRequiredViewAsType(source, R.id.overlay_tag_align, "field 'overlayAlignFlowView'", FlowTagLayout.class);
    target.watermarkView = Utils.findRequiredViewAsType(source, R.id.watermark, "field 'watermarkView'", WatermarkView.class);
    target.overlayLegendView = Utils.findRequiredViewAsType(source, R.id.overlay_legend, "field 'overlayLegendView'", OverlayLegendView.class);
    target.ivNote = Utils.findRequiredView(source, R.id.iv_note, "field 'ivNote'");
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollView'", ScrollView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_back_, "method 'clickBack'");
    ivBack = view;
    // DebouncingOnClickListener ignores repeated clicks that arrive in quick succession, so a
    // double tap triggers only one back action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickBack();
      }
    });
  }

  @Override
  public void unbind() {
    SimilarLikeMeActivity target = this.target;
    // Unbinding twice throws, since target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.groupBack = null;
    target.curve = null;
    target.llFlowPeriod = null;
    target.overlayPeriodFlowView = null;
    target.overlayAlignFlowView = null;
    target.watermarkView = null;
    target.overlayLegendView = null;
    target.ivNote = null;
    target.scrollView = null;

    // Removing the listener drops the last reference from the back view to the activity.
    ivBack.setOnClickListener(null);
    ivBack = null;
  }
}
