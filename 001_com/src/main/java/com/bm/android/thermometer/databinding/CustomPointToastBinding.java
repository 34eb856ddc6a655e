/*
 * Binds the custom_point_toast layout, a LinearLayout root holding an icon image and a text view.
 * Both inflate overloads end in bind, which locates the two children by id, icon first. It builds
 * the holder only when both exist; otherwise it throws a NullPointerException naming the missing
 * resource.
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

public final class CustomPointToastBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIconPoints;

  @NonNull
  public final TextView pointToastText;

  private CustomPointToastBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIconPoints,
      @NonNull TextView pointToastText) {
    this.rootView = rootView;
    this.ivIconPoints = ivIconPoints;
    this.pointToastText = pointToastText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomPointToastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomPointToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends its layout params to the inflated root but is not attached to here.
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.custom_point_toast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomPointToastBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // If the icon is missing, the text view is never looked up. The message then names
      // iv_icon_points even when pointToastText is also absent.
      id = R.id.iv_icon_points;
      ImageView ivIconPoints = ViewBindings.findChildViewById(rootView, id);
      if (ivIconPoints == null) {
        break missingId;
      }

      id = R.id.pointToastText;
      TextView pointToastText = ViewBindings.findChildViewById(rootView, id);
      if (pointToastText == null) {
        break missingId;
      }

      // A root of any type other than LinearLayout throws ClassCastException at this cast.
      return new CustomPointToastBinding((LinearLayout) rootView, ivIconPoints, pointToastText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
