/*
 * Exposes typed references to the six views of the item_insight layout, whose root is the
 * CardRelativeLayout held as cardLayout. It builds them either by inflating the layout or by
 * binding an existing view. Every public factory ends in ViewDataBinding's inflateInternal or bind
 * with R.layout.item_insight, and the overloads without a component pass DataBindingUtil's default
 * one. ItemInsightBindingImpl maps the views into the protected constructor and binds no
 * variables, so callers set the title, counts and indicators through these fields.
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

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.widgets.group.CardRelativeLayout;

public abstract class ItemInsightBinding extends ViewDataBinding {
  @NonNull
  public final CardRelativeLayout cardLayout;

  @NonNull
  public final View ivRedPoint;

  /**
   * ivRedPointMore is a FrameLayout and ivRedPointNum a TextView, so code using them must go by
   * these declared types rather than their prefixes.
   */
  @NonNull
  public final FrameLayout ivRedPointMore;

  @NonNull
  public final TextView ivRedPointNum;

  @NonNull
  public final ImageView ivUnreadMore;

  @NonNull
  public final TextView tvTitle;

  /**
   * ItemInsightBindingImpl passes its mapped views in exactly this parameter order; reordering
   * parameters here means reordering the casts there.
   */
  protected ItemInsightBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardRelativeLayout cardLayout, View ivRedPoint, FrameLayout ivRedPointMore,
      TextView ivRedPointNum, ImageView ivUnreadMore, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardLayout = cardLayout;
    this.ivRedPoint = ivRedPoint;
    this.ivRedPointMore = ivRedPointMore;
    this.ivRedPointNum = ivRedPointNum;
    this.ivUnreadMore = ivUnreadMore;
    this.tvTitle = tvTitle;
  }

  /**
   * With attachToRoot true the inflated root is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static ItemInsightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead
   */
  @Deprecated
  @NonNull
  public static ItemInsightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemInsightBinding>inflateInternal(inflater, R.layout.item_insight, root, attachToRoot, component);
  }

  @NonNull
  public static ItemInsightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @deprecated use {@link #inflate(LayoutInflater)} instead
   */
  @Deprecated
  @NonNull
  public static ItemInsightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root gets no layout parameters until a container adds it.
    return ViewDataBinding.<ItemInsightBinding>inflateInternal(inflater, R.layout.item_insight, null, false, component);
  }

  @NonNull
  public static ItemInsightBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @deprecated use {@link #bind(View)} instead
   */
  @Deprecated
  @NonNull
  public static ItemInsightBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view coming from item_insight, because the base bind resolves the binding
    // class by that layout id.
    return (ItemInsightBinding)bind(component, view, R.layout.item_insight);
  }
}
