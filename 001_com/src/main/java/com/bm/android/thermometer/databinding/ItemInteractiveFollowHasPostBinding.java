/*
 * Declares the view fields and two bindable variables, an InteractiveMessage item and a nullable
 * Boolean official flag, for the item_interactive_follow_has_post layout. Static factories inflate
 * that layout or bind it to an existing view. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id, and bind casts the binding it gets for the
 * view. A subclass supplies the setters that store the variables and schedule the view updates.
 */
package com.bm.android.thermometer.databinding;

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

import cn.belvatix.be.model.InteractiveMessage;

import com.bm.android.thermometer.R;

public abstract class ItemInteractiveFollowHasPostBinding extends ViewDataBinding {
  @Bindable
  protected InteractiveMessage mItem;

  @Bindable
  protected Boolean mIsOfficial;

  public final View bottomLine;

  public final ImageView ivUserAvator;

  public final RelativeLayout rlAvatar;

  public final TextView tvContent;

  public final TextView tvDate;

  public final TextView tvUserName;

  /**
   * Receives views the subclass has already looked up. _localFieldCount is the number of
   * observable fields the base class tracks.
   */
  protected ItemInteractiveFollowHasPostBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View bottomLine, ImageView ivUserAvator, RelativeLayout rlAvatar,
      TextView tvContent, TextView tvDate, TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLine = bottomLine;
    this.ivUserAvator = ivUserAvator;
    this.rlAvatar = rlAvatar;
    this.tvContent = tvContent;
    this.tvDate = tvDate;
    this.tvUserName = tvUserName;
  }

  public abstract void setItem(@Nullable InteractiveMessage item);

  @Nullable
  public InteractiveMessage getItem() {
    return mItem;
  }

  public abstract void setIsOfficial(@Nullable Boolean isOfficial);

  @Nullable
  public Boolean getIsOfficial() {
    return mIsOfficial;
  }

  @NonNull
  public static ItemInteractiveFollowHasPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent set through DataBindingUtil, which is null when none
    // has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInteractiveFollowHasPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemInteractiveFollowHasPostBinding)ViewDataBinding.<ItemInteractiveFollowHasPostBinding>inflateInternal(inflater, R.layout.item_interactive_follow_has_post, root, attachToRoot, component);
  }

  @NonNull
  public static ItemInteractiveFollowHasPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInteractiveFollowHasPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root is not added to any
    // ViewGroup.
    return (ItemInteractiveFollowHasPostBinding)ViewDataBinding.<ItemInteractiveFollowHasPostBinding>inflateInternal(inflater, R.layout.item_interactive_follow_has_post, null, false, component);
  }

  public static ItemInteractiveFollowHasPostBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemInteractiveFollowHasPostBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was inflated from item_interactive_follow_has_post.
    return (ItemInteractiveFollowHasPostBinding)bind(component, view, R.layout.item_interactive_follow_has_post);
  }
}
