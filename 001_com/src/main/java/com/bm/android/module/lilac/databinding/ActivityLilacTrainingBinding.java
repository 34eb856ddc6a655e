/*
 * Typed holder for the training screen: it keeps nine views plus a bindable TrainingViewModel. The
 * views are four BmLottieAnimView animation views, a start TextView, a countdown frame and its
 * text, a pause layout, and a title bar. Every inflate overload ends in inflateInternal with
 * R.layout.activity_lilac_training, and the bind overloads cast the base bind result for that
 * layout. Overloads that take no component use DataBindingUtil.getDefaultComponent(). The model
 * reaches a subclass through the abstract setViewModel and is read back from mViewModel.
 */
package com.bm.android.module.lilac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bm.android.module.lilac.R;
import com.bm.android.module.lilac.train.TrainingViewModel;
import com.bm.android.thermometer.sys.widgets.TitleBar;
import com.bm.android.thermometer.sys.widgets.view.BmLottieAnimView;

public abstract class ActivityLilacTrainingBinding extends ViewDataBinding {
  @NonNull
  public final BmLottieAnimView animView1;

  @NonNull
  public final BmLottieAnimView animView21;

  @NonNull
  public final BmLottieAnimView animView22;

  @NonNull
  public final BmLottieAnimView animView23;

  @NonNull
  public final TextView btnStart;

  @NonNull
  public final FrameLayout countDownLayout;

  @NonNull
  public final LinearLayout pauseLayout;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvCountDown;

  @Bindable
  protected TrainingViewModel mViewModel;

  /**
   * Views arrive in parameter order. animView1 and animView21 to animView23 share a type, as do
   * btnStart and tvCountDown, so swapping two of them compiles but points the fields at the wrong
   * views.
   */
  protected ActivityLilacTrainingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BmLottieAnimView animView1, BmLottieAnimView animView21,
      BmLottieAnimView animView22, BmLottieAnimView animView23, TextView btnStart,
      FrameLayout countDownLayout, LinearLayout pauseLayout, TitleBar titleBar,
      TextView tvCountDown) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animView1 = animView1;
    this.animView21 = animView21;
    this.animView22 = animView22;
    this.animView23 = animView23;
    this.btnStart = btnStart;
    this.countDownLayout = countDownLayout;
    this.pauseLayout = pauseLayout;
    this.titleBar = titleBar;
    this.tvCountDown = tvCountDown;
  }

  /**
   * Subclasses receive the model here; null is allowed by the annotation.
   */
  public abstract void setViewModel(@Nullable TrainingViewModel viewModel);

  @Nullable
  public TrainingViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityLilacTrainingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the new tree is added to root at once; with false, root only
    // supplies layout parameters and the caller adds the view later.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityLilacTrainingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLilacTrainingBinding>inflateInternal(inflater, R.layout.activity_lilac_training, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLilacTrainingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityLilacTrainingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No container is given, so the returned root has no layout parameters from a parent, and
    // attaching it is left to the caller.
    return ViewDataBinding.<ActivityLilacTrainingBinding>inflateInternal(inflater, R.layout.activity_lilac_training, null, false, component);
  }

  public static ActivityLilacTrainingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityLilacTrainingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is valid only when view is the root of an activity_lilac_training layout, since the
    // base bind chooses the subclass by that layout id.
    return (ActivityLilacTrainingBinding)bind(component, view, R.layout.activity_lilac_training);
  }
}
