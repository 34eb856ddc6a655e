/*
 * Declares the typed view handles and the view-model slot for fragment_tribe_center_activity, and
 * offers static inflate and bind entry points. Each entry point ends in the base class's
 * inflateInternal or bind, called with this layout id. Watching the view model and updating views
 * happen in the subclass, which implements setViewModel. Callers inflate or bind first, then set
 * the view model and reach views through the public fields.
 */
package com.bm.android.module.userstory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bm.android.module.userstory.R;
import com.bm.android.module.userstory.center.TribeUserCenterInteractiveViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binding for fragment_tribe_center_activity. The fields are the views with ids that the callers use.
 */
public abstract class FragmentTribeCenterActivityBinding extends ViewDataBinding {
  /**
   * The subclass shows or hides this view from the view model's empty LiveData.
   */
  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout swipeRefreshLayout;

  /**
   * getViewModel returns this value, and the subclass's setViewModel writes it before scheduling a
   * rebind. It stays null until a view model is set.
   */
  @Bindable
  protected TribeUserCenterInteractiveViewModel mViewModel;

  /**
   * The view arguments are entries the subclass pulls out of the mapBindings array.
   * _localFieldCount sizes the base class's table of observed fields; the subclass passes 1.
   */
  protected FragmentTribeCenterActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llEmpty,
      RecyclerView recyclerView,
      SmartRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llEmpty = llEmpty;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  /**
   * The implementation stores the model, marks it dirty and requests a rebind, so the views catch
   * up on a later pass rather than at once.
   */
  public abstract void setViewModel(@Nullable TribeUserCenterInteractiveViewModel viewModel);

  @Nullable
  public TribeUserCenterInteractiveViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentTribeCenterActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Same as the four-argument form, using DataBindingUtil's default component. When root is
    // given and attachToRoot is false, root only supplies layout parameters and the new tree stays
    // detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_tribe_center_activity, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentTribeCenterActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTribeCenterActivityBinding>inflateInternal(inflater, R.layout.fragment_tribe_center_activity, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTribeCenterActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout parameters on the root element are not applied until the
    // view is added to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_tribe_center_activity, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentTribeCenterActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentTribeCenterActivityBinding>inflateInternal(inflater, R.layout.fragment_tribe_center_activity, null, false, component);
  }

  public static FragmentTribeCenterActivityBinding bind(@NonNull View view) {
    // Binds a view already inflated from fragment_tribe_center_activity. The base bind picks the
    // binding class by this layout id, and the cast assumes that class extends this one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentTribeCenterActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentTribeCenterActivityBinding)bind(component, view, R.layout.fragment_tribe_center_activity);
  }
}
