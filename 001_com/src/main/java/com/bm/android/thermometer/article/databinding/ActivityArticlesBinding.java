/*
 * Holds the three views of an article list layout: an empty-state view, a load-more list, and a
 * pull-to-refresh container from the SmartRefreshLayout library. inflate creates the layout
 * unattached and passes it to bind. bind resolves each view by id and throws if one is absent. The
 * layout root must be a LinearLayout.
 */
package com.bm.android.thermometer.article.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.android.thermometer.article.R;
import com.bm.android.thermometer.sys.widgets.LoadMoreRecyclerView;
import com.bm.android.thermometer.sys.widgets.emptyview.SearchEmptyView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityArticlesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SearchEmptyView llEmpty;

  @NonNull
  public final LoadMoreRecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout swipeRefreshLayout;

  private ActivityArticlesBinding(@NonNull LinearLayout rootView, @NonNull SearchEmptyView llEmpty,
      @NonNull LoadMoreRecyclerView recyclerView,
      @NonNull SmartRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.llEmpty = llEmpty;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityArticlesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityArticlesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; when attachToParent is true the root is added by hand,
    // which requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_articles, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityArticlesBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is ll_empty, recyclerView, swipe_refresh_layout; id keeps the id of the last
    // lookup tried, so after a break it names the first missing view.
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

      // Only reached when none of the three lookups was null; the cast fails if the root is not a
      // LinearLayout.
      return new ActivityArticlesBinding((LinearLayout) rootView, llEmpty, recyclerView,
          swipeRefreshLayout);
    }
    // The id becomes its resource name for the message, and the failure surfaces as a
    // NullPointerException rather than a null field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
