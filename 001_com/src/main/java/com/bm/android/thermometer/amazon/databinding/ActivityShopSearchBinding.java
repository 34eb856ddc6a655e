/*
 * Binds the activity_shop_search layout to typed fields. Its root is a LinearLayout, and under it
 * sit a FragmentContainerView, a RelativeLayout, a SearchHeaderView and a TextView. inflate builds
 * the tree and passes its root to bind, which finds the four children by id in a fixed order and
 * returns a binding whose fields never change. The first child not found ends bind with a
 * NullPointerException naming it, so no partial binding is ever returned.
 */
package com.bm.android.thermometer.amazon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.android.thermometer.amazon.R;
import com.bm.android.thermometer.sys.widgets.view.SearchHeaderView;

public final class ActivityShopSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The container is found by id like the other views; the binding only holds a reference to it
   * and does not add or manage fragments itself.
   */
  @NonNull
  public final FragmentContainerView fragmentContainerView;

  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final SearchHeaderView searchView;

  @NonNull
  public final TextView tvCancel;

  private ActivityShopSearchBinding(@NonNull LinearLayout rootView,
      @NonNull FragmentContainerView fragmentContainerView, @NonNull RelativeLayout rlSearch,
      @NonNull SearchHeaderView searchView, @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.fragmentContainerView = fragmentContainerView;
    this.rlSearch = rlSearch;
    this.searchView = searchView;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShopSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_* attributes get no layout params during inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. addView below attaches only when attachToParent is true,
    // and then parent must be non-null or a NullPointerException follows.
    View root = inflater.inflate(R.layout.activity_shop_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShopSearchBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the error.
    int id;
    missingId: {
      // Order matters for error reporting: fragment_container_view is checked first, so if it and
      // tv_cancel are both absent only fragment_container_view is named.
      id = R.id.fragment_container_view;
      FragmentContainerView fragmentContainerView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainerView == null) {
        break missingId;
      }

      id = R.id.rl_search;
      RelativeLayout rlSearch = ViewBindings.findChildViewById(rootView, id);
      if (rlSearch == null) {
        break missingId;
      }

      id = R.id.search_view;
      SearchHeaderView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root. A layout whose root is another ViewGroup throws
      // ClassCastException here, even after all four lookups succeed.
      return new ActivityShopSearchBinding((LinearLayout) rootView, fragmentContainerView, rlSearch,
          searchView, tvCancel);
    }
    // Reached only by a break, with id equal to the id that was not found. getResourceName turns
    // it into the resource name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
