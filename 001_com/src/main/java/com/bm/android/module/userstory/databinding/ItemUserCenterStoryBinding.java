/*
 * Binding base for the user-center story list item: it holds direct references to the views of the
 * item_user_center_story layout and the InteractiveMessage bound to them. The static inflate
 * methods create the view tree and its binding in one step. The bind methods attach to a view tree
 * that already exists. Both routes go through ViewDataBinding with this layout's resource id, and
 * the concrete subclass supplies setItem.
 */
package com.bm.android.module.userstory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.belvatix.be.model.InteractiveMessage;

import com.bm.android.module.userstory.R;
import com.bm.android.module.userstory.widget.PollShower;
import com.bm.android.module.userstory.widget.image.ImageGridView;

public abstract class ItemUserCenterStoryBinding extends ViewDataBinding {
  @NonNull
  public final ImageGridView imageGridView;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final PollShower pollShower;

  @NonNull
  public final TextView tvDays;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvStoryContent;

  @NonNull
  public final TextView tvYear;

  /**
   * Holds the message last passed to setItem; it stays null until a caller sets one, so getItem
   * can return null.
   */
  @Bindable
  protected InteractiveMessage mItem;

  /**
   * Each view argument is already resolved by the subclass from the array of mapped views, so
   * these fields are final and fixed for the life of the binding.
   */
  protected ItemUserCenterStoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageGridView imageGridView, LinearLayout llContent, LinearLayout llTime,
      PollShower pollShower, TextView tvDays, TextView tvMonth, TextView tvStoryContent,
      TextView tvYear) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageGridView = imageGridView;
    this.llContent = llContent;
    this.llTime = llTime;
    this.pollShower = pollShower;
    this.tvDays = tvDays;
    this.tvMonth = tvMonth;
    this.tvStoryContent = tvStoryContent;
    this.tvYear = tvYear;
  }

  /**
   * The subclass must store the value in mItem and schedule a rebind, because getItem reads only
   * that field.
   */
  public abstract void setItem(@Nullable InteractiveMessage item);

  @Nullable
  public InteractiveMessage getItem() {
    return mItem;
  }

  /**
   * Supplies the default binding component; attachToRoot decides whether the new tree is added to
   * root right away.
   */
  @NonNull
  public static ItemUserCenterStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemUserCenterStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemUserCenterStoryBinding>inflateInternal(inflater, R.layout.item_user_center_story, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUserCenterStoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With no parent, any layout params on the layout's root element are not applied, so the caller
   * must add and size the view itself.
   */
  @Deprecated
  @NonNull
  public static ItemUserCenterStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemUserCenterStoryBinding>inflateInternal(inflater, R.layout.item_user_center_story, null, false, component);
  }

  /**
   * For a view that is already inflated, such as a recycled item view; the result is cast to this
   * type.
   */
  public static ItemUserCenterStoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUserCenterStoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemUserCenterStoryBinding)bind(component, view, R.layout.item_user_center_story);
  }
}
