/*
 * Declares the binding for the training-complete dialog layout. It holds public handles to the two
 * animation views, the circle view, the container and the content layout, and it has four bindable
 * inputs: course name, level, and the cancel and complete click listeners. The setters are
 * abstract; DialogLilacTrainingCompleteBindingImpl implements them to mark the input dirty and
 * schedule a rebind. The getters return the last stored value, and the static inflate and bind
 * methods create or attach an instance for R.layout.dialog_lilac_training_complete.
 */
package com.bm.android.module.lilac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bm.android.module.lilac.R;
import com.bm.android.thermometer.sys.widgets.view.BmLottieAnimView;

public abstract class DialogLilacTrainingCompleteBinding extends ViewDataBinding {
  @NonNull
  public final BmLottieAnimView animFire;

  @NonNull
  public final BmLottieAnimView animTrophy;

  @NonNull
  public final View circleView;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final LinearLayout contentLayout;

  @Bindable
  protected String mCourseName;

  @Bindable
  protected View.OnClickListener mOnCancel;

  /**
   * An int with no null state, so it reads 0 until setLevel is called, unlike the other three
   * inputs, which start null.
   */
  @Bindable
  protected int mLevel;

  @Bindable
  protected View.OnClickListener mOnComplete;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; the Impl passes 0.
   */
  protected DialogLilacTrainingCompleteBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BmLottieAnimView animFire, BmLottieAnimView animTrophy, View circleView,
      RelativeLayout container, LinearLayout contentLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animFire = animFire;
    this.animTrophy = animTrophy;
    this.circleView = circleView;
    this.container = container;
    this.contentLayout = contentLayout;
  }

  public abstract void setCourseName(@Nullable String courseName);

  @Nullable
  public String getCourseName() {
    return mCourseName;
  }

  public abstract void setOnCancel(@Nullable View.OnClickListener onCancel);

  @Nullable
  public View.OnClickListener getOnCancel() {
    return mOnCancel;
  }

  public abstract void setLevel(int level);

  public int getLevel() {
    return mLevel;
  }

  public abstract void setOnComplete(@Nullable View.OnClickListener onComplete);

  @Nullable
  public View.OnClickListener getOnComplete() {
    return mOnComplete;
  }

  /**
   * With attachToRoot true the inflated layout is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static DialogLilacTrainingCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLilacTrainingCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogLilacTrainingCompleteBinding>inflateInternal(inflater, R.layout.dialog_lilac_training_complete, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root view is not attached anywhere yet.
   */
  @NonNull
  public static DialogLilacTrainingCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLilacTrainingCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogLilacTrainingCompleteBinding>inflateInternal(inflater, R.layout.dialog_lilac_training_complete, null, false, component);
  }

  /**
   * Attaches to a view that is already inflated; the lookup is keyed by the
   * dialog_lilac_training_complete layout id, so the view must come from that layout.
   */
  public static DialogLilacTrainingCompleteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLilacTrainingCompleteBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogLilacTrainingCompleteBinding)bind(component, view, R.layout.dialog_lilac_training_complete);
  }
}
