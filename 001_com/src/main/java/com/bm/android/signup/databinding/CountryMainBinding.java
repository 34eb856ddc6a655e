/*
 * Binds the country_main layout, a FrameLayout whose listed children are a background view, an
 * empty-state TextView, a PinnedSectionListView, a RelativeLayout, a RecyclerView and a
 * WaveSideBar. Both inflate overloads build the tree and hand it to bind. bind checks each child
 * in turn and fails on the first one that is absent. Callers reach the children through the public
 * final fields, and getRoot returns the FrameLayout.
 */
package com.bm.android.signup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.android.signup.R;
import com.bm.android.thermometer.sys.widgets.listview.PinnedSectionListView;
import com.bm.android.thermometer.sys.widgets.listview.WaveSideBar;

public final class CountryMainBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Held as a plain View, so a widget of any type with the ID bg satisfies the lookup.
   */
  @NonNull
  public final View bg;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final PinnedSectionListView pinnedSectionListView;

  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final RecyclerView rvSearch;

  @NonNull
  public final WaveSideBar waveSideBar;

  private CountryMainBinding(@NonNull FrameLayout rootView, @NonNull View bg,
      @NonNull TextView emptyText, @NonNull PinnedSectionListView pinnedSectionListView,
      @NonNull RelativeLayout rlMain, @NonNull RecyclerView rvSearch,
      @NonNull WaveSideBar waveSideBar) {
    this.rootView = rootView;
    this.bg = bg;
    this.emptyText = emptyText;
    this.pinnedSectionListView = pinnedSectionListView;
    this.rlMain = rlMain;
    this.rvSearch = rvSearch;
    this.waveSideBar = waveSideBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CountryMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CountryMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.country_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CountryMainBinding bind(@NonNull View rootView) {
    // id holds the ID of the first missing view for the error message.
    int id;
    // Lookups run in the order listed. If both emptyText and rvSearch are missing, the exception
    // names emptyText, the earlier one.
    missingId: {
      id = R.id.bg;
      View bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.emptyText;
      TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      id = R.id.pinnedSectionListView;
      // findChildViewById is generic, so its result is assigned to the target type with no
      // explicit cast. A view of a different class under this ID fails with ClassCastException at
      // this assignment.
      PinnedSectionListView pinnedSectionListView = ViewBindings.findChildViewById(rootView, id);
      if (pinnedSectionListView == null) {
        break missingId;
      }

      id = R.id.rl_main;
      RelativeLayout rlMain = ViewBindings.findChildViewById(rootView, id);
      if (rlMain == null) {
        break missingId;
      }

      id = R.id.rv_search;
      RecyclerView rvSearch = ViewBindings.findChildViewById(rootView, id);
      if (rvSearch == null) {
        break missingId;
      }

      id = R.id.waveSideBar;
      WaveSideBar waveSideBar = ViewBindings.findChildViewById(rootView, id);
      if (waveSideBar == null) {
        break missingId;
      }

      // The root is cast to FrameLayout without a check. A root of another type throws
      // ClassCastException only after all six children have been found.
      return new CountryMainBinding((FrameLayout) rootView, bg, emptyText, pinnedSectionListView,
          rlMain, rvSearch, waveSideBar);
    }
    // This line is reached only through a break, so id names the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
