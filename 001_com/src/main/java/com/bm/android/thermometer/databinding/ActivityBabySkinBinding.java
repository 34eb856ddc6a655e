/*
 * Binds the activity_baby_skin layout. inflate creates the ConstraintLayout tree and bind resolves
 * four ImageViews and a TitleBar into public final fields. The lookups run in a fixed order and
 * stop at the first missing view, whose id stays in id for the error message. A binding that is
 * returned therefore has every field non-null.
 */
package com.bm.android.thermometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.sys.widgets.TitleBar;

public final class ActivityBabySkinBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView ivBlackSkin;

  public final ImageView ivSelected;

  public final ImageView ivWhiteSkin;

  public final ImageView ivYellowSkin;

  public final TitleBar titleBar;

  private ActivityBabySkinBinding(ConstraintLayout rootView,
      ImageView ivBlackSkin, ImageView ivSelected,
      ImageView ivWhiteSkin, ImageView ivYellowSkin,
      TitleBar titleBar) {
    this.rootView = rootView;
    this.ivBlackSkin = ivBlackSkin;
    this.ivSelected = ivSelected;
    this.ivWhiteSkin = ivWhiteSkin;
    this.ivYellowSkin = ivYellowSkin;
    this.titleBar = titleBar;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityBabySkinBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and is returned
    // detached.
    return inflate(inflater, null, false);
  }

  public static ActivityBabySkinBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // With attachToParent false the returned View is the layout root itself; when attachToParent
    // is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_baby_skin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityBabySkinBinding bind(View rootView) {
    // id holds the last looked-up view id, so a missing view can be named in the error.
    int id;
    missingId: {
      // Lookup order matches the field order; for example, if both iv_black_skin and iv_white_skin
      // are absent, the error names iv_black_skin because it is checked first.
      id = R.id.iv_black_skin;
      ImageView ivBlackSkin = ViewBindings.findChildViewById(rootView, id);
      if (ivBlackSkin == null) {
        break missingId;
      }

      id = R.id.iv_selected;
      ImageView ivSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivSelected == null) {
        break missingId;
      }

      id = R.id.iv_white_skin;
      ImageView ivWhiteSkin = ViewBindings.findChildViewById(rootView, id);
      if (ivWhiteSkin == null) {
        break missingId;
      }

      id = R.id.iv_yellow_skin;
      ImageView ivYellowSkin = ViewBindings.findChildViewById(rootView, id);
      if (ivYellowSkin == null) {
        break missingId;
      }

      id = R.id.title_bar;
      // findChildViewById is generic, so the declared local type sets the cast; a view with this
      // id but a class other than TitleBar would fail with a ClassCastException.
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout at the top of the layout.
      return new ActivityBabySkinBinding((ConstraintLayout) rootView, ivBlackSkin, ivSelected,
          ivWhiteSkin, ivYellowSkin, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
