/*
 * Declares the data-binding class for the activity_screenshot_share layout, exposing four views: a
 * close icon, the screenshot image and two text views. The class is abstract. Instances come only
 * from the static inflate and bind methods, which pass the layout ID to ViewDataBinding's
 * inflateInternal or bind and cast the result. Overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent(), so every call ends in one of the three overloads that
 * take an Object component.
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

public abstract class ActivityScreenshotShareBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivScreenshot;

  @NonNull
  public final TextView tvFeedback;

  @NonNull
  public final TextView tvShareTribe;

  /**
   * _localFieldCount and _bindingComponent go straight to ViewDataBinding; the four view fields
   * are assigned once here and never change.
   */
  protected ActivityScreenshotShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, ImageView ivScreenshot, TextView tvFeedback, TextView tvShareTribe) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.ivScreenshot = ivScreenshot;
    this.tvFeedback = tvFeedback;
    this.tvShareTribe = tvShareTribe;
  }

  @NonNull
  public static ActivityScreenshotShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false a non-null root only supplies layout params; with true the inflated
    // views are also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ActivityScreenshotShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityScreenshotShareBinding>inflateInternal(inflater, R.layout.activity_screenshot_share, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityScreenshotShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ActivityScreenshotShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the returned binding's root is detached.
    return ViewDataBinding.<ActivityScreenshotShareBinding>inflateInternal(inflater, R.layout.activity_screenshot_share, null, false, component);
  }

  public static ActivityScreenshotShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityScreenshotShareBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from activity_screenshot_share, since
    // ViewDataBinding.bind picks the binding class from that layout ID.
    return (ActivityScreenshotShareBinding)bind(component, view, R.layout.activity_screenshot_share);
  }
}
