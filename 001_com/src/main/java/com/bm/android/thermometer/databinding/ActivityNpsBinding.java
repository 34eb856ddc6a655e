/*
 * Exposes every view of the activity_nps layout as a typed public field and holds the NPSViewModel
 * that layout is bound to. Callers get an instance from the static inflate or bind methods. Those
 * methods go through the data binding runtime, which builds the concrete ActivityNpsBindingImpl
 * for this layout and hands it the views it found. The caller then passes a view model to
 * setViewModel. The constructor only stores the views; wiring clicks to the view model is left to
 * the subclass, which does it when its bindings execute.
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
import androidx.recyclerview.widget.RecyclerView;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.module.nps.NPSViewModel;

public abstract class ActivityNpsBinding extends ViewDataBinding {
  /**
   * btnClose1 to btnClose3 are the three close buttons. Once a view model is set,
   * ActivityNpsBindingImpl gives all three one shared listener that calls the view model's close
   * method.
   */
  @NonNull
  public final ImageView btnClose1;

  @NonNull
  public final ImageView btnClose2;

  @NonNull
  public final ImageView btnClose3;

  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final RecyclerView choiseList;

  @NonNull
  public final EditText etOthers;

  /**
   * There are eleven score views, score0 to score10. In ActivityNpsBindingImpl, a click on score n
   * calls setScore on the view model with n, so the valid range is 0 to 10. The fields follow name
   * order, so score10 sits between score1 and score2.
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
  public final LinearLayout stepThree;

  @NonNull
  public final LinearLayout stepTwo;

  @NonNull
  public final TextView textOne;

  @NonNull
  public final TextView textTwo;

  @NonNull
  public final TextView tvQuestion2;

  /**
   * Only setViewModel in the subclass writes this field, and it also schedules a rebind.
   * getViewModel just returns whatever was last set, which may be null.
   */
  @Bindable
  protected NPSViewModel mViewModel;

  /**
   * Parameter order must match the field order exactly. Many parameters share the TextView type,
   * so a swapped pair would still compile but expose the wrong view under a field name.
   * _localFieldCount is the number of observed fields; ActivityNpsBindingImpl passes 0.
   */
  protected ActivityNpsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnClose1, ImageView btnClose2, ImageView btnClose3, TextView btnSubmit,
      RecyclerView choiseList, EditText etOthers, TextView score0, TextView score1, TextView score10,
      TextView score2, TextView score3, TextView score4, TextView score5, TextView score6,
      TextView score7, TextView score8, TextView score9, ScrollView scrollView, LinearLayout stepOne,
      LinearLayout stepThree, LinearLayout stepTwo, TextView textOne, TextView textTwo,
      TextView tvQuestion2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose1 = btnClose1;
    this.btnClose2 = btnClose2;
    this.btnClose3 = btnClose3;
    this.btnSubmit = btnSubmit;
    this.choiseList = choiseList;
    this.etOthers = etOthers;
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
    this.stepThree = stepThree;
    this.stepTwo = stepTwo;
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.tvQuestion2 = tvQuestion2;
  }

  /**
   * Implementations accept null. In ActivityNpsBindingImpl, a null model leaves the close buttons
   * with no listener and makes score clicks do nothing.
   */
  public abstract void setViewModel(@Nullable NPSViewModel viewModel);

  @Nullable
  public NPSViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * attachToRoot follows LayoutInflater rules: when true, the inflated layout is added to root;
   * when false, root only supplies layout parameters.
   */
  @NonNull
  public static ActivityNpsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * All inflate overloads end in this call or the one below, always with the activity_nps layout
   * id, so the runtime builds the binding that matches that layout.
   */
  @NonNull
  @Deprecated
  public static ActivityNpsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNpsBinding>inflateInternal(inflater, R.layout.activity_nps, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root view is not attached anywhere and the caller
   * must add it or set it as content.
   */
  @NonNull
  public static ActivityNpsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNpsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityNpsBinding>inflateInternal(inflater, R.layout.activity_nps, null, false, component);
  }

  /**
   * Use this when the activity_nps layout is already inflated. The view passed in should be that
   * layout's root.
   */
  public static ActivityNpsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNpsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityNpsBinding)bind(component, view, R.layout.activity_nps);
  }
}
