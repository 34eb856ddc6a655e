/*
 * Binds layout_current_pms_item, the only layout here whose root is a RelativeLayout, and exposes
 * an ImageView and two TextViews found by ID. inflate creates the tree and hands it to bind. bind
 * checks each child in turn, throws naming the first absent one, and otherwise builds the wrapper.
 */
package com.bm.android.thermometer.analysis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.android.thermometer.analysis.R;

public final class LayoutCurrentPmsItemBinding implements ViewBinding {
  /**
   * RelativeLayout rather than LinearLayout: bind casts the root to this type, so the layout's top
   * element must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivSymptom;

  @NonNull
  public final TextView tvSymptom;

  @NonNull
  public final TextView tvTimes;

  private LayoutCurrentPmsItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivSymptom, @NonNull TextView tvSymptom, @NonNull TextView tvTimes) {
    this.rootView = rootView;
    this.ivSymptom = ivSymptom;
    this.tvSymptom = tvSymptom;
    this.tvTimes = tvTimes;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCurrentPmsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCurrentPmsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view, so root is the layout's own top view. addView below
    // attaches it only on request and then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_current_pms_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCurrentPmsItemBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_symptom;
      ImageView ivSymptom = ViewBindings.findChildViewById(rootView, id);
      if (ivSymptom == null) {
        break missingId;
      }

      id = R.id.tv_symptom;
      TextView tvSymptom = ViewBindings.findChildViewById(rootView, id);
      if (tvSymptom == null) {
        break missingId;
      }

      // Checked last. If iv_symptom and tv_times are both absent, only iv_symptom is reported.
      id = R.id.tv_times;
      TextView tvTimes = ViewBindings.findChildViewById(rootView, id);
      if (tvTimes == null) {
        break missingId;
      }

      // Built only after all three lookups succeeded.
      return new LayoutCurrentPmsItemBinding((RelativeLayout) rootView, ivSymptom, tvSymptom,
          tvTimes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
