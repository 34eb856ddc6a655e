/*
 * Declares the typed view fields for the ui_partner_index_banner layout: two ImageViews, an
 * IndexGetStartView, a TextView and a PoppinsBoldTextView. It also provides the static inflate and
 * bind entry points that return this binding. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated forms, which call
 * ViewDataBinding.inflateInternal or the base bind with this layout id. The constructor only
 * stores the views a subclass hands it.
 */
package com.bm.android.thermometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.module.index.widgets.IndexGetStartView;
import com.bm.android.thermometer.sys.widgets.text.PoppinsBoldTextView;

public abstract class UiPartnerIndexBannerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDec;

  @NonNull
  public final IndexGetStartView loginGetStart;

  @NonNull
  public final ImageView partnerAccessMaster;

  @NonNull
  public final TextView partnerSignUpOrIn;

  @NonNull
  public final PoppinsBoldTextView tvTitle;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observed fields; the five views are
   * stored as given, and locating them is left to the caller.
   */
  protected UiPartnerIndexBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDec, IndexGetStartView loginGetStart, ImageView partnerAccessMaster,
      TextView partnerSignUpOrIn, PoppinsBoldTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDec = ivDec;
    this.loginGetStart = loginGetStart;
    this.partnerAccessMaster = partnerAccessMaster;
    this.partnerSignUpOrIn = partnerSignUpOrIn;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static UiPartnerIndexBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is filled in here; root supplies layout params, and the view is added
    // to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UiPartnerIndexBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id and returns the binding the data binding library
    // creates for it.
    return ViewDataBinding.<UiPartnerIndexBannerBinding>inflateInternal(inflater, R.layout.ui_partner_index_banner, root, attachToRoot, component);
  }

  @NonNull
  public static UiPartnerIndexBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the view gets no parent layout params and stays unattached; the caller must
    // add getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UiPartnerIndexBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the attaching overload, but with parent null and attachToRoot false fixed.
    return ViewDataBinding.<UiPartnerIndexBannerBinding>inflateInternal(inflater, R.layout.ui_partner_index_banner, null, false, component);
  }

  @NonNull
  public static UiPartnerIndexBannerBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UiPartnerIndexBannerBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves a binding for this layout id over the view, and the result is cast to
    // this type.
    return (UiPartnerIndexBannerBinding)bind(component, view, R.layout.ui_partner_index_banner);
  }
}
