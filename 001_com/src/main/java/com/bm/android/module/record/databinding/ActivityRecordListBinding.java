/*
 * Holds typed references to the five required views of the activity_record_list layout, whose root
 * is a ConstraintLayout. inflate creates the layout without attaching it, adds it to the parent on
 * request, and hands the root to bind. bind returns a filled object only if every child is found;
 * otherwise it throws a NullPointerException naming the first missing ID.
 */
package com.bm.android.module.record.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.android.module.record.R;
import com.bm.android.thermometer.sys.widgets.buttons.ImageViewButton;

public final class ActivityRecordListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageViewButton ivBack;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ConstraintLayout rlTitleBar;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvPageTitle;

  private ActivityRecordListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageViewButton ivBack, @NonNull ImageView ivBg,
      @NonNull ConstraintLayout rlTitleBar, @NonNull RecyclerView rvList,
      @NonNull TextView tvPageTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivBg = ivBg;
    this.rlTitleBar = rlTitleBar;
    this.rvList = rvList;
    this.tvPageTitle = tvPageTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecordListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so that the returned view is the layout root; parent only
    // shapes its layout parameters.
    View root = inflater.inflate(R.layout.activity_record_list, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecordListBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // Children are checked in a fixed order, and the first absent one ends the block. If iv_bg and
    // tv_page_title are both missing, iv_bg is checked second and is the ID reported.
    missingId: {
      id = R.id.iv_back;
      // findChildViewById is generic, so its result is assigned as ImageViewButton with no
      // explicit cast. A view of another type under this ID fails at this assignment with a
      // ClassCastException.
      ImageViewButton ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.rl_title_bar;
      ConstraintLayout rlTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (rlTitleBar == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_page_title;
      TextView tvPageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPageTitle == null) {
        break missingId;
      }

      // Requires rootView to be a ConstraintLayout; the cast throws otherwise.
      return new ActivityRecordListBinding((ConstraintLayout) rootView, ivBack, ivBg, rlTitleBar,
          rvList, tvPageTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
