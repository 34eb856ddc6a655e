/*
 * Wraps the prenatal stage row layout, whose LinearLayout root holds a stage label and a tip text.
 * inflate builds the layout and hands its root to bind. bind returns a binding only when both text
 * views are found under that root.
 */
package com.bm.android.thermometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.android.thermometer.R;

public final class ItemPrenatalStageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvPrenatalStage;

  @NonNull
  public final TextView tvPrenatalStageTip;

  private ItemPrenatalStageBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvPrenatalStage, @NonNull TextView tvPrenatalStageTip) {
    this.rootView = rootView;
    this.tvPrenatalStage = tvPrenatalStage;
    this.tvPrenatalStageTip = tvPrenatalStageTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPrenatalStageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPrenatalStageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false so that inflate returns the row root itself, which bind
    // expects. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_prenatal_stage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPrenatalStageBinding bind(@NonNull View rootView) {
    // Leaving the block means a view is missing; id then holds the missing view's id.
    int id;
    // tv_prenatal_stage is checked before tv_prenatal_stage_tip, so when both are missing the
    // error reports the stage view.
    missingId: {
      id = R.id.tv_prenatal_stage;
      TextView tvPrenatalStage = ViewBindings.findChildViewById(rootView, id);
      if (tvPrenatalStage == null) {
        break missingId;
      }

      id = R.id.tv_prenatal_stage_tip;
      TextView tvPrenatalStageTip = ViewBindings.findChildViewById(rootView, id);
      if (tvPrenatalStageTip == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws before a binding is returned.
      return new ItemPrenatalStageBinding((LinearLayout) rootView, tvPrenatalStage,
          tvPrenatalStageTip);
    }
    // A missing view surfaces as a NullPointerException whose message carries the full resource
    // name of the view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
