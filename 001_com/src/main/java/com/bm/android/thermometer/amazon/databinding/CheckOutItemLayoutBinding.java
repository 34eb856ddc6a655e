/*
 * Binds the check_out_item_layout tree, whose root is a MaterialCardView holding an ImageView and
 * a TextView. inflate creates the layout unattached, optionally adds it to the parent, and hands
 * the root to bind. bind resolves iv_item and then tv_count, and throws a NullPointerException
 * naming the first id it cannot find.
 */
package com.bm.android.thermometer.amazon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.android.thermometer.amazon.R;
import com.google.android.material.card.MaterialCardView;

/**
 * View binding for check_out_item_layout. The fields are the views with ids that the callers use.
 */
public final class CheckOutItemLayoutBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView ivItem;

  @NonNull
  public final TextView tvCount;

  private CheckOutItemLayoutBinding(@NonNull MaterialCardView rootView, @NonNull ImageView ivItem, @NonNull TextView tvCount) {
    this.rootView = rootView;
    this.ivItem = ivItem;
    this.tvCount = tvCount;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckOutItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckOutItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false so that root is the card itself, not the parent. When
    // attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.check_out_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckOutItemLayoutBinding bind(@NonNull View rootView) {
    // The id of the first view that is not found is reported in the exception.
    int id;
    // id is assigned before each search, so a break carries the missing view's id to the throw
    // below. iv_item is checked before tv_count, so if both are absent only iv_item is reported.
    missingId: {
      id = R.id.iv_item;
      ImageView ivItem = ViewBindings.findChildViewById(rootView, id);
      if (ivItem == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      // The root is cast to MaterialCardView, so the view passed to bind must be that card.
      return new CheckOutItemLayoutBinding((MaterialCardView) rootView, ivItem, tvCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
