/*
 * A typed binding for the fragment_content_articles layout that gives direct access to its
 * HomeCategoryTitle category editor and its RecyclerView. Every static inflate and bind method
 * ends in ViewDataBinding with this layout id. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(), so callers normally use those. The concrete instance
 * returned is the subclass that fills the two view fields.
 */
package com.bm.android.thermometer.article.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bm.android.thermometer.article.R;
import com.bm.android.thermometer.sys.widgets.HomeCategoryTitle;

public abstract class FragmentContentArticlesBinding extends ViewDataBinding {
  @NonNull
  public final HomeCategoryTitle categoryEditor;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * _localFieldCount is the number of observable fields the binding tracks; the view references
   * are stored once and never change.
   */
  protected FragmentContentArticlesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HomeCategoryTitle categoryEditor, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryEditor = categoryEditor;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentContentArticlesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentContentArticlesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentContentArticlesBinding>inflateInternal(inflater, R.layout.fragment_content_articles, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentContentArticlesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentContentArticlesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root's layout params are not resolved against any
    // container and the view is left unattached.
    return ViewDataBinding.<FragmentContentArticlesBinding>inflateInternal(inflater, R.layout.fragment_content_articles, null, false, component);
  }

  public static FragmentContentArticlesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentContentArticlesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of a fragment_content_articles layout, since the lookup is by this
    // layout id and the result is cast to this type.
    return (FragmentContentArticlesBinding)bind(component, view, R.layout.fragment_content_articles);
  }
}
