/*
 * Binds a layout with a FrameLayout root that holds an empty-state view, a load-more list and a
 * SmartRefreshLayout refresh container. It looks up the same three ids as the article list binding
 * but expects a different root type. inflate creates the tree unattached, and bind resolves each
 * id and stops with an exception at the first one absent.
 */
package com.bm.android.thermometer.article.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.android.thermometer.article.R;
import com.bm.android.thermometer.sys.widgets.LoadMoreRecyclerView;
import com.bm.android.thermometer.sys.widgets.emptyview.SearchEmptyView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentSimpleRecyclerViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SearchEmptyView llEmpty;

  @NonNull
  public final LoadMoreRecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout swipeRefreshLayout;

  private FragmentSimpleRecyclerViewBinding(@NonNull FrameLayout rootView,
      @NonNull SearchEmptyView llEmpty, @NonNull LoadMoreRecyclerView recyclerView,
      @NonNull SmartRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.llEmpty = llEmpty;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSimpleRecyclerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSimpleRecyclerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout params only; attaching happens below and needs a
    // non-null parent if attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_simple_recycler_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSimpleRecyclerViewBinding bind(@NonNull View rootView) {
    int id;
    // Order is ll_empty, then recyclerView, then swipe_refresh_layout; a break leaves id at the
    // first view not found, which the error path reports.
    missingId: {
      id = R.id.ll_empty;
      SearchEmptyView llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      LoadMoreRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SmartRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; passing the root of the LinearLayout article
      // list layout here would fail this FrameLayout cast.
      return new FragmentSimpleRecyclerViewBinding((FrameLayout) rootView, llEmpty, recyclerView,
          swipeRefreshLayout);
    }
    // Converts the id to its resource name and throws, so no binding with a null field is ever
    // returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
