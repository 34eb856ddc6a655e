/*
 * Holds typed references to the views of the dialog_bottom_input layout and to the
 * BottomInputDialog variable bound to them. It also offers static factories that either inflate
 * that layout or bind a view that is already inflated. The factories without a component argument
 * pass the default binding component to their deprecated overloads, which give the layout id to
 * ViewDataBinding. A subclass such as DialogBottomInputBindingImpl passes the views it looks up to
 * the protected constructor and implements setDialog, which schedules the click listeners to be
 * rebound.
 */
package com.bm.android.thermometer.sys.widgets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bm.android.thermometer.sys.widgets.R;
import com.bm.android.thermometer.sys.widgets.dialog.BottomInputDialog;

public abstract class DialogBottomInputBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final EditText etTag;

  @NonNull
  public final TextView tvClear;

  @NonNull
  public final TextView tvLength;

  @NonNull
  public final TextView tvMaxLength;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvTitle;

  /**
   * The bound dialog variable. The subclass writes it in setDialog and getDialog returns it; it
   * stays null until a dialog is set.
   */
  @Bindable
  protected BottomInputDialog mDialog;

  /**
   * Each view argument is kept in a final field, so these references do not change for the life of
   * the binding. _localFieldCount goes to ViewDataBinding, and the subclass shown passes 0.
   */
  protected DialogBottomInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout contentLayout, EditText etTag, TextView tvClear, TextView tvLength,
      TextView tvMaxLength, TextView tvSave, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.etTag = etTag;
    this.tvClear = tvClear;
    this.tvLength = tvLength;
    this.tvMaxLength = tvMaxLength;
    this.tvSave = tvSave;
    this.tvTitle = tvTitle;
  }

  /**
   * Abstract so that the subclass can store the dialog and mark it for the next rebind. Passing
   * null is accepted and leads to the click listeners being removed.
   */
  public abstract void setDialog(@Nullable BottomInputDialog dialog);

  @Nullable
  public BottomInputDialog getDialog() {
    return mDialog;
  }

  @NonNull
  public static DialogBottomInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBottomInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout is added to root only when attachToRoot is true. The binding is returned either
    // way.
    return ViewDataBinding.<DialogBottomInputBinding>inflateInternal(inflater, R.layout.dialog_bottom_input, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBottomInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBottomInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return ViewDataBinding.<DialogBottomInputBinding>inflateInternal(inflater, R.layout.dialog_bottom_input, null, false, component);
  }

  public static DialogBottomInputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBottomInputBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from dialog_bottom_input.
    return (DialogBottomInputBinding)bind(component, view, R.layout.dialog_bottom_input);
  }
}
