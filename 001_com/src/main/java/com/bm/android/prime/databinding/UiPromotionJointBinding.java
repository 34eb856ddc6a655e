/*
 * Binds the ui_promotion_joint layout to twenty typed child fields. inflate creates the view tree
 * and hands its root to bind, which finds every required child by id in a fixed order. If every
 * lookup succeeds, bind passes the views to a private constructor; if any fails, bind throws and
 * names the missing id. The root and one nested child are both ConstraintLayout, and the rest are
 * images, text views and a FlashButton, all reached through public final fields after binding.
 */
package com.bm.android.prime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.android.prime.R;
import com.bm.android.thermometer.widgets.FlashButton;

/**
 * Holds plain references only; nothing here changes the views, and each field keeps the view found
 * at bind time.
 */
public final class UiPromotionJointBinding implements ViewBinding {

  /**
   * The root of the inflated tree is kept separate from the nested ConstraintLayout field below;
   * getRoot always returns this one.
   */
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout found below the root by its own id; it is never the root, because the
   * lookups search only the root's descendants.
   */
  public final ConstraintLayout clJointMemberPrime;

  /**
   * A widget class from another package, created during inflation; binding only checks that the id
   * exists with this class.
   */
  public final FlashButton fbScribeJointMember;

  /**
   * Image children in lookup order; each one must exist, even if the screen later hides it.
   */
  public final ImageView imgFmPrime;

  public final ImageView ivFemometerAndFaceJoy;

  public final ImageView ivJointMemberFaceJoyIcon;

  public final ImageView ivJointMemberFemometerIcon;

  public final ImageView ivJointMemberTopPic;

  /**
   * Each text child is required individually, so the four numbered description views must all be
   * present for bind to succeed.
   */
  public final TextView tvFaceJoyName;

  public final TextView tvFaceJoyPrimePrice;

  public final TextView tvFemometerName;

  public final TextView tvFemometerPrimePrice;

  public final TextView tvJointMemberChangeDesc;

  public final TextView tvJointMemberDesc1;

  public final TextView tvJointMemberDesc2;

  public final TextView tvJointMemberDesc3;

  public final TextView tvJointMemberDesc4;

  public final TextView tvJointMemberDescTitle;

  /**
   * The three price views are separate fields, and this class puts no text into any of them;
   * callers fill them after binding.
   */
  public final TextView tvPriceOriginValue;

  public final TextView tvPriceTitle;

  public final TextView tvPriceValue;

  /**
   * The parameter order matches the call at the end of bind; the order is positional, so swapping
   * two views of the same class would not fail to compile.
   */
  private UiPromotionJointBinding(ConstraintLayout rootView, ConstraintLayout clJointMemberPrime,
      FlashButton fbScribeJointMember, ImageView imgFmPrime, ImageView ivFemometerAndFaceJoy,
      ImageView ivJointMemberFaceJoyIcon, ImageView ivJointMemberFemometerIcon,
      ImageView ivJointMemberTopPic, TextView tvFaceJoyName, TextView tvFaceJoyPrimePrice,
      TextView tvFemometerName, TextView tvFemometerPrimePrice, TextView tvJointMemberChangeDesc,
      TextView tvJointMemberDesc1, TextView tvJointMemberDesc2, TextView tvJointMemberDesc3,
      TextView tvJointMemberDesc4, TextView tvJointMemberDescTitle, TextView tvPriceOriginValue,
      TextView tvPriceTitle, TextView tvPriceValue) {
    this.rootView = rootView;
    this.clJointMemberPrime = clJointMemberPrime;
    this.fbScribeJointMember = fbScribeJointMember;
    this.imgFmPrime = imgFmPrime;
    this.ivFemometerAndFaceJoy = ivFemometerAndFaceJoy;
    this.ivJointMemberFaceJoyIcon = ivJointMemberFaceJoyIcon;
    this.ivJointMemberFemometerIcon = ivJointMemberFemometerIcon;
    this.ivJointMemberTopPic = ivJointMemberTopPic;
    this.tvFaceJoyName = tvFaceJoyName;
    this.tvFaceJoyPrimePrice = tvFaceJoyPrimePrice;
    this.tvFemometerName = tvFemometerName;
    this.tvFemometerPrimePrice = tvFemometerPrimePrice;
    this.tvJointMemberChangeDesc = tvJointMemberChangeDesc;
    this.tvJointMemberDesc1 = tvJointMemberDesc1;
    this.tvJointMemberDesc2 = tvJointMemberDesc2;
    this.tvJointMemberDesc3 = tvJointMemberDesc3;
    this.tvJointMemberDesc4 = tvJointMemberDesc4;
    this.tvJointMemberDescTitle = tvJointMemberDescTitle;
    this.tvPriceOriginValue = tvPriceOriginValue;
    this.tvPriceTitle = tvPriceTitle;
    this.tvPriceValue = tvPriceValue;
  }

