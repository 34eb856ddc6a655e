/*
 * Declares the typed view handles and view-model slot for the activity_bodystatus_add_more layout.
 * The handles are a text field, an image, a LinearLayout, a RecyclerView and a BodyStatusTitleBar,
 * alongside a DailyNotesEditViewModel. The concrete subclass resolves the views, supplies
 * setViewModel and does all binding. This class only stores what that subclass's constructor
 * passes in. Its inflate and bind entry points all resolve to activity_bodystatus_add_more, using
 * DataBindingUtil's default component when none is given.
 */
package com.bm.android.thermometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.module.bodylog.dailynotes.DailyNotesEditViewModel;
import com.bm.android.thermometer.module.bodylog.widget.view.BodyStatusTitleBar;

public abstract class ActivityBodystatusAddMoreBinding extends ViewDataBinding {
  @NonNull
  public final EditText edtHappened;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final LinearLayout llPic;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final BodyStatusTitleBar titlebar;

  @Bindable
  protected DailyNotesEditViewModel mViewModel;

  /**
   * Views arrive already resolved from the subclass's bindings array; this constructor only stores
   * them.
   */
  protected ActivityBodystatusAddMoreBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText edtHappened, ImageView ivAdd, LinearLayout llPic,
      RecyclerView recyclerView, BodyStatusTitleBar titlebar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtHappened = edtHappened;
    this.ivAdd = ivAdd;
    this.llPic = llPic;
    this.recyclerView = recyclerView;
    this.titlebar = titlebar;
  }

  /**
   * In ActivityBodystatusAddMoreBindingImpl this stores the model, marks it dirty and requests a
   * rebind.
   */
  public abstract void setViewModel(@Nullable DailyNotesEditViewModel viewModel);

  @Nullable
  public DailyNotesEditViewModel getViewModel() {
    // Null until setViewModel has been called.
    return mViewModel;
  }

  @NonNull
  public static ActivityBodystatusAddMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBodystatusAddMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated hierarchy to root; false uses root only for layout
    // parameters.
    return ViewDataBinding.<ActivityBodystatusAddMoreBinding>inflateInternal(inflater, R.layout.activity_bodystatus_add_more, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBodystatusAddMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBodystatusAddMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach: the caller is responsible for placing the returned root.
    return ViewDataBinding.<ActivityBodystatusAddMoreBinding>inflateInternal(inflater, R.layout.activity_bodystatus_add_more, null, false, component);
  }

  public static ActivityBodystatusAddMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBodystatusAddMoreBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an existing hierarchy under this layout id and casts the result to this type.
    return (ActivityBodystatusAddMoreBinding)bind(component, view, R.layout.activity_bodystatus_add_more);
  }
}
