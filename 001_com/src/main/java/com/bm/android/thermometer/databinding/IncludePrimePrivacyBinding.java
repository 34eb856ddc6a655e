/*
 * Binds the include_prime_privacy layout, a LinearLayout root with four required TextViews and an
 * optional view blank_na. Inflation goes through bind, which looks up the children in a fixed
 * order and throws on the first required one that is absent. blank_na is looked up without a
 * check, so the binding may hold it as null.
 */
package com.bm.android.thermometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.android.thermometer.R;

public final class IncludePrimePrivacyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Null when the inflated layout has no view with id blank_na; bind stores whatever the lookup
   * returns, so callers must check before use.
   */
  @Nullable
  public final View blankNa;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView tvPrivacyDes;

  @NonNull
  public final TextView tvPrivacyTitle;

  @NonNull
  public final TextView tvRestorePurchase;

  private IncludePrimePrivacyBinding(@NonNull LinearLayout rootView, @Nullable View blankNa,
      @NonNull TextView tvPrivacy, @NonNull TextView tvPrivacyDes,
      @NonNull TextView tvPrivacyTitle, @NonNull TextView tvRestorePurchase) {
    this.rootView = rootView;
    this.blankNa = blankNa;
    this.tvPrivacy = tvPrivacy;
    this.tvPrivacyDes = tvPrivacyDes;
    this.tvPrivacyTitle = tvPrivacyTitle;
    this.tvRestorePurchase = tvRestorePurchase;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludePrimePrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludePrimePrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets it shape the root's layout params;
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.include_prime_privacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludePrimePrivacyBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id set for the error below.
    int id;
    missingId: {
      // Not required, so there is no break here: a missing blank_na still lets binding succeed.
      View blankNa = ViewBindings.findChildViewById(rootView, R.id.blank_na);

      id = R.id.tv_privacy;
      TextView tvPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacy == null) {
        break missingId;
      }

      id = R.id.tv_privacy_des;
      TextView tvPrivacyDes = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyDes == null) {
        break missingId;
      }

      id = R.id.tv_privacy_title;
      TextView tvPrivacyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyTitle == null) {
        break missingId;
      }

      id = R.id.tv_restore_purchase;
      TextView tvRestorePurchase = ViewBindings.findChildViewById(rootView, id);
      if (tvRestorePurchase == null) {
        break missingId;
      }

      return new IncludePrimePrivacyBinding((LinearLayout) rootView, blankNa, tvPrivacy,
          tvPrivacyDes, tvPrivacyTitle, tvRestorePurchase);
    }
    // Reports only the first missing id in lookup order: if tv_privacy_des and tv_restore_purchase
    // are both absent, the message names tv_privacy_des.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
