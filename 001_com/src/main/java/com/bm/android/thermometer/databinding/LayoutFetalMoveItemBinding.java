/*
 * Binds the layout_fetal_move_item layout, a LinearLayout root with a LinearLayout and a
 * RecyclerView, to typed fields. inflate produces the tree, and bind finds both children in order,
 * throwing on the first absent one. No adapter or layout manager is set on rvFetalMoveAdapter
 * here.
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

public final class LayoutFetalMoveItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final RecyclerView rvFetalMoveAdapter;

  private LayoutFetalMoveItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llTitle,
      @NonNull RecyclerView rvFetalMoveAdapter) {
    this.rootView = rootView;
    this.llTitle = llTitle;
    this.rvFetalMoveAdapter = rvFetalMoveAdapter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFetalMoveItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFetalMoveItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the item view itself, which bind needs; addView
    // below does the attaching when asked.
    View root = inflater.inflate(R.layout.layout_fetal_move_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFetalMoveItemBinding bind(@NonNull View rootView) {
    int id;
    // The label lets both null checks share one throw; id at the break tells which view was
    // missing.
    missingId: {
      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.rv_fetal_move_adapter;
      RecyclerView rvFetalMoveAdapter = ViewBindings.findChildViewById(rootView, id);
      if (rvFetalMoveAdapter == null) {
        break missingId;
      }

      // The root cast throws if the layout's root is not a LinearLayout.
      return new LayoutFetalMoveItemBinding((LinearLayout) rootView, llTitle, rvFetalMoveAdapter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
