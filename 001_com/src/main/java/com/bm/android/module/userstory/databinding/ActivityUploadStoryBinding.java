/*
 * Binds the upload-story screen layout to typed view fields and to a view model. It holds final
 * references to the layout's views and the bound view model, and offers static factories that
 * either inflate activity_upload_story or attach to an existing view. Every factory ends in the
 * data-binding library's inflateInternal or bind with that layout id. The library then returns the
 * concrete subclass for this layout. Setting the view model goes through the abstract
 * setViewModel: the subclass records the change and schedules a rebind, and getViewModel returns
 * the stored field.
 */
package com.bm.android.module.userstory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bm.android.module.userstory.R;
import com.bm.android.module.userstory.upload.UploadUserStoryViewModel;
import com.bm.android.module.userstory.widget.NoteContentEditText;
import com.bm.android.module.userstory.widget.PollLauncher;
import com.bm.android.module.userstory.widget.image.ImageGridView;
import com.bm.android.thermometer.sys.widgets.TitleBar;

/**
 * Callers get instances only through inflate or bind. ActivityUploadStoryBindingImpl in this
 * package applies the layout's expressions to these fields.
 */
public abstract class ActivityUploadStoryBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout btnAnony;

  @NonNull
  public final LinearLayout btnSensitive;

  @NonNull
  public final ConstraintLayout clPoll;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final NoteContentEditText etContent;

  @NonNull
  public final ImageGridView imageGridView;

  @NonNull
  public final ImageView ivRadio1;

  @NonNull
  public final ImageView ivRadio2;

  @NonNull
  public final ImageView ivSensitiveIntroduce;

  @NonNull
  public final LinearLayout llOptionContainer;

  @NonNull
  public final LinearLayout llPhoto;

  @NonNull
  public final LinearLayout llPoll;

  @NonNull
  public final PollLauncher pollLauncher;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final RecyclerView tagHintView;

  @NonNull
  public final TitleBar toolbar;

  @NonNull
  public final TextView tvCurveToast;

  @Bindable
  protected UploadUserStoryViewModel mViewModel;

  /**
   * The views arrive already looked up by the subclass, in the order the layout maps them.
   * _localFieldCount is how many observable fields the subclass watches: five in the upload-story
   * implementation.
   */
  protected ActivityUploadStoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout btnAnony, LinearLayout btnSensitive, ConstraintLayout clPoll,
      ImageView closeIcon, NoteContentEditText etContent, ImageGridView imageGridView,
      ImageView ivRadio1, ImageView ivRadio2, ImageView ivSensitiveIntroduce,
      LinearLayout llOptionContainer, LinearLayout llPhoto, LinearLayout llPoll,
      PollLauncher pollLauncher, NestedScrollView scrollView, RecyclerView tagHintView,
      TitleBar toolbar, TextView tvCurveToast) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAnony = btnAnony;
    this.btnSensitive = btnSensitive;
    this.clPoll = clPoll;
    this.closeIcon = closeIcon;
    this.etContent = etContent;
    this.imageGridView = imageGridView;
    this.ivRadio1 = ivRadio1;
    this.ivRadio2 = ivRadio2;
    this.ivSensitiveIntroduce = ivSensitiveIntroduce;
    this.llOptionContainer = llOptionContainer;
    this.llPhoto = llPhoto;
    this.llPoll = llPoll;
    this.pollLauncher = pollLauncher;
    this.scrollView = scrollView;
    this.tagHintView = tagHintView;
    this.toolbar = toolbar;
    this.tvCurveToast = tvCurveToast;
  }

  public abstract void setViewModel(@Nullable UploadUserStoryViewModel viewModel);

  @Nullable
  public UploadUserStoryViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the app-wide default binding component. root supplies layout params and becomes the
   * parent only when attachToRoot is true.
   */
  @NonNull
  public static ActivityUploadStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as above, but the caller chooses the binding component handed to the library.
   */
  @NonNull
  @Deprecated
  public static ActivityUploadStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUploadStoryBinding>inflateInternal(inflater, R.layout.activity_upload_story, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add the returned root view
   * itself.
   */
  @NonNull
  public static ActivityUploadStoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUploadStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityUploadStoryBinding>inflateInternal(inflater, R.layout.activity_upload_story, null, false, component);
  }

  /**
   * The view must have been inflated from activity_upload_story for the library to return this
   * binding type.
   */
  public static ActivityUploadStoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast relies on the library returning the binding registered for the activity_upload_story
   * layout id.
   */
  @Deprecated
  public static ActivityUploadStoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityUploadStoryBinding)bind(component, view, R.layout.activity_upload_story);
  }
}
