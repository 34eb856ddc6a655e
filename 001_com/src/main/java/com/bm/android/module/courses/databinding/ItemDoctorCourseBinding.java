/*
 * Exposes the seven views of a doctor-course card in the item_doctor_course layout as public final
 * fields: the root container, an image, a progress image and four texts. No bindable variables are
 * declared, so callers fill the views directly. The inflate and bind overloads all go through the
 * data binding library with R.layout.item_doctor_course, and they use the default binding
 * component when none is passed.
 */
package com.bm.android.module.courses.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bm.android.module.courses.R;

public abstract class ItemDoctorCourseBinding extends ViewDataBinding {
  /**
   * flItem is the layout's root, since ItemDoctorCourseBindingImpl passes slot 0 of its bindings
   * here.
   */
  @NonNull
  public final RelativeLayout flItem;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView progress;

  @NonNull
  public final TextView tvNew;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvStudyNum;

  @NonNull
  public final TextView tvTitle;

  /**
   * Subclasses pass the views in this parameter order, mapping their binding slots onto it.
   */
  protected ItemDoctorCourseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout flItem, ImageView ivImage, ImageView progress, TextView tvNew,
      TextView tvProgress, TextView tvStudyNum, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flItem = flItem;
    this.ivImage = ivImage;
    this.progress = progress;
    this.tvNew = tvNew;
    this.tvProgress = tvProgress;
    this.tvStudyNum = tvStudyNum;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemDoctorCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDoctorCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false and a non-null root, the inflated card still gets layout params from
    // root.
    return ViewDataBinding.<ItemDoctorCourseBinding>inflateInternal(inflater, R.layout.item_doctor_course, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDoctorCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDoctorCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDoctorCourseBinding>inflateInternal(inflater, R.layout.item_doctor_course, null, false, component);
  }

  public static ItemDoctorCourseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDoctorCourseBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_doctor_course.
    return (ItemDoctorCourseBinding)bind(component, view, R.layout.item_doctor_course);
  }
}
