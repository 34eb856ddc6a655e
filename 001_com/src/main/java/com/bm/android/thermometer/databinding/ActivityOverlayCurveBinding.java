/*
 * Binds the overlay curve screen's layout to typed fields. `inflate` loads the layout and hands
 * its root to `bind`, which looks up ten child views by id. It either builds the binding or
 * throws, naming the first view it could not find. Callers reach the root RelativeLayout through
 * `getRoot` and the children through the public final fields, which never change after
 * construction.
 */
package com.bm.android.thermometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.module.analyze.widgets.WatermarkView;
import com.bm.android.thermometer.module.similar.curve.OverlayCurveParent;
import com.bm.android.thermometer.module.similar.curve.OverlayLegendView;
import com.bm.android.thermometer.sys.widgets.flowtag.FlowTagLayout;
import com.bm.android.thermometer.sys.widgets.imageview.ClickImageView;

/**
 * Instances come only from `bind`, so every public field is non-null once an instance exists.
 */
public final class ActivityOverlayCurveBinding implements ViewBinding {
  @NonNull
  public final OverlayCurveParent curve;

  @NonNull
  public final ClickImageView ivBack;

  @NonNull
  public final ClickImageView ivNote;

  @NonNull
  public final RelativeLayout llBack;

  @NonNull
  public final LinearLayout llFlowPeriod;

  @NonNull
  public final OverlayLegendView overlayLegend;

  @NonNull
  public final FlowTagLayout overlayTagAlign;

  @NonNull
  public final FlowTagLayout overlayTagPeriod;

  @NonNull
  public final ScrollView scrollview;

  @NonNull
  public final WatermarkView watermark;

  @NonNull
  private final RelativeLayout rootView;

  private ActivityOverlayCurveBinding(@NonNull RelativeLayout rootView,
      @NonNull OverlayCurveParent curve, @NonNull ClickImageView ivBack,
      @NonNull ClickImageView ivNote, @NonNull RelativeLayout llBack,
      @NonNull LinearLayout llFlowPeriod, @NonNull OverlayLegendView overlayLegend,
      @NonNull FlowTagLayout overlayTagAlign, @NonNull FlowTagLayout overlayTagPeriod,
      @NonNull ScrollView scrollview, @NonNull WatermarkView watermark) {
    this.rootView = rootView;
    this.curve = curve;
    this.ivBack = ivBack;
    this.ivNote = ivNote;
    this.llBack = llBack;
    this.llFlowPeriod = llFlowPeriod;
    this.overlayLegend = overlayLegend;
    this.overlayTagAlign = overlayTagAlign;
    this.overlayTagPeriod = overlayTagPeriod;
    this.scrollview = scrollview;
    this.watermark = watermark;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOverlayCurveBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // parent and the caller must add `getRoot` to a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOverlayCurveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater never attaches on its own. The parent, when given, is used only
    // to build the root's layout params, and attaching is done below with `addView`. Because
    // `addView` is called on the parent, a true `attachToParent` needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_overlay_curve, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOverlayCurveBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup stores its id in `id` before searching, so a break leaves `id` holding the first
    // missing view in this order. For example, if curve, iv_back_ and iv_note are present but
    // ll_back is absent, the break after the ll_back lookup leaves `id` equal to `R.id.ll_back`,
    // and the later views are never searched.
    missingId: {
      id = R.id.curve;
      OverlayCurveParent curve = ViewBindings.findChildViewById(rootView, id);
      if (curve == null) {
        break missingId;
      }

      id = R.id.iv_back_;
      ClickImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_note;
      ClickImageView ivNote = ViewBindings.findChildViewById(rootView, id);
      if (ivNote == null) {
        break missingId;
      }

      id = R.id.ll_back;
      RelativeLayout llBack = ViewBindings.findChildViewById(rootView, id);
      if (llBack == null) {
        break missingId;
      }

      id = R.id.ll_flow_period;
      LinearLayout llFlowPeriod = ViewBindings.findChildViewById(rootView, id);
      if (llFlowPeriod == null) {
        break missingId;
      }

      id = R.id.overlay_legend;
      OverlayLegendView overlayLegend = ViewBindings.findChildViewById(rootView, id);
      if (overlayLegend == null) {
        break missingId;
      }

      id = R.id.overlay_tag_align;
      FlowTagLayout overlayTagAlign = ViewBindings.findChildViewById(rootView, id);
      if (overlayTagAlign == null) {
        break missingId;
      }

      id = R.id.overlay_tag_period;
      FlowTagLayout overlayTagPeriod = ViewBindings.findChildViewById(rootView, id);
      if (overlayTagPeriod == null) {
        break missingId;
      }

      id = R.id.scrollview;
      ScrollView scrollview = ViewBindings.findChildViewById(rootView, id);
      if (scrollview == null) {
        break missingId;
      }

      id = R.id.watermark;
      WatermarkView watermark = ViewBindings.findChildViewById(rootView, id);
      if (watermark == null) {
        break missingId;
      }

      // Reached only when all ten views were found. The cast requires the layout's root to be a
      // RelativeLayout; otherwise a ClassCastException is thrown.
      return new ActivityOverlayCurveBinding((RelativeLayout) rootView, curve, ivBack, ivNote,
          llBack, llFlowPeriod, overlayLegend, overlayTagAlign, overlayTagPeriod, scrollview,
          watermark);
    }
    // Turns the numeric id into its resource name so the exception message says which view is
    // missing rather than giving a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
