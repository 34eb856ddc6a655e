/*
 * Holds typed references to the five child views of the partner bind-info layout. inflate builds
 * the layout and passes its root to bind, which looks up each child by id. If any child is
 * missing, bind throws a NullPointerException naming the first id it could not find.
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

public final class ActivityMasteraccountPartnerBindinfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SettingItemView cvAccount;

  @NonNull
  public final SettingItemView cvNickname;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvUnbindPartner;

  private ActivityMasteraccountPartnerBindinfoBinding(@NonNull LinearLayout rootView,
      @NonNull SettingItemView cvAccount, @NonNull SettingItemView cvNickname,
      @NonNull ImageView ivAvatar, @NonNull TextView tvInfo, @NonNull TextView tvUnbindPartner) {
    this.rootView = rootView;
    this.cvAccount = cvAccount;
    this.cvNickname = cvNickname;
    this.ivAvatar = ivAvatar;
    this.tvInfo = tvInfo;
    this.tvUnbindPartner = tvUnbindPartner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMasteraccountPartnerBindinfoBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent the layout is inflated detached and its root gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMasteraccountPartnerBindinfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attach false and added by hand, so bind receives the
    // layout's own root and not the parent. A true attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.activity_masteraccount_partner_bindinfo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMasteraccountPartnerBindinfoBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so breaking out of this block leaves id holding
    // the view that was not found, and the message below names it.
    missingId: {
      id = R.id.cv_account;
      SettingItemView cvAccount = ViewBindings.findChildViewById(rootView, id);
      if (cvAccount == null) {
        break missingId;
      }

      id = R.id.cv_nickname;
      SettingItemView cvNickname = ViewBindings.findChildViewById(rootView, id);
      if (cvNickname == null) {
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

      id = R.id.tv_unbind_partner;
      TextView tvUnbindPartner = ViewBindings.findChildViewById(rootView, id);
      if (tvUnbindPartner == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityMasteraccountPartnerBindinfoBinding((LinearLayout) rootView, cvAccount,
          cvNickname, ivAvatar, tvInfo, tvUnbindPartner);
    }
    // getResourceName turns the numeric id into the resource's readable name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
