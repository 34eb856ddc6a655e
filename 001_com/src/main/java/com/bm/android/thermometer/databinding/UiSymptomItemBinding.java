/*
 * Declares the data-binding contract for the ui_symptom_item layout. It holds typed references to
 * the item's views plus two bindable variables, a selection flag and a SymptomInfo, and leaves
 * both setters abstract so a subclass decides how each change reaches the views. Every static
 * inflate and bind factory ends in the library's inflateInternal or bind with the ui_symptom_item
 * layout id, and the overloads without a component pass DataBindingUtil's default component. The
 * getters only read the stored fields, so a caller sees a value once a setter has stored it, even
 * before the views refresh.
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

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.module.home.widgets.SymptomInfo;

public abstract class UiSymptomItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView clickImage;

  @NonNull
  public final RelativeLayout symptomLayout;

  @NonNull
  public final View symptomSelectedCover;

  @NonNull
  public final View symptomSelectedIcon;

  @NonNull
  public final TextView tvName;

  /**
   * Backing field for the bindable selection flag; it is false until a setter stores a value, and
   * the subclass writes it before scheduling a rebind.
   */
  @Bindable
  protected boolean mIsSelected;

  @Bindable
  protected SymptomInfo mSymptomInfo;

  /**
   * _localFieldCount tells the base class how many observable fields this binding tracks; the view
   * arguments are stored exactly as the subclass passes them.
   */
  protected UiSymptomItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView clickImage, RelativeLayout symptomLayout, View symptomSelectedCover,
      View symptomSelectedIcon, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clickImage = clickImage;
    this.symptomLayout = symptomLayout;
    this.symptomSelectedCover = symptomSelectedCover;
    this.symptomSelectedIcon = symptomSelectedIcon;
    this.tvName = tvName;
  }

  /**
   * Implementations store the flag and schedule a rebind, so the views change later, not inside
   * this call.
   */
  public abstract void setIsSelected(boolean isSelected);

  public boolean getIsSelected() {
    return mIsSelected;
  }

  /**
   * Null is accepted; the subclass then treats the item as having no name resource and hides the
   * name.
   */
  public abstract void setSymptomInfo(@Nullable SymptomInfo symptomInfo);

  public SymptomInfo getSymptomInfo() {
    return mSymptomInfo;
  }

  @NonNull
  public static UiSymptomItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with whatever default component DataBindingUtil
    // currently holds.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.ui_symptom_item, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  @SuppressWarnings("unchecked")
  public static UiSymptomItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on inflateInternal producing the binding registered for ui_symptom_item.
    return ((UiSymptomItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.ui_symptom_item, root, attachToRoot, component));
  }

  @NonNull
  public static UiSymptomItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent, so the returned root is never attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.ui_symptom_item, null, false, component)
   */
  @NonNull
  @Deprecated
  @SuppressWarnings("unchecked")
  public static UiSymptomItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ((UiSymptomItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.ui_symptom_item, null, false, component));
  }

  /**
   * Expects a view already inflated from ui_symptom_item and reuses the default component, like
   * the inflate overloads.
   */
  public static UiSymptomItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  @SuppressWarnings("unchecked")
  public static UiSymptomItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to produce for this view, and the cast depends
    // on that id.
    return (UiSymptomItemBinding)bind(component, view, R.layout.ui_symptom_item);
  }
}
