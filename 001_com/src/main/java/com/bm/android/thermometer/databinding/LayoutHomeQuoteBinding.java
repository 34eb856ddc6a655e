/*
 * Declares the typed view references for layout_home_quote as an abstract data-binding base class:
 * a like container, a LikeAnimView, a quote image and three text views. A concrete subclass
 * supplies the views through the protected constructor. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout's ID. Every bind overload ends in
 * ViewDataBinding.bind with the same ID, and the shorter forms fill in DataBindingUtil's default
 * component.
 */
package com.bm.android.thermometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bm.android.module.userstory.widget.LikeAnimView;
import com.bm.android.thermometer.R;

public abstract class LayoutHomeQuoteBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flLike;

  @NonNull
  public final LikeAnimView ivLike;

  @NonNull
  public final ImageView ivQuote;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvQuote;

  @NonNull
  public final TextView tvTitle;

  /**
   * The binding component, root and local field count go up to ViewDataBinding. The count is the
   * number of observable fields a subclass tracks. The six view references are final, so they stay
   * fixed for the life of the binding.
   */
  protected LayoutHomeQuoteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flLike, LikeAnimView ivLike, ImageView ivQuote, TextView tvAuthor,
      TextView tvQuote, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flLike = flLike;
    this.ivLike = ivLike;
    this.ivQuote = ivQuote;
    this.tvAuthor = tvAuthor;
    this.tvQuote = tvQuote;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static LayoutHomeQuoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever DataBindingUtil currently holds as the process-wide
    // default. It may be null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_home_quote, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static LayoutHomeQuoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal both inflates the layout and creates the matching binding object. root and
    // attachToRoot are passed through unchanged, so here the inflater handles attaching.
    return ViewDataBinding.<LayoutHomeQuoteBinding>inflateInternal(inflater, R.layout.layout_home_quote, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutHomeQuoteBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, which inflates with no parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_home_quote, null, false, component)
   */
  @NonNull
  @Deprecated
  public static LayoutHomeQuoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutHomeQuoteBinding>inflateInternal(inflater, R.layout.layout_home_quote, null, false, component);
  }

  @NonNull
  public static LayoutHomeQuoteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static LayoutHomeQuoteBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout ID tells ViewDataBinding which binding class to build for the view. The result is
    // cast to this type, so the view must come from layout_home_quote.
    return (LayoutHomeQuoteBinding)bind(component, view, R.layout.layout_home_quote);
  }
}
