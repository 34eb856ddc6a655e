/*
 * Binds layout_legend_explain: a RelativeLayout root containing a legend frame, four image views
 * and two text views. The inflate overloads inflate the layout unattached, attach it manually on
 * request, and call bind. bind looks up the seven children in a fixed order. It builds the binding
 * only when every child is found, and otherwise reports the first missing ID.
 */
package com.bm.android.thermometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.android.thermometer.R;

public final class LayoutLegendExplainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flLegend;

  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final ImageView ivLegend;

  @NonNull
  public final ImageView ivLegendBg;

  @NonNull
  public final ImageView ivSmallLegend;

  @NonNull
  public final TextView tvLegend;

  @NonNull
  public final TextView tvTitle;

  private LayoutLegendExplainBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flLegend, @NonNull ImageView ivInfo, @NonNull ImageView ivLegend,
      @NonNull ImageView ivLegendBg, @NonNull ImageView ivSmallLegend, @NonNull TextView tvLegend,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.flLegend = flLegend;
    this.ivInfo = ivInfo;
    this.ivLegend = ivLegend;
    this.ivLegendBg = ivLegendBg;
    this.ivSmallLegend = ivSmallLegend;
    this.tvLegend = tvLegend;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLegendExplainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLegendExplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the RelativeLayout root that bind casts.
    // The addView below attaches it instead, and needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.layout_legend_explain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLegendExplainBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order fl_legend, iv_info, iv_legend, iv_legend_bg, iv_small_legend,
    // tv_legend, tv_title. If both iv_info and tv_title were missing, only iv_info would be named,
    // because the block exits at the first null.
    missingId: {
      id = R.id.fl_legend;
      FrameLayout flLegend = ViewBindings.findChildViewById(rootView, id);
      if (flLegend == null) {
        break missingId;
      }

      id = R.id.iv_info;
      ImageView ivInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivInfo == null) {
        break missingId;
      }

      id = R.id.iv_legend;
      ImageView ivLegend = ViewBindings.findChildViewById(rootView, id);
      if (ivLegend == null) {
        break missingId;
      }

      id = R.id.iv_legend_bg;
      ImageView ivLegendBg = ViewBindings.findChildViewById(rootView, id);
      if (ivLegendBg == null) {
        break missingId;
      }

      id = R.id.iv_small_legend;
      ImageView ivSmallLegend = ViewBindings.findChildViewById(rootView, id);
      if (ivSmallLegend == null) {
        break missingId;
      }

      id = R.id.tv_legend;
      TextView tvLegend = ViewBindings.findChildViewById(rootView, id);
      if (tvLegend == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // By this point all seven lookups have returned non-null. The cast requires the root to be a
      // RelativeLayout.
      return new LayoutLegendExplainBinding((RelativeLayout) rootView, flLegend, ivInfo, ivLegend,
          ivLegendBg, ivSmallLegend, tvLegend, tvTitle);
    }
    // id still holds the last ID that was tried, which is the one that was not found. Its resource
    // name makes the error message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
