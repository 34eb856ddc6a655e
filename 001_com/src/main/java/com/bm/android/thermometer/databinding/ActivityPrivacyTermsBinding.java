/*
 * View-binding holder for activity_privacy_terms. It wraps the root LinearLayout and three
 * CommonItemView rows. inflate builds the tree detached, adds it to the parent when requested, and
 * hands it to bind. bind requires all three ids and throws a NullPointerException naming the first
 * one missing.
 */
package com.bm.android.thermometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.sys.widgets.view.CommonItemView;

/**
 * A view binding class for the layout file R.layout.activity_privacy_terms.
 */
public final class ActivityPrivacyTermsBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the view passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonItemView cvGdprDisclaimer;

  @NonNull
  public final CommonItemView cvPrivacyPolicy;

  @NonNull
  public final CommonItemView cvTermsOfService;

  private ActivityPrivacyTermsBinding(@NonNull LinearLayout rootView,
      @NonNull CommonItemView cvGdprDisclaimer, @NonNull CommonItemView cvPrivacyPolicy,
      @NonNull CommonItemView cvTermsOfService) {
    this.rootView = rootView;
    this.cvGdprDisclaimer = cvGdprDisclaimer;
    this.cvPrivacyPolicy = cvPrivacyPolicy;
    this.cvTermsOfService = cvTermsOfService;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrivacyTermsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrivacyTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the view manually. Passing attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.activity_privacy_terms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrivacyTermsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order, and each one stops the block on the first null result.
    missingId: {
      id = R.id.cv_gdpr_disclaimer;
      CommonItemView cvGdprDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (cvGdprDisclaimer == null) {
        break missingId;
      }

      id = R.id.cv_privacy_policy;
      CommonItemView cvPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (cvPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.cv_terms_of_service;
      CommonItemView cvTermsOfService = ViewBindings.findChildViewById(rootView, id);
      if (cvTermsOfService == null) {
        break missingId;
      }

      // Built only after all three rows were found, so none of the fields can be null.
      return new ActivityPrivacyTermsBinding((LinearLayout) rootView, cvGdprDisclaimer,
          cvPrivacyPolicy, cvTermsOfService);
    }
    // Example: if cv_privacy_policy is missing, the first lookup succeeds, the second breaks with
    // id set to R.id.cv_privacy_policy, and the third is never tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
