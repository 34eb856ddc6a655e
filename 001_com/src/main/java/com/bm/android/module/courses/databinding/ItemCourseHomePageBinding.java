/*
 * Exposes the views of the item_course_home_page layout, along with two bindable variables: a
 * CourseCover and a CourseHomePageViewModel. Inflating and binding both go through ViewDataBinding
 * with this layout's id, and the default binding component is used when none is supplied. The
 * concrete subclass implements the setters and performs the view updates. Callers reach views
 * through the public final fields and feed data through setCourse and setViewmodel.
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

public abstract class ItemCourseHomePageBinding extends ViewDataBinding {
  @NonNull
  public final View bottomLine;

  @NonNull
  public final TextView btnGo;

  @NonNull
  public final RelativeLayout rlCover;

  @NonNull
  public final TextView tvRecommend;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Holds the course set most recently. It is read both when views are refreshed and when the row
   * is tapped.
   */
  @Bindable
  protected CourseCover mCourse;

  /**
   * Holds the view model that receives openCourse on a tap. It is null until setViewmodel is
   * called.
   */
  @Bindable
  protected CourseHomePageViewModel mViewmodel;

  /**
   * Stores views already found in the inflated hierarchy. The local field count is forwarded
   * unchanged to ViewDataBinding.
   */
  protected ItemCourseHomePageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomLine, TextView btnGo, RelativeLayout rlCover, TextView tvRecommend,
      TextView tvSubTitle, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLine = bottomLine;
    this.btnGo = btnGo;
    this.rlCover = rlCover;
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
   * Delegates with DataBindingUtil's default component in place of an explicit one.
   */
  @NonNull
  public static ItemCourseHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  // component is a DataBindingComponent, passed as Object
  @NonNull
  @Deprecated
  public static ItemCourseHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCourseHomePageBinding>inflateInternal(inflater, R.layout.item_course_home_page, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with null parent and attachToRoot false. The caller must place the returned
   * root in a container.
   */
  @NonNull
  public static ItemCourseHomePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  // component is a DataBindingComponent, passed as Object
  @NonNull
  @Deprecated
  public static ItemCourseHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCourseHomePageBinding>inflateInternal(inflater, R.layout.item_course_home_page, null, false, component);
  }

  /**
   * Attaches this binding type to a view already inflated from item_course_home_page, which
   * ViewDataBinding matches by the layout id.
   */
  @NonNull
  public static ItemCourseHomePageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  // component is a DataBindingComponent, passed as Object
  @NonNull
  @Deprecated
  public static ItemCourseHomePageBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCourseHomePageBinding)bind(component, view, R.layout.item_course_home_page);
  }
}
