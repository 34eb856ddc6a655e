/*
 * Base data binding class for the advanced course player layout. It exposes the layout's views
 * that have ids as final fields and holds two layout variables, the player view model and the user
 * storage. The setters for those variables are abstract and left to a generated subclass, while
 * the getters here only return the stored fields. The static inflate and bind methods resolve the
 * layout resource and return the binding typed as this class.
 */
package com.bm.android.module.courses.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bm.android.module.courses.R;
import com.bm.android.module.courses.player.AdvancedCoursePlayerViewModel;
import com.bm.android.module.courses.widget.StrokeTextView;
import com.bm.android.module.courses.widget.VideoProgressBar;
import com.bm.android.thermometer.basic.user.UserStorage;
import com.bm.android.thermometer.sys.widgets.imageview.ClickImageView;

public abstract class ActivityAdvancedCoursePlayerBinding extends ViewDataBinding {
  public final ClickImageView btnNext;

  public final ClickImageView btnPlay;

  public final ClickImageView btnPrevious;

  public final ClickImageView btnSwitch;

  public final RelativeLayout controlLayout;

  public final LinearLayout errorLayout;

  public final View fingerControl;

  public final ClickImageView ivLike;

  public final ImageView ivVideoDrag;

  public final ImageView ivVideoThumb;

  public final FrameLayout likeLayout;

  public final LinearLayout llVideoDrag;

  public final View shadowBottom;

  public final View shadowTop;

  public final LinearLayout titleLayout;

  public final StrokeTextView tvSubTitle;

  public final TextView tvVideoDrag;

  public final VideoProgressBar videoProgressBar;

  public final VideoView videoView;

  /**
   * Holds the value handed to the subclass's setViewModel, so getViewModel returns null until that
   * setter has been called.
   */
  @Bindable
  protected AdvancedCoursePlayerViewModel mViewModel;

  @Bindable
  protected UserStorage mUserStorage;

  /**
   * The views are located in the inflated layout and passed in already resolved. _localFieldCount
   * goes to the base class, which uses it to size its tracking of observable fields referenced by
   * the layout.
   */
  protected ActivityAdvancedCoursePlayerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ClickImageView btnNext, ClickImageView btnPlay,
      ClickImageView btnPrevious, ClickImageView btnSwitch, RelativeLayout controlLayout,
      LinearLayout errorLayout, View fingerControl, ClickImageView ivLike, ImageView ivVideoDrag,
      ImageView ivVideoThumb, FrameLayout likeLayout, LinearLayout llVideoDrag, View shadowBottom,
      View shadowTop, LinearLayout titleLayout, StrokeTextView tvSubTitle, TextView tvVideoDrag,
      VideoProgressBar videoProgressBar, VideoView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.btnPlay = btnPlay;
    this.btnPrevious = btnPrevious;
    this.btnSwitch = btnSwitch;
    this.controlLayout = controlLayout;
    this.errorLayout = errorLayout;
    this.fingerControl = fingerControl;
    this.ivLike = ivLike;
    this.ivVideoDrag = ivVideoDrag;
    this.ivVideoThumb = ivVideoThumb;
    this.likeLayout = likeLayout;
    this.llVideoDrag = llVideoDrag;
    this.shadowBottom = shadowBottom;
    this.shadowTop = shadowTop;
    this.titleLayout = titleLayout;
    this.tvSubTitle = tvSubTitle;
    this.tvVideoDrag = tvVideoDrag;
    this.videoProgressBar = videoProgressBar;
    this.videoView = videoView;
  }

  /**
   * Implemented by the generated subclass, so any refresh of the bound views happens in the
   * setter, never in getViewModel.
   */
  public abstract void setViewModel(AdvancedCoursePlayerViewModel viewModel);

  public AdvancedCoursePlayerViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setUserStorage(UserStorage userStorage);

  public UserStorage getUserStorage() {
    return mUserStorage;
  }

  /**
   * Delegates with the process-wide default component from DataBindingUtil.
   */
  public static ActivityAdvancedCoursePlayerBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAdvancedCoursePlayerBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Inflates activity_advanced_course_player under root. With attachToRoot false, root only
    // supplies layout parameters, and the caller must add the returned root view itself.
    return ViewDataBinding.<ActivityAdvancedCoursePlayerBinding>inflateInternal(inflater, R.layout.activity_advanced_course_player, root, attachToRoot, component);
  }

  public static ActivityAdvancedCoursePlayerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAdvancedCoursePlayerBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates with no parent, so the root view gets no layout parameters from a container until
    // the caller attaches it.
    return ViewDataBinding.<ActivityAdvancedCoursePlayerBinding>inflateInternal(inflater, R.layout.activity_advanced_course_player, null, false, component);
  }

  /**
   * Binds a view that is already inflated instead of inflating a new one, and the view must come
   * from this layout.
   */
  public static ActivityAdvancedCoursePlayerBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAdvancedCoursePlayerBinding bind(View view,
      Object component) {
    // The base bind builds the binding for this layout id from the given view, and the result is
    // cast to this type.
    return (ActivityAdvancedCoursePlayerBinding)bind(component, view, R.layout.activity_advanced_course_player);
  }
}
