/*
 * Gives field access to the views of the ui_promotion_renew layout, including a nested
 * LayoutPrimeFunctionTestBinding for the group found at group_function. Both inflate overloads
 * lead to bind, which looks up each child id in a fixed order. It hands the group_function view to
 * that nested class's own bind, then passes every result to the private constructor. The first id
 * that is not found stops bind with a NullPointerException naming that id, so any binding it
 * returns has a value in every field.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.android.prime.R;
import com.bm.android.thermometer.widgets.FlashButton;

public final class UiPromotionRenewBinding implements ViewBinding {
  /**
   * The layout's top-level ConstraintLayout, reachable only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as FlashButton, so the view with id btn_flash must be of that class or bind fails with a
   * ClassCastException.
   */
  @NonNull
  public final FlashButton btnFlash;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ConstraintLayout clMonthly;

  @NonNull
  public final ConstraintLayout clYearly;

  /**
   * Held as a binding object rather than a View, so the views inside this group are reached
   * through this field's own fields.
   */
  @NonNull
  public final LayoutPrimeFunctionTestBinding groupFunction;

  @NonNull
  public final ImageView imgMonthlyCheck;

  @NonNull
  public final ImageView imgYearlyCheck;

  @NonNull
  public final ImageView ivTopIcon;

  @NonNull
  public final View mask;

  @NonNull
  public final NestedScrollView svCenter;

  @NonNull
  public final TextView tvBottomRenew;

  @NonNull
  public final TextView tvBottomTips;

  @NonNull
  public final TextView tvMonthlyPrice;

  @NonNull
  public final TextView tvSavePrice;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvYearlyPrice;

  @NonNull
  public final TextView tvYearlyTips;

  /**
   * Private, so every instance comes from bind after each lookup has returned a view.
   */
  private UiPromotionRenewBinding(@NonNull ConstraintLayout rootView,
      @NonNull FlashButton btnFlash, @NonNull ConstraintLayout clBottom,
      @NonNull ConstraintLayout clMonthly, @NonNull ConstraintLayout clYearly,
      @NonNull LayoutPrimeFunctionTestBinding groupFunction, @NonNull ImageView imgMonthlyCheck,
      @NonNull ImageView imgYearlyCheck, @NonNull ImageView ivTopIcon, @NonNull View mask,
      @NonNull NestedScrollView svCenter, @NonNull TextView tvBottomRenew,
      @NonNull TextView tvBottomTips, @NonNull TextView tvMonthlyPrice,
      @NonNull TextView tvSavePrice, @NonNull TextView tvTitle, @NonNull TextView tvYearlyPrice,
      @NonNull TextView tvYearlyTips) {
    this.rootView = rootView;
    this.btnFlash = btnFlash;
    this.clBottom = clBottom;
    this.clMonthly = clMonthly;
    this.clYearly = clYearly;
    this.groupFunction = groupFunction;
    this.imgMonthlyCheck = imgMonthlyCheck;
    this.imgYearlyCheck = imgYearlyCheck;
    this.ivTopIcon = ivTopIcon;
    this.mask = mask;
    this.svCenter = svCenter;
    this.tvBottomRenew = tvBottomRenew;
    this.tvBottomTips = tvBottomTips;
    this.tvMonthlyPrice = tvMonthlyPrice;
    this.tvSavePrice = tvSavePrice;
    this.tvTitle = tvTitle;
    this.tvYearlyPrice = tvYearlyPrice;
    this.tvYearlyTips = tvYearlyTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach. The caller places getRoot() into a hierarchy, and
   * the root gets no LayoutParams from a container.
   */
  @NonNull
  public static UiPromotionRenewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiPromotionRenewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attachToParent is true, so the returned view is the
    // layout root and not parent.
    View root = inflater.inflate(R.layout.ui_promotion_renew, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws a NullPointerException at this
      // addView.
      parent.addView(root);
    }
    // The root is already attached when bind runs, so a missing view throws after the layout has
    // been added to parent.
    return bind(root);
  }

  /**
   * Works on any root that holds every required id and is itself a ConstraintLayout, however it
   * was inflated.
   */
  @NonNull
  public static UiPromotionRenewBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // Breaking out of this labeled block skips the return and reaches the error path below, with
    // id set to the lookup that failed.
    missingId: {
      // The check order fixes which id is reported when several are missing. For example, if both
      // mask and tv_title are absent, mask is named because it is checked first.
      id = R.id.btn_flash;
      FlashButton btnFlash = ViewBindings.findChildViewById(rootView, id);
      if (btnFlash == null) {
        break missingId;
      }

      id = R.id.cl_bottom;
      ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.cl_monthly;
      ConstraintLayout clMonthly = ViewBindings.findChildViewById(rootView, id);
      if (clMonthly == null) {
        break missingId;
      }

      id = R.id.cl_yearly;
      ConstraintLayout clYearly = ViewBindings.findChildViewById(rootView, id);
      if (clYearly == null) {
        break missingId;
      }

      id = R.id.group_function;
      // Looked up as a plain View because its typed access comes from the nested binding built on
      // the next line.
      View groupFunction = ViewBindings.findChildViewById(rootView, id);
      if (groupFunction == null) {
        break missingId;
      }
      // The nested bind runs as soon as group_function is found and before the later lookups. Any
      // exception it throws leaves this method before img_monthly_check and the views after it are
      // checked.
      LayoutPrimeFunctionTestBinding binding_groupFunction = LayoutPrimeFunctionTestBinding.bind(groupFunction);

      id = R.id.img_monthly_check;
      ImageView imgMonthlyCheck = ViewBindings.findChildViewById(rootView, id);
      if (imgMonthlyCheck == null) {
        break missingId;
      }

      id = R.id.img_yearly_check;
      ImageView imgYearlyCheck = ViewBindings.findChildViewById(rootView, id);
      if (imgYearlyCheck == null) {
        break missingId;
      }

      id = R.id.iv_top_icon;
      ImageView ivTopIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivTopIcon == null) {
        break missingId;
      }

      id = R.id.mask;
      View mask = ViewBindings.findChildViewById(rootView, id);
      if (mask == null) {
        break missingId;
      }

      id = R.id.sv_center;
      NestedScrollView svCenter = ViewBindings.findChildViewById(rootView, id);
      if (svCenter == null) {
        break missingId;
      }

      id = R.id.tv_bottom_renew;
      TextView tvBottomRenew = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomRenew == null) {
        break missingId;
      }

      id = R.id.tv_bottom_tips;
      TextView tvBottomTips = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomTips == null) {
        break missingId;
      }

      id = R.id.tv_monthly_price;
      TextView tvMonthlyPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthlyPrice == null) {
        break missingId;
      }

      id = R.id.tv_save_price;
      TextView tvSavePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSavePrice == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_yearly_price;
      TextView tvYearlyPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvYearlyPrice == null) {
        break missingId;
      }

      id = R.id.tv_yearly_tips;
      TextView tvYearlyTips = ViewBindings.findChildViewById(rootView, id);
      if (tvYearlyTips == null) {
        break missingId;
      }

      // The root cast happens last. A root that is not a ConstraintLayout throws a
      // ClassCastException only after every child and the nested group were bound.
      return new UiPromotionRenewBinding((ConstraintLayout) rootView, btnFlash, clBottom, clMonthly,
          clYearly, binding_groupFunction, imgMonthlyCheck, imgYearlyCheck, ivTopIcon, mask,
          svCenter, tvBottomRenew, tvBottomTips, tvMonthlyPrice, tvSavePrice, tvTitle,
          tvYearlyPrice, tvYearlyTips);
    }
    // The resource name makes the message readable. The exception type is NullPointerException
    // even though no null reference was dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
