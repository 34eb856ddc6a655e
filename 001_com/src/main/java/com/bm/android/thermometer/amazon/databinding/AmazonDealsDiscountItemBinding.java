/*
 * Binds the amazon_deals_discount_item layout, a FrameLayout root holding one ShapeableImageView
 * from the Material Components library, to typed fields. inflate builds the tree and passes its
 * root to bind. bind finds the image by id and returns a binding whose fields never change, or
 * throws a NullPointerException naming iv_discount if the image is absent.
 */
package com.bm.android.thermometer.amazon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.android.thermometer.amazon.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class AmazonDealsDiscountItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ShapeableImageView ivDiscount;

  private AmazonDealsDiscountItemBinding(@NonNull FrameLayout rootView,
      @NonNull ShapeableImageView ivDiscount) {
    this.rootView = rootView;
    this.ivDiscount = ivDiscount;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AmazonDealsDiscountItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_* attributes produce no layout params until the root
    // is added to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AmazonDealsDiscountItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. addView below attaches only when attachToParent is true, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.amazon_deals_discount_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AmazonDealsDiscountItemBinding bind(@NonNull View rootView) {
    int id;
    // The single lookup can only fail on iv_discount, so the error message below always names that
    // id.
    missingId: {
      id = R.id.iv_discount;
      ShapeableImageView ivDiscount = ViewBindings.findChildViewById(rootView, id);
      if (ivDiscount == null) {
        break missingId;
      }

      // The cast requires the root to be a FrameLayout; any other root type throws
      // ClassCastException here.
      return new AmazonDealsDiscountItemBinding((FrameLayout) rootView, ivDiscount);
    }
    // getResourceName turns the int id into its full package:type/entry name, which ends in
    // "id/iv_discount", for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
