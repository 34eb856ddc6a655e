/*
 * Binds a cart row layout, with a LinearLayout root, to typed fields: a FrameLayout, a CheckBox, a
 * divider, an image and three price or description texts. Both inflate overloads inflate the
 * layout and call bind. bind finds the seven child IDs in order, so a returned instance has all of
 * them non-null. The first missing ID aborts binding with an exception that names it.
 */
package com.bm.android.thermometer.amazon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.android.thermometer.amazon.R;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * CartFreebiesItemBinding
 * -- mapping: cart_freebies_item.xml
 */
@SuppressWarnings("ALL")
public final class CartFreebiesItemBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; bind casts the passed root to LinearLayout to fill it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout checkBoxRange;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final View divider;

  @NonNull
  public final ShapeableImageView image;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvOriPrice;

  @NonNull
  public final TextView tvPrice;

  private CartFreebiesItemBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout checkBoxRange, @NonNull CheckBox checkbox, @NonNull View divider,
      @NonNull ShapeableImageView image, @NonNull TextView tvDesc, @NonNull TextView tvOriPrice,
      @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.checkBoxRange = checkBoxRange;
    this.checkbox = checkbox;
    this.divider = divider;
    this.image = image;
    this.tvDesc = tvDesc;
    this.tvOriPrice = tvOriPrice;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CartFreebiesItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CartFreebiesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the root is added to the parent by hand afterwards, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.cart_freebies_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CartFreebiesItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first miss, and id keeps that ID for the error path after the block. For
    // example, if check_box_range is absent, nothing else is looked up and the message names
    // check_box_range.
    missingId: {
      id = R.id.check_box_range;
      FrameLayout checkBoxRange = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxRange == null) {
        break missingId;
      }

      id = R.id.checkbox;
      // The CheckBox is looked up under its own ID, separately from check_box_range, so both must
      // be present for binding to succeed.
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.image;
      ShapeableImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_ori_price;
      TextView tvOriPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOriPrice == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new CartFreebiesItemBinding((LinearLayout) rootView, checkBoxRange, checkbox, divider,
          image, tvDesc, tvOriPrice, tvPrice);
    }
    // Reached only through a break; getResourceName gives the package:type/entry form, so the
    // message identifies which of the seven IDs was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
