/*
 * Turns the activity_pregnancy_guidance layout into typed view references. inflate builds the view
 * tree, bind finds the eleven required children, and the private constructor stores them with the
 * root. bind fails fast with a NullPointerException naming the first absent id, so a constructed
 * object holds only non-null views. Lookups run in a fixed order, which decides which id is
 * reported when several are missing. The object keeps no other state: callers show getRoot and
 * read the public fields directly.
 */
package com.bm.android.thermometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.module.analyze.widgets.BodyGuidanceView;
import com.bm.android.thermometer.module.analyze.widgets.HCGGuidanceView;
import com.bm.android.thermometer.module.analyze.widgets.LHGuidanceView;
import com.bm.android.thermometer.module.analyze.widgets.SexGuidanceView;
import com.bm.android.thermometer.module.analyze.widgets.WatermarkView;
import com.bm.android.thermometer.sys.widgets.TitleBar;
import com.bm.android.thermometer.sys.widgets.emptyview.NoCycleView;
import com.bm.android.thermometer.sys.widgets.emptyview.NoInternetView;
import com.bm.android.thermometer.widgets.SimpleScrollView;

public final class ActivityPregnancyGuidanceBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final NoCycleView emptyView;

  @NonNull
  public final BodyGuidanceView guidanceBody;

  @NonNull
  public final HCGGuidanceView guidanceHcg;

  @NonNull
  public final LHGuidanceView guidanceLh;

  @NonNull
  public final SexGuidanceView guidanceSex;

  @NonNull
  public final LinearLayout llSuggest;

  @NonNull
  public final LinearLayout llSuggestDetail;

  @NonNull
  public final NoInternetView noNetwork;

  @NonNull
  public final SimpleScrollView scrollView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final WatermarkView watermarkView;

  /**
   * Private, so instances come only from bind after every lookup has succeeded.
   */
  private ActivityPregnancyGuidanceBinding(@NonNull FrameLayout rootView,
      @NonNull NoCycleView emptyView, @NonNull BodyGuidanceView guidanceBody,
      @NonNull HCGGuidanceView guidanceHcg, @NonNull LHGuidanceView guidanceLh,
      @NonNull SexGuidanceView guidanceSex, @NonNull LinearLayout llSuggest,
      @NonNull LinearLayout llSuggestDetail, @NonNull NoInternetView noNetwork,
      @NonNull SimpleScrollView scrollView, @NonNull TitleBar titleBar,
      @NonNull WatermarkView watermarkView) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.guidanceBody = guidanceBody;
    this.guidanceHcg = guidanceHcg;
    this.guidanceLh = guidanceLh;
    this.guidanceSex = guidanceSex;
    this.llSuggest = llSuggest;
    this.llSuggestDetail = llSuggestDetail;
    this.noNetwork = noNetwork;
    this.scrollView = scrollView;
    this.titleBar = titleBar;
    this.watermarkView = watermarkView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPregnancyGuidanceBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attachment, so the layout attributes on the XML root
    // are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPregnancyGuidanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params that fit it. Passing false holds off
    // attachment so it happens only when the caller asks for it.
    View root = inflater.inflate(R.layout.activity_pregnancy_guidance, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    // Binding runs after any attachment, so the lookups see the same tree either way.
    return bind(root);
  }

  @NonNull
  public static ActivityPregnancyGuidanceBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its resource name.
    int id;
    // A labeled block: a failed lookup breaks out with id still naming that view, and only full
    // success reaches the return inside the block.
    missingId: {
      id = R.id.empty_view;
      // Returns null when no view under rootView has this id; the generic result type is inferred
      // from the declared variable.
      NoCycleView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.guidance_body;
      BodyGuidanceView guidanceBody = ViewBindings.findChildViewById(rootView, id);
      if (guidanceBody == null) {
        break missingId;
      }

      id = R.id.guidance_hcg;
      HCGGuidanceView guidanceHcg = ViewBindings.findChildViewById(rootView, id);
      if (guidanceHcg == null) {
        break missingId;
      }

      id = R.id.guidance_lh;
      LHGuidanceView guidanceLh = ViewBindings.findChildViewById(rootView, id);
      if (guidanceLh == null) {
        break missingId;
      }

      id = R.id.guidance_sex;
      SexGuidanceView guidanceSex = ViewBindings.findChildViewById(rootView, id);
      if (guidanceSex == null) {
        break missingId;
      }

      id = R.id.ll_suggest;
      LinearLayout llSuggest = ViewBindings.findChildViewById(rootView, id);
      if (llSuggest == null) {
        break missingId;
      }

      id = R.id.ll_suggest_detail;
      LinearLayout llSuggestDetail = ViewBindings.findChildViewById(rootView, id);
      if (llSuggestDetail == null) {
        break missingId;
      }

      id = R.id.no_network;
      NoInternetView noNetwork = ViewBindings.findChildViewById(rootView, id);
      if (noNetwork == null) {
        break missingId;
      }

      id = R.id.scrollView;
      SimpleScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.watermark_view;
      WatermarkView watermarkView = ViewBindings.findChildViewById(rootView, id);
      if (watermarkView == null) {
        break missingId;
      }

      // All eleven lookups have succeeded at this point. The cast assumes the root is the layout's
      // FrameLayout.
      return new ActivityPregnancyGuidanceBinding((FrameLayout) rootView, emptyView, guidanceBody,
          guidanceHcg, guidanceLh, guidanceSex, llSuggest, llSuggestDetail, noNetwork, scrollView,
          titleBar, watermarkView);
    }
    // Reached only through break, with id holding the last id tried. For example, if guidance_hcg
    // is missing, empty_view and guidance_body were found and guidance_hcg is the one named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
