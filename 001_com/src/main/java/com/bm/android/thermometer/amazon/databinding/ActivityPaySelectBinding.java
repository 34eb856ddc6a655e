/*
 * View binding for the payment-method selection screen. It looks up fourteen child views under a
 * ConstraintLayout root and exposes them as final fields. For each of the credit, gpay and paypal
 * groups there is a row layout, an icon, a check image and a name text, and there is also a
 * divider and a title bar. inflate builds the layout, attaches it to the parent only if asked, and
 * then calls bind. bind checks the views in a fixed order and throws at the first one it cannot
 * find. Nothing here observes values or rebinds.
 */
package com.bm.android.thermometer.amazon.databinding;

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

import com.bm.android.thermometer.amazon.R;
import com.bm.android.thermometer.sys.widgets.TitleBar;

public final class ActivityPaySelectBinding implements ViewBinding {
  /**
   * The root is kept private and returned by getRoot. Its type is ConstraintLayout because bind
   * casts the root view to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clCredit;

  @NonNull
  public final ConstraintLayout clGpay;

  @NonNull
  public final ConstraintLayout clPaypal;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView iconCredit;

  @NonNull
  public final ImageView iconGpay;

  @NonNull
  public final ImageView iconPaypal;

  @NonNull
  public final ImageView ivCreditCb;

  @NonNull
  public final ImageView ivGpayCb;

  @NonNull
  public final ImageView ivPaypalCb;

  @NonNull
  public final TitleBar toolbar;

  @NonNull
  public final TextView tvNameCredit;

  @NonNull
  public final TextView tvNameGpay;

  @NonNull
  public final TextView tvNamePaypal;

  /**
   * Private, so instances come only from bind, which has already checked that every view is
   * non-null.
   */
  private ActivityPaySelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCredit, @NonNull ConstraintLayout clGpay,
      @NonNull ConstraintLayout clPaypal, @NonNull View divider, @NonNull ImageView iconCredit,
      @NonNull ImageView iconGpay, @NonNull ImageView iconPaypal, @NonNull ImageView ivCreditCb,
      @NonNull ImageView ivGpayCb, @NonNull ImageView ivPaypalCb, @NonNull TitleBar toolbar,
      @NonNull TextView tvNameCredit, @NonNull TextView tvNameGpay, @NonNull TextView tvNamePaypal) {
    this.rootView = rootView;
    this.clCredit = clCredit;
    this.clGpay = clGpay;
    this.clPaypal = clPaypal;
    this.divider = divider;
    this.iconCredit = iconCredit;
    this.iconGpay = iconGpay;
    this.iconPaypal = iconPaypal;
    this.ivCreditCb = ivCreditCb;
    this.ivGpayCb = ivGpayCb;
    this.ivPaypalCb = ivPaypalCb;
    this.toolbar = toolbar;
    this.tvNameCredit = tvNameCredit;
    this.tvNameGpay = tvNameGpay;
    this.tvNamePaypal = tvNamePaypal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaySelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attach false, so no parent is touched.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaySelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, so the parent supplies layout params without the view
    // being added. The view is added by hand below only when requested.
    View root = inflater.inflate(R.layout.activity_pay_select, parent, false);
    if (attachToParent) {
      // A non-null parent is required when attachToParent is true. A null parent fails here with a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaySelectBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id, which is reported below.
    int id;
    // id is set before each lookup, so after a break it holds the first view that was not found,
    // and the views after it are never searched.
    missingId: {
      id = R.id.cl_credit;
      // findChildViewById searches below rootView and returns null when no view has the id. The
      // result is assigned to the declared type, so a view of another class with this id would
      // throw ClassCastException.
      ConstraintLayout clCredit = ViewBindings.findChildViewById(rootView, id);
      if (clCredit == null) {
        break missingId;
      }

      id = R.id.cl_gpay;
      ConstraintLayout clGpay = ViewBindings.findChildViewById(rootView, id);
      if (clGpay == null) {
        break missingId;
      }

      id = R.id.cl_paypal;
      ConstraintLayout clPaypal = ViewBindings.findChildViewById(rootView, id);
      if (clPaypal == null) {
        break missingId;
      }

      id = R.id.divider;
      // divider is typed as a plain View, so a view of any class with this id is accepted.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.icon_credit;
      ImageView iconCredit = ViewBindings.findChildViewById(rootView, id);
      if (iconCredit == null) {
        break missingId;
      }

      id = R.id.icon_gpay;
      ImageView iconGpay = ViewBindings.findChildViewById(rootView, id);
      if (iconGpay == null) {
        break missingId;
      }

      id = R.id.icon_paypal;
      ImageView iconPaypal = ViewBindings.findChildViewById(rootView, id);
      if (iconPaypal == null) {
        break missingId;
      }

      id = R.id.iv_credit_cb;
      ImageView ivCreditCb = ViewBindings.findChildViewById(rootView, id);
      if (ivCreditCb == null) {
        break missingId;
      }

      id = R.id.iv_gpay_cb;
      ImageView ivGpayCb = ViewBindings.findChildViewById(rootView, id);
      if (ivGpayCb == null) {
        break missingId;
      }

      id = R.id.iv_paypal_cb;
      ImageView ivPaypalCb = ViewBindings.findChildViewById(rootView, id);
      if (ivPaypalCb == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The title bar is looked up like the other views, so a layout without R.id.toolbar fails
      // here even if every earlier view was found.
      TitleBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_name_credit;
      TextView tvNameCredit = ViewBindings.findChildViewById(rootView, id);
      if (tvNameCredit == null) {
        break missingId;
      }

      id = R.id.tv_name_gpay;
      TextView tvNameGpay = ViewBindings.findChildViewById(rootView, id);
      if (tvNameGpay == null) {
        break missingId;
      }

      id = R.id.tv_name_paypal;
      TextView tvNamePaypal = ViewBindings.findChildViewById(rootView, id);
      if (tvNamePaypal == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeed. The root itself must be a
      // ConstraintLayout, or this cast throws.
      return new ActivityPaySelectBinding((ConstraintLayout) rootView, clCredit, clGpay, clPaypal,
          divider, iconCredit, iconGpay, iconPaypal, ivCreditCb, ivGpayCb, ivPaypalCb, toolbar,
          tvNameCredit, tvNameGpay, tvNamePaypal);
    }
    // getResourceName turns the numeric id into its resource name for the message. For example, if
    // the cl_gpay lookup returned null, id still holds R.id.cl_gpay and the message names that
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    // This is an unchecked NullPointerException, so callers get no compile-time prompt to handle a
    // layout that lacks these views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
