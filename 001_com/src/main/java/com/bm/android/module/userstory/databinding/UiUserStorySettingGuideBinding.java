/*
 * Gives typed access to the settings button and figure image of the setting guide layout, whose
 * root must be a RelativeLayout. inflate creates the layout and defers to bind, which looks up
 * both views by id and throws naming the first missing one.
 */
package com.bm.android.module.userstory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.android.module.userstory.R;

public final class UiUserStorySettingGuideBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed only as View, so whatever widget the layout uses under btn_setting is accepted.
   */
  @NonNull
  public final View btnSetting;

  @NonNull
  public final ImageView ivFigure;

  private UiUserStorySettingGuideBinding(@NonNull RelativeLayout rootView,
      @NonNull View btnSetting, @NonNull ImageView ivFigure) {
    this.rootView = rootView;
    this.btnSetting = btnSetting;
    this.ivFigure = ivFigure;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiUserStorySettingGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiUserStorySettingGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and adding afterwards lets parent supply layout parameters;
    // attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.ui_user_story_setting_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiUserStorySettingGuideBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the view being searched, so if btn_setting is found but iv_figure is not, the
    // exception names iv_figure.
    missingId: {
      id = R.id.btn_setting;
      View btnSetting = ViewBindings.findChildViewById(rootView, id);
      if (btnSetting == null) {
        break missingId;
      }

      id = R.id.iv_figure;
      ImageView ivFigure = ViewBindings.findChildViewById(rootView, id);
      if (ivFigure == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a RelativeLayout.
      return new UiUserStorySettingGuideBinding((RelativeLayout) rootView, btnSetting, ivFigure);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
