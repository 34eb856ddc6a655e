/*
 * Binds the partner account bind-info layout, whose LinearLayout root holds two SettingItemView
 * rows, an avatar image and an info text. Both inflate overloads end in bind, which looks up the
 * four children by id. It returns a holder only if every child is found and throws otherwise, so
 * the public fields are never null.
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
import com.bm.android.thermometer.module.me.widgets.SettingItemView;

public final class ActivityPartneraccountMasterBindinfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SettingItemView cvNickname;

  @NonNull
  public final SettingItemView cvTarget;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView tvInfo;

  private ActivityPartneraccountMasterBindinfoBinding(@NonNull LinearLayout rootView,
      @NonNull SettingItemView cvNickname, @NonNull SettingItemView cvTarget,
      @NonNull ImageView ivAvatar, @NonNull TextView tvInfo) {
    this.rootView = rootView;
    this.cvNickname = cvNickname;
    this.cvTarget = cvTarget;
    this.ivAvatar = ivAvatar;
    this.tvInfo = tvInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPartneraccountMasterBindinfoBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent the root comes back detached and without container layout params; the caller
    // attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPartneraccountMasterBindinfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the view is attached below when asked, so bind
    // always receives the layout root. With attachToParent true, a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_partneraccount_master_bindinfo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPartneraccountMasterBindinfoBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup so that, after a break, it holds the id of the first
    // missing child. The order of the checks decides which child is reported when several are
    // missing.
    missingId: {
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

      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityPartneraccountMasterBindinfoBinding((LinearLayout) rootView, cvNickname,
          cvTarget, ivAvatar, tvInfo);
    }
    // Converts the missing id to its resource name so the NullPointerException message names the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
