/*
 * Data-binding class for a diet record item, exposing a RecyclerView of icons and four text views,
 * plus four Boolean flags that the layout's binding expressions read. The setters are abstract and
 * the getters return the protected fields, so reading a flag before it has been set yields null.
 * The factory overloads inflate or bind item_diet_record through ViewDataBinding, defaulting the
 * binding component through DataBindingUtil.
 */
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
import androidx.recyclerview.widget.RecyclerView;

import com.bm.android.thermometer.R;

public abstract class ItemDietRecordBinding extends ViewDataBinding {
  @Bindable
  protected Boolean mShowDiet;

  @Bindable
  protected Boolean mShowReason;

  @Bindable
  protected Boolean mShowClassify;

  @Bindable
  protected Boolean mShowMade;

  @NonNull
  public final RecyclerView iconRecyclerView;

  @NonNull
  public final TextView tvDetail1;

  @NonNull
  public final TextView tvDetail2;

  @NonNull
  public final TextView tvDetail3;

  @NonNull
  public final TextView tvSubTitle;

  /**
   * Protected constructor that stores the view fields after ViewDataBinding records the component,
   * the root and the count of observed local fields.
   */
  protected ItemDietRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView iconRecyclerView, TextView tvDetail1, TextView tvDetail2, TextView tvDetail3,
      TextView tvSubTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconRecyclerView = iconRecyclerView;
    this.tvDetail1 = tvDetail1;
    this.tvDetail2 = tvDetail2;
    this.tvDetail3 = tvDetail3;
    this.tvSubTitle = tvSubTitle;
  }

  /**
   * Abstract: a concrete subclass defines how a new value is stored and reaches the layout; null
   * is accepted.
   */
  public abstract void setShowDiet(@Nullable Boolean showDiet);

  @Nullable
  public Boolean getShowDiet() {
    // Returns the field as stored, with no default substituted for null.
    return mShowDiet;
  }

  public abstract void setShowReason(@Nullable Boolean showReason);

  @Nullable
  public Boolean getShowReason() {
    return mShowReason;
  }

  public abstract void setShowClassify(@Nullable Boolean showClassify);

  @Nullable
  public Boolean getShowClassify() {
    return mShowClassify;
  }

  public abstract void setShowMade(@Nullable Boolean showMade);

  @Nullable
  public Boolean getShowMade() {
    return mShowMade;
  }

  @NonNull
  public static ItemDietRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDietRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_diet_record, attaching to root only when attachToRoot is true.
    return ViewDataBinding.<ItemDietRecordBinding>inflateInternal(inflater, R.layout.item_diet_record, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDietRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDietRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching.
    return ViewDataBinding.<ItemDietRecordBinding>inflateInternal(inflater, R.layout.item_diet_record, null, false, component);
  }

  public static ItemDietRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDietRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to create for the view; the cast gives it
    // this class's type.
    return (ItemDietRecordBinding)bind(component, view, R.layout.item_diet_record);
  }
}
