package com.bm.android.thermometer.module.bind.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bm.android.thermometer.module.bind.R;
import com.bm.android.thermometer.sys.widgets.TitleBar;

/**
 * Binding for activity_bind_success. The fields are the views with ids that the callers use.
 */
public abstract class ActivityBindSuccessBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnClaimPrime;

  @NonNull
  public final ImageView ivPicCircle01;

  @NonNull
  public final ImageView ivPicLink;

  @NonNull
  public final TitleBar toolbar;

  @NonNull
  public final TextView tvBindSuccess;

  @NonNull
  public final TextView tvIKnow;

  @NonNull
  public final TextView tvUserGuide;

  protected ActivityBindSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnClaimPrime,
      ImageView ivPicCircle01,
      ImageView ivPicLink,
      TitleBar toolbar,
      TextView tvBindSuccess,
      TextView tvIKnow,
      TextView tvUserGuide) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClaimPrime = btnClaimPrime;
    this.ivPicCircle01 = ivPicCircle01;
    this.ivPicLink = ivPicLink;
    this.toolbar = toolbar;
    this.tvBindSuccess = tvBindSuccess;
    this.tvIKnow = tvIKnow;
    this.tvUserGuide = tvUserGuide;
  }

  @NonNull
  public static ActivityBindSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_bind_success, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityBindSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBindSuccessBinding>inflateInternal(inflater, R.layout.activity_bind_success, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBindSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_bind_success, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityBindSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityBindSuccessBinding>inflateInternal(inflater, R.layout.activity_bind_success, null, false, component);
  }

  public static ActivityBindSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityBindSuccessBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBindSuccessBinding)bind(component, view, R.layout.activity_bind_success);
  }
}
