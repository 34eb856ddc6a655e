/*
 * Holds typed references to the views of one temperature-edit list item whose root is a
 * LinearLayout, so callers reach its image, two check boxes, two relative layouts and two text
 * views without repeated lookups. Both inflate overloads create the item layout and hand it to
 * bind, which finds each child by id and builds the object. bind can also be called directly on a
 * view that is already inflated. Every reference is final and set once in the constructor, so one
 * instance always maps to one view tree.
 */
package com.bm.android.thermometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.android.thermometer.R;

public final class ItemCurveTemperatureEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTempEdit;

  @NonNull
  public final CheckBox rbAbnormal;

  @NonNull
  public final CheckBox rbBase;

  @NonNull
  public final RelativeLayout rlBase;

  @NonNull
  public final RelativeLayout rlTemperature;

  @NonNull
  public final TextView tvTemperature;

  @NonNull
  public final TextView tvTime;

  private ItemCurveTemperatureEditBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivTempEdit, @NonNull CheckBox rbAbnormal, @NonNull CheckBox rbBase,
      @NonNull RelativeLayout rlBase, @NonNull RelativeLayout rlTemperature,
      @NonNull TextView tvTemperature, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivTempEdit = ivTempEdit;
    this.rbAbnormal = rbAbnormal;
    this.rbBase = rbBase;
    this.rlBase = rlBase;
    this.rlTemperature = rlTemperature;
    this.tvTemperature = tvTemperature;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCurveTemperatureEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the new root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCurveTemperatureEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can build layout params for
    // it, while the attaching itself happens below; attachToParent true with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.item_curve_temperature_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCurveTemperatureEditBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // id is assigned before each lookup, so a break leaves it holding the first view not found;
    // with both check boxes absent, the message names rb_abnormal because it is checked before
    // rb_base.
    missingId: {
      id = R.id.iv_temp_edit;
      ImageView ivTempEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivTempEdit == null) {
        break missingId;
      }

      id = R.id.rb_abnormal;
      CheckBox rbAbnormal = ViewBindings.findChildViewById(rootView, id);
      if (rbAbnormal == null) {
        break missingId;
      }

      id = R.id.rb_base;
      CheckBox rbBase = ViewBindings.findChildViewById(rootView, id);
      if (rbBase == null) {
        break missingId;
      }

      id = R.id.rl_base;
      RelativeLayout rlBase = ViewBindings.findChildViewById(rootView, id);
      if (rlBase == null) {
        break missingId;
      }

      id = R.id.rl_temperature;
      RelativeLayout rlTemperature = ViewBindings.findChildViewById(rootView, id);
      if (rlTemperature == null) {
        break missingId;
      }

      id = R.id.tv_temperature;
      TextView tvTemperature = ViewBindings.findChildViewById(rootView, id);
      if (tvTemperature == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null; the cast throws ClassCastException
      // if the root is not a LinearLayout.
      return new ItemCurveTemperatureEditBinding((LinearLayout) rootView, ivTempEdit, rbAbnormal,
          rbBase, rlBase, rlTemperature, tvTemperature, tvTime);
    }
    // getResourceName turns the numeric id into its resource name, so the exception names the view
    // instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
