package com.bm.android.thermometer.reminder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bm.android.thermometer.reminder.R;

/**
 * Binding for layout_smart_remind. The fields are the views with ids that the callers use.
 */
public abstract class LayoutSmartRemindBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llContentCycle;

  @NonNull
  public final LinearLayout llContentRenmind;

  @Bindable
  protected Boolean mShowTribeNotification;

  protected LayoutSmartRemindBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llContentCycle,
      LinearLayout llContentRenmind) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llContentCycle = llContentCycle;
    this.llContentRenmind = llContentRenmind;
  }

  public abstract void setShowTribeNotification(@Nullable Boolean showTribeNotification);

  @Nullable
  public Boolean getShowTribeNotification() {
    return mShowTribeNotification;
  }

  @NonNull
  public static LayoutSmartRemindBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_smart_remind, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static LayoutSmartRemindBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutSmartRemindBinding>inflateInternal(inflater, R.layout.layout_smart_remind, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSmartRemindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_smart_remind, null, false, component)
   */
  @NonNull
  @Deprecated
  public static LayoutSmartRemindBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutSmartRemindBinding>inflateInternal(inflater, R.layout.layout_smart_remind, null, false, component);
  }

  public static LayoutSmartRemindBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static LayoutSmartRemindBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutSmartRemindBinding)bind(component, view, R.layout.layout_smart_remind);
  }
}
