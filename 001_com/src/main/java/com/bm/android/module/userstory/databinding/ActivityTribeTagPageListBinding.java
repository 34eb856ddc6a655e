/*
 * Typed binding for activity_tribe_tag_page_list, exposing its fragment container and title bar as
 * final fields and holding a TagPageListViewModel as its one bindable variable. Inflation and
 * binding go through ViewDataBinding with this layout id, using DataBindingUtil's default
 * component when none is given. setViewModel is left abstract so the Impl subclass can flag and
 * rebind on change, while getViewModel simply reads the stored field.
 */
package com.bm.android.module.userstory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bm.android.module.userstory.R;
import com.bm.android.module.userstory.tagpage.TagPageListViewModel;
import com.bm.android.thermometer.sys.widgets.TitleBar;

public abstract class ActivityTribeTagPageListBinding extends ViewDataBinding {
  public final FrameLayout fragmentContainer;

  public final TitleBar toolbar;

  /**
   * Written only by the subclass's setViewModel; it is null until a view model is set.
   */
  @Bindable
  protected TagPageListViewModel mViewModel;

  protected ActivityTribeTagPageListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout fragmentContainer, TitleBar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
    this.toolbar = toolbar;
  }

  /**
   * Implementations store the model and schedule a rebind so its bindings follow the new value.
   */
  public abstract void setViewModel(TagPageListViewModel viewModel);

  /**
   * Returns whatever was last set, possibly null.
   */
  public TagPageListViewModel getViewModel() {
    return mViewModel;
  }

  public static ActivityTribeTagPageListBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTribeTagPageListBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActivityTribeTagPageListBinding>inflateInternal(inflater, R.layout.activity_tribe_tag_page_list, root, attachToRoot, component);
  }

  public static ActivityTribeTagPageListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTribeTagPageListBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<ActivityTribeTagPageListBinding>inflateInternal(inflater, R.layout.activity_tribe_tag_page_list, null, false, component);
  }

  public static ActivityTribeTagPageListBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTribeTagPageListBinding bind(View view,
      Object component) {
    return (ActivityTribeTagPageListBinding)bind(component, view, R.layout.activity_tribe_tag_page_list);
  }
}
