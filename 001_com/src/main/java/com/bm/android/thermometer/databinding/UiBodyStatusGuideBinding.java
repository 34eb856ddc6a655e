/*
 * Binds the body status guide layout, whose root is a RelativeLayout, to three required children:
 * a setting view, a nested RelativeLayout called guide, and an ImageView. bind looks them up in a
 * fixed order and builds the binding only when all three are found. Both inflate overloads end in
 * bind.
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

public final class UiBodyStatusGuideBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View btnSetting;

  @NonNull
  public final RelativeLayout guide;

  @NonNull
  public final ImageView ivFigure;

  private UiBodyStatusGuideBinding(@NonNull RelativeLayout rootView, @NonNull View btnSetting,
      @NonNull RelativeLayout guide, @NonNull ImageView ivFigure) {
    this.rootView = rootView;
    this.btnSetting = btnSetting;
    this.guide = guide;
    this.ivFigure = ivFigure;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiBodyStatusGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiBodyStatusGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ui_body_status_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiBodyStatusGuideBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup so that, when one returns null, the break leaves the id
    // of the first missing view for the error message. For example, if btn_setting is present but
    // guide is absent, the exception names guide and iv_figure is never looked up.
    int id;
    missingId: {
      id = R.id.btn_setting;
      View btnSetting = ViewBindings.findChildViewById(rootView, id);
      if (btnSetting == null) {
        break missingId;
      }

      id = R.id.guide;
      RelativeLayout guide = ViewBindings.findChildViewById(rootView, id);
      if (guide == null) {
        break missingId;
      }

      id = R.id.iv_figure;
      ImageView ivFigure = ViewBindings.findChildViewById(rootView, id);
      if (ivFigure == null) {
        break missingId;
      }

      return new UiBodyStatusGuideBinding((RelativeLayout) rootView, btnSetting, guide, ivFigure);
    }
    // Reached only through a break. The numeric id is turned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
