/*
 * Exposes the views of the invitation-gift layout together with a bindable
 * InvitationGiftViewModel. Callers get an instance through inflate or bind and then hand it a view
 * model with setViewModel. ActivityInvitationGiftBindingImpl implements setViewModel and refreshes
 * the views from the model. getViewModel returns whatever was last set. All inflate and bind
 * overloads route to the ViewDataBinding helpers with R.layout.activity_invitation_gift, and they
 * use DataBindingUtil's default component unless a component is passed in.
 */
package com.bm.android.thermometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.module.InvitationGiftViewModel;

public abstract class ActivityInvitationGiftBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnGo;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final LinearLayout llCodeContainer;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvFrom;

  /**
   * Written by the subclass's setViewModel and read both by getViewModel and by the binding pass
   * that fills the views. It may be null.
   */
  @Bindable
  protected InvitationGiftViewModel mViewModel;

  protected ActivityInvitationGiftBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnGo, ImageView ivClose, ImageView ivLogo,
      LinearLayout llCodeContainer, TextView tvCopy, TextView tvFrom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGo = btnGo;
    this.ivClose = ivClose;
    this.ivLogo = ivLogo;
    this.llCodeContainer = llCodeContainer;
    this.tvCopy = tvCopy;
    this.tvFrom = tvFrom;
  }

  /**
   * Implementations store the model, mark it dirty and schedule a rebind, rather than writing the
   * views during this call.
   */
  public abstract void setViewModel(@Nullable InvitationGiftViewModel viewModel);

  @Nullable
  public InvitationGiftViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityInvitationGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityInvitationGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params, and the caller must add the
    // returned root view itself.
    return ViewDataBinding.<ActivityInvitationGiftBinding>inflateInternal(inflater, R.layout.activity_invitation_gift, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInvitationGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityInvitationGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parentless inflation: the view gets no layout params from a container and is not attached.
    return ViewDataBinding.<ActivityInvitationGiftBinding>inflateInternal(inflater, R.layout.activity_invitation_gift, null, false, component);
  }

  public static ActivityInvitationGiftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInvitationGiftBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from activity_invitation_gift, since the result is cast to
    // this type.
    return (ActivityInvitationGiftBinding)bind(component, view, R.layout.activity_invitation_gift);
  }
}
