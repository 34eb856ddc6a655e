/*
 * Holds typed references to the tag selection screen's search header, refresh layout, recycler
 * view and empty view, plus one bindable flag, mEmpty, that the layout can read. The concrete
 * subclass implements setEmpty, and getEmpty returns the stored field. The static inflate and bind
 * overloads all go through ViewDataBinding with R.layout.ui_user_story_tag_select_view, using a
 * given component or DataBindingUtil's default.
 */
package com.bm.android.module.userstory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bm.android.module.userstory.R;
import com.bm.android.thermometer.sys.widgets.emptyview.SearchEmptyView;
import com.bm.android.thermometer.sys.widgets.view.SearchHeaderView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class UiUserStoryTagSelectViewBinding extends ViewDataBinding {
  /**
   * The empty view is a SearchEmptyView even though its name suggests a LinearLayout.
   */
  @NonNull
  public final SearchEmptyView llEmpty;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshView;

  @NonNull
  public final SearchHeaderView searchView;

  /**
   * Primitive, so getEmpty returns false until setEmpty has run.
   */
  @Bindable
  protected boolean mEmpty;

  /**
   * Subclasses pass the resolved views here; each is stored unchanged after the base class
   * receives the component, root and local field count.
   */
  protected UiUserStoryTagSelectViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SearchEmptyView llEmpty, RecyclerView recyclerView,
      SmartRefreshLayout refreshView, SearchHeaderView searchView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llEmpty = llEmpty;
    this.recyclerView = recyclerView;
    this.refreshView = refreshView;
    this.searchView = searchView;
  }

  /**
   * Abstract, so how a change reaches the views depends on the subclass; getEmpty reads only
   * mEmpty.
   */
  public abstract void setEmpty(boolean empty);

  public boolean getEmpty() {
    return mEmpty;
  }

  @NonNull
  public static UiUserStoryTagSelectViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated tree to root; false uses root only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UiUserStoryTagSelectViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UiUserStoryTagSelectViewBinding>inflateInternal(inflater, R.layout.ui_user_story_tag_select_view, root, attachToRoot, component);
  }

  @NonNull
  public static UiUserStoryTagSelectViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container layout parameters apply until the caller adds the
    // root somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UiUserStoryTagSelectViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<UiUserStoryTagSelectViewBinding>inflateInternal(inflater, R.layout.ui_user_story_tag_select_view, null, false, component);
  }

  /**
   * The view must be the root of a ui_user_story_tag_select_view inflation, since the base bind is
   * keyed to that layout id.
   */
  public static UiUserStoryTagSelectViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UiUserStoryTagSelectViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (UiUserStoryTagSelectViewBinding)bind(component, view, R.layout.ui_user_story_tag_select_view);
  }
}
