/*
 * Gives typed access to the views of the phone-number registration layout, so callers skip
 * repeated id lookups. Both inflate overloads build the layout and pass its root to bind. bind
 * looks up a check box, two LoginInputView fields, the privacy row and two text views. It returns
 * a binding only when all six are found; otherwise it throws, naming the first id that is missing.
 * The private constructor sets every field once, and getRoot returns the LinearLayout that was
 * bound.
 */
package com.bm.android.signup.databinding;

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

import com.bm.android.signup.R;
import com.bm.android.signup.singup3.component.LoginInputView;

public final class UiRegisterInputPhoneSingup3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final LoginInputView livCountryCode;

  @NonNull
  public final LoginInputView livPhone;

  @NonNull
  public final RelativeLayout rlPrivacy;

  @NonNull
  public final TextView tvCheckBoxRange;

  @NonNull
  public final TextView tvTitle;

  private UiRegisterInputPhoneSingup3Binding(@NonNull LinearLayout rootView,
      @NonNull CheckBox checkbox, @NonNull LoginInputView livCountryCode,
      @NonNull LoginInputView livPhone, @NonNull RelativeLayout rlPrivacy,
      @NonNull TextView tvCheckBoxRange, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.livCountryCode = livCountryCode;
    this.livPhone = livPhone;
    this.rlPrivacy = rlPrivacy;
    this.tvCheckBoxRange = tvCheckBoxRange;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiRegisterInputPhoneSingup3Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater ignores the layout_ attributes on the layout's root and
    // attaches nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiRegisterInputPhoneSingup3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root instead of the parent, which is
    // what bind needs; the parent still supplies layout params, and attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.ui_register_input_phone_singup3, parent, false);
    // A true flag needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiRegisterInputPhoneSingup3Binding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported by name.
    int id;
    // break missingId leaves this block with id still holding the lookup that failed. For example,
    // if checkbox and liv_country_code are found but liv_phone is not, id is R.id.liv_phone and
    // the exception below names that resource.
    missingId: {
      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.liv_country_code;
      LoginInputView livCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (livCountryCode == null) {
        break missingId;
      }

      id = R.id.liv_phone;
      LoginInputView livPhone = ViewBindings.findChildViewById(rootView, id);
      if (livPhone == null) {
        break missingId;
      }

      id = R.id.rl_privacy;
      RelativeLayout rlPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (rlPrivacy == null) {
        break missingId;
      }

      id = R.id.tv_checkBox_range;
      TextView tvCheckBoxRange = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckBoxRange == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast assumes the layout's root is a
      // LinearLayout, and any other root type throws ClassCastException.
      return new UiRegisterInputPhoneSingup3Binding((LinearLayout) rootView, checkbox,
          livCountryCode, livPhone, rlPrivacy, tvCheckBoxRange, tvTitle);
    }
    // getResourceName turns the int id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
