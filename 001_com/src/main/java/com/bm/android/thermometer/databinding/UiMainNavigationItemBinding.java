/*
 * Wraps one main navigation tab item, whose root is a LinearLayout, and holds two images, a red
 * point view, the tab label and an unread count view. inflate builds the layout and passes its
 * root to bind. bind resolves the five children by id in a fixed order and fails on the first one
 * it cannot find.
 */
package com.bm.android.thermometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.sys.widgets.view.UnReadCountView;

public final class UiMainNavigationItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAnalysisError;

  @NonNull
  public final ImageView ivTab;

  @NonNull
  public final View redPoint;

  @NonNull
  public final TextView tvTab;

  @NonNull
  public final UnReadCountView unreadTotalAnalysis;

  /**
   * Private so that instances come only from bind, after every child has been found.
   */
  private UiMainNavigationItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivAnalysisError, @NonNull ImageView ivTab, @NonNull View redPoint,
      @NonNull TextView tvTab, @NonNull UnReadCountView unreadTotalAnalysis) {
    this.rootView = rootView;
    this.ivAnalysisError = ivAnalysisError;
    this.ivTab = ivTab;
    this.redPoint = redPoint;
    this.tvTab = tvTab;
    this.unreadTotalAnalysis = unreadTotalAnalysis;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiMainNavigationItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiMainNavigationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by the addView below instead of by inflate, so the root can be
    // passed to bind; parent must not be null when attaching.
    View root = inflater.inflate(R.layout.ui_main_navigation_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiMainNavigationItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in declaration order, so when several views are absent the error reports the
      // first one in this order.
      id = R.id.iv_analysis_error;
      ImageView ivAnalysisError = ViewBindings.findChildViewById(rootView, id);
      if (ivAnalysisError == null) {
        break missingId;
      }

      id = R.id.iv_tab;
      ImageView ivTab = ViewBindings.findChildViewById(rootView, id);
      if (ivTab == null) {
        break missingId;
      }

      id = R.id.red_point;
      View redPoint = ViewBindings.findChildViewById(rootView, id);
      if (redPoint == null) {
        break missingId;
      }

      id = R.id.tv_tab;
      TextView tvTab = ViewBindings.findChildViewById(rootView, id);
      if (tvTab == null) {
        break missingId;
      }

      id = R.id.unread_total_analysis;
      UnReadCountView unreadTotalAnalysis = ViewBindings.findChildViewById(rootView, id);
      if (unreadTotalAnalysis == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast fails after all five lookups have succeeded.
      return new UiMainNavigationItemBinding((LinearLayout) rootView, ivAnalysisError, ivTab,
          redPoint, tvTab, unreadTotalAnalysis);
    }
    // id is the one that failed, and getResourceName turns it into a readable name for the
    // exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
