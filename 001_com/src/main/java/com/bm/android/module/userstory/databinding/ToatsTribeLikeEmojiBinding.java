/*
 * Declares the data-binding type for the toats_tribe_like_emoji layout, with an avatar ImageView
 * and a toast TextView as public fields. Every inflate and bind overload ends in a ViewDataBinding
 * call that carries this layout id. The overloads without a component argument pass
 * DataBindingUtil's default component. The data-binding library builds the concrete subclass for
 * the layout, so callers only deal with this abstract type.
 */
package com.bm.android.module.userstory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bm.android.module.userstory.R;

public abstract class ToatsTribeLikeEmojiBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivToastAvatar;

  @NonNull
  public final TextView tvToast;

  /**
   * _localFieldCount sizes the base class's table of observed fields. The two views arrive already
   * resolved from the array that the subclass maps out of the view tree.
   */
  protected ToatsTribeLikeEmojiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivToastAvatar, TextView tvToast) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivToastAvatar = ivToastAvatar;
    this.tvToast = tvToast;
  }

  @NonNull
  public static ToatsTribeLikeEmojiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToatsTribeLikeEmojiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflating, and attaching when attachToRoot is true, both happen inside the library call. The
    // generic argument types the result as this binding.
    return ViewDataBinding.<ToatsTribeLikeEmojiBinding>inflateInternal(inflater, R.layout.toats_tribe_like_emoji, root, attachToRoot, component);
  }

  @NonNull
  public static ToatsTribeLikeEmojiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToatsTribeLikeEmojiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This is the same library call with a null parent and no attaching, so the root gets no
    // layout params from any parent.
    return ViewDataBinding.<ToatsTribeLikeEmojiBinding>inflateInternal(inflater, R.layout.toats_tribe_like_emoji, null, false, component);
  }

  public static ToatsTribeLikeEmojiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToatsTribeLikeEmojiBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library check the view's layout tag and choose the matching
    // implementation, and the cast depends on that match.
    return (ToatsTribeLikeEmojiBinding)bind(component, view, R.layout.toats_tribe_like_emoji);
  }
}
