/*
 * Gives the country-list screen typed access to its RecyclerView and TitleBar. The inflate
 * overloads build the view tree from R.layout.activity_amazon_country_list and return the binding.
 * They differ in whether a parent is given and whether the tree is attached to it. bind wraps a
 * tree that already exists, and the short overloads fill in DataBindingUtil's default component.
 */
package com.bm.android.thermometer.amazon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bm.android.thermometer.amazon.R;
import com.bm.android.thermometer.sys.widgets.TitleBar;

public abstract class ActivityAmazonCountryListBinding extends ViewDataBinding {
  public final RecyclerView recyclerView;

  public final TitleBar toolbar;

  /**
   * Stores the two views the subclass found; the base class keeps the component, the root and the
   * observed-field count.
   */
  protected ActivityAmazonCountryListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, TitleBar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  public static ActivityAmazonCountryListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAmazonCountryListBinding inflate(LayoutInflater inflater,
      Object component) {
    // With no parent and no attaching, the caller must place the root view itself, for example
    // with setContentView.
    return ViewDataBinding.<ActivityAmazonCountryListBinding>inflateInternal(inflater, R.layout.activity_amazon_country_list, null, false, component);
  }

  public static ActivityAmazonCountryListBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAmazonCountryListBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // root gives the layout parameters and, if attachToRoot is true, becomes the parent of the
    // inflated tree.
    return ViewDataBinding.<ActivityAmazonCountryListBinding>inflateInternal(inflater, R.layout.activity_amazon_country_list, root, attachToRoot, component);
  }

  public static ActivityAmazonCountryListBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAmazonCountryListBinding bind(View view,
      Object component) {
    // bind finds the binding registered for this layout id and builds it over the given view; the
    // cast relies on that lookup.
    return (ActivityAmazonCountryListBinding)bind(component, view, R.layout.activity_amazon_country_list);
  }
}
