/*
 * Finds the two child views of R.layout.fragment_horizon_items and holds them together with the
 * ConstraintLayout root. inflate builds the tree and then defers to bind, which throws as soon as
 * a required child is missing.
 */
package com.bm.android.thermometer.amazon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.android.thermometer.amazon.R;
import com.bm.android.thermometer.sys.widgets.text.PoppinsMediumTextView;

public final class FragmentHorizonItemsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PoppinsMediumTextView recTitle;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentHorizonItemsBinding(@NonNull ConstraintLayout rootView,
      @NonNull PoppinsMediumTextView recTitle, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recTitle = recTitle;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHorizonItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates unattached so bind receives the layout's own root, then adds it by hand;
   * attachToParent true needs a non-null parent.
   */
  @NonNull
  public static FragmentHorizonItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_horizon_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHorizonItemsBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump straight to the error with id still naming
    // the view that was not found, e.g. R.id.recycler_view when rec_title exists but the list does
    // not.
    missingId: {
      id = R.id.rec_title;
      PoppinsMediumTextView recTitle = ViewBindings.findChildViewById(rootView, id);
      if (recTitle == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other type throws
      // ClassCastException.
      return new FragmentHorizonItemsBinding((ConstraintLayout) rootView, recTitle, recyclerView);
    }
    // getResourceName turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
