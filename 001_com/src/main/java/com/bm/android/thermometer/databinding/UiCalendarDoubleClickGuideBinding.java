/*
 * Binds the calendar double-click guide layout, whose root is a RelativeLayout, to two image views
 * and one plain View. Both inflate overloads go through bind, which checks iv_arrow, iv_figure and
 * touch_view in that order. It throws naming the first one absent; otherwise it builds the binding
 * with final fields.
 */
package com.bm.android.thermometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.android.thermometer.R;

public final class UiCalendarDoubleClickGuideBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout to match the cast in bind and the return type of getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivFigure;

  /**
   * Declared as a plain View, so any widget class under touch_view is accepted without a cast
   * failure.
   */
  @NonNull
  public final View touchView;

  private UiCalendarDoubleClickGuideBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivArrow, @NonNull ImageView ivFigure, @NonNull View touchView) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.ivFigure = ivFigure;
    this.touchView = touchView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiCalendarDoubleClickGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiCalendarDoubleClickGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only guides layout parameters; attaching is done below so the root is added once.
    View root = inflater.inflate(R.layout.ui_calendar_double_click_guide, parent, false);
    // An attach request with a null parent throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiCalendarDoubleClickGuideBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its ID to report it.
    int id;
    // If iv_figure and touch_view are both missing, only iv_figure is reported, since it is looked
    // up first.
    missingId: {
      id = R.id.iv_arrow;
      // findChildViewById searches beneath the root, not the root itself, and returns null if the
      // root is not a ViewGroup.
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_figure;
      ImageView ivFigure = ViewBindings.findChildViewById(rootView, id);
      if (ivFigure == null) {
        break missingId;
      }

      id = R.id.touch_view;
      View touchView = ViewBindings.findChildViewById(rootView, id);
      if (touchView == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or the cast throws ClassCastException.
      return new UiCalendarDoubleClickGuideBinding((RelativeLayout) rootView, ivArrow, ivFigure,
          touchView);
    }
    // id holds the failed ID, turned into a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
