/*
 * Gives the account screen typed access to the activity_account layout: a LinearLayout root plus
 * nineteen child views, namely setting rows, account type icons, account and verify containers,
 * and text labels. inflate builds the layout and passes its root to bind. bind checks every
 * required child id in a fixed order, then either returns a binding holding all of them or throws
 * an exception naming the first id it could not find.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.module.me.widgets.SettingItemView;

public final class ActivityAccountBinding implements ViewBinding {

  /**
   * The layout root, returned by getRoot; unlike the other fields it is private, and it comes from
   * the view passed to bind rather than from an id lookup.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SettingItemView civPartner;

  @NonNull
  public final SettingItemView cvLoginPassword;

  @NonNull
  public final ImageView imgAccountType;

  @NonNull
  public final ImageView imgAccountTypeBind;

  @NonNull
  public final AppCompatImageView ivVerifyRedPoint;

  @NonNull
  public final LinearLayout llAccount;

  @NonNull
  public final LinearLayout llAcountBind;

  @NonNull
  public final LinearLayout llAcountUnbound;

  @NonNull
  public final LinearLayout llVerify;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvAccountBind;

  @NonNull
  public final TextView tvAccountTitle;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvDeleteAccout;

  @NonNull
  public final TextView tvExit;

  @NonNull
  public final TextView tvGuestTip;

  @NonNull
  public final TextView tvTopLine;

  @NonNull
  public final TextView tvTopLine2;

  @NonNull
  public final TextView tvVerify;

  private ActivityAccountBinding(@NonNull LinearLayout rootView,
      @NonNull SettingItemView civPartner, @NonNull SettingItemView cvLoginPassword,
      @NonNull ImageView imgAccountType, @NonNull ImageView imgAccountTypeBind,
      @NonNull AppCompatImageView ivVerifyRedPoint, @NonNull LinearLayout llAccount,
      @NonNull LinearLayout llAcountBind, @NonNull LinearLayout llAcountUnbound,
      @NonNull LinearLayout llVerify, @NonNull TextView tvAccount, @NonNull TextView tvAccountBind,
      @NonNull TextView tvAccountTitle, @NonNull TextView tvAdd, @NonNull TextView tvDeleteAccout,
      @NonNull TextView tvExit, @NonNull TextView tvGuestTip, @NonNull TextView tvTopLine,
      @NonNull TextView tvTopLine2, @NonNull TextView tvVerify) {
    this.rootView = rootView;
    this.civPartner = civPartner;
    this.cvLoginPassword = cvLoginPassword;
    this.imgAccountType = imgAccountType;
    this.imgAccountTypeBind = imgAccountTypeBind;
    this.ivVerifyRedPoint = ivVerifyRedPoint;
    this.llAccount = llAccount;
    this.llAcountBind = llAcountBind;
    this.llAcountUnbound = llAcountUnbound;
    this.llVerify = llVerify;
    this.tvAccount = tvAccount;
    this.tvAccountBind = tvAccountBind;
    this.tvAccountTitle = tvAccountTitle;
    this.tvAdd = tvAdd;
    this.tvDeleteAccout = tvDeleteAccout;
    this.tvExit = tvExit;
    this.tvGuestTip = tvGuestTip;
    this.tvTopLine = tvTopLine;
    this.tvTopLine2 = tvTopLine2;
    this.tvVerify = tvVerify;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the view that bind received, which is what the caller shows or attaches.
    return rootView;
  }

  @NonNull
  public static ActivityAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching, so the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached so the returned root is the layout's own view; parent still
    // supplies layout params, and the manual addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_account, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id before searching, so after a break id names the view that failed; if
    // both tv_add and tv_exit are missing, the error names tv_add because it is checked first.
    missingId: {
      id = R.id.civ_partner;
      SettingItemView civPartner = ViewBindings.findChildViewById(rootView, id);
      if (civPartner == null) {
        break missingId;
      }

      id = R.id.cv_login_password;
      SettingItemView cvLoginPassword = ViewBindings.findChildViewById(rootView, id);
      if (cvLoginPassword == null) {
        break missingId;
      }

      id = R.id.img_account_type;
      ImageView imgAccountType = ViewBindings.findChildViewById(rootView, id);
      if (imgAccountType == null) {
        break missingId;
      }

      id = R.id.img_account_type_bind;
      ImageView imgAccountTypeBind = ViewBindings.findChildViewById(rootView, id);
      if (imgAccountTypeBind == null) {
        break missingId;
      }

      id = R.id.iv_verify_red_point;
      AppCompatImageView ivVerifyRedPoint = ViewBindings.findChildViewById(rootView, id);
      if (ivVerifyRedPoint == null) {
        break missingId;
      }

      // Containers such as ll_account are looked up like any other child; the root itself is
      // passed separately and is never searched for by id.
      id = R.id.ll_account;
      LinearLayout llAccount = ViewBindings.findChildViewById(rootView, id);
      if (llAccount == null) {
        break missingId;
      }

      // ll_acount_bind and ll_acount_unbound are both required, so a layout that omits either one
      // fails in bind.
      id = R.id.ll_acount_bind;
      LinearLayout llAcountBind = ViewBindings.findChildViewById(rootView, id);
      if (llAcountBind == null) {
        break missingId;
      }

      id = R.id.ll_acount_unbound;
      LinearLayout llAcountUnbound = ViewBindings.findChildViewById(rootView, id);
      if (llAcountUnbound == null) {
        break missingId;
      }

      id = R.id.ll_verify;
      LinearLayout llVerify = ViewBindings.findChildViewById(rootView, id);
      if (llVerify == null) {
        break missingId;
      }

      id = R.id.tv_account;
      TextView tvAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tv_account_bind;
      TextView tvAccountBind = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountBind == null) {
        break missingId;
      }

      id = R.id.tv_account_title;
      TextView tvAccountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountTitle == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_delete_accout;
      TextView tvDeleteAccout = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteAccout == null) {
        break missingId;
      }

      id = R.id.tv_exit;
      TextView tvExit = ViewBindings.findChildViewById(rootView, id);
      if (tvExit == null) {
        break missingId;
      }

      id = R.id.tv_guest_tip;
      TextView tvGuestTip = ViewBindings.findChildViewById(rootView, id);
      if (tvGuestTip == null) {
        break missingId;
      }

      id = R.id.tv_top_line;
      TextView tvTopLine = ViewBindings.findChildViewById(rootView, id);
      if (tvTopLine == null) {
        break missingId;
      }

      id = R.id.tv_top_line2;
      TextView tvTopLine2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTopLine2 == null) {
        break missingId;
      }

      // This is the last lookup; control reaches the constructor call below only when it succeeds.
      id = R.id.tv_verify;
      TextView tvVerify = ViewBindings.findChildViewById(rootView, id);
      if (tvVerify == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout. The arguments must follow the
      // constructor's parameter order, because many parameters share a type and a swap would still
      // compile.
      return new ActivityAccountBinding((LinearLayout) rootView, civPartner, cvLoginPassword,
          imgAccountType, imgAccountTypeBind, ivVerifyRedPoint, llAccount, llAcountBind,
          llAcountUnbound, llVerify, tvAccount, tvAccountBind, tvAccountTitle, tvAdd,
          tvDeleteAccout, tvExit, tvGuestTip, tvTopLine, tvTopLine2, tvVerify);
    }
    // Reached only through a break; getResourceName turns the saved id into a readable name, so a
    // missing tv_verify yields a message ending in its id/tv_verify name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
