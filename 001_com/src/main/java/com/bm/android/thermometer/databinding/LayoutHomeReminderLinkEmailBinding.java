/*
 * Holds the two text views of layout_home_reminder_link_email, a continue button and a content
 * label, behind an abstract data-binding base class. A concrete subclass fills the fields through
 * the protected constructor. Every inflate path ends in ViewDataBinding.inflateInternal with this
 * layout's ID. Every bind path ends in ViewDataBinding.bind with the same ID, and the overloads
 * without a component use DataBindingUtil's current default.
 */
package com.bm.android.thermometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bm.android.thermometer.R;

public abstract class LayoutHomeReminderLinkEmailBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnContinue;

  @NonNull
  public final TextView tvContent;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass watches. The
   * two views are stored as final references.
   */
  protected LayoutHomeReminderLinkEmailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnContinue, TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinue = btnContinue;
    this.tvContent = tvContent;
  }

  @NonNull
  public static LayoutHomeReminderLinkEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component so that callers who never set one still get a binding.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_home_reminder_link_email, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static LayoutHomeReminderLinkEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflater receives root and attachToRoot as given. So with attachToRoot true, the
    // inflated view is added to root during this call.
    return ViewDataBinding.<LayoutHomeReminderLinkEmailBinding>inflateInternal(inflater, R.layout.layout_home_reminder_link_email, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutHomeReminderLinkEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_home_reminder_link_email, null, false, component)
   */
  @NonNull
  @Deprecated
  public static LayoutHomeReminderLinkEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attaching. The caller must add the returned root view to
    // a container itself.
    return ViewDataBinding.<LayoutHomeReminderLinkEmailBinding>inflateInternal(inflater, R.layout.layout_home_reminder_link_email, null, false, component);
  }

  @NonNull
  public static LayoutHomeReminderLinkEmailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static LayoutHomeReminderLinkEmailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from layout_home_reminder_link_email. Binding a view
    // from another layout would yield an object of a different binding type.
    return (LayoutHomeReminderLinkEmailBinding)bind(component, view, R.layout.layout_home_reminder_link_email);
  }
}
