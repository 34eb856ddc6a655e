/*
 * Gives typed access to the views of the fragment_vertical_curve_new layout. The inflate overloads
 * create the tree and pass its root to bind. bind resolves six child views by ID, one after
 * another, and stops at the first one that is missing. The top ConstraintLayout is exposed twice,
 * as rootView through getRoot and as clCurveRoot, because both fields point to the same root
 * object.
 */
package com.bm.android.thermometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.module.curve.CurveSelectedView;
import com.google.android.material.imageview.ShapeableImageView;

public final class FragmentVerticalCurveNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, because bind takes it from the root by cast rather than by lookup.
   */
  @NonNull
  public final ConstraintLayout clCurveRoot;

  @NonNull
  public final CurveSelectedView curveSelected;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final ShapeableImageView ivShare;

  @NonNull
  public final ShapeableImageView ivTurnHorizontal;

  @NonNull
  public final FrameLayout layoutFingerTempTip;

  @NonNull
  public final TextView tvTitle;

  private FragmentVerticalCurveNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCurveRoot, @NonNull CurveSelectedView curveSelected,
      @NonNull FragmentContainerView fragmentContainer, @NonNull ShapeableImageView ivShare,
      @NonNull ShapeableImageView ivTurnHorizontal, @NonNull FrameLayout layoutFingerTempTip,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clCurveRoot = clCurveRoot;
    this.curveSelected = curveSelected;
    this.fragmentContainer = fragmentContainer;
    this.ivShare = ivShare;
    this.ivTurnHorizontal = ivTurnHorizontal;
    this.layoutFingerTempTip = layoutFingerTempTip;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVerticalCurveNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attach, so layout params from a container are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVerticalCurveNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only used for LayoutParams here, and attaching is done by the addView call
    // below. attachToParent true with a null parent ends in NullPointerException.
    View root = inflater.inflate(R.layout.fragment_vertical_curve_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks run in field order, and the first missing view decides which ID the exception names.
   */
  @NonNull
  public static FragmentVerticalCurveNewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // No ID lookup happens here, because findChildViewById never matches the root view itself. A
      // root that is not a ConstraintLayout fails on this cast with ClassCastException before any
      // child is checked.
      ConstraintLayout clCurveRoot = (ConstraintLayout) rootView;

      id = R.id.curve_selected;
      CurveSelectedView curveSelected = ViewBindings.findChildViewById(rootView, id);
      if (curveSelected == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      // bind only locates this container and places no fragment in it.
      FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ShapeableImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.iv_turn_horizontal;
      ShapeableImageView ivTurnHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (ivTurnHorizontal == null) {
        break missingId;
      }

      id = R.id.layout_finger_temp_tip;
      FrameLayout layoutFingerTempTip = ViewBindings.findChildViewById(rootView, id);
      if (layoutFingerTempTip == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new FragmentVerticalCurveNewBinding((ConstraintLayout) rootView, clCurveRoot,
          curveSelected, fragmentContainer, ivShare, ivTurnHorizontal, layoutFingerTempTip,
          tvTitle);
    }
    // getResourceName turns the numeric ID into its package:id/name form. For example, if every
    // view but tv_title is found, the message ends in id/tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
