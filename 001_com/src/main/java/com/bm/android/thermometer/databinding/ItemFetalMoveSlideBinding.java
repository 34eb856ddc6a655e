/*
 * Binds the item_fetal_move_slide layout, whose LinearLayout root holds a date label and a
 * RecyclerView. inflate creates the tree and passes it to bind. bind finds the two children by ID
 * and throws NullPointerException naming the first one it cannot find.
 */
package com.bm.android.thermometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.android.thermometer.R;

public final class ItemFetalMoveSlideBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView date;

  /**
   * bind only locates the RecyclerView and sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvFetalMoveAdapter;

  private ItemFetalMoveSlideBinding(@NonNull LinearLayout rootView, @NonNull TextView date,
      @NonNull RecyclerView rvFetalMoveAdapter) {
    this.rootView = rootView;
    this.date = date;
    this.rvFetalMoveAdapter = rvFetalMoveAdapter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFetalMoveSlideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFetalMoveSlideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created unattached, and the explicit addView below handles attaching;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_fetal_move_slide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFetalMoveSlideBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If date is missing, rv_fetal_move_adapter is never searched and the error names date.
    missingId: {
      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.rv_fetal_move_adapter;
      RecyclerView rvFetalMoveAdapter = ViewBindings.findChildViewById(rootView, id);
      if (rvFetalMoveAdapter == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root and throws ClassCastException otherwise.
      return new ItemFetalMoveSlideBinding((LinearLayout) rootView, date, rvFetalMoveAdapter);
    }
    // id is the ID that failed; for example, a missing RecyclerView gives a message ending in
    // id/rv_fetal_move_adapter.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
