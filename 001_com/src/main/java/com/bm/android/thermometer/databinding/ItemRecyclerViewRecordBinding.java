/*
 * Binds the item_recycler_view_record layout, a LinearLayout holding an ImageView and a TextView,
 * to typed fields. inflate creates the view tree and passes it to bind, which resolves both
 * children by id and throws when one is missing; getRoot returns the LinearLayout for use as the
 * item view.
 */
package com.bm.android.thermometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.android.thermometer.R;

public final class ItemRecyclerViewRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView sbSwitch;

  @NonNull
  public final TextView tvTitle;

  private ItemRecyclerViewRecordBinding(@NonNull LinearLayout rootView, @NonNull ImageView sbSwitch,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.sbSwitch = sbSwitch;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerViewRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerViewRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always given here so the call returns the inflated item itself, not parent, while
    // parent still supplies its layout params.
    View root = inflater.inflate(R.layout.item_recycler_view_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerViewRecordBinding bind(@NonNull View rootView) {
    int id;
    // If sb_switch is missing, the block exits before tv_title is checked, so the error names
    // sb_switch even when both are absent.
    missingId: {
      id = R.id.sb_switch;
      ImageView sbSwitch = ViewBindings.findChildViewById(rootView, id);
      if (sbSwitch == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException when the root is not a LinearLayout.
      return new ItemRecyclerViewRecordBinding((LinearLayout) rootView, sbSwitch, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
