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

/**
 * Abstract binding for item_calendar_record_icon, holding ivIcon and tvName. It has no bindable
 * variables, so the views are filled directly by callers.
 */
public abstract class ItemCalendarRecordIconBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvName;

  /**
   * Field order is ivIcon then tvName; the concrete binding passes views in this order.
   */
  protected ItemCalendarRecordIconBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivIcon, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemCalendarRecordIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever component DataBindingUtil holds as the default, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_calendar_record_icon, root, attachToRoot, component)
   */
  @Deprecated
  @NonNull
  public static ItemCalendarRecordIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCalendarRecordIconBinding>inflateInternal(inflater, R.layout.item_calendar_record_icon, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCalendarRecordIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_calendar_record_icon, null, false, component)
   */
  @Deprecated
  @NonNull
  public static ItemCalendarRecordIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the root is returned detached.
    return ViewDataBinding.<ItemCalendarRecordIconBinding>inflateInternal(inflater, R.layout.item_calendar_record_icon, null, false, component);
  }

  public static ItemCalendarRecordIconBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemCalendarRecordIconBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the data binding runtime which generated binding to create for the view.
    return (ItemCalendarRecordIconBinding)bind(component, view, R.layout.item_calendar_record_icon);
  }
}
