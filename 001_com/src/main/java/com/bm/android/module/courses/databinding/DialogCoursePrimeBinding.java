/*
 * Declares the data binding for the dialog_course_prime layout, with the views other code may use
 * (contentLayout, ivCancel) and the bindable CoursePrimeDialog variable. Every inflate and bind
 * overload ends in the ViewDataBinding helpers with this layout id. A concrete subclass implements
 * setDialog and wires the views.
 */
package com.bm.android.module.courses.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bm.android.module.courses.R;
import com.bm.android.module.courses.dialog.CoursePrimeDialog;

public abstract class DialogCoursePrimeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ImageView ivCancel;

  /**
   * Only the subclass's setDialog assigns this, so getDialog returns null until a dialog is set.
   */
  @Bindable
  protected CoursePrimeDialog mDialog;

  protected DialogCoursePrimeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout contentLayout, ImageView ivCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.ivCancel = ivCancel;
  }

  public abstract void setDialog(@Nullable CoursePrimeDialog dialog);

  @Nullable
  public CoursePrimeDialog getDialog() {
    return mDialog;
  }

  @NonNull
  public static DialogCoursePrimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; when attachToRoot is false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCoursePrimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogCoursePrimeBinding>inflateInternal(inflater, R.layout.dialog_course_prime, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCoursePrimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCoursePrimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the returned root gets no layout parameters from a container.
    return ViewDataBinding.<DialogCoursePrimeBinding>inflateInternal(inflater, R.layout.dialog_course_prime, null, false, component);
  }

  public static DialogCoursePrimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCoursePrimeBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view of this layout instead of inflating a new one.
    return (DialogCoursePrimeBinding)bind(component, view, R.layout.dialog_course_prime);
  }
}
