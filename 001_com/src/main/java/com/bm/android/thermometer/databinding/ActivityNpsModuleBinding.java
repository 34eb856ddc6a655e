/*
 * Exposes the views of the activity_nps_module layout as typed public fields and holds the
 * NPSModuleViewModel that layout is bound to. The static inflate and bind methods go through the
 * data binding runtime, which builds the concrete subclass for activity_nps_module and passes in
 * the views it found. The caller then supplies the model through setViewModel. The constructor
 * only stores the views it is given.
 */
package com.bm.android.thermometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.module.nps.NPSModuleViewModel;

public abstract class ActivityNpsModuleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnClose1;

  @NonNull
  public final ImageView btnClose3;

  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final EditText etOtherMore;

  /**
   * There are eleven score views, score0 to score10. They are declared in name order, so score10
   * sits between score1 and score2, and the constructor parameters follow that same order.
   */
  @NonNull
  public final TextView score0;

  @NonNull
  public final TextView score1;

  @NonNull
  public final TextView score10;

  @NonNull
  public final TextView score2;

  @NonNull
  public final TextView score3;

  @NonNull
  public final TextView score4;

  @NonNull
  public final TextView score5;

  @NonNull
  public final TextView score6;

  @NonNull
  public final TextView score7;

  @NonNull
  public final TextView score8;

  @NonNull
  public final TextView score9;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final LinearLayout stepOne;

  @NonNull
  public final LinearLayout stepTwo;

  @NonNull
  public final TextView tvQuestion;

  /**
   * Read by getViewModel. Written only through the subclass's setViewModel, so it may be null
   * until a model is supplied.
   */
  @Bindable
  protected NPSModuleViewModel mViewModel;

  /**
   * Parameter order must match the field order. Most parameters are TextView, so a swapped pair
   * would still compile but bind the wrong view to a field name. _localFieldCount is the number of
   * observed fields passed to the runtime.
   */
  protected ActivityNpsModuleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnClose1, ImageView btnClose3, TextView btnSubmit, EditText etOtherMore,
      TextView score0, TextView score1, TextView score10, TextView score2, TextView score3,
      TextView score4, TextView score5, TextView score6, TextView score7, TextView score8,
      TextView score9, ScrollView scrollView, LinearLayout stepOne, LinearLayout stepTwo,
      TextView tvQuestion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose1 = btnClose1;
    this.btnClose3 = btnClose3;
    this.btnSubmit = btnSubmit;
    this.etOtherMore = etOtherMore;
    this.score0 = score0;
    this.score1 = score1;
    this.score10 = score10;
    this.score2 = score2;
    this.score3 = score3;
    this.score4 = score4;
    this.score5 = score5;
    this.score6 = score6;
    this.score7 = score7;
    this.score8 = score8;
    this.score9 = score9;
    this.scrollView = scrollView;
    this.stepOne = stepOne;
    this.stepTwo = stepTwo;
    this.tvQuestion = tvQuestion;
  }

  public abstract void setViewModel(@Nullable NPSModuleViewModel viewModel);

  @Nullable
  public NPSModuleViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * attachToRoot follows LayoutInflater rules: when true, the layout is added to root; when false,
   * root only supplies layout parameters.
   */
  @NonNull
  public static ActivityNpsModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate overload ends here or in the call below, always with the activity_nps_module
   * layout id.
   */
  @NonNull
  @Deprecated
  public static ActivityNpsModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNpsModuleBinding>inflateInternal(inflater, R.layout.activity_nps_module, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must attach the returned root view.
   */
  @NonNull
  public static ActivityNpsModuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNpsModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityNpsModuleBinding>inflateInternal(inflater, R.layout.activity_nps_module, null, false, component);
  }

  /**
   * Binds a layout that is already inflated. The view passed in should be the root of
   * activity_nps_module.
   */
  public static ActivityNpsModuleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNpsModuleBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityNpsModuleBinding)bind(component, view, R.layout.activity_nps_module);
  }
}
