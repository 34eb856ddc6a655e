/*
 * Maps the views of the ui_promotion_update layout onto final fields, including the two plan list
 * views PlanListStyleGView and PlanListStyleHView. Both must exist for binding to succeed. Both
 * inflate overloads lead to bind, which checks seventeen child ids in a fixed order and passes the
 * found views, with the ConstraintLayout root, to the private constructor. The first missing id
 * ends bind with a NullPointerException naming that id, so no partly filled binding is ever
 * returned.
 */
package com.bm.android.prime.databinding;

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

import com.bm.android.prime.R;
import com.bm.android.prime.planlist.PlanListStyleGView;
import com.bm.android.prime.planlist.PlanListStyleHView;
import com.bm.android.thermometer.widgets.FlashButton;

public final class UiPromotionUpdateBinding implements ViewBinding {
  /**
   * The layout's top-level view, exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as FlashButton, so the view with id btn_flash must be of that class, or the assignment
   * in bind throws a ClassCastException.
   */
  @NonNull
  public final FlashButton btnFlash;

  @NonNull
  public final ConstraintLayout clCard;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivAvatarMaster;

  @NonNull
  public final ImageView ivAvatarMasterBg;

  @NonNull
  public final ImageView ivLeftArrow;

  /**
   * bind requires both plsgv and plshv to be present. Each must match its own class exactly as
   * declared, or a ClassCastException is thrown.
   */
  @NonNull
  public final PlanListStyleGView plsgv;

  @NonNull
  public final PlanListStyleHView plshv;

  @NonNull
  public final View saveBg;

  @NonNull
  public final TextView tvCardTitle;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvPerPrice;

  @NonNull
  public final TextView tvPrimeDays;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvSavePeriod;

  @NonNull
  public final TextView tvSubscribe;

  /**
   * Private, so bind, after its null checks, is the only way to obtain an instance.
   */
  private UiPromotionUpdateBinding(@NonNull ConstraintLayout rootView,
      @NonNull FlashButton btnFlash, @NonNull ConstraintLayout clCard, @NonNull View divider,
      @NonNull ImageView ivAvatarMaster, @NonNull ImageView ivAvatarMasterBg,
      @NonNull ImageView ivLeftArrow, @NonNull PlanListStyleGView plsgv,
      @NonNull PlanListStyleHView plshv, @NonNull View saveBg, @NonNull TextView tvCardTitle,
      @NonNull TextView tvHint, @NonNull TextView tvNickname, @NonNull TextView tvPerPrice,
      @NonNull TextView tvPrimeDays, @NonNull TextView tvSave, @NonNull TextView tvSavePeriod,
      @NonNull TextView tvSubscribe) {
    this.rootView = rootView;
    this.btnFlash = btnFlash;
    this.clCard = clCard;
    this.divider = divider;
    this.ivAvatarMaster = ivAvatarMaster;
    this.ivAvatarMasterBg = ivAvatarMasterBg;
    this.ivLeftArrow = ivLeftArrow;
    this.plsgv = plsgv;
    this.plshv = plshv;
    this.saveBg = saveBg;
    this.tvCardTitle = tvCardTitle;
    this.tvHint = tvHint;
    this.tvNickname = tvNickname;
    this.tvPerPrice = tvPerPrice;
    this.tvPrimeDays = tvPrimeDays;
    this.tvSave = tvSave;
    this.tvSavePeriod = tvSavePeriod;
    this.tvSubscribe = tvSubscribe;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and leaves the root unattached. The root's layout_ attributes get no
   * LayoutParams from a container.
   */
  @NonNull
  public static UiPromotionUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiPromotionUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout root and not parent, which is
    // what bind needs.
    View root = inflater.inflate(R.layout.ui_promotion_update, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    // bind runs after the attach, so a missing view throws with the root already added to parent.
    return bind(root);
  }

  /**
   * Works on any root that contains every required id and is a ConstraintLayout, whether or not it
   * was inflated by this class.
   */
  @NonNull
  public static UiPromotionUpdateBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // A failed lookup breaks out of this block to the error path below, leaving id set to the view
    // that was not found.
    missingId: {
      // Because lookups run in this order, several missing views produce a report on the first
      // only. For example, if both divider and tv_hint are absent, divider is named.
      id = R.id.btn_flash;
      FlashButton btnFlash = ViewBindings.findChildViewById(rootView, id);
      if (btnFlash == null) {
        break missingId;
      }

      id = R.id.cl_card;
      ConstraintLayout clCard = ViewBindings.findChildViewById(rootView, id);
      if (clCard == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.iv_avatar_master;
      ImageView ivAvatarMaster = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarMaster == null) {
        break missingId;
      }

      id = R.id.iv_avatar_master_bg;
      ImageView ivAvatarMasterBg = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarMasterBg == null) {
        break missingId;
      }

      id = R.id.iv_left_arrow;
      ImageView ivLeftArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftArrow == null) {
        break missingId;
      }

      id = R.id.plsgv;
      PlanListStyleGView plsgv = ViewBindings.findChildViewById(rootView, id);
      if (plsgv == null) {
        break missingId;
      }

      id = R.id.plshv;
      PlanListStyleHView plshv = ViewBindings.findChildViewById(rootView, id);
      if (plshv == null) {
        break missingId;
      }

      id = R.id.save_bg;
      View saveBg = ViewBindings.findChildViewById(rootView, id);
      if (saveBg == null) {
        break missingId;
      }

      id = R.id.tv_card_title;
      TextView tvCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCardTitle == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_per_price;
      TextView tvPerPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPerPrice == null) {
        break missingId;
      }

      id = R.id.tv_prime_days;
      TextView tvPrimeDays = ViewBindings.findChildViewById(rootView, id);
      if (tvPrimeDays == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_save_period;
      TextView tvSavePeriod = ViewBindings.findChildViewById(rootView, id);
      if (tvSavePeriod == null) {
        break missingId;
      }

      id = R.id.tv_subscribe;
      TextView tvSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscribe == null) {
        break missingId;
      }

      // The root cast happens only after all seventeen lookups succeed. A root of another type
      // throws a ClassCastException here.
      return new UiPromotionUpdateBinding((ConstraintLayout) rootView, btnFlash, clCard, divider,
          ivAvatarMaster, ivAvatarMasterBg, ivLeftArrow, plsgv, plshv, saveBg, tvCardTitle, tvHint,
          tvNickname, tvPerPrice, tvPrimeDays, tvSave, tvSavePeriod, tvSubscribe);
    }
    // Turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is a NullPointerException, so code that wants to handle a missing view must
    // catch that type rather than a resource exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
