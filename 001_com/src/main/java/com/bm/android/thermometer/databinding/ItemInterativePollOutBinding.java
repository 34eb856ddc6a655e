package com.bm.android.thermometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.belvatix.be.model.InteractiveMessage;
import com.bm.android.thermometer.R;

/**
 * Binding for item_interative_poll_out. The fields are the views with ids that the callers use.
 */
public abstract class ItemInterativePollOutBinding extends ViewDataBinding {
  @NonNull
  public final View bottomLine;

  @NonNull
  public final TextView tvDate;

  @Bindable
  protected Boolean mIsOfficial;

  @Bindable
  protected InteractiveMessage mItem;

  protected ItemInterativePollOutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomLine,
      TextView tvDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLine = bottomLine;
    this.tvDate = tvDate;
  }

  public abstract void setIsOfficial(@Nullable Boolean isOfficial);

  @Nullable
  public Boolean getIsOfficial() {
    return mIsOfficial;
  }

  public abstract void setItem(@Nullable InteractiveMessage item);

  @Nullable
  public InteractiveMessage getItem() {
    return mItem;
  }

  @NonNull
  public static ItemInterativePollOutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_interative_poll_out, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemInterativePollOutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemInterativePollOutBinding>inflateInternal(inflater, R.layout.item_interative_poll_out, root, attachToRoot, component);
  }

  @NonNull
  public static ItemInterativePollOutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_interative_poll_out, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemInterativePollOutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemInterativePollOutBinding>inflateInternal(inflater, R.layout.item_interative_poll_out, null, false, component);
  }

  public static ItemInterativePollOutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemInterativePollOutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemInterativePollOutBinding)bind(component, view, R.layout.item_interative_poll_out);
  }
}
