/*
 * Declares the views of the training detail layout and the static methods that produce its
 * binding. inflate creates the layout together with its binding, and bind attaches a binding to a
 * view already inflated from that layout. ActivityLilacTrainingDetailBindingImpl looks up each
 * view and passes it to the constructor. No bindable variable is declared, so these view fields
 * are all the binding exposes.
 */
package com.bm.android.module.lilac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bm.android.module.lilac.R;
import com.bm.android.module.lilac.detail.TrainingCircleItem;
import com.bm.android.module.lilac.detail.TrainingDescItem;

public abstract class ActivityLilacTrainingDetailBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flCourseResult;

  @NonNull
  public final LinearLayout flWave;

  @NonNull
  public final ImageView ivWave1;

  @NonNull
  public final RelativeLayout rlScore;

  @NonNull
  public final LinearLayout rlSummary;

  @NonNull
  public final TrainingCircleItem trainingCircleCa;

  @NonNull
  public final TrainingCircleItem trainingCircleEnd;

  @NonNull
  public final TrainingCircleItem trainingCircleIp;

  @NonNull
  public final TrainingCircleItem trainingCircleMs;

  @NonNull
  public final TrainingDescItem trainingDescCa;

  @NonNull
  public final TrainingDescItem trainingDescEnd;

  @NonNull
  public final TrainingDescItem trainingDescIp;

  @NonNull
  public final TrainingDescItem trainingDescMs;

  @NonNull
  public final TextView tvCourseResult;

  @NonNull
  public final TextView tvCourseScore;

  @NonNull
  public final TextView tvSummary;

  /**
   * _localFieldCount is the number of observed slots the subclass tracks; the Impl passes 0. Each
   * view argument is stored unchanged in the final field of the same name.
   */
  protected ActivityLilacTrainingDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flCourseResult, LinearLayout flWave, ImageView ivWave1,
      RelativeLayout rlScore, LinearLayout rlSummary, TrainingCircleItem trainingCircleCa,
      TrainingCircleItem trainingCircleEnd, TrainingCircleItem trainingCircleIp,
      TrainingCircleItem trainingCircleMs, TrainingDescItem trainingDescCa,
      TrainingDescItem trainingDescEnd, TrainingDescItem trainingDescIp,
      TrainingDescItem trainingDescMs, TextView tvCourseResult, TextView tvCourseScore,
      TextView tvSummary) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flCourseResult = flCourseResult;
    this.flWave = flWave;
    this.ivWave1 = ivWave1;
    this.rlScore = rlScore;
    this.rlSummary = rlSummary;
    this.trainingCircleCa = trainingCircleCa;
    this.trainingCircleEnd = trainingCircleEnd;
    this.trainingCircleIp = trainingCircleIp;
    this.trainingCircleMs = trainingCircleMs;
    this.trainingDescCa = trainingDescCa;
    this.trainingDescEnd = trainingDescEnd;
    this.trainingDescIp = trainingDescIp;
    this.trainingDescMs = trainingDescMs;
    this.tvCourseResult = tvCourseResult;
    this.tvCourseScore = tvCourseScore;
    this.tvSummary = tvSummary;
  }

  /**
   * Uses DataBindingUtil's default component. attachToRoot decides whether the inflated tree is
   * added to root, as with LayoutInflater.
   */
  @NonNull
  public static ActivityLilacTrainingDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLilacTrainingDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_lilac_training_detail and returns the binding
    // built for it, typed by the explicit type argument.
    return ViewDataBinding.<ActivityLilacTrainingDetailBinding>inflateInternal(inflater, R.layout.activity_lilac_training_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLilacTrainingDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, through the deprecated overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLilacTrainingDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLilacTrainingDetailBinding>inflateInternal(inflater, R.layout.activity_lilac_training_detail, null, false, component);
  }

  /**
   * The view must come from activity_lilac_training_detail; the layout id tells the library which
   * binding class to build for it.
   */
  public static ActivityLilacTrainingDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLilacTrainingDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the library's general binding type to this layout's binding.
    return (ActivityLilacTrainingDetailBinding)bind(component, view, R.layout.activity_lilac_training_detail);
  }
}
