/*
 * Wraps an inflated item_your_topic layout in one object whose fields are its container,
 * background, selection icon and tag text, so callers need no findViewById calls of their own.
 * Both inflate overloads end in bind. bind looks up each required child by id and throws if any is
 * absent. It builds the binding only after all four are found, so a returned binding never holds a
 * null field.
 */
package com.bm.android.module.userstory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.android.module.userstory.R;

/**
 * View binding for item_your_topic. The fields are the views with ids that the callers use.
 */
public final class ItemYourTopicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final LinearLayout frBg;

  @NonNull
  public final ImageView ivSelected;

  @NonNull
  public final TextView tvTag;

  private ItemYourTopicBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout clContainer, @NonNull LinearLayout frBg, @NonNull ImageView ivSelected, @NonNull TextView tvTag) {
    this.rootView = rootView;
    this.ivSelected = ivSelected;
    this.tvTag = tvTag;
    this.clContainer = clContainer;
    this.frBg = frBg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemYourTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemYourTopicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater is always told not to attach, so the parent only supplies layout params, and
    // attaching is a separate addView below. With attachToParent true and a null parent, that
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_your_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemYourTopicBinding bind(@NonNull View rootView) {
    // The id of the first view that is not found is reported in the exception.
    int id;
    // A null lookup breaks out of this labelled block with id still set to that lookup. For a
    // layout lacking both fr_bg and tv_tag, only fr_bg is named, and tv_tag is never searched for.
    missingId: {
      id = R.id.cl_container;
      ConstraintLayout clContainer = ViewBindings.findChildViewById(rootView, id);
      if (clContainer == null) {
        break missingId;
      }

      id = R.id.fr_bg;
      LinearLayout frBg = ViewBindings.findChildViewById(rootView, id);
      if (frBg == null) {
        break missingId;
      }

      id = R.id.iv_selected;
      ImageView ivSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivSelected == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      // The root is cast without a check, so binding a view whose root is not a LinearLayout
      // throws ClassCastException here.
      return new ItemYourTopicBinding((LinearLayout) rootView, clContainer, frBg, ivSelected, tvTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
