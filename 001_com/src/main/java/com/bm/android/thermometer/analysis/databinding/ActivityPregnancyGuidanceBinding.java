/*
 * Wraps the activity_pregnancy_guidance layout in a typed holder, so callers reach its views
 * through fields instead of repeated id lookups. Either inflate method inflates the layout and
 * passes its root to bind. bind looks up each required child by id and, only if all fifteen are
 * found, builds the binding through the private constructor. The object holds only final
 * references, so it keeps no state beyond the view tree it points to. getRoot hands back the
 * layout's top view.
 */
package com.bm.android.thermometer.analysis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.android.thermometer.analysis.R;
import com.bm.android.thermometer.analysis.preg.guidance.BodyGuidanceView;
import com.bm.android.thermometer.analysis.preg.guidance.HCGGuidanceView;
import com.bm.android.thermometer.analysis.preg.guidance.LHGuidanceView;
import com.bm.android.thermometer.analysis.preg.guidance.SexGuidanceView;
import com.bm.android.thermometer.analysis.widgets.watermark.WatermarkView;
import com.bm.android.thermometer.sys.widgets.TitleBar;
import com.bm.android.thermometer.sys.widgets.emptyview.NoCycleView;
import com.bm.android.thermometer.sys.widgets.emptyview.NoInternetView;
import com.bm.android.thermometer.widgets.SimpleScrollView;

public final class ActivityPregnancyGuidanceBinding implements ViewBinding {
  /**
   * Top view of the inflated layout. bind casts the incoming view to FrameLayout, so a layout
   * whose root is another class fails there with ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * The public view fields are final and set once by the constructor, and bind never passes null
   * for any of them, so callers can use them without null checks.
   */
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
  public final LinearLayout llGuidance;

  @NonNull
  public final LinearLayout llSuggest;

  @NonNull
  public final LinearLayout llSuggestDetail;

  @NonNull
  public final LinearLayout llSuggestView;

  @NonNull
  public final NoInternetView noNetwork;

  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final SimpleScrollView scrollView;

  @NonNull
  public final FrameLayout sliceContainer;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final WatermarkView watermarkView;

  /**
   * Private, so every instance comes from bind, which has already confirmed that each argument was
   * found under rootView.
   */
  private ActivityPregnancyGuidanceBinding(@NonNull FrameLayout rootView,
      @NonNull NoCycleView emptyView, @NonNull BodyGuidanceView guidanceBody,
      @NonNull HCGGuidanceView guidanceHcg, @NonNull LHGuidanceView guidanceLh,
      @NonNull SexGuidanceView guidanceSex, @NonNull LinearLayout llGuidance,
      @NonNull LinearLayout llSuggest, @NonNull LinearLayout llSuggestDetail,
      @NonNull LinearLayout llSuggestView, @NonNull NoInternetView noNetwork,
      @NonNull RelativeLayout rlContainer, @NonNull SimpleScrollView scrollView,
      @NonNull FrameLayout sliceContainer, @NonNull TitleBar titleBar,
      @NonNull WatermarkView watermarkView) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.guidanceBody = guidanceBody;
    this.guidanceHcg = guidanceHcg;
    this.guidanceLh = guidanceLh;
    this.guidanceSex = guidanceSex;
    this.llGuidance = llGuidance;
    this.llSuggest = llSuggest;
    this.llSuggestDetail = llSuggestDetail;
    this.llSuggestView = llSuggestView;
    this.noNetwork = noNetwork;
    this.rlContainer = rlContainer;
    this.scrollView = scrollView;
    this.sliceContainer = sliceContainer;
    this.titleBar = titleBar;
    this.watermarkView = watermarkView;
  }

  /**
   * Returns the exact view passed to bind, typed as the layout's top-level class.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no LayoutParams generated from a
   * container.
   */
  @NonNull
  public static ActivityPregnancyGuidanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPregnancyGuidanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root rather than the parent, while
    // a non-null parent is still used to build the root's LayoutParams; attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.activity_pregnancy_guidance, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so if a view is missing, the exception is thrown while the
    // root is already in the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityPregnancyGuidanceBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // Each step stores its id before searching, so a break leaves id holding the first view not
    // found. Lookups run in alphabetical order of id name: if both guidance_lh and title_bar are
    // absent, only guidance_lh is reported.
    missingId: {
      id = R.id.empty_view;
      // findChildViewById searches the descendants of rootView, not rootView itself, and yields
      // null when nothing matches.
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

      id = R.id.ll_guidance;
      LinearLayout llGuidance = ViewBindings.findChildViewById(rootView, id);
      if (llGuidance == null) {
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

      id = R.id.ll_suggest_view;
      LinearLayout llSuggestView = ViewBindings.findChildViewById(rootView, id);
      if (llSuggestView == null) {
        break missingId;
      }

      id = R.id.no_network;
      NoInternetView noNetwork = ViewBindings.findChildViewById(rootView, id);
      if (noNetwork == null) {
        break missingId;
      }

      id = R.id.rl_container;
      RelativeLayout rlContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlContainer == null) {
        break missingId;
      }

      id = R.id.scrollView;
      SimpleScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.slice_container;
      FrameLayout sliceContainer = ViewBindings.findChildViewById(rootView, id);
      if (sliceContainer == null) {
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

      // Reached only when all fifteen lookups succeeded, so every constructor argument is
      // non-null.
      return new ActivityPregnancyGuidanceBinding((FrameLayout) rootView, emptyView, guidanceBody,
          guidanceHcg, guidanceLh, guidanceSex, llGuidance, llSuggest, llSuggestDetail,
          llSuggestView, noNetwork, rlContainer, scrollView, sliceContainer, titleBar,
          watermarkView);
    }
    // Reached only through a break. getResourceName gives the full package:id/entry name, so the
    // message names the exact layout id that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
