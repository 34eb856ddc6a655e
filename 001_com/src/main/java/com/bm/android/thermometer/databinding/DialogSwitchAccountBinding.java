/*
 * Inflates the dialog_switch_account layout and holds typed references to fifteen of its child
 * views, so callers read fields instead of searching the tree. Both inflate overloads end in bind,
 * which resolves every child by id and only then builds the binding, so an instance never has a
 * null field. The fields form two parallel sets, one with a Second suffix, plus an add row and
 * title, cancel and current texts.
 */
package com.bm.android.thermometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.sys.widgets.imageview.RoundImageView;

public final class DialogSwitchAccountBinding implements ViewBinding {
  /**
   * Root of the inflated tree; bind casts the view it receives to ConstraintLayout, so the
   * layout's top-level element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clAdd;

  @NonNull
  public final ImageView imgAccountType;

  @NonNull
  public final ImageView imgAccountTypeSecond;

  /**
   * RoundImageView is a project widget, so the view under img_user must be of that class or the
   * typed lookup in bind fails with ClassCastException.
   */
  @NonNull
  public final RoundImageView imgUser;

  @NonNull
  public final RoundImageView imgUserSecond;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ConstraintLayout layoutUserInfo;

  @NonNull
  public final ConstraintLayout layoutUserInfoSecond;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvAccountSecond;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCurrent;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserNameSecond;

  /**
   * Private, so bind is the only way to get an instance, and bind has already checked every
   * argument for null; the constructor just stores them.
   */
  private DialogSwitchAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAdd, @NonNull ImageView imgAccountType,
      @NonNull ImageView imgAccountTypeSecond, @NonNull RoundImageView imgUser,
      @NonNull RoundImageView imgUserSecond, @NonNull ImageView ivAdd,
      @NonNull ConstraintLayout layoutUserInfo, @NonNull ConstraintLayout layoutUserInfoSecond,
      @NonNull TextView tvAccount, @NonNull TextView tvAccountSecond, @NonNull TextView tvCancel,
      @NonNull TextView tvCurrent, @NonNull TextView tvTitle, @NonNull TextView tvUserName,
      @NonNull TextView tvUserNameSecond) {
    this.rootView = rootView;
    this.clAdd = clAdd;
    this.imgAccountType = imgAccountType;
    this.imgAccountTypeSecond = imgAccountTypeSecond;
    this.imgUser = imgUser;
    this.imgUserSecond = imgUserSecond;
    this.ivAdd = ivAdd;
    this.layoutUserInfo = layoutUserInfo;
    this.layoutUserInfoSecond = layoutUserInfoSecond;
    this.tvAccount = tvAccount;
    this.tvAccountSecond = tvAccountSecond;
    this.tvCancel = tvCancel;
    this.tvCurrent = tvCurrent;
    this.tvTitle = tvTitle;
    this.tvUserName = tvUserName;
    this.tvUserNameSecond = tvUserNameSecond;
  }

  /**
   * Returns the same view instance that was passed to bind, typed as ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout attributes have no container to build layout params from,
   * and the view is left detached.
   */
  @NonNull
  public static DialogSwitchAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent because the view is added to it; with a parent and
   * false, the parent only supplies layout params for the root.
   */
  @NonNull
  public static DialogSwitchAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the layout root itself rather than
    // the parent, which is the view bind needs.
    View root = inflater.inflate(R.layout.dialog_switch_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves each required child in a fixed order and stops at the first one not found, so that
   * order decides which id the error names when several are absent.
   */
  @NonNull
  public static DialogSwitchAccountBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Breaking out of this labelled block skips the return below and falls to the throw, with id
    // still holding the id of the lookup that failed.
    missingId: {
      id = R.id.cl_add;
      ConstraintLayout clAdd = ViewBindings.findChildViewById(rootView, id);
      if (clAdd == null) {
        break missingId;
      }

      id = R.id.img_account_type;
      ImageView imgAccountType = ViewBindings.findChildViewById(rootView, id);
      if (imgAccountType == null) {
        break missingId;
      }

      id = R.id.img_account_type_second;
      ImageView imgAccountTypeSecond = ViewBindings.findChildViewById(rootView, id);
      if (imgAccountTypeSecond == null) {
        break missingId;
      }

      id = R.id.img_user;
      RoundImageView imgUser = ViewBindings.findChildViewById(rootView, id);
      if (imgUser == null) {
        break missingId;
      }

      id = R.id.img_user_second;
      RoundImageView imgUserSecond = ViewBindings.findChildViewById(rootView, id);
      if (imgUserSecond == null) {
        break missingId;
      }

      id = R.id.iv_add;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.layout_user_info;
      ConstraintLayout layoutUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutUserInfo == null) {
        break missingId;
      }

      id = R.id.layout_user_info_second;
      ConstraintLayout layoutUserInfoSecond = ViewBindings.findChildViewById(rootView, id);
      if (layoutUserInfoSecond == null) {
        break missingId;
      }

      id = R.id.tv_account;
      TextView tvAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tv_account_second;
      TextView tvAccountSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountSecond == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_current;
      TextView tvCurrent = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tv_user_name_second;
      TextView tvUserNameSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvUserNameSecond == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded; the cast still throws ClassCastException
      // if the root is not a ConstraintLayout.
      return new DialogSwitchAccountBinding((ConstraintLayout) rootView, clAdd, imgAccountType,
          imgAccountTypeSecond, imgUser, imgUserSecond, ivAdd, layoutUserInfo, layoutUserInfoSecond,
          tvAccount, tvAccountSecond, tvCancel, tvCurrent, tvTitle, tvUserName, tvUserNameSecond);
    }
    // Turns the numeric id into its full resource name; a missing cl_add, for example, gives a
    // name ending in :id/cl_add.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means no partial binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
