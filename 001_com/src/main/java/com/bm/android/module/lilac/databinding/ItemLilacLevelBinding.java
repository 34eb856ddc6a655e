/*
 * Declares the binding for one level item, with a public handle to the ivSelect image and three
 * bindable int inputs: the item's position, the chosen position and the unlocked position.
 * ItemLilacLevelBindingImpl implements the setters so that each marks its input dirty and
 * schedules a rebind. The static inflate and bind methods create or attach an instance for
 * R.layout.item_lilac_level.
 */
package com.bm.android.module.lilac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bm.android.module.lilac.R;

public abstract class ItemLilacLevelBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSelect;

  /**
   * This item's own index; the other two inputs are compared against it.
   */
  @Bindable
  protected int mPosition;

  /**
   * Tested for equality with mPosition to decide whether this item is shown as selected.
   */
  @Bindable
  protected int mChoosePosition;

  /**
   * The item counts as unlocked when this value is at least mPosition.
   */
  @Bindable
  protected int mUnlockPosition;

  protected ItemLilacLevelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivSelect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSelect = ivSelect;
  }

  public abstract void setPosition(int position);

  public int getPosition() {
    return mPosition;
  }

  public abstract void setChoosePosition(int choosePosition);

  public int getChoosePosition() {
    return mChoosePosition;
  }

  public abstract void setUnlockPosition(int unlockPosition);

  public int getUnlockPosition() {
    return mUnlockPosition;
  }

  @NonNull
  public static ItemLilacLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLilacLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLilacLevelBinding>inflateInternal(inflater, R.layout.item_lilac_level, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLilacLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLilacLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemLilacLevelBinding>inflateInternal(inflater, R.layout.item_lilac_level, null, false, component);
  }

  /**
   * Use for a view that is already inflated from item_lilac_level; the lookup is keyed by that
   * layout id.
   */
  public static ItemLilacLevelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLilacLevelBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemLilacLevelBinding)bind(component, view, R.layout.item_lilac_level);
  }
}
