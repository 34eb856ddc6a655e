/*
 * Holds typed references to the five views of the invitation-code input layout and creates
 * instances either by inflating that layout or by binding to a view that was already inflated.
 * Every inflate and bind overload ends in the ViewDataBinding helpers with
 * R.layout.activity_input_invitation_code. The overloads that take no component first fetch
 * DataBindingUtil's default component. The class declares no bindable variable, so it only exposes
 * views and pushes no data into them.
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
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class ActivityInputInvitationCodeBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnStart;

  @NonNull
  public final TextInputEditText editText;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivLoginRound;

  @NonNull
  public final TextInputLayout textInputLayout;

  /**
   * Fields are assigned from views the caller has already located. The superclass keeps the
   * component, the root and the count of observed local fields.
   */
  protected ActivityInputInvitationCodeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnStart, TextInputEditText editText, ImageView ivBack,
      ImageView ivLoginRound, TextInputLayout textInputLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnStart = btnStart;
    this.editText = editText;
    this.ivBack = ivBack;
    this.ivLoginRound = ivLoginRound;
    this.textInputLayout = textInputLayout;
  }

  @NonNull
  public static ActivityInputInvitationCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, so every binding made this way shares
    // whatever component is currently installed there.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityInputInvitationCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot behave as in LayoutInflater.inflate: root supplies layout params, and
    // the view is added to root only when attachToRoot is true.
    return ViewDataBinding.<ActivityInputInvitationCodeBinding>inflateInternal(inflater, R.layout.activity_input_invitation_code, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInputInvitationCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityInputInvitationCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root view gets no layout params from a container and is
    // not attached anywhere.
    return ViewDataBinding.<ActivityInputInvitationCodeBinding>inflateInternal(inflater, R.layout.activity_input_invitation_code, null, false, component);
  }

  public static ActivityInputInvitationCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInputInvitationCodeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must have been inflated from activity_input_invitation_code, because the result is
    // cast to this type.
    return (ActivityInputInvitationCodeBinding)bind(component, view, R.layout.activity_input_invitation_code);
  }
}
