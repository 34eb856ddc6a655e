/*
 * Holds typed references to the views of the item_lilac_record layout and two bindable values, a
 * TrainingRecord and an isBottom flag, which a subclass turns into view state. Callers get an
 * instance from the inflate overloads, which build the layout, or from the bind overloads, which
 * wrap a view already built from it. The shorter overloads pass DataBindingUtil's default
 * component to the longer ones. After that, setRecord and setIsBottom feed data in, and the
 * getters return the last values stored.
 */
package com.bm.android.module.lilac.databinding;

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

import com.bm.android.module.lilac.R;
import com.bm.android.module.lilac.record.TrainingRecord;

public abstract class ItemLilacRecordBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout scoreLayout;

  @NonNull
  public final TextView tvControl;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDura;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvMaxGripPower;

  @NonNull
  public final TextView tvRelax;

  @NonNull
  public final TextView tvTotalScore;

  /**
   * Null until setRecord stores a record; getRecord returns it as stored.
   */
  @Bindable
  protected TrainingRecord mRecord;

  @Bindable
  protected boolean mIsBottom;

  /**
   * Each view reference is kept in a final field, so it cannot change for the life of the binding.
   */
  protected ItemLilacRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout scoreLayout, TextView tvControl, TextView tvDate, TextView tvDura,
      TextView tvLevel, TextView tvMaxGripPower, TextView tvRelax, TextView tvTotalScore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.scoreLayout = scoreLayout;
    this.tvControl = tvControl;
    this.tvDate = tvDate;
    this.tvDura = tvDura;
    this.tvLevel = tvLevel;
    this.tvMaxGripPower = tvMaxGripPower;
    this.tvRelax = tvRelax;
    this.tvTotalScore = tvTotalScore;
  }

  public abstract void setRecord(@Nullable TrainingRecord record);

  @Nullable
  public TrainingRecord getRecord() {
    return mRecord;
  }

  public abstract void setIsBottom(boolean isBottom);

  public boolean getIsBottom() {
    return mIsBottom;
  }

  @NonNull
  public static ItemLilacRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLilacRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new view is added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<ItemLilacRecordBinding>inflateInternal(inflater, R.layout.item_lilac_record, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLilacRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLilacRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the returned root view has no parent.
    return ViewDataBinding.<ItemLilacRecordBinding>inflateInternal(inflater, R.layout.item_lilac_record, null, false, component);
  }

  public static ItemLilacRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLilacRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds the binding for view by the item_lilac_record layout id; the cast assumes view came
    // from that layout.
    return (ItemLilacRecordBinding)bind(component, view, R.layout.item_lilac_record);
  }
}
