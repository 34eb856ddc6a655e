/*
 * Binds the ui_register_input_email_singup3 layout, rooted in a LinearLayout, to sixteen typed
 * fields. These are three CheckBoxes, two LoginInputViews, two LinearLayouts, eight TextViews and
 * a VerifyPasswordView. The inflate overloads produce the root without attaching during inflation,
 * add it to a parent when asked, and hand it to bind. bind looks up every field by id below the
 * root in a fixed order. It builds the binding only when all sixteen are found and otherwise
 * throws, naming the first absent id. The fields are final and set once by the private
 * constructor, so every view stays non-null for the binding's life.
 */
package com.bm.android.signup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.android.signup.R;
import com.bm.android.signup.singup3.component.LoginInputView;
import com.bm.android.signup.singup3.component.forget.VerifyPasswordView;

public final class UiRegisterInputEmailSingup3Binding implements ViewBinding {
  /**
   * Obtained by casting the view passed to bind, so the layout's top view must be a LinearLayout
   * or bind fails with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The three CheckBox fields are filled from the ids checkbox, checkbox0 and checkbox1 in that
   * order.
   */
  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final CheckBox checkbox0;

  @NonNull
  public final CheckBox checkbox1;

  /**
   * Both LoginInputView fields come from liv_email and liv_password. Any other layout that uses
   * one of these id names shares only the name, since ids resolve within this root.
   */
  @NonNull
  public final LoginInputView livEmail;

  @NonNull
  public final LoginInputView livPassword;

  @NonNull
  public final LinearLayout llChinaPrivacy;

  @NonNull
  public final LinearLayout llGooglePrivacyAgreement;

  /**
   * The eight TextView fields come from separate ids, so each refers to a distinct view in the
   * tree even when the names look alike, as with tvTitle, tvTitle0 and tvTitle1.
   */
  @NonNull
  public final TextView tvCheckBoxChinaRange;

  @NonNull
  public final TextView tvCheckBoxPrivacyRange;

  @NonNull
  public final TextView tvCheckBoxServiceRange;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView tvShadow;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitle0;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final VerifyPasswordView vpv;

  /**
   * The parameters follow the same order as the lookups in bind, and each is assigned to the field
   * of the same name.
   */
  private UiRegisterInputEmailSingup3Binding(@NonNull LinearLayout rootView,
      @NonNull CheckBox checkbox, @NonNull CheckBox checkbox0, @NonNull CheckBox checkbox1,
      @NonNull LoginInputView livEmail, @NonNull LoginInputView livPassword,
      @NonNull LinearLayout llChinaPrivacy, @NonNull LinearLayout llGooglePrivacyAgreement,
      @NonNull TextView tvCheckBoxChinaRange, @NonNull TextView tvCheckBoxPrivacyRange,
      @NonNull TextView tvCheckBoxServiceRange, @NonNull TextView tvPrivacy,
      @NonNull TextView tvShadow, @NonNull TextView tvTitle, @NonNull TextView tvTitle0,
      @NonNull TextView tvTitle1, @NonNull VerifyPasswordView vpv) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.checkbox0 = checkbox0;
    this.checkbox1 = checkbox1;
    this.livEmail = livEmail;
    this.livPassword = livPassword;
    this.llChinaPrivacy = llChinaPrivacy;
    this.llGooglePrivacyAgreement = llGooglePrivacyAgreement;
    this.tvCheckBoxChinaRange = tvCheckBoxChinaRange;
    this.tvCheckBoxPrivacyRange = tvCheckBoxPrivacyRange;
    this.tvCheckBoxServiceRange = tvCheckBoxServiceRange;
    this.tvPrivacy = tvPrivacy;
    this.tvShadow = tvShadow;
    this.tvTitle = tvTitle;
    this.tvTitle0 = tvTitle0;
    this.tvTitle1 = tvTitle1;
    this.vpv = vpv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiRegisterInputEmailSingup3Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiRegisterInputEmailSingup3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view as the layout root that bind casts and
    // searches. Passing attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.ui_register_input_email_singup3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiRegisterInputEmailSingup3Binding bind(@NonNull View rootView) {
    int id;
    // Sixteen lookups run in the order checkbox, checkbox0, checkbox1, liv_email, liv_password,
    // the two LinearLayouts, the eight TextViews and finally vpv. Each sets id before searching,
    // so a failed lookup breaks out with id naming that view. For example, if both tv_privacy and
    // vpv are absent, only tv_privacy is reported, because the search stops at the first null.
    missingId: {
      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.checkbox0;
      CheckBox checkbox0 = ViewBindings.findChildViewById(rootView, id);
      if (checkbox0 == null) {
        break missingId;
      }

      id = R.id.checkbox1;
      CheckBox checkbox1 = ViewBindings.findChildViewById(rootView, id);
      if (checkbox1 == null) {
        break missingId;
      }

      id = R.id.liv_email;
      LoginInputView livEmail = ViewBindings.findChildViewById(rootView, id);
      if (livEmail == null) {
        break missingId;
      }

      id = R.id.liv_password;
      LoginInputView livPassword = ViewBindings.findChildViewById(rootView, id);
      if (livPassword == null) {
        break missingId;
      }

      id = R.id.ll_china_privacy;
      LinearLayout llChinaPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (llChinaPrivacy == null) {
        break missingId;
      }

      id = R.id.ll_google_privacy_agreement;
      LinearLayout llGooglePrivacyAgreement = ViewBindings.findChildViewById(rootView, id);
      if (llGooglePrivacyAgreement == null) {
        break missingId;
      }

      // These three ids are written with capital letters, checkBox_China and the like, and the
      // field names take them from these exact spellings.
      id = R.id.tv_checkBox_China_range;
      TextView tvCheckBoxChinaRange = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckBoxChinaRange == null) {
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

      id = R.id.tv_shadow;
      TextView tvShadow = ViewBindings.findChildViewById(rootView, id);
      if (tvShadow == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title0;
      TextView tvTitle0 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle0 == null) {
        break missingId;
      }

      id = R.id.tv_title1;
      TextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle1 == null) {
        break missingId;
      }

      // The last lookup. A VerifyPasswordView must exist below the root as well, or the whole bind
      // fails even though every earlier view was found.
      id = R.id.vpv;
      VerifyPasswordView vpv = ViewBindings.findChildViewById(rootView, id);
      if (vpv == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups succeed, so the constructor never receives a null
      // view.
      return new UiRegisterInputEmailSingup3Binding((LinearLayout) rootView, checkbox, checkbox0,
          checkbox1, livEmail, livPassword, llChinaPrivacy, llGooglePrivacyAgreement,
          tvCheckBoxChinaRange, tvCheckBoxPrivacyRange, tvCheckBoxServiceRange, tvPrivacy, tvShadow,
          tvTitle, tvTitle0, tvTitle1, vpv);
    }
    // getResourceName turns the failed id into its full resource name, so the message names the
    // absent view rather than a bare number.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
