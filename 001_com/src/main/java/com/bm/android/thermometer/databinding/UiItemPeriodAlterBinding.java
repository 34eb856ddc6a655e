/*
 * Binds the period-alter row layout, whose RelativeLayout root holds a check box and two text
 * views for duration and time. inflate builds the view tree and calls bind. bind looks up the
 * three children in a fixed order and fails on the first one that is absent. The resulting object
 * keeps the root and the children in final fields for whoever fills the row.
 */
package com.bm.android.thermometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.android.thermometer.R;

public final class UiItemPeriodAlterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The layout's rb_selected view must be a CheckBox or a subclass of it, since bind assigns the
   * lookup result to this type.
   */
  @NonNull
  public final CheckBox rbSelected;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvTime;

  private UiItemPeriodAlterBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox rbSelected, @NonNull TextView tvDuration, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.rbSelected = rbSelected;
    this.tvDuration = tvDuration;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiItemPeriodAlterBinding inflate(@NonNull LayoutInflater inflater) {
    // This shortcut returns a detached view with no parent; the caller adds getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiItemPeriodAlterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given for layout params only; with attachToParent true and no parent, addView
    // throws.
    View root = inflater.inflate(R.layout.ui_item_period_alter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiItemPeriodAlterBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order rb_selected, tv_duration, tv_time. If both tv_duration and tv_time
    // are absent, only tv_duration is reported, because the block exits at the first miss and id
    // still holds that value.
    missingId: {
      id = R.id.rb_selected;
      CheckBox rbSelected = ViewBindings.findChildViewById(rootView, id);
      if (rbSelected == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a root of any type other than RelativeLayout throws a
      // ClassCastException here even after all three children were found.
      return new UiItemPeriodAlterBinding((RelativeLayout) rootView, rbSelected, tvDuration, tvTime);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
