/*
 * View-binding holder for activity_privacy_agreement. It keeps the root LinearLayout and eleven
 * child views as final fields. Both inflate overloads end in bind, which looks up each required id
 * in turn under the root and builds the holder only when every lookup succeeds. The first missing
 * id stops the search and is reported by its resource name in a NullPointerException, so every
 * listed id must exist in each variant of the layout.
 */
package com.bm.android.thermometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.android.signup.singup3.component.LoginNextButton;
import com.bm.android.thermometer.R;

/**
 * A view binding class for the layout file R.layout.activity_privacy_agreement.
 */
public final class ActivityPrivacyAgreementBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the given view to LinearLayout, so a root of another type
   * throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnAcceptAll;

  @NonNull
  public final LoginNextButton btnNext;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final CheckBox checkbox1;

  @NonNull
  public final LinearLayout llPrivacyAgreement;

  @NonNull
  public final RelativeLayout rlNext;

  @NonNull
  public final TextView tvCheckBoxPrivacyRange;

  @NonNull
  public final TextView tvCheckBoxServiceRange;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitle1;

  /**
   * Private, so bind is the only way to create an instance. As a result, every field is non-null
   * once constructed.
   */
  private ActivityPrivacyAgreementBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnAcceptAll, @NonNull LoginNextButton btnNext, @NonNull CheckBox checkbox,
      @NonNull CheckBox checkbox1, @NonNull LinearLayout llPrivacyAgreement,
      @NonNull RelativeLayout rlNext, @NonNull TextView tvCheckBoxPrivacyRange,
      @NonNull TextView tvCheckBoxServiceRange, @NonNull TextView tvPrivacy, @NonNull TextView tvTitle,
      @NonNull TextView tvTitle1) {
    this.rootView = rootView;
    this.btnAcceptAll = btnAcceptAll;
    this.btnNext = btnNext;
    this.checkbox = checkbox;
    this.checkbox1 = checkbox1;
    this.llPrivacyAgreement = llPrivacyAgreement;
    this.rlNext = rlNext;
    this.tvCheckBoxPrivacyRange = tvCheckBoxPrivacyRange;
    this.tvCheckBoxServiceRange = tvCheckBoxServiceRange;
    this.tvPrivacy = tvPrivacy;
    this.tvTitle = tvTitle;
    this.tvTitle1 = tvTitle1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrivacyAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false produces a detached tree that the caller must place somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrivacyAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attachToParent is true, then adds the view by
    // hand. A non-null parent still supplies layout parameters. If attachToParent is true and
    // parent is null, parent.addView throws.
    View root = inflater.inflate(R.layout.activity_privacy_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrivacyAgreementBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each failed lookup breaks out while id still holds the id that was not found.
    // The two lines after the block turn that id into the error.
    missingId: {
      id = R.id.btn_accept_all;
      // findChildViewById returns null when no descendant of rootView has this id, which triggers
      // the break.
      TextView btnAcceptAll = ViewBindings.findChildViewById(rootView, id);
      if (btnAcceptAll == null) {
        break missingId;
      }

      id = R.id.btn_next;
      LoginNextButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.checkbox1;
      CheckBox checkbox1 = ViewBindings.findChildViewById(rootView, id);
      if (checkbox1 == null) {
        break missingId;
      }

      id = R.id.ll_privacy_agreement;
      LinearLayout llPrivacyAgreement = ViewBindings.findChildViewById(rootView, id);
      if (llPrivacyAgreement == null) {
        break missingId;
      }

      id = R.id.rl_next;
      RelativeLayout rlNext = ViewBindings.findChildViewById(rootView, id);
      if (rlNext == null) {
        break missingId;
      }

      id = R.id.tv_checkBox_Privacy_range;
      TextView tvCheckBoxPrivacyRange = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckBoxPrivacyRange == null) {
        break missingId;
      }

      id = R.id.tv_checkBox_Service_range;
      TextView tvCheckBoxServiceRange = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckBoxServiceRange == null) {
        break missingId;
      }

      id = R.id.tv_privacy;
      TextView tvPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacy == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title1;
      TextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle1 == null) {
        break missingId;
      }

      // Reached only when all eleven lookups have returned a view.
      return new ActivityPrivacyAgreementBinding((LinearLayout) rootView, btnAcceptAll, btnNext,
          checkbox, checkbox1, llPrivacyAgreement, rlNext, tvCheckBoxPrivacyRange,
          tvCheckBoxServiceRange, tvPrivacy, tvTitle, tvTitle1);
    }
    // Example: if tv_title is absent, the first nine lookups succeed, the tenth breaks with id set
    // to R.id.tv_title, and the message names that resource. tv_title1 is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
