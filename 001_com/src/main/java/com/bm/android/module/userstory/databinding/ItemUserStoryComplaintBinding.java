/*
 * Gives typed access to the item_user_story_complaint layout and its tvTag text view. Static
 * inflate and bind methods turn a LayoutInflater or an already inflated view into this binding
 * type. The overloads without a component fill in DataBindingUtil.getDefaultComponent() and hand
 * off to the deprecated Object-typed overloads, which call inflateInternal or bind with this
 * layout's id.
 */
package com.bm.android.module.userstory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bm.android.module.userstory.R;

public abstract class ItemUserStoryComplaintBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTag;

  /**
   * The local field count is passed through to ViewDataBinding unchanged; tvTag is fixed for the
   * life of the binding.
   */
  protected ItemUserStoryComplaintBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTag = tvTag;
  }

  @NonNull
  public static ItemUserStoryComplaintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component registered with DataBindingUtil, which is null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ItemUserStoryComplaintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated row is added to root or only takes its layout
    // params from it.
    return ViewDataBinding.<ItemUserStoryComplaintBinding>inflateInternal(inflater, R.layout.item_user_story_complaint, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUserStoryComplaintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ItemUserStoryComplaintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the view is not attached and receives no parent
    // layout params.
    return ViewDataBinding.<ItemUserStoryComplaintBinding>inflateInternal(inflater, R.layout.item_user_story_complaint, null, false, component);
  }

  @NonNull
  public static ItemUserStoryComplaintBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ItemUserStoryComplaintBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from this layout; the result is cast to this
    // type.
    return (ItemUserStoryComplaintBinding)bind(component, view, R.layout.item_user_story_complaint);
  }
}
