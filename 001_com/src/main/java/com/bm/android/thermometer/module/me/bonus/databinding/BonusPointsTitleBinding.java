/*
 * Provides final references to three views of the bonus_points_title layout: a BmLottieAnimView
 * and two TextViews. Static inflate and bind overloads pass the layout id to the data binding base
 * class, which constructs the concrete subclass and hands it the views it located. Overloads
 * without a component argument fill in the default component, and overloads without a parent
 * inflate a detached root.
 */
package com.bm.android.thermometer.module.me.bonus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bm.android.thermometer.module.me.bonus.R;
import com.bm.android.thermometer.sys.widgets.view.BmLottieAnimView;

public abstract class BonusPointsTitleBinding extends ViewDataBinding {
  /**
   * Its type is the app's own BmLottieAnimView, so this layout's element with that id must be of
   * that class.
   */
  @NonNull
  public final BmLottieAnimView lottieGiftBox;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleSub;

  /**
   * The two TextView parameters share a type and are matched by position, so swapping them
   * compiles but exchanges title and subtitle.
   */
  protected BonusPointsTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BmLottieAnimView lottieGiftBox, TextView tvTitle, TextView tvTitleSub) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lottieGiftBox = lottieGiftBox;
    this.tvTitle = tvTitle;
    this.tvTitleSub = tvTitleSub;
  }

  @NonNull
  public static BonusPointsTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component on to the deprecated form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static BonusPointsTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.bonus_points_title and attaches it to root only when attachToRoot is true.
    return ViewDataBinding.<BonusPointsTitleBinding>inflateInternal(inflater, 
        R.layout.bonus_points_title, root, attachToRoot, component);
  }

  @NonNull
  public static BonusPointsTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with no parent through the component overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static BonusPointsTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached root that the caller must insert into a hierarchy.
    return ViewDataBinding.<BonusPointsTitleBinding>inflateInternal(inflater, R.layout.bonus_points_title, null, false, component);
  }

  @NonNull
  public static BonusPointsTitleBinding bind(@NonNull View view) {
    // Uses the default component so the result matches the deprecated overload.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  @NonNull
  public static BonusPointsTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the base ViewDataBinding result to this type.
    return (BonusPointsTitleBinding)bind(component, view, R.layout.bonus_points_title);
  }
}
