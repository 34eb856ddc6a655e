/*
 * Holds typed references to the eleven child views of the activity_person_info layout and its
 * LinearLayout root, so callers reach them without repeated id lookups. The inflate overloads
 * build the view tree and pass its root to bind. bind looks up each required child by id and
 * creates the holder only when every one is found. All fields are final and set once in the
 * private constructor. If any child is absent, bind throws a NullPointerException naming the first
 * missing id, so a layout edit that drops or renames one of these views fails at bind time.
 */
package com.bm.android.thermometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.module.me.widgets.EmailWarningView;
import com.bm.android.thermometer.module.me.widgets.SettingItemView;
import com.bm.android.thermometer.sys.widgets.view.BmLottieAnimView;

public final class ActivityPersonInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BmLottieAnimView avatarRedPoint;

  @NonNull
  public final SettingItemView civDataCenter;

  @NonNull
  public final SettingItemView cvNickname;

  @NonNull
  public final SettingItemView cvTarget;

  @NonNull
  public final ImageView ivArrowAvatar;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final EmailWarningView layoutEmailWarning;

  @NonNull
  public final LinearLayout llAvatar;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvMyFiles;

  /**
   * Private, so instances come only from bind, which passes a non-null value for every argument.
   */
  private ActivityPersonInfoBinding(@NonNull LinearLayout rootView,
      @NonNull BmLottieAnimView avatarRedPoint, @NonNull SettingItemView civDataCenter,
      @NonNull SettingItemView cvNickname, @NonNull SettingItemView cvTarget,
      @NonNull ImageView ivArrowAvatar, @NonNull ImageView ivAvatar,
      @NonNull EmailWarningView layoutEmailWarning, @NonNull LinearLayout llAvatar,
      @NonNull ScrollView scrollView, @NonNull TextView tvInfo, @NonNull TextView tvMyFiles) {
    this.rootView = rootView;
    this.avatarRedPoint = avatarRedPoint;
    this.civDataCenter = civDataCenter;
    this.cvNickname = cvNickname;
    this.cvTarget = cvTarget;
    this.ivArrowAvatar = ivArrowAvatar;
    this.ivAvatar = ivAvatar;
    this.layoutEmailWarning = layoutEmailWarning;
    this.llAvatar = llAvatar;
    this.scrollView = scrollView;
    this.tvInfo = tvInfo;
    this.tvMyFiles = tvMyFiles;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout's root is inflated without layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than parent, while a
    // non-null parent still supplies layout params; attaching is done by hand below. When
    // attachToParent is true, parent must not be null, or addView throws.
    View root = inflater.inflate(R.layout.activity_person_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block with id still holding the id that was not found;
    // only the return inside leaves it when all eleven views exist. Lookups run in field order, so
    // if both tv_info and tv_my_files are absent, the message names tv_info and tv_my_files is
    // never searched.
    missingId: {
      id = R.id.avatar_red_point;
      // findChildViewById is generic, so the assignment casts the result; a view with this id but
      // another class throws ClassCastException rather than breaking out.
      BmLottieAnimView avatarRedPoint = ViewBindings.findChildViewById(rootView, id);
      if (avatarRedPoint == null) {
        break missingId;
      }

      id = R.id.civ_data_center;
      SettingItemView civDataCenter = ViewBindings.findChildViewById(rootView, id);
      if (civDataCenter == null) {
        break missingId;
      }

      id = R.id.cv_nickname;
      SettingItemView cvNickname = ViewBindings.findChildViewById(rootView, id);
      if (cvNickname == null) {
        break missingId;
      }

      id = R.id.cv_target;
      SettingItemView cvTarget = ViewBindings.findChildViewById(rootView, id);
      if (cvTarget == null) {
        break missingId;
      }

      id = R.id.iv_arrow_avatar;
      ImageView ivArrowAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowAvatar == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.layout_email_warning;
      EmailWarningView layoutEmailWarning = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmailWarning == null) {
        break missingId;
      }

      id = R.id.ll_avatar;
      LinearLayout llAvatar = ViewBindings.findChildViewById(rootView, id);
      if (llAvatar == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_my_files;
      TextView tvMyFiles = ViewBindings.findChildViewById(rootView, id);
      if (tvMyFiles == null) {
        break missingId;
      }

      // The root is cast without a check, so binding a view whose root is not a LinearLayout
      // throws ClassCastException here, after every lookup has succeeded.
      return new ActivityPersonInfoBinding((LinearLayout) rootView, avatarRedPoint, civDataCenter,
          cvNickname, cvTarget, ivArrowAvatar, ivAvatar, layoutEmailWarning, llAvatar, scrollView,
          tvInfo, tvMyFiles);
    }
    // getResourceName turns the numeric id into a readable name of the form package:id/entry for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
