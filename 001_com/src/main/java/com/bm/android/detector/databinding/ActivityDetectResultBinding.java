/*
 * Gives typed access to the views of the activity_detect_result layout, including a nested binding
 * for an included layout, and holds the DetectResultViewModel that drives them. Instances come
 * from the inflate and bind overloads, which pass the layout ID to ViewDataBinding. Because this
 * class is abstract, a concrete subclass supplies setViewModel and fills the fields through the
 * constructor. Callers reach views through the fields and assign the view model afterwards.
 */
package com.bm.android.detector.databinding;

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

import com.bm.android.detector.DetectResultViewModel;
import com.bm.android.detector.R;
import com.bm.android.thermometer.sys.widgets.buttons.ImageViewButton;
import com.bm.android.thermometer.sys.widgets.imageview.RoundImageView;
import com.bm.android.thermometer.sys.widgets.view.HourMinutePicker;

public abstract class ActivityDetectResultBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout btnHcgFilter;

  @NonNull
  public final ImageView btnHcgFilterQa;

  @NonNull
  public final ImageView btnHcgFilterQaInvisible;

  /**
   * Binding of the included layout; its own views are reached through this object rather than as
   * fields of this class.
   */
  @NonNull
  public final LayoutLhDetectResultBinding include;

  @NonNull
  public final ImageView ivCLine;

  @NonNull
  public final ImageViewButton ivConfirm;

  @NonNull
  public final RoundImageView ivDetectResult;

  @NonNull
  public final ImageViewButton ivRepeal;

  @NonNull
  public final ImageView ivTLine;

  @NonNull
  public final HourMinutePicker timePicker;

  @NonNull
  public final TextView tvDetectResult;

  @NonNull
  public final TextView tvDetectTips;

  @NonNull
  public final TextView tvResultNote;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected DetectResultViewModel mViewModel;

  /**
   * Every view reference arrives once from the subclass and is stored in a final field.
   * _localFieldCount is how many observable values the subclass tracks.
   */
  protected ActivityDetectResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout btnHcgFilter, ImageView btnHcgFilterQa, ImageView btnHcgFilterQaInvisible,
      LayoutLhDetectResultBinding include, ImageView ivCLine, ImageViewButton ivConfirm,
      RoundImageView ivDetectResult, ImageViewButton ivRepeal, ImageView ivTLine,
      HourMinutePicker timePicker, TextView tvDetectResult, TextView tvDetectTips,
      TextView tvResultNote, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnHcgFilter = btnHcgFilter;
    this.btnHcgFilterQa = btnHcgFilterQa;
    this.btnHcgFilterQaInvisible = btnHcgFilterQaInvisible;
    this.include = include;
    this.ivCLine = ivCLine;
    this.ivConfirm = ivConfirm;
    this.ivDetectResult = ivDetectResult;
    this.ivRepeal = ivRepeal;
    this.ivTLine = ivTLine;
    this.timePicker = timePicker;
    this.tvDetectResult = tvDetectResult;
    this.tvDetectTips = tvDetectTips;
    this.tvResultNote = tvResultNote;
    this.tvTitle = tvTitle;
  }

  /**
   * Implementations store the model and schedule an update of the views rather than changing them
   * inside this call.
   */
  public abstract void setViewModel(@Nullable DetectResultViewModel viewModel);

  @Nullable
  public DetectResultViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true, the inflated layout is added to root. With false, root is used only
   * for layout parameters.
   */
  @NonNull
  public static ActivityDetectResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDetectResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDetectResultBinding>inflateInternal(inflater, R.layout.activity_detect_result, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the caller must add the returned root view itself.
   */
  @NonNull
  public static ActivityDetectResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDetectResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDetectResultBinding>inflateInternal(inflater, R.layout.activity_detect_result, null, false, component);
  }

  /**
   * The view must come from activity_detect_result, because the lookup uses that layout ID and the
   * result is cast to this type.
   */
  public static ActivityDetectResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDetectResultBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityDetectResultBinding)bind(component, view, R.layout.activity_detect_result);
  }
}
