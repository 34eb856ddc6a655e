/*
 * Wraps the activity_search_qa layout, whose LinearLayout root holds a search content view, a
 * results RecyclerView and an empty-state view. inflate builds the tree and calls bind. bind
 * requires all three children by ID and otherwise throws NullPointerException with the missing
 * ID's resource name. The object only holds references; showing, hiding or filling these views is
 * left to the code using the public fields.
 */
package com.bm.android.thermometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.sys.widgets.SearchContentView;
import com.bm.android.thermometer.sys.widgets.emptyview.SearchEmptyView;

public final class ActivitySearchQaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SearchEmptyView llEmpty;

  @NonNull
  public final RecyclerView rvResult;

  @NonNull
  public final SearchContentView searchContent;

  /**
   * Only bind calls this, after every argument has been found and checked for null.
   */
  private ActivitySearchQaBinding(@NonNull LinearLayout rootView, @NonNull SearchEmptyView llEmpty,
      @NonNull RecyclerView rvResult, @NonNull SearchContentView searchContent) {
    this.rootView = rootView;
    this.llEmpty = llEmpty;
    this.rvResult = rvResult;
    this.searchContent = searchContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchQaBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchQaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Manual attaching below keeps the layout root, not
    // the parent, as the value given to bind.
    View root = inflater.inflate(R.layout.activity_search_qa, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchQaBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported below.
    int id;
    // Lookups run in the order ll_empty, rv_result, search_content. If both rv_result and
    // search_content are missing, only rv_result is reported.
    missingId: {
      id = R.id.ll_empty;
      SearchEmptyView llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.rv_result;
      RecyclerView rvResult = ViewBindings.findChildViewById(rootView, id);
      if (rvResult == null) {
        break missingId;
      }

      id = R.id.search_content;
      SearchContentView searchContent = ViewBindings.findChildViewById(rootView, id);
      if (searchContent == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type throws ClassCastException here.
      return new ActivitySearchQaBinding((LinearLayout) rootView, llEmpty, rvResult, searchContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
