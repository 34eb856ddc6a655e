/*
 * Wraps the inflated contraction-slide layout, exposing its root LinearLayout and the RecyclerView
 * inside it. Inflation goes through bind, which succeeds only if the RecyclerView id is found
 * beneath the root; otherwise it throws with that id's resource name.
 */
package com.bm.android.module.record.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.android.module.record.R;

public final class LayoutContractionSlideBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvContractionSlide;

  private LayoutContractionSlideBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvContractionSlide) {
    this.rootView = rootView;
    this.rvContractionSlide = rvContractionSlide;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutContractionSlideBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left unattached and its layout attributes are not
    // turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutContractionSlideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_contraction_slide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutContractionSlideBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // This is the only required child; when it is missing, id still holds this value, so the
      // exception names rv_contraction_slide.
      id = R.id.rv_contraction_slide;
      RecyclerView rvContractionSlide = ViewBindings.findChildViewById(rootView, id);
      if (rvContractionSlide == null) {
        break missingId;
      }

      return new LayoutContractionSlideBinding((LinearLayout) rootView, rvContractionSlide);
    }
    // getResourceName turns the numeric id into a readable package:type/name string for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
