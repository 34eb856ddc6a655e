/*
 * Binds layout_today_symptom_forecast: a RelativeLayout root holding an icon background view,
 * arrow and symptom images, an inner RelativeLayout and a symptom text view. Both inflate
 * overloads end in bind, which resolves the five ids in order and either returns the binding or
 * throws naming the first missing one.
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

public final class LayoutTodaySymptomForecastBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View iconBg;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivSymptom;

  @NonNull
  public final RelativeLayout symptomLayout;

  @NonNull
  public final TextView tvSymptom;

  /**
   * Only bind calls this, after all five views were found.
   */
  private LayoutTodaySymptomForecastBinding(@NonNull RelativeLayout rootView,
      @NonNull View iconBg, @NonNull ImageView ivArrow, @NonNull ImageView ivSymptom,
      @NonNull RelativeLayout symptomLayout, @NonNull TextView tvSymptom) {
    this.rootView = rootView;
    this.iconBg = iconBg;
    this.ivArrow = ivArrow;
    this.ivSymptom = ivSymptom;
    this.symptomLayout = symptomLayout;
    this.tvSymptom = tvSymptom;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTodaySymptomForecastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTodaySymptomForecastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout parameters only; attaching is a separate step so bind sees the
    // inflated RelativeLayout, and parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.layout_today_symptom_forecast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTodaySymptomForecastBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // If symptom_layout is the first lookup to fail, after icon_bg, iv_arrow and iv_symptom
    // succeeded, id is left at symptom_layout and the message names it.
    missingId: {
      id = R.id.icon_bg;
      // Looked up as a plain View, so any view class under icon_bg is accepted.
      View iconBg = ViewBindings.findChildViewById(rootView, id);
      if (iconBg == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_symptom;
      ImageView ivSymptom = ViewBindings.findChildViewById(rootView, id);
      if (ivSymptom == null) {
        break missingId;
      }

      id = R.id.symptom_layout;
      RelativeLayout symptomLayout = ViewBindings.findChildViewById(rootView, id);
      if (symptomLayout == null) {
        break missingId;
      }

      id = R.id.tv_symptom;
      TextView tvSymptom = ViewBindings.findChildViewById(rootView, id);
      if (tvSymptom == null) {
        break missingId;
      }

      // symptomLayout is a separate RelativeLayout found below the root; the root itself is cast,
      // failing with ClassCastException if it is another type.
      return new LayoutTodaySymptomForecastBinding((RelativeLayout) rootView, iconBg, ivArrow,
          ivSymptom, symptomLayout, tvSymptom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
