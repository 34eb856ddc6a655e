/*
 * Typed view binding for the activity_tribe_search layout. inflate() builds the tree, and bind()
 * looks up the fragment container, search row, search header and cancel text by id. These are
 * stored in final fields beside the LinearLayout root. Lookups run in a fixed order, and the first
 * missing id raises an exception naming it, so a returned binding never holds a null view.
 */
package com.bm.android.module.userstory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.android.module.userstory.R;
import com.bm.android.thermometer.sys.widgets.view.SearchHeaderView;

public final class ActivityTribeSearchBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final FragmentContainerView fragmentContainerView;

  public final RelativeLayout rlSearch;

  public final SearchHeaderView searchView;

  public final TextView tvCancel;

  private ActivityTribeSearchBinding(LinearLayout rootView,
      FragmentContainerView fragmentContainerView, RelativeLayout rlSearch,
      SearchHeaderView searchView, TextView tvCancel) {
    this.rootView = rootView;
    this.fragmentContainerView = fragmentContainerView;
    this.rlSearch = rlSearch;
    this.searchView = searchView;
    this.tvCancel = tvCancel;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityTribeSearchBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  public static ActivityTribeSearchBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attaching is done after inflation so that bind() receives the layout root; a null parent
    // with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_tribe_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityTribeSearchBinding bind(View rootView) {
    // Tracks the id of the view being looked up, so the error names the missing one.
    int id;
    // Labeled block: each failed lookup breaks out to the error path, and only full success
    // returns from inside.
    missingId: {
      id = R.id.fragment_container_view;
      // Looked up first, so if it is missing the error names fragment_container_view even when
      // other views are also absent.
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

      // The cast requires the layout root to be a LinearLayout, otherwise ClassCastException is
      // thrown.
      return new ActivityTribeSearchBinding((LinearLayout) rootView, fragmentContainerView,
          rlSearch, searchView, tvCancel);
    }
    // id still holds the last id attempted. For example, a missing tv_cancel after three
    // successful lookups reports tv_cancel's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