  /**
   * Returns the root passed to bind after its cast, which is the view to add to a window or
   * parent.
   */
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * parent must be non-null when attachToParent is true, since addView is called on it directly.
   */
  public static UiPromotionJointBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout's own root, which bind
    // requires, while parent still supplies layout params.
    View root = inflater.inflate(R.layout.ui_promotion_joint, parent, false);
    if (attachToParent) {
      // Adding happens before bind, so a bind failure leaves the root already inside parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Passes a null parent, so the root's layout_ attributes get no parent to resolve against until
   * the caller attaches it.
   */
  public static UiPromotionJointBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * rootView must be a ConstraintLayout holding all twenty ids with the classes declared below, or
   * this throws.
   */
  public static UiPromotionJointBinding bind(View rootView) {
    // Looks up every required child; the first missing one breaks out with its id.
    int id;
    // id is updated before each lookup, so after a break it still holds the failed id. For
    // example, if tv_joint_member_desc3 is missing, fourteen views are found and dropped, and that
    // id is reported.
    missingId: {
      id = R.id.cl_joint_member_prime;
      // The variable's type fixes the generic result, so a view with this id but another class
      // throws ClassCastException instead of ending in the missing-id path.
      ConstraintLayout clJointMemberPrime = ViewBindings.findChildViewById(rootView, id);
      if (clJointMemberPrime == null) {
        break missingId;
      }

      id = R.id.fb_scribe_joint_member;
      FlashButton fbScribeJointMember = ViewBindings.findChildViewById(rootView, id);
      if (fbScribeJointMember == null) {
        break missingId;
      }

      id = R.id.img_fm_prime;
      ImageView imgFmPrime = ViewBindings.findChildViewById(rootView, id);
      if (imgFmPrime == null) {
        break missingId;
      }

      id = R.id.iv_femometer_and_face_joy;
      ImageView ivFemometerAndFaceJoy = ViewBindings.findChildViewById(rootView, id);
      if (ivFemometerAndFaceJoy == null) {
        break missingId;
      }

      id = R.id.iv_joint_member_face_joy_icon;
      ImageView ivJointMemberFaceJoyIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivJointMemberFaceJoyIcon == null) {
        break missingId;
      }

      id = R.id.iv_joint_member_femometer_icon;
      ImageView ivJointMemberFemometerIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivJointMemberFemometerIcon == null) {
        break missingId;
      }

      id = R.id.iv_joint_member_top_pic;
      ImageView ivJointMemberTopPic = ViewBindings.findChildViewById(rootView, id);
      if (ivJointMemberTopPic == null) {
        break missingId;
      }

      id = R.id.tv_face_joy_name;
      TextView tvFaceJoyName = ViewBindings.findChildViewById(rootView, id);
      if (tvFaceJoyName == null) {
        break missingId;
      }

      id = R.id.tv_face_joy_prime_price;
      TextView tvFaceJoyPrimePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvFaceJoyPrimePrice == null) {
        break missingId;
      }

      id = R.id.tv_femometer_name;
      TextView tvFemometerName = ViewBindings.findChildViewById(rootView, id);
      if (tvFemometerName == null) {
        break missingId;
      }

      id = R.id.tv_femometer_prime_price;
      TextView tvFemometerPrimePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvFemometerPrimePrice == null) {
        break missingId;
      }

      id = R.id.tv_joint_member_change_desc;
      TextView tvJointMemberChangeDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvJointMemberChangeDesc == null) {
        break missingId;
      }

      id = R.id.tv_joint_member_desc1;
      TextView tvJointMemberDesc1 = ViewBindings.findChildViewById(rootView, id);
      if (tvJointMemberDesc1 == null) {
        break missingId;
      }

      id = R.id.tv_joint_member_desc2;
      TextView tvJointMemberDesc2 = ViewBindings.findChildViewById(rootView, id);
      if (tvJointMemberDesc2 == null) {
        break missingId;
      }

      id = R.id.tv_joint_member_desc3;
      TextView tvJointMemberDesc3 = ViewBindings.findChildViewById(rootView, id);
      if (tvJointMemberDesc3 == null) {
        break missingId;
      }

      id = R.id.tv_joint_member_desc4;
      TextView tvJointMemberDesc4 = ViewBindings.findChildViewById(rootView, id);
      if (tvJointMemberDesc4 == null) {
        break missingId;
      }

      id = R.id.tv_joint_member_desc_title;
      TextView tvJointMemberDescTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvJointMemberDescTitle == null) {
        break missingId;
      }

      id = R.id.tv_price_origin_value;
      TextView tvPriceOriginValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceOriginValue == null) {
        break missingId;
      }

      id = R.id.tv_price_title;
      TextView tvPriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceTitle == null) {
        break missingId;
      }

      id = R.id.tv_price_value;
      TextView tvPriceValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceValue == null) {
        break missingId;
      }

      // Reached only after all twenty lookups have returned non-null; the cast still throws if
      // rootView is not a ConstraintLayout.
      return new UiPromotionJointBinding((ConstraintLayout) rootView, clJointMemberPrime,
          fbScribeJointMember, imgFmPrime, ivFemometerAndFaceJoy, ivJointMemberFaceJoyIcon,
          ivJointMemberFemometerIcon, ivJointMemberTopPic, tvFaceJoyName, tvFaceJoyPrimePrice,
          tvFemometerName, tvFemometerPrimePrice, tvJointMemberChangeDesc, tvJointMemberDesc1,
          tvJointMemberDesc2, tvJointMemberDesc3, tvJointMemberDesc4, tvJointMemberDescTitle,
          tvPriceOriginValue, tvPriceTitle, tvPriceValue);
    }
    // Runs only after a break; getResourceName turns the int id into its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // A failed lookup is reported by throwing, so callers never receive a binding with an absent
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
