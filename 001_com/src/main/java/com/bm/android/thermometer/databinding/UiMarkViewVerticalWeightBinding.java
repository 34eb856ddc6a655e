/*
 * Wraps the ui_mark_view_vertical_weight layout, a LinearLayout root holding two text views, in a
 * ViewBinding. inflate always tells the inflater not to attach, so the parent only supplies layout
 * params; it then adds the root itself when asked and passes it to bind. bind looks up each
 * required child in turn and throws on the first one that is absent.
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

public final class UiMarkViewVerticalWeightBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvWeight;

  private UiMarkViewVerticalWeightBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llContainer, @NonNull TextView tvTime, @NonNull TextView tvWeight) {
    this.rootView = rootView;
    this.llContainer = llContainer;
    this.tvTime = tvTime;
    this.tvWeight = tvWeight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiMarkViewVerticalWeightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiMarkViewVerticalWeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true and parent is null, the call fails at addView below.
    View root = inflater.inflate(R.layout.ui_mark_view_vertical_weight, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiMarkViewVerticalWeightBinding bind(@NonNull View rootView) {
    // llContainer is the root view itself, not a child, so it needs no lookup.
    LinearLayout llContainer = (LinearLayout) rootView;

    int id;
    // A failed lookup breaks out of the labelled block with id still holding the ID that was not
    // found.
    missingId: {
      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_weight;
      TextView tvWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvWeight == null) {
        break missingId;
      }

      return new UiMarkViewVerticalWeightBinding((LinearLayout) rootView, llContainer, tvTime,
          tvWeight);
    }
    // Turns the ID into its resource name for the message; for example, a missing tv_weight is
    // reported under that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
