package com.bm.android.module.userstory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.belvatix.be.model.UserStoryTag;
import com.bm.android.module.userstory.R;

/**
 * Binding for item_tag_content. The fields are the views with ids that the callers use.
 */
public abstract class ItemTagContentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgTagLike;

  @NonNull
  public final RelativeLayout rlTag;

  @NonNull
  public final TextView tvType;

  @Bindable
  protected UserStoryTag mItem;

  protected ItemTagContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgTagLike,
      RelativeLayout rlTag,
      TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgTagLike = imgTagLike;
    this.rlTag = rlTag;
    this.tvType = tvType;
  }

  public abstract void setItem(@Nullable UserStoryTag item);

  @Nullable
  public UserStoryTag getItem() {
    return mItem;
  }

  @NonNull
  public static ItemTagContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_tag_content, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemTagContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTagContentBinding>inflateInternal(inflater, R.layout.item_tag_content, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTagContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_tag_content, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemTagContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemTagContentBinding>inflateInternal(inflater, R.layout.item_tag_content, null, false, component);
  }

  public static ItemTagContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemTagContentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTagContentBinding)bind(component, view, R.layout.item_tag_content);
  }
}
