/*
 * Declares the binding type for R.layout.item_interative_vote_poll: seven views in public final
 * fields set once by the constructor, and two bindable variables whose setters a subclass must
 * supply. The static inflate and bind overloads that take no component pass
 * DataBindingUtil.getDefaultComponent() on to the ones that do.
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

/**
 * Binding for item_interative_vote_poll. The fields are the views with ids that the callers use.
 */
public abstract class ItemInterativeVotePollBinding extends ViewDataBinding {
  @NonNull
  public final View bottomLine;

  @NonNull
  public final ImageView ivUserAvator;

  @NonNull
  public final RelativeLayout rlAvatar;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserVote;

  @NonNull
  public final TextView tvVote;

  /**
   * mItem and mIsOfficial are protected so that a subclass setter can store them; the getters
   * below read them directly.
   */
  @Bindable
  protected InteractiveMessage mItem;

  @Bindable
  protected Boolean mIsOfficial;

  /**
   * _localFieldCount goes straight to ViewDataBinding; each view argument is stored in the field
   * of the same name, so a subclass must pass the views in this order.
   */
  protected ItemInterativeVotePollBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomLine,
      ImageView ivUserAvator,
      RelativeLayout rlAvatar,
      TextView tvDate,
      TextView tvUserName,
      TextView tvUserVote,
      TextView tvVote) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLine = bottomLine;
    this.ivUserAvator = ivUserAvator;
    this.rlAvatar = rlAvatar;
    this.tvDate = tvDate;
    this.tvUserName = tvUserName;
    this.tvUserVote = tvUserVote;
    this.tvVote = tvVote;
  }

  /**
   * Abstract: the subclass decides what a new item does to the views.
   */
  public abstract void setItem(@Nullable InteractiveMessage item);

  @Nullable
  public InteractiveMessage getItem() {
    // Returns the last value stored in mItem, or null before any is stored.
    return mItem;
  }

  public abstract void setIsOfficial(@Nullable Boolean isOfficial);

  @Nullable
  public Boolean getIsOfficial() {
    return mIsOfficial;
  }

  @NonNull
  public static ItemInterativeVotePollBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Keeps root and attachToRoot as given and adds the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_interative_vote_poll, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemInterativeVotePollBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_interative_vote_poll into root and returns the
    // binding as this type.
    return ViewDataBinding.<ItemInterativeVotePollBinding>inflateInternal(inflater, R.layout.item_interative_vote_poll, root, attachToRoot, component);
  }

  @NonNull
  public static ItemInterativeVotePollBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a root, the layout is inflated unattached (null, false) by the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_interative_vote_poll, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemInterativeVotePollBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemInterativeVotePollBinding>inflateInternal(inflater, R.layout.item_interative_vote_poll, null, false, component);
  }

  /**
   * Binds a view that already holds this layout, using the default component.
   */
  public static ItemInterativeVotePollBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemInterativeVotePollBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which binding to build for the view.
    return (ItemInterativeVotePollBinding)bind(component, view, R.layout.item_interative_vote_poll);
  }
}
