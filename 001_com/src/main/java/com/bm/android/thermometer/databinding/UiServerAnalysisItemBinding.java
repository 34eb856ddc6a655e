/*
 * Binds the ui_server_analysis_item layout, a FrameLayout root containing an icon ImageView and
 * four TextViews for data, divider, explanation and type. inflate creates the tree, optionally
 * adds it to a parent, and calls bind. bind resolves the five children in declaration order, and
 * any absent one aborts with an exception carrying its resource name.
 */
package com.bm.android.thermometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.android.thermometer.R;

public final class UiServerAnalysisItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvData;

  @NonNull
  public final TextView tvDivider;

  @NonNull
  public final TextView tvExplain;

  @NonNull
  public final TextView tvType;

  private UiServerAnalysisItemBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivIcon,
      @NonNull TextView tvData, @NonNull TextView tvDivider, @NonNull TextView tvExplain,
      @NonNull TextView tvType) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvData = tvData;
    this.tvDivider = tvDivider;
    this.tvExplain = tvExplain;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiServerAnalysisItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the returned root has no layout params from
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiServerAnalysisItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ui_server_analysis_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiServerAnalysisItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run iv_icon, tv_data, tv_divider, tv_explain, tv_type, and id is updated before each
    // one. The exception after the block therefore names the first missing view; for example, a
    // layout lacking both tv_explain and tv_type reports tv_explain.
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_data;
      TextView tvData = ViewBindings.findChildViewById(rootView, id);
      if (tvData == null) {
        break missingId;
      }

      id = R.id.tv_divider;
      TextView tvDivider = ViewBindings.findChildViewById(rootView, id);
      if (tvDivider == null) {
        break missingId;
      }

      id = R.id.tv_explain;
      TextView tvExplain = ViewBindings.findChildViewById(rootView, id);
      if (tvExplain == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      return new UiServerAnalysisItemBinding((FrameLayout) rootView, ivIcon, tvData, tvDivider,
          tvExplain, tvType);
    }
    // Only reached via break; the NullPointerException carries the resource name instead of a bare
    // integer ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
