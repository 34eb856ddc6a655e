/*
 * Binds the ui_filter_hcg_save_result layout: a RelativeLayout root holding three ImageViews
 * (ivContrast, ivInvert, ivOrigin) and four TextViews (tvContrast, tvInvert, tvOrigin, tvTime).
 * The inflate overloads build the view tree and hand it to bind. bind resolves all seven children
 * in a fixed order and creates the binding only when every one exists; otherwise it throws, naming
 * the first id that is missing.
 */
package com.bm.android.thermometer.databinding;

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

import com.bm.android.thermometer.R;

/**
 * The seven public fields are final and non-null once built, and the private constructor is
 * reached only from bind after every lookup has passed.
 */
public final class UiFilterHcgSaveResultBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivContrast;

  @NonNull
  public final ImageView ivInvert;

  @NonNull
  public final ImageView ivOrigin;

  @NonNull
  public final TextView tvContrast;

  @NonNull
  public final TextView tvInvert;

  @NonNull
  public final TextView tvOrigin;

  @NonNull
  public final TextView tvTime;

  private UiFilterHcgSaveResultBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivContrast, @NonNull ImageView ivInvert, @NonNull ImageView ivOrigin,
      @NonNull TextView tvContrast, @NonNull TextView tvInvert, @NonNull TextView tvOrigin,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivContrast = ivContrast;
    this.ivInvert = ivInvert;
    this.ivOrigin = ivOrigin;
    this.tvContrast = tvContrast;
    this.tvInvert = tvInvert;
    this.tvOrigin = tvOrigin;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiFilterHcgSaveResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the root's layout_ attributes get no container LayoutParams and the
    // view is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiFilterHcgSaveResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but without attaching still gives the root the parent's LayoutParams;
    // the addView below attaches it only on request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.ui_filter_hcg_save_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiFilterHcgSaveResultBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set for the error below.
    int id;
    // The images are checked before the texts: iv_contrast, iv_invert, iv_origin, then
    // tv_contrast, tv_invert, tv_origin, tv_time. With iv_origin and tv_time both absent, the
    // exception names iv_origin, the third check.
    missingId: {
      id = R.id.iv_contrast;
      ImageView ivContrast = ViewBindings.findChildViewById(rootView, id);
      if (ivContrast == null) {
        break missingId;
      }

      id = R.id.iv_invert;
      ImageView ivInvert = ViewBindings.findChildViewById(rootView, id);
      if (ivInvert == null) {
        break missingId;
      }

      id = R.id.iv_origin;
      ImageView ivOrigin = ViewBindings.findChildViewById(rootView, id);
      if (ivOrigin == null) {
        break missingId;
      }

      id = R.id.tv_contrast;
      TextView tvContrast = ViewBindings.findChildViewById(rootView, id);
      if (tvContrast == null) {
        break missingId;
      }

      id = R.id.tv_invert;
      TextView tvInvert = ViewBindings.findChildViewById(rootView, id);
      if (tvInvert == null) {
        break missingId;
      }

      id = R.id.tv_origin;
      TextView tvOrigin = ViewBindings.findChildViewById(rootView, id);
      if (tvOrigin == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout; another root type makes this cast throw
      // ClassCastException after all seven lookups have passed.
      return new UiFilterHcgSaveResultBinding((RelativeLayout) rootView, ivContrast, ivInvert,
          ivOrigin, tvContrast, tvInvert, tvOrigin, tvTime);
    }
    // The message carries the full package:id/entry name of the view that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
