/*
 * Turns the bonus task screen's layout into a typed holder. inflate builds the view tree and hands
 * it to bind, which looks up the empty-data view, the no-network view and the list by ID. The
 * resulting object keeps them as final fields next to the LinearLayout root, so callers search for
 * each ID once and then reach the views directly.
 */
package com.bm.android.thermometer.bonus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.android.thermometer.bonus.R;
import com.bm.android.thermometer.sys.widgets.emptyview.NoDataView;
import com.bm.android.thermometer.sys.widgets.emptyview.NoInternetView;

/**
 * Instances come only from bind, which returns only after all three lookups have succeeded, so no
 * field is ever null.
 */
public final class ActivityBonusTaskBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NoDataView llEmptyData;

  @NonNull
  public final NoInternetView noNetwork;

  @NonNull
  public final RecyclerView recyclerView;

  private ActivityBonusTaskBinding(@NonNull LinearLayout rootView, @NonNull NoDataView llEmptyData,
      @NonNull NoInternetView noNetwork, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.llEmptyData = llEmptyData;
    this.noNetwork = noNetwork;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBonusTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBonusTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout parameters that suit it, but attaching stays
    // with the caller. When attachToParent is true, parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.activity_bonus_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBonusTaskBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its resource ID.
    int id;
    // The IDs are checked in this fixed order. For example, if both the no-network view and the
    // list are absent, the message names no_network and the list is never searched.
    missingId: {
      id = R.id.ll_empty_data;
      NoDataView llEmptyData = ViewBindings.findChildViewById(rootView, id);
      if (llEmptyData == null) {
        break missingId;
      }

      id = R.id.no_network;
      NoInternetView noNetwork = ViewBindings.findChildViewById(rootView, id);
      if (noNetwork == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new ActivityBonusTaskBinding((LinearLayout) rootView, llEmptyData, noNetwork,
          recyclerView);
    }
    // id still holds the lookup that failed, so its resource name goes into the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
