/*
 * Binds the ui_average_period_length_pills_singup3 layout to fourteen typed child views plus its
 * LinearLayout root. inflate builds the tree from the layout resource and passes it to bind. bind
 * checks the children one by one in declaration order and constructs the object only once all
 * fourteen are present. The first absent child stops the search and is named in a
 * NullPointerException, so callers get either a fully populated binding or none.
 */
package com.bm.android.thermometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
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
 * Instances are immutable holders: every public field is final and non-null, so code using a
 * binding can read any view without null checks.
 */
public final class UiAveragePeriodLengthPillsSingup3Binding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type is narrowed from View to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView centerView;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final ImageView ivNormal;

  @NonNull
  public final ImageView ivPills;

  @NonNull
  public final RelativeLayout llIrregular;

  @NonNull
  public final LinearLayout llNormal;

  @NonNull
  public final LinearLayout llPills;

  @NonNull
  public final RelativeLayout llRegular;

  @NonNull
  public final LinearLayout llSelector;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final BmNumberPicker wheelDayMax;

  @NonNull
  public final BmNumberPicker wheelDayMin;

  @NonNull
  public final BmNumberPicker wheelDayRegular;

  /**
   * Private, so only bind can create an instance, after it has checked every argument against
   * null.
   */
  private UiAveragePeriodLengthPillsSingup3Binding(@NonNull LinearLayout rootView,
      @NonNull TextView centerView, @NonNull FrameLayout flContent, @NonNull ImageView ivNormal,
      @NonNull ImageView ivPills, @NonNull RelativeLayout llIrregular,
      @NonNull LinearLayout llNormal, @NonNull LinearLayout llPills,
      @NonNull RelativeLayout llRegular, @NonNull LinearLayout llSelector, @NonNull TextView tvDay,
      @NonNull TextView tvTitle, @NonNull BmNumberPicker wheelDayMax,
      @NonNull BmNumberPicker wheelDayMin, @NonNull BmNumberPicker wheelDayRegular) {
    this.rootView = rootView;
    this.centerView = centerView;
    this.flContent = flContent;
    this.ivNormal = ivNormal;
    this.ivPills = ivPills;
    this.llIrregular = llIrregular;
    this.llNormal = llNormal;
    this.llPills = llPills;
    this.llRegular = llRegular;
    this.llSelector = llSelector;
    this.tvDay = tvDay;
    this.tvTitle = tvTitle;
    this.wheelDayMax = wheelDayMax;
    this.wheelDayMin = wheelDayMin;
    this.wheelDayRegular = wheelDayRegular;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiAveragePeriodLengthPillsSingup3Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout params from, so the returned
    // root carries none until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiAveragePeriodLengthPillsSingup3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded: the inflater gets false and uses the parent only for layout
    // params, while the addView below does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.ui_average_period_length_pills_singup3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiAveragePeriodLengthPillsSingup3Binding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Lookups run in the order the fields are declared. If only wheel_day_min is absent, the first
    // twelve ids resolve and the thirteenth breaks out. wheel_day_regular is never searched, so
    // the error names wheel_day_min even when later ids are absent too.
    missingId: {
      id = R.id.center_view;
      TextView centerView = ViewBindings.findChildViewById(rootView, id);
      if (centerView == null) {
        break missingId;
      }

      id = R.id.fl_content;
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.iv_normal;
      ImageView ivNormal = ViewBindings.findChildViewById(rootView, id);
      if (ivNormal == null) {
        break missingId;
      }

      id = R.id.iv_pills;
      ImageView ivPills = ViewBindings.findChildViewById(rootView, id);
      if (ivPills == null) {
        break missingId;
      }

      id = R.id.ll_irregular;
      RelativeLayout llIrregular = ViewBindings.findChildViewById(rootView, id);
      if (llIrregular == null) {
        break missingId;
      }

      id = R.id.ll_normal;
      LinearLayout llNormal = ViewBindings.findChildViewById(rootView, id);
      if (llNormal == null) {
        break missingId;
      }

      id = R.id.ll_pills;
      LinearLayout llPills = ViewBindings.findChildViewById(rootView, id);
      if (llPills == null) {
        break missingId;
      }

      id = R.id.ll_regular;
      RelativeLayout llRegular = ViewBindings.findChildViewById(rootView, id);
      if (llRegular == null) {
        break missingId;
      }

      id = R.id.ll_selector;
      LinearLayout llSelector = ViewBindings.findChildViewById(rootView, id);
      if (llSelector == null) {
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

      id = R.id.wheel_day_max;
      BmNumberPicker wheelDayMax = ViewBindings.findChildViewById(rootView, id);
      if (wheelDayMax == null) {
        break missingId;
      }

      id = R.id.wheel_day_min;
      BmNumberPicker wheelDayMin = ViewBindings.findChildViewById(rootView, id);
      if (wheelDayMin == null) {
        break missingId;
      }

      id = R.id.wheel_day_regular;
      BmNumberPicker wheelDayRegular = ViewBindings.findChildViewById(rootView, id);
      if (wheelDayRegular == null) {
        break missingId;
      }

      // All fourteen lookups succeeded here. The cast still fails with ClassCastException if the
      // layout's root is not a LinearLayout.
      return new UiAveragePeriodLengthPillsSingup3Binding((LinearLayout) rootView, centerView,
          flContent, ivNormal, ivPills, llIrregular, llNormal, llPills, llRegular, llSelector,
          tvDay, tvTitle, wheelDayMax, wheelDayMin, wheelDayRegular);
    }
    // Reached only through break, with id left at the child that was not found. getResourceName
    // expands it to the full resource name and throws Resources.NotFoundException itself if the id
    // is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
