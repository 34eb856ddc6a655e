/*
 * Binds the filter item layout's checkbox image, divider line and item name text to typed fields.
 * Both inflate overloads inflate the layout and hand its root to bind. bind looks up the three
 * child IDs in order, throws on the first one missing, and requires the root to be a
 * ConstraintLayout.
 */
package com.bm.android.thermometer.amazon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.android.thermometer.amazon.R;

/**
 * AmazonForYouFilterItemBinding
 * -- mapping: amazon_for_you_filter_item.xml
 */
@SuppressWarnings("ALL")
public final class AmazonForYouFilterItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView checkbox;

  @NonNull
  public final View dividerLine;

  @NonNull
  public final TextView tvItemName;

  private AmazonForYouFilterItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView checkbox, @NonNull View dividerLine, @NonNull TextView tvItemName) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.dividerLine = dividerLine;
    this.tvItemName = tvItemName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AmazonForYouFilterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params during inflation, and the root is added to it by hand
   * afterwards; the parent must be non-null whenever attachToParent is true.
   */
  @NonNull
  public static AmazonForYouFilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.amazon_for_you_filter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AmazonForYouFilterItemBinding bind(@NonNull View rootView) {
    int id;
    // On a failed lookup, id still holds that view's ID, which the code after the block turns into
    // the error message. For example, with divider_line absent the message names divider_line, and
    // tv_item_name is never looked up.
    missingId: {
      id = R.id.checkbox;
      ImageView checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.divider_line;
      View dividerLine = ViewBindings.findChildViewById(rootView, id);
      if (dividerLine == null) {
        break missingId;
      }

      id = R.id.tv_item_name;
      TextView tvItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemName == null) {
        break missingId;
      }

      // Reached only when all three views were found; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new AmazonForYouFilterItemBinding((ConstraintLayout) rootView, checkbox, dividerLine,
          tvItemName);
    }
    // Only the first missing ID is reported, even if later ones are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
