/*
 * Holds typed references to the views of the dialog_bottom_select layout and to the
 * BottomSelectDialog variable bound to them. The views are a RecyclerView list, a cancel text, a
 * tip row with its text and button, and the content container. The static inflate and bind
 * factories resolve the layout id through ViewDataBinding. The versions without a component
 * argument pass the default binding component to their deprecated overloads. A subclass passes the
 * views it looks up to the protected constructor and implements setDialog to attach the dialog's
 * click handling.
 */
package com.bm.android.thermometer.sys.widgets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bm.android.thermometer.sys.widgets.R;
import com.bm.android.thermometer.sys.widgets.dialog.BottomSelectDialog;

public abstract class DialogBottomSelectBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnTip;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final LinearLayout llTip;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvTip;

  /**
   * The bound dialog. It is null until setDialog is called, and getDialog returns it as-is.
   */
  @Bindable
  protected BottomSelectDialog mDialog;

  /**
   * Each view is kept in a final field that never changes afterwards. The local field count is
   * forwarded to ViewDataBinding.
   */
  protected DialogBottomSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnTip, LinearLayout contentLayout, LinearLayout llTip, RecyclerView recyclerView,
      TextView tvCancel, TextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnTip = btnTip;
    this.contentLayout = contentLayout;
    this.llTip = llTip;
    this.recyclerView = recyclerView;
    this.tvCancel = tvCancel;
    this.tvTip = tvTip;
  }

  /**
   * Implemented by the subclass to store the dialog and schedule a rebind. Null is accepted.
   */
  public abstract void setDialog(@Nullable BottomSelectDialog dialog);

  @Nullable
  public BottomSelectDialog getDialog() {
    return mDialog;
  }

  @NonNull
  public static DialogBottomSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBottomSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout is attached to root only when attachToRoot is true. The returned binding is the
    // same either way.
    return ViewDataBinding.<DialogBottomSelectBinding>inflateInternal(inflater, R.layout.dialog_bottom_select, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBottomSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBottomSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the root view
    // itself.
    return ViewDataBinding.<DialogBottomSelectBinding>inflateInternal(inflater, R.layout.dialog_bottom_select, null, false, component);
  }

  public static DialogBottomSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBottomSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from dialog_bottom_select.
    return (DialogBottomSelectBinding)bind(component, view, R.layout.dialog_bottom_select);
  }
}
