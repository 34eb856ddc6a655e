/*
 * Exposes the views of the item_course_home_page_advanced layout, along with two bindable
 * variables: a CourseCover and a CourseHomePageViewModel. Every static inflate and bind overload
 * ends in a ViewDataBinding call carrying this layout's resource id. When the caller gives no
 * binding component, DataBindingUtil's default one is used. The concrete subclass implements the
 * two setters and decides which views to refresh. Callers read views through the public final
 * fields and supply data through setCourse and setViewmodel.
 */
package com.bm.android.module.courses.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bm.android.module.courses.R;
import com.bm.android.module.courses.homepage.CourseCover;
import com.bm.android.module.courses.homepage.CourseHomePageViewModel;

public abstract class ItemCourseHomePageAdvancedBinding extends ViewDataBinding {
  @NonNull
  public final View bottomLine;

  @NonNull
  public final TextView btnGo;

  @NonNull
  public final RelativeLayout rlCover;

  @NonNull
  public final TextView tvDoctorName;

  @NonNull
  public final TextView tvRecommend;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Holds the course last passed to setCourse. The subclass reads it when refreshing texts and
   * images, and again when the row is tapped.
   */
  @Bindable
  protected CourseCover mCourse;

  /**
   * Holds the view model whose openCourse receives the course on a tap. It stays null until
   * setViewmodel runs, and while null, taps do nothing.
   */
  @Bindable
  protected CourseHomePageViewModel mViewmodel;

  /**
   * Takes views already located in the inflated hierarchy and keeps them as-is. The local field
   * count passes straight to ViewDataBinding.
   */
  protected ItemCourseHomePageAdvancedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View bottomLine, TextView btnGo, RelativeLayout rlCover,
      TextView tvDoctorName, TextView tvRecommend, TextView tvSubTitle, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLine = bottomLine;
    this.btnGo = btnGo;
    this.rlCover = rlCover;
    this.tvDoctorName = tvDoctorName;
    this.tvRecommend = tvRecommend;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  public abstract void setCourse(@Nullable CourseCover course);

  @Nullable
  public CourseCover getCourse() {
    return mCourse;
  }

  public abstract void setViewmodel(@Nullable CourseHomePageViewModel viewmodel);

  @Nullable
  public CourseHomePageViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * Fills in the default binding component, so the result matches the four-argument overload
   * called with DataBindingUtil's default.
   */
  @NonNull
  public static ItemCourseHomePageAdvancedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  // component is a DataBindingComponent, passed as Object
  @NonNull
  @Deprecated
  public static ItemCourseHomePageAdvancedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCourseHomePageAdvancedBinding>inflateInternal(inflater, R.layout.item_course_home_page_advanced, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false. The root's layout params from the parent are
   * therefore not applied, and the caller must add the view to a container itself.
   */
  @NonNull
  public static ItemCourseHomePageAdvancedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  // component is a DataBindingComponent, passed as Object
  @NonNull
  @Deprecated
  public static ItemCourseHomePageAdvancedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCourseHomePageAdvancedBinding>inflateInternal(inflater, R.layout.item_course_home_page_advanced, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from item_course_home_page_advanced. The layout id
   * passed along lets ViewDataBinding check that the view belongs to this binding.
   */
  @NonNull
  public static ItemCourseHomePageAdvancedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  // component is a DataBindingComponent, passed as Object
  @NonNull
  @Deprecated
  public static ItemCourseHomePageAdvancedBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemCourseHomePageAdvancedBinding)bind(component, view, R.layout.item_course_home_page_advanced);
  }
}
