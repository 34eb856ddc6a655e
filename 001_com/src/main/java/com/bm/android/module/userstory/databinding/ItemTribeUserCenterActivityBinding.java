/*
 * Exposes the item_tribe_user_center_activity layout's eight views with ids as public final
 * fields. It also carries three bindable variables: an InteractiveMessage item and two nullable
 * Boolean flags. Instances come from the static inflate and bind methods, which forward to
 * ViewDataBinding with this layout id and, in the non-deprecated forms, the default binding
 * component. The setters are abstract and left to a subclass. The getters read the protected
 * fields directly, so they return whatever value was last stored there.
 */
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

import cn.belvatix.be.model.InteractiveMessage;
import com.bm.android.module.userstory.R;
import com.bm.android.module.userstory.widget.image.ImageGridView;

/**
 * Binding for item_tribe_user_center_activity. The fields are the views with ids that the callers use.
 */
public abstract class ItemTribeUserCenterActivityBinding extends ViewDataBinding {
  @NonNull
  public final View bottomLine;

  @NonNull
  public final ImageGridView imageGridView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivPrime;

  @NonNull
  public final RelativeLayout rlAvatar;

  @NonNull
  public final TextView tvBeCommentedContent;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvDate;

  /**
   * The value stays null unless a setItem implementation stores one, and getItem returns it
   * unchanged.
   */
  @Bindable
  protected InteractiveMessage mItem;

  /**
   * This is a nullable Boolean, so unboxing getIsPrime() without a null check throws a
   * NullPointerException when nothing was set.
   */
  @Bindable
  protected Boolean mIsPrime;

  /**
   * Like mIsPrime, this may be null, so callers must check it before unboxing.
   */
  @Bindable
  protected Boolean mIsOfficial;

  /**
   * The views are taken in the order the subclass passes them. Each is stored once and never
   * reassigned.
   */
  protected ItemTribeUserCenterActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomLine,
      ImageGridView imageGridView,
      ImageView ivAvatar,
      ImageView ivPrime,
      RelativeLayout rlAvatar,
      TextView tvBeCommentedContent,
      TextView tvComment,
      TextView tvDate) {
    // The superclass must be set up first, with the component, root and local field count.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLine = bottomLine;
    this.imageGridView = imageGridView;
    this.ivAvatar = ivAvatar;
    this.ivPrime = ivPrime;
    this.rlAvatar = rlAvatar;
    this.tvBeCommentedContent = tvBeCommentedContent;
    this.tvComment = tvComment;
    this.tvDate = tvDate;
  }

  /**
   * The subclass implements this and is expected to store the value in mItem.
   */
  public abstract void setItem(@Nullable InteractiveMessage item);

  @Nullable
  public InteractiveMessage getItem() {
    return mItem;
  }

  public abstract void setIsPrime(@Nullable Boolean isPrime);

  /**
   * Returns the field without copying or defaulting it.
   */
  @Nullable
  public Boolean getIsPrime() {
    return mIsPrime;
  }

  public abstract void setIsOfficial(@Nullable Boolean isOfficial);

  @Nullable
  public Boolean getIsOfficial() {
    return mIsOfficial;
  }

  @NonNull
  public static ItemTribeUserCenterActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_tribe_user_center_activity, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemTribeUserCenterActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id into root and returns the binding created for it.
    // attachToRoot has the same meaning as in LayoutInflater.
    return ViewDataBinding.<ItemTribeUserCenterActivityBinding>inflateInternal(inflater, R.layout.item_tribe_user_center_activity, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTribeUserCenterActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_tribe_user_center_activity, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemTribeUserCenterActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null root and false, so the returned view is detached.
    return ViewDataBinding.<ItemTribeUserCenterActivityBinding>inflateInternal(inflater, R.layout.item_tribe_user_center_activity, null, false, component);
  }

  public static ItemTribeUserCenterActivityBinding bind(@NonNull View view) {
    // Delegates with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemTribeUserCenterActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the ViewDataBinding that the runtime returns for this layout id back to this type.
    return (ItemTribeUserCenterActivityBinding)bind(component, view, R.layout.item_tribe_user_center_activity);
  }
}
