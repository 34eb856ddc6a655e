/*
 * Holds typed references to the twenty-three child views of the activity_person_partner_info
 * layout and its LinearLayout root. inflate builds the view tree from that layout and passes its
 * root to bind, which is also the entry point for a tree built elsewhere. bind checks each
 * required child by id in a fixed order and calls the private constructor only once all have been
 * found. The first absent view ends the search and becomes a NullPointerException whose message
 * carries that view's resource name. Once built, the holder never changes: every field is final
 * and non-null.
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

public final class ActivityPersonPartnerInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SettingItemView cvLoginPassword;

  @NonNull
  public final SettingItemView cvNickname;

  @NonNull
  public final ImageView imgAccountType;

  @NonNull
  public final ImageView imgAccountTypeBind;

  @NonNull
  public final ImageView ivArrowAvatar;

  @NonNull
  public final ImageView ivAvatar;

  /**
   * Declared as AppCompatImageView rather than ImageView, so the view with id iv_verify_red_point
   * must be of that class or a subclass, or the cast in bind fails.
   */
  @NonNull
  public final AppCompatImageView ivVerifyRedPoint;

  @NonNull
  public final LinearLayout llAccount;

  @NonNull
  public final LinearLayout llAcountBind;

  @NonNull
  public final LinearLayout llAcountUnbound;

  @NonNull
  public final LinearLayout llAvatar;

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
  public final TextView tvInfo;

  @NonNull
  public final TextView tvTopLine;

  @NonNull
  public final TextView tvUnbindPartner;

  @NonNull
  public final TextView tvVerify;

  /**
   * Private, so instances come only from bind, which passes a found view for every argument;
   * arguments follow the same order as the lookups.
   */
  private ActivityPersonPartnerInfoBinding(@NonNull LinearLayout rootView,
      @NonNull SettingItemView cvLoginPassword, @NonNull SettingItemView cvNickname,
      @NonNull ImageView imgAccountType, @NonNull ImageView imgAccountTypeBind,
      @NonNull ImageView ivArrowAvatar, @NonNull ImageView ivAvatar,
      @NonNull AppCompatImageView ivVerifyRedPoint, @NonNull LinearLayout llAccount,
      @NonNull LinearLayout llAcountBind, @NonNull LinearLayout llAcountUnbound,
      @NonNull LinearLayout llAvatar, @NonNull LinearLayout llVerify, @NonNull TextView tvAccount,
      @NonNull TextView tvAccountBind, @NonNull TextView tvAccountTitle, @NonNull TextView tvAdd,
      @NonNull TextView tvDeleteAccout, @NonNull TextView tvExit, @NonNull TextView tvGuestTip,
      @NonNull TextView tvInfo, @NonNull TextView tvTopLine, @NonNull TextView tvUnbindPartner,
      @NonNull TextView tvVerify) {
    this.rootView = rootView;
    this.cvLoginPassword = cvLoginPassword;
    this.cvNickname = cvNickname;
    this.imgAccountType = imgAccountType;
    this.imgAccountTypeBind = imgAccountTypeBind;
    this.ivArrowAvatar = ivArrowAvatar;
    this.ivAvatar = ivAvatar;
    this.ivVerifyRedPoint = ivVerifyRedPoint;
    this.llAccount = llAccount;
    this.llAcountBind = llAcountBind;
    this.llAcountUnbound = llAcountUnbound;
    this.llAvatar = llAvatar;
    this.llVerify = llVerify;
    this.tvAccount = tvAccount;
    this.tvAccountBind = tvAccountBind;
    this.tvAccountTitle = tvAccountTitle;
    this.tvAdd = tvAdd;
    this.tvDeleteAccout = tvDeleteAccout;
    this.tvExit = tvExit;
    this.tvGuestTip = tvGuestTip;
    this.tvInfo = tvInfo;
    this.tvTopLine = tvTopLine;
    this.tvUnbindPartner = tvUnbindPartner;
    this.tvVerify = tvVerify;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonPartnerInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout params from the layout file are not applied until
    // something adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonPartnerInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the layout's root instead of parent,
    // which is what bind needs; the attach, if requested, is done separately below.
    View root = inflater.inflate(R.layout.activity_person_partner_info, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; a null parent then throws NullPointerException
      // here before any binding.
      parent.addView(root);
    }
    // The same bind path handles both overloads, so the missing-view check covers inflated trees
    // too.
    return bind(root);
  }

  @NonNull
  public static ActivityPersonPartnerInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Any lookup that returns null jumps past the return to the throw below, with id naming the
    // view that failed. Views later in the order are never searched, so with both ll_verify and
    // tv_exit missing, only ll_verify is reported.
    missingId: {
      id = R.id.cv_login_password;
      // findChildViewById is generic; the assignment casts its result, so a view with this id but
      // of another class throws ClassCastException instead of taking the missing-view path.
      SettingItemView cvLoginPassword = ViewBindings.findChildViewById(rootView, id);
      if (cvLoginPassword == null) {
        break missingId;
      }

      id = R.id.cv_nickname;
      SettingItemView cvNickname = ViewBindings.findChildViewById(rootView, id);
      if (cvNickname == null) {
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

      id = R.id.iv_verify_red_point;
      AppCompatImageView ivVerifyRedPoint = ViewBindings.findChildViewById(rootView, id);
      if (ivVerifyRedPoint == null) {
        break missingId;
      }

      id = R.id.ll_account;
      LinearLayout llAccount = ViewBindings.findChildViewById(rootView, id);
      if (llAccount == null) {
        break missingId;
      }

      // ll_acount_bind and ll_acount_unbound are two separate ids, and both must be present for
      // bind to succeed.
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

      id = R.id.ll_avatar;
      LinearLayout llAvatar = ViewBindings.findChildViewById(rootView, id);
      if (llAvatar == null) {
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

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_top_line;
      TextView tvTopLine = ViewBindings.findChildViewById(rootView, id);
      if (tvTopLine == null) {
        break missingId;
      }

      id = R.id.tv_unbind_partner;
      TextView tvUnbindPartner = ViewBindings.findChildViewById(rootView, id);
      if (tvUnbindPartner == null) {
        break missingId;
      }

      // Last required lookup; reaching the return below means all twenty-three views were found.
      id = R.id.tv_verify;
      TextView tvVerify = ViewBindings.findChildViewById(rootView, id);
      if (tvVerify == null) {
        break missingId;
      }

      // The root is cast without a check, so a root view that is not a LinearLayout throws
      // ClassCastException here even though every child was found.
      return new ActivityPersonPartnerInfoBinding((LinearLayout) rootView, cvLoginPassword,
          cvNickname, imgAccountType, imgAccountTypeBind, ivArrowAvatar, ivAvatar, ivVerifyRedPoint,
          llAccount, llAcountBind, llAcountUnbound, llAvatar, llVerify, tvAccount, tvAccountBind,
          tvAccountTitle, tvAdd, tvDeleteAccout, tvExit, tvGuestTip, tvInfo, tvTopLine,
          tvUnbindPartner, tvVerify);
    }
    // getResourceName turns the numeric id into a name of the form package:id/entry, which makes
    // the failing view readable in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
