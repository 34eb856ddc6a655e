/*
 * Declares the typed binding for the complaint layout: public fields for its list, title bar and
 * comment text view, plus a bindable ComplaintUserStoryViewModel that a concrete subclass stores.
 * The static inflate and bind methods build or attach R.layout.activity_user_story_complaint. The
 * overloads without a component delegate to the deprecated ones with DataBindingUtil's default
 * component.
 */
package com.bm.android.module.userstory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bm.android.module.userstory.R;
import com.bm.android.module.userstory.complaint.ComplaintUserStoryViewModel;
import com.bm.android.thermometer.sys.widgets.TitleBar;

public abstract class ActivityUserStoryComplaintBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvComment;

  /**
   * Only an implementation of setViewModel writes this field; getViewModel returns whatever was
   * last set, or null before that.
   */
  @Bindable
  protected ComplaintUserStoryViewModel mViewModel;

  /**
   * The three views come from the subclass's slot mapping and are stored once, so each field keeps
   * referring to the same inflated view.
   */
  protected ActivityUserStoryComplaintBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, TitleBar titleBar, TextView tvComment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
    this.tvComment = tvComment;
  }

  /**
   * Implementations are expected to store the model and schedule a rebind; null is accepted.
   */
  public abstract void setViewModel(@Nullable ComplaintUserStoryViewModel viewModel);

  @Nullable
  public ComplaintUserStoryViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * attachToRoot works as in LayoutInflater, and the returned binding owns the inflated views
   * either way.
   */
  @NonNull
  public static ActivityUserStoryComplaintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserStoryComplaintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates through the data-binding path, so the result comes back already
    // bound to its views.
    return ViewDataBinding.<ActivityUserStoryComplaintBinding>inflateInternal(inflater, R.layout.activity_user_story_complaint, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserStoryComplaintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passing a null parent with attachToRoot false means the caller must add the returned root view
   * to a parent itself.
   */
  @NonNull
  @Deprecated
  public static ActivityUserStoryComplaintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityUserStoryComplaintBinding>inflateInternal(inflater, R.layout.activity_user_story_complaint, null, false, component);
  }

  /**
   * The view must be the root of an inflated complaint layout, because the lookup is keyed by that
   * layout id.
   */
  public static ActivityUserStoryComplaintBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserStoryComplaintBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The mapper returns the base ViewDataBinding type, which is cast to this class here.
    return (ActivityUserStoryComplaintBinding)bind(component, view, R.layout.activity_user_story_complaint);
  }
}
