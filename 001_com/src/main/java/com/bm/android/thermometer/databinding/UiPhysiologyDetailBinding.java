/*
 * Binds a layout that is merged straight into a caller-supplied parent and exposes its one
 * ImageView. inflate adds the layout's views to the parent, and bind then finds the image by id
 * under that parent, which also serves as the root. If the image is absent, a NullPointerException
 * names the missing resource.
 */
package com.bm.android.thermometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.android.thermometer.R;

import java.util.Objects;

public final class UiPhysiologyDetailBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivDetail;

  private UiPhysiologyDetailBinding(@NonNull View rootView, @NonNull ImageView ivDetail) {
    this.rootView = rootView;
    this.ivDetail = ivDetail;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static UiPhysiologyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is mandatory because the views are attached directly to it and it becomes the
    // binding's root.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.ui_physiology_detail, parent);
    // bind receives the parent rather than an inflated child, so getRoot returns the parent.
    return bind(parent);
  }

  @NonNull
  public static UiPhysiologyDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      ImageView ivDetail = ViewBindings.findChildViewById(rootView, R.id.iv_detail);
      if (ivDetail == null) {
        id = R.id.iv_detail;
        // Leaving the labelled block with id set lets the shared code after it report which view
        // was absent.
        break missingId;
      }

      return new UiPhysiologyDetailBinding(rootView, ivDetail);
    }
    // getResourceName turns the numeric id into its full resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
