/*
 * Declares the views and four nullable Boolean bindable properties of the ui_log_diet_record_item
 * layout. The setters are abstract, so a subclass decides how a new value is stored and applied to
 * the views. The getters read the protected fields directly. The static inflate and bind overloads
 * obtain the concrete binding from ViewDataBinding for this layout id, defaulting the component
 * through DataBindingUtil.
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

import com.bm.android.thermometer.R;

public abstract class UiLogDietRecordItemBinding extends ViewDataBinding {
  /**
   * The four Boolean fields start as null, so each getter returns null until a value is written to
   * its field.
   */
  @Bindable
  protected Boolean mShowDiet;

  @Bindable
  protected Boolean mShowReason;

  @Bindable
  protected Boolean mShowClassify;

  @Bindable
  protected Boolean mShowMade;

  @NonNull
  public final View gap;

  /**
   * The four numbered detail views are separate fields. Which property affects which view is
   * decided in the layout and the subclass.
   */
  @NonNull
  public final TextView tvDetail1;

  @NonNull
  public final TextView tvDetail2;

  @NonNull
  public final TextView tvDetail3;

  @NonNull
  public final TextView tvDetail4;

  @NonNull
  public final TextView tvTime;

  protected UiLogDietRecordItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View gap, TextView tvDetail1, TextView tvDetail2, TextView tvDetail3, TextView tvDetail4,
      TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gap = gap;
    this.tvDetail1 = tvDetail1;
    this.tvDetail2 = tvDetail2;
    this.tvDetail3 = tvDetail3;
    this.tvDetail4 = tvDetail4;
    this.tvTime = tvTime;
  }

  /**
   * Taking a boxed Boolean lets callers pass null as well as true or false.
   */
  public abstract void setShowDiet(@Nullable Boolean showDiet);

  @Nullable
  public Boolean getShowDiet() {
    // The getter only reads the field and does not trigger any binding, so a value becomes visible
    // through it only once the field has been written.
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
  public static UiLogDietRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Each short overload fills in the default component and delegates, so the layout id appears
    // only in the deprecated overloads.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UiLogDietRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UiLogDietRecordItemBinding>inflateInternal(inflater, R.layout.ui_log_diet_record_item, root, attachToRoot, component);
  }

  @NonNull
  public static UiLogDietRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UiLogDietRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching; the caller adds the returned root to a
    // container.
    return ViewDataBinding.<UiLogDietRecordItemBinding>inflateInternal(inflater, R.layout.ui_log_diet_record_item, null, false, component);
  }

  @NonNull
  public static UiLogDietRecordItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UiLogDietRecordItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the framework create the diet-record binding for view. The cast assumes
    // the created binding extends this class.
    return (UiLogDietRecordItemBinding)bind(component, view, R.layout.ui_log_diet_record_item);
  }
}
