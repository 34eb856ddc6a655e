/*
 * Binds the layout_fetal_move_slide layout, a LinearLayout root that wraps one RecyclerView, to
 * typed fields. inflate hands the tree to bind, which finds the RecyclerView once and throws if it
 * is missing, so the final rvFetalMoveSlide is never null.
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

public final class LayoutFetalMoveSlideBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvFetalMoveSlide;

  private LayoutFetalMoveSlideBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvFetalMoveSlide) {
    this.rootView = rootView;
    this.rvFetalMoveSlide = rvFetalMoveSlide;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFetalMoveSlideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFetalMoveSlideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is handled by addView below, because inflating with true would return parent
    // instead of this layout.
    View root = inflater.inflate(R.layout.layout_fetal_move_slide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFetalMoveSlideBinding bind(@NonNull View rootView) {
    // A single lookup needs no labelled block: the absent case throws right away with the id's
    // resource name.
    int id = R.id.rv_fetal_move_slide;
    RecyclerView rvFetalMoveSlide = ViewBindings.findChildViewById(rootView, id);
    if (rvFetalMoveSlide == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // A ClassCastException results if the root is not a LinearLayout.
    return new LayoutFetalMoveSlideBinding((LinearLayout) rootView, rvFetalMoveSlide);
  }
}
