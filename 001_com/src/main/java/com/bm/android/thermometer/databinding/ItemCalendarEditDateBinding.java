/*
 * Declares the view fields of the item_calendar_edit_date layout: an anchor view, an ImageView, a
 * background view and two TextViews. It also provides static factories to inflate that layout or
 * wrap an existing view of it. Every factory ends in the data binding library's inflateInternal or
 * bind with R.layout.item_calendar_edit_date. The overloads that take no component pass
 * DataBindingUtil.getDefaultComponent().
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

public abstract class ItemCalendarEditDateBinding extends ViewDataBinding {
  @NonNull
  public final View anchor;

  @NonNull
  public final ImageView ivSelected;

  @NonNull
  public final View todayBg;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvIndex;

  /**
   * The concrete subclass calls this with views it has already found in the inflated tree.
   * _localFieldCount is the number of observable fields that subclass watches, and
   * ItemCalendarEditDateBindingImpl passes zero.
   */
  protected ItemCalendarEditDateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View anchor, ImageView ivSelected, View todayBg, TextView tvDay, TextView tvIndex) {
    super(_bindingComponent, _root, _localFieldCount);
    this.anchor = anchor;
    this.ivSelected = ivSelected;
    this.todayBg = todayBg;
    this.tvDay = tvDay;
    this.tvIndex = tvIndex;
  }

  @NonNull
  public static ItemCalendarEditDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, with the app-wide default component; that component is null
    // unless one was set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_calendar_edit_date, root, attachToRoot, component)
   */
  @Deprecated
  @NonNull
  public static ItemCalendarEditDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCalendarEditDateBinding>inflateInternal(inflater, R.layout.item_calendar_edit_date, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCalendarEditDateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout_* attributes on the root have no parent to apply to
    // until the caller adds the view somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_calendar_edit_date, null, false, component)
   */
  @Deprecated
  @NonNull
  public static ItemCalendarEditDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCalendarEditDateBinding>inflateInternal(inflater, R.layout.item_calendar_edit_date, null, false, component);
  }

  public static ItemCalendarEditDateBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemCalendarEditDateBinding bind(@NonNull View view, @Nullable Object component) {
    // The library builds the binding for this layout id, and the object returned is its concrete
    // subclass, so the cast to this abstract type holds.
    return (ItemCalendarEditDateBinding)bind(component, view, R.layout.item_calendar_edit_date);
  }
}
