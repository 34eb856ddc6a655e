/*
 * Binds the ui_average_menstrual_length_singup3 layout, whose root must be a LinearLayout, to
 * typed fields for a BmNumberPicker, a RelativeLayout and two TextViews. Both inflate overloads
 * create the tree, optionally add it to a parent, and end in bind. bind looks each child up in a
 * fixed order and either builds the object or throws a NullPointerException naming the first child
 * not found.
 */
package com.bm.android.thermometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.android.thermometer.R;
import com.bm.timepicker.widget.BmNumberPicker;

/**
 * Holds only references. Each field is set once in the private constructor, so an instance exists
 * only after every required view was found.
 */
public final class UiAverageMenstrualLengthSingup3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BmNumberPicker dayPicker;

  @NonNull
  public final RelativeLayout llContent;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvTitle;

  private UiAverageMenstrualLengthSingup3Binding(@NonNull LinearLayout rootView,
      @NonNull BmNumberPicker dayPicker, @NonNull RelativeLayout llContent, @NonNull TextView tvDay,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.dayPicker = dayPicker;
    this.llContent = llContent;
    this.tvDay = tvDay;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiAverageMenstrualLengthSingup3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiAverageMenstrualLengthSingup3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed on: the inflater gets false, so it only reads the parent's
    // layout params. The explicit addView below does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.ui_average_menstrual_length_singup3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiAverageMenstrualLengthSingup3Binding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // The labelled block is left by break on the first null lookup, so later ids are never
    // searched. For example, if tv_day is missing, day_picker and ll_content are found, id stays
    // at tv_day, and tv_title is skipped.
    missingId: {
      id = R.id.day_picker;
      BmNumberPicker dayPicker = ViewBindings.findChildViewById(rootView, id);
      if (dayPicker == null) {
        break missingId;
      }

      id = R.id.ll_content;
      RelativeLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.tv_day;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Only reached when all four lookups succeeded; the cast throws ClassCastException if the
      // layout's root is not a LinearLayout.
      return new UiAverageMenstrualLengthSingup3Binding((LinearLayout) rootView, dayPicker,
          llContent, tvDay, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
