/*
 * Binds the analysis_ui_mood_tips layout, whose root is a FrameLayout, to one image view and three
 * text views held as final fields. inflate turns the layout resource into views and passes the
 * root to bind. bind can also be called directly on a root inflated elsewhere; it finds each child
 * by ID before building the instance.
 */
package com.bm.android.thermometer.analysis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.android.thermometer.analysis.R;

public final class AnalysisUiMoodTipsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivTip;

  @NonNull
  public final TextView tvPartAb;

  @NonNull
  public final TextView tvPartC;

  @NonNull
  public final TextView tvPartD;

  private AnalysisUiMoodTipsBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivTip,
      @NonNull TextView tvPartAb, @NonNull TextView tvPartC, @NonNull TextView tvPartD) {
    this.rootView = rootView;
    this.ivTip = ivTip;
    this.tvPartAb = tvPartAb;
    this.tvPartC = tvPartC;
    this.tvPartD = tvPartD;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnalysisUiMoodTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnalysisUiMoodTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the inflater does not attach the root, yet parent still shapes its layout
    // params. The addView below does the attaching, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.analysis_ui_mood_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnalysisUiMoodTipsBinding bind(@NonNull View rootView) {
    // On leaving the block early, id holds the ID of the first missing view.
    int id;
    // Lookups run iv_tip, tv_part_ab, tv_part_c, tv_part_d. For example, with iv_tip present and
    // tv_part_ab absent, the break leaves id at R.id.tv_part_ab, and the exception text ends with
    // that resource's name.
    missingId: {
      id = R.id.iv_tip;
      ImageView ivTip = ViewBindings.findChildViewById(rootView, id);
      if (ivTip == null) {
        break missingId;
      }

      id = R.id.tv_part_ab;
      TextView tvPartAb = ViewBindings.findChildViewById(rootView, id);
      if (tvPartAb == null) {
        break missingId;
      }

      id = R.id.tv_part_c;
      TextView tvPartC = ViewBindings.findChildViewById(rootView, id);
      if (tvPartC == null) {
        break missingId;
      }

      id = R.id.tv_part_d;
      TextView tvPartD = ViewBindings.findChildViewById(rootView, id);
      if (tvPartD == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout.
      return new AnalysisUiMoodTipsBinding((FrameLayout) rootView, ivTip, tvPartAb, tvPartC,
          tvPartD);
    }
    // getResourceName yields the package-qualified resource name, so the message names the missing
    // child instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
