/*
 * Typed holder for the course-record screen: it keeps twelve view references plus a bindable
 * CourseRecordViewModel. Creation follows two paths. The inflate overloads funnel into
 * inflateInternal with R.layout.activity_lilac_course_record, and bind casts the result of the
 * base bind for that layout. The view model arrives through the abstract setViewModel; the Impl
 * subclass stores it in mViewModel, where getViewModel and the layout's expressions read it.
 */
package com.bm.android.module.lilac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bm.android.module.lilac.R;
import com.bm.android.module.lilac.record.CourseRecordViewModel;
import com.bm.android.thermometer.sys.widgets.buttons.ImageViewButton;
import com.google.android.material.appbar.AppBarLayout;

public abstract class ActivityLilacCourseRecordBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ImageViewButton ivBack;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final RelativeLayout layHeader;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final TextView tvCourseDesc;

  @NonNull
  public final TextView tvCourseName;

  /**
   * Holds a LinearLayout, so callers get container methods on it, not text methods.
   */
  @NonNull
  public final LinearLayout tvLevel;

  @NonNull
  public final AppCompatTextView tvTitle;

  @Bindable
  protected CourseRecordViewModel mViewModel;

  /**
   * All twelve views arrive already resolved by the subclass, in parameter order. Several
   * parameters share a type, such as the three RelativeLayouts and the two TextViews, so swapping
   * two of them would compile but point the fields at the wrong views.
   */
  protected ActivityLilacCourseRecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbar, LinearLayout contentLayout,
      ImageViewButton ivBack, ImageView ivBg, RelativeLayout layHeader, RecyclerView recyclerView,
      RelativeLayout rlTitle, RelativeLayout titleLayout, TextView tvCourseDesc,
      TextView tvCourseName, LinearLayout tvLevel, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.contentLayout = contentLayout;
    this.ivBack = ivBack;
    this.ivBg = ivBg;
    this.layHeader = layHeader;
    this.recyclerView = recyclerView;
    this.rlTitle = rlTitle;
    this.titleLayout = titleLayout;
    this.tvCourseDesc = tvCourseDesc;
    this.tvCourseName = tvCourseName;
    this.tvLevel = tvLevel;
    this.tvTitle = tvTitle;
  }

  /**
   * The Impl subclass stores the model, marks it dirty and requests a rebind. Null is accepted:
   * the next pass then removes both click listeners and rebinds texts and visibility from null
   * values.
   */
  public abstract void setViewModel(@Nullable CourseRecordViewModel viewModel);

  @Nullable
  public CourseRecordViewModel getViewModel() {
    // Returns null until setViewModel has been called with a model.
    return mViewModel;
  }

  @NonNull
  public static ActivityLilacCourseRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the tree is added to root at once; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityLilacCourseRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLilacCourseRecordBinding>inflateInternal(inflater, R.layout.activity_lilac_course_record, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLilacCourseRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityLilacCourseRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No container is given, so attaching the returned root is left to the caller.
    return ViewDataBinding.<ActivityLilacCourseRecordBinding>inflateInternal(inflater, R.layout.activity_lilac_course_record, null, false, component);
  }

  public static ActivityLilacCourseRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityLilacCourseRecordBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the base bind choosing the subclass by this layout id, so view must be
    // the root of an activity_lilac_course_record layout.
    return (ActivityLilacCourseRecordBinding)bind(component, view, R.layout.activity_lilac_course_record);
  }
}
