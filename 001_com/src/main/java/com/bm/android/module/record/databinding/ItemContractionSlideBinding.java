/*
 * Binds the item_contraction_slide layout: a LinearLayout root holding a date TextView and a
 * RecyclerView named rvFetalMoveAdapter. Both inflate overloads end in bind, which looks up date
 * and then rv_fetal_move_adapter. If either is absent, bind throws a NullPointerException naming
 * the first one missing; otherwise it returns an object whose fields never change afterwards.
 */
package com.bm.android.module.record.databinding;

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

import com.bm.android.module.record.R;

public final class ItemContractionSlideBinding implements ViewBinding {
  /**
   * Private, so callers reach it only through getRoot, which returns it as a LinearLayout rather
   * than a plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView date;

  @NonNull
  public final RecyclerView rvFetalMoveAdapter;

  private ItemContractionSlideBinding(@NonNull LinearLayout rootView, @NonNull TextView date,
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

  /**
   * Same as the three-argument overload with a null parent and attachToParent false, so the
   * returned root has no parent.
   */
  @NonNull
  public static ItemContractionSlideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContractionSlideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; when attachToParent is true the root is added by hand on
    // the next line, and bind runs on it in either case.
    View root = inflater.inflate(R.layout.item_contraction_slide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContractionSlideBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID left in id.
    int id;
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

      // The cast needs the layout's outermost element to be a LinearLayout; any other root type
      // throws ClassCastException at this point.
      return new ItemContractionSlideBinding((LinearLayout) rootView, date, rvFetalMoveAdapter);
    }
    // If date is found but rv_fetal_move_adapter is not, id still holds R.id.rv_fetal_move_adapter
    // at the break, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
