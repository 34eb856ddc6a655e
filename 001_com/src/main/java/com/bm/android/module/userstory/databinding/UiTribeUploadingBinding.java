/*
 * Holds typed references to the five views of the tribe uploading layout: a loading image, a
 * completed row, a loading row, a progress view and a result text. The inflate overloads all end
 * in ViewDataBinding.inflateInternal with R.layout.ui_tribe_uploading, using either the caller's
 * component or the default one from DataBindingUtil. The bind overloads wrap a view already
 * inflated from that layout. This abstract class only stores the views, and the concrete subclass
 * supplies the rebinding cycle.
 */
package com.bm.android.module.userstory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bm.android.module.userstory.R;
import com.bm.android.module.userstory.widget.TribeProgressView;

public abstract class UiTribeUploadingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView lavLoading;

  @NonNull
  public final LinearLayout llComplete;

  @NonNull
  public final LinearLayout llLoading;

  @NonNull
  public final TribeProgressView progressView;

  @NonNull
  public final TextView tvResult;

  /**
   * Subclasses call this once the views are resolved; the component, root and local field count go
   * to ViewDataBinding, and each view is stored unchanged.
   */
  protected UiTribeUploadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView lavLoading, LinearLayout llComplete, LinearLayout llLoading,
      TribeProgressView progressView, TextView tvResult) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lavLoading = lavLoading;
    this.llComplete = llComplete;
    this.llLoading = llLoading;
    this.progressView = progressView;
    this.tvResult = tvResult;
  }

  @NonNull
  public static UiTribeUploadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated tree is added to root; when it is false, root only
    // supplies layout parameters, and a null root gives none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UiTribeUploadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The deprecated overloads take the component explicitly; the non-deprecated ones pass
    // DataBindingUtil.getDefaultComponent() into these.
    return ViewDataBinding.<UiTribeUploadingBinding>inflateInternal(inflater, R.layout.ui_tribe_uploading, root, attachToRoot, component);
  }

  @NonNull
  public static UiTribeUploadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UiTribeUploadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root gets no layout parameters from a container until the
    // caller adds it to one.
    return ViewDataBinding.<UiTribeUploadingBinding>inflateInternal(inflater, R.layout.ui_tribe_uploading, null, false, component);
  }

  /**
   * The view must be the root of a ui_tribe_uploading inflation, because the base bind is keyed to
   * that layout id.
   */
  public static UiTribeUploadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UiTribeUploadingBinding bind(@NonNull View view, @Nullable Object component) {
    return (UiTribeUploadingBinding)bind(component, view, R.layout.ui_tribe_uploading);
  }
}
