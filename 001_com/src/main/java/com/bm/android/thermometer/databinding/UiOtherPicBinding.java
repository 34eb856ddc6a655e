/*
 * Holds the RelativeLayout root of the ui_other_pic layout and its two children, a RecyclerView
 * and an ImageView, as final fields. Both inflate overloads end in bind, which looks up each child
 * by id and returns a binding only when both are found.
 */
package com.bm.android.thermometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.android.thermometer.R;

public final class UiOtherPicBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView gvPics;

  @NonNull
  public final ImageView ivSingle;

  private UiOtherPicBinding(@NonNull RelativeLayout rootView, @NonNull RecyclerView gvPics,
      @NonNull ImageView ivSingle) {
    this.rootView = rootView;
    this.gvPics = gvPics;
    this.ivSingle = ivSingle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiOtherPicBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the view unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiOtherPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the view is added by addView below, while
    // parent still supplies layout params. With attachToParent true and parent null, addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.ui_other_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiOtherPicBinding bind(@NonNull View rootView) {
    // Look up each required child; on the first missing one, report its id.
    int id;
    // A break leaves this block with id holding the view that was not found, skipping the return.
    missingId: {
      id = R.id.gv_pics;
      // findChildViewById searches the root's children and their descendants, not the root itself,
      // and returns null if nothing matches.
      RecyclerView gvPics = ViewBindings.findChildViewById(rootView, id);
      if (gvPics == null) {
        break missingId;
      }

      id = R.id.iv_single;
      ImageView ivSingle = ViewBindings.findChildViewById(rootView, id);
      if (ivSingle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout.
      return new UiOtherPicBinding((RelativeLayout) rootView, gvPics, ivSingle);
    }
    // Turns the numeric id into its resource name so the exception text names the view that is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
