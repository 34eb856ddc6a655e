/*
 * Binds the views of the activity_analyze_current_interceptor_scene layout into one object whose
 * root is a ConstraintLayout. The inflate overloads inflate the layout and pass its root to bind.
 * bind looks up twelve child views by id and either returns a binding holding all of them or
 * throws, naming the first one absent. Fields are public and final, so callers read views straight
 * from the binding after creation.
 */
package com.bm.android.thermometer.analysis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.android.thermometer.analysis.R;
import com.bm.android.thermometer.sys.widgets.view.BmLottieAnimView;

public final class ActivityAnalyzeCurrentInterceptorSceneBinding implements ViewBinding {
  /**
   * Top-level ConstraintLayout, reached by callers through getRoot; layoutTitle is a separate
   * ConstraintLayout found by id beneath it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgPlanBDemo;

  @NonNull
  public final BmLottieAnimView lav;

  @NonNull
  public final FrameLayout layoutContent;

  @NonNull
  public final LinearLayout layoutPlanA;

  @NonNull
  public final FrameLayout layoutPlanB;

  @NonNull
  public final FrameLayout layoutSubscribe;

  @NonNull
  public final ConstraintLayout layoutTitle;

  @NonNull
  public final BmLottieAnimView searchLav;

  @NonNull
  public final TextView tvPlanA;

  @NonNull
  public final TextView tvPlanB;

  @NonNull
  public final TextView tvSubscribe;

  /**
   * Private: instances come only from bind, after all twelve lookups return non-null views.
   */
  private ActivityAnalyzeCurrentInterceptorSceneBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgBack, @NonNull ImageView imgPlanBDemo, @NonNull BmLottieAnimView lav,
      @NonNull FrameLayout layoutContent, @NonNull LinearLayout layoutPlanA,
      @NonNull FrameLayout layoutPlanB, @NonNull FrameLayout layoutSubscribe,
      @NonNull ConstraintLayout layoutTitle, @NonNull BmLottieAnimView searchLav,
      @NonNull TextView tvPlanA, @NonNull TextView tvPlanB, @NonNull TextView tvSubscribe) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.imgPlanBDemo = imgPlanBDemo;
    this.lav = lav;
    this.layoutContent = layoutContent;
    this.layoutPlanA = layoutPlanA;
    this.layoutPlanB = layoutPlanB;
    this.layoutSubscribe = layoutSubscribe;
    this.layoutTitle = layoutTitle;
    this.searchLav = searchLav;
    this.tvPlanA = tvPlanA;
    this.tvPlanB = tvPlanB;
    this.tvSubscribe = tvSubscribe;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAnalyzeCurrentInterceptorSceneBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Equivalent to passing no parent and false, so the root is returned detached and its XML
    // layout params are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAnalyzeCurrentInterceptorSceneBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params suited to parent without
    // adding the view. The manual addView below keeps the returned value the layout's own root.
    View root = inflater.inflate(R.layout.activity_analyze_current_interceptor_scene, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAnalyzeCurrentInterceptorSceneBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in field order from img_back to tv_subscribe. Each one assigns id before
    // searching, so the exit path below knows which lookup failed.
    missingId: {
      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_plan_b_demo;
      ImageView imgPlanBDemo = ViewBindings.findChildViewById(rootView, id);
      if (imgPlanBDemo == null) {
        break missingId;
      }

      id = R.id.lav;
      BmLottieAnimView lav = ViewBindings.findChildViewById(rootView, id);
      if (lav == null) {
        break missingId;
      }

      id = R.id.layout_content;
      FrameLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layout_plan_a;
      LinearLayout layoutPlanA = ViewBindings.findChildViewById(rootView, id);
      if (layoutPlanA == null) {
        break missingId;
      }

      id = R.id.layout_plan_b;
      FrameLayout layoutPlanB = ViewBindings.findChildViewById(rootView, id);
      if (layoutPlanB == null) {
        break missingId;
      }

      id = R.id.layout_subscribe;
      FrameLayout layoutSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (layoutSubscribe == null) {
        break missingId;
      }

      id = R.id.layout_title;
      ConstraintLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.search_lav;
      BmLottieAnimView searchLav = ViewBindings.findChildViewById(rootView, id);
      if (searchLav == null) {
        break missingId;
      }

      id = R.id.tv_plan_a;
      TextView tvPlanA = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanA == null) {
        break missingId;
      }

      id = R.id.tv_plan_b;
      TextView tvPlanB = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanB == null) {
        break missingId;
      }

      id = R.id.tv_subscribe;
      TextView tvSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscribe == null) {
        break missingId;
      }

      // The cast comes last, so a missing view is reported before a wrong root type would be.
      return new ActivityAnalyzeCurrentInterceptorSceneBinding((ConstraintLayout) rootView, imgBack,
          imgPlanBDemo, lav, layoutContent, layoutPlanA, layoutPlanB, layoutSubscribe, layoutTitle,
          searchLav, tvPlanA, tvPlanB, tvSubscribe);
    }
    // Only the first absent id is reported. With img_back present and img_plan_b_demo missing, id
    // equals R.id.img_plan_b_demo and the remaining ten lookups are skipped. getResourceName turns
    // it into the package:id/img_plan_b_demo form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
